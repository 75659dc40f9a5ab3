/*
 * Shows recent images in a grid with a collapsible top panel. Image paths come from ImageQuery and
 * go to ImageListAdapter, whose items report a pick through ImageSelectListener; here that is a
 * SingleSelectImageListener tied to this activity. Clicking the title bar shows or hides the top
 * panel, which gets an AlbumSelectTopListener holding the same adapter. The back button finishes
 * the activity.
 */
package com.duowan.xgame.ui.Album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.Album.view.AlbumSelectListItem;
import com.duowan.xgame.ui.Album.view.AlbumSelectTopView;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.BaseGridView;
import com.duowan.xgame.ui.utils.ActivityRequestCode;

import java.util.List;

import unnamed.ActivityStarter;
import unnamed.AlbumSelectTopListener;
import unnamed.BaseItemAdapter;
import unnamed.ImageQuery;
import unnamed.LazyView;
import unnamed.SingleSelectImageListener;

public class AlbumSelectActivity extends GActivity implements OnClickListener {
	
	public static interface ImageSelectListener {
		public void onSelectImage(String path);
	}
	
	public class ImageListAdapter extends BaseItemAdapter<String> {

		ImageSelectListener listener;
		
		public ImageListAdapter(ImageSelectListener listener) {
			super(AlbumSelectListItem.class);
			this.listener = listener;
		}

		@Override
		public void bindItemView(View convertView, int position) {
			((AlbumSelectListItem)convertView).update(getItem(position), listener);
		}
		
	}
	
	/**
	 * Static entry to the private hideTopPanel for listener code outside this class.
	 */
	public static void hideTopView(AlbumSelectActivity asa) {
		asa.hideTopPanel();
	}

	public static void gotoAlbumSelectActivity(Activity activity) {
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, AlbumSelectActivity.class, ActivityRequestCode.PS_REQUEST_GALLERY));
	}

	public static void gotoAlbumSelectActivity(Fragment fragment) {
		fragment.startActivityForResult(new Intent(fragment.getActivity(), AlbumSelectActivity.class), ActivityRequestCode.PS_REQUEST_GALLERY.getCode());
	}

	public LazyView<AlbumSelectTopView> mTopView;
	public LazyView<TextView> mTitleText;
	public LazyView<View> mArrowView;

	/**
	 * Stays false until the title bar is first clicked, and nothing here resets it.
	 */
	public boolean isViewInited = false;
	ViewGroup mRootView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_album_select, null);
        setContentView(mRootView);
        mTitleText = new LazyView<TextView>(this, R.id.vas_title_text);
        mTopView = new LazyView<AlbumSelectTopView>(this, R.id.vas_top_view);
        mArrowView = new LazyView<View>(this, R.id.vas_arrow_view);
        
        BaseGridView bgv = (BaseGridView)findViewById(R.id.vas_grid_view);
    	// Raises the recycled-view pool limit for view type 0 to 32, so more grid cells are reused
    	// while scrolling instead of being inflated again.
    	bgv.getRecycledViewPool().setMaxRecycledViews(0, 32);
        ImageListAdapter adapter = new ImageListAdapter(new SingleSelectImageListener(this));
    	bgv.setAdapter(adapter);
    	List<String> images = ImageQuery.queryBucketPaths(this, "recent_image");
    	adapter.setDatas(images);
    	
    	findViewById(R.id.vas_back_btn).setOnClickListener(this);
    	findViewById(R.id.vas_title_bar).setOnClickListener(this);
    	
    	// The panel's listener receives the same adapter that backs the grid.
    	mTopView.get().setListener(new AlbumSelectTopListener(this, adapter));
	}
	
	private void hideTopPanel() {
		mTopView.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.vas_back_btn:
			super.finish();
			break;
		case R.id.vas_title_bar:
			isViewInited = true;
			// A VISIBLE panel becomes GONE, and any other state, including INVISIBLE, becomes
			// VISIBLE.
			mTopView.setVisibility(mTopView.get().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			break;
		// A click on the top panel itself closes it.
		case R.id.vas_top_view:
			hideTopPanel();
			break;
		}
	}
}
