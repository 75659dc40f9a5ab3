/*
 * Lets the user pick photos from the recent images, up to a given maximum, and returns their
 * paths. Both gotoAlbumMainActivity forms pass the maximum under KEY_MAX_SELECT_PHOTO_COUNT with
 * request code PS_REQUEST_GALLERY. onCreate sets that maximum on the static ImageSelectionManager,
 * attaches its listeners and fills the grid. The selection lives in ImageSelectionManager until
 * onDestroy resets it. returnSelectedImages sends it back as a string array under selected_images,
 * with RESULT_COMPLETE.
 */
package com.duowan.xgame.ui.Album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.Album.view.AlbumBottomView;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.BaseGridView;
import com.duowan.xgame.ui.utils.ActivityRequestCode;
import com.duowan.xgame.ui.utils.ActivityResultCode;

import java.util.List;

import unnamed.ActivityStarter;
import unnamed.AlbumItemAdapter;
import unnamed.ImageQuery;
import unnamed.ImageSelectionManager;
import unnamed.PreviewClickListener;
import unnamed.ScrollToSelectedListener;
import unnamed.SelectionPreviewListener;

public class AlbumMainActivity extends GActivity {
	public static final String KEY_MAX_SELECT_PHOTO_COUNT = "KEY_MAX_SELECT_PHOTO_COUNT";
	
	public AlbumItemAdapter mAdapter;
	
	/**
	 * The activity form goes through ActivityStarter. The fragment form below starts the activity
	 * itself, so the result is delivered to that fragment.
	 */
	public static void gotoAlbumMainActivity(Activity activity, int maxSelectPhotoCount) {
		Bundle bundle = new Bundle();
		bundle.putInt(KEY_MAX_SELECT_PHOTO_COUNT, maxSelectPhotoCount);
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, AlbumMainActivity.class, bundle, ActivityRequestCode.PS_REQUEST_GALLERY));
	}
	
	public static void gotoAlbumMainActivity(Fragment fragment, int maxSelectPhotoCount) {
		Intent intent = new Intent(fragment.getActivity(), AlbumMainActivity.class);
		intent.putExtra(KEY_MAX_SELECT_PHOTO_COUNT, maxSelectPhotoCount);
		fragment.startActivityForResult(intent, ActivityRequestCode.PS_REQUEST_GALLERY.getCode());
	}
	
	/**
	 * Static entry to the private returnSelectedImages for listener code outside this class.
	 */
	public static void finishSelection(AlbumMainActivity activity) {
		activity.returnSelectedImages();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.view_album_activity);
        
        BaseGridView bgv = (BaseGridView)findViewById(R.id.vba_grid_view);
        mAdapter = new AlbumItemAdapter();
    	bgv.setAdapter(mAdapter);
    	
    	// An intent without the key falls back to a maximum of 1.
    	ImageSelectionManager.initWithMax(getIntent().getIntExtra(KEY_MAX_SELECT_PHOTO_COUNT, 1));
    	ImageSelectionManager.addResultListener(new SelectionPreviewListener(this));
    	ImageSelectionManager.addUpdateListener(new ScrollToSelectedListener(this, bgv));
    	List<String> images = ImageQuery.queryBucketPaths(this, "recent_image");
    	mAdapter.setDatas(images);
    	
    	AlbumBottomView bottomView = (AlbumBottomView)findViewById(R.id.vba_bottom_view);
    	bottomView.setFinishListener(new PreviewClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared selection state. returnSelectedImages reads the selection before
		// finish, so it is copied out before this reset runs.
		ImageSelectionManager.reset();
	}

	@Override
	protected void onGActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == ActivityRequestCode.CODE_IMAGE_SELECTOR.getCode()) {
			if (resultCode == ActivityResultCode.RESULT_COMPLETE.getCode())
				returnSelectedImages();
		}
	}
	
	private void returnSelectedImages() {
		Intent data = new Intent();
		// Copies the selection into a String[] of matching size; for example, two selected paths
		// give a two-element array. CropImageActivity reads this same key back as a String[].
		data.putExtra("selected_images", ImageSelectionManager.selectedImages.toArray(new String[ImageSelectionManager.selectedImages.size()]));
		setResult(ActivityResultCode.RESULT_COMPLETE.getCode(), data);
		super.finish();
	}

}
