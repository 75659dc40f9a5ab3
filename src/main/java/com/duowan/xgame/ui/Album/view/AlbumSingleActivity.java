/*
 * Screen that shows the images of one bucket in a grid above the shared bottom bar. It is started
 * for a result, with the bucket name in its extras; initViews loads that bucket's paths into the
 * grid and attaches a SingleAlbumConfirmListener to the bar's finish button. A
 * SingleAlbumResultListener is registered with ImageSelectionManager only between onStart and
 * onStop. returnSelectedImages puts the current shared selection into the result intent and closes
 * the screen.
 */
package com.duowan.xgame.ui.Album.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.BaseGridView;
import com.duowan.xgame.ui.utils.ActivityRequestCode;
import com.duowan.xgame.ui.utils.ActivityResultCode;

import unnamed.ActivityStarter;
import unnamed.AlbumItemAdapter;
import unnamed.ImageQuery;
import unnamed.ImageSelectionManager;
import unnamed.SingleAlbumConfirmListener;
import unnamed.SingleAlbumResultListener;

public class AlbumSingleActivity extends GActivity {

    ImageSelectionManager.SelectionResultListener mResultListener;

    public static void returnSelectedImages(AlbumSingleActivity activity)
    {
        activity.setResultAndFinish();
    }

    ////////////////////////////Activity interface/////////////////////

    public static void gotoAlbumSingleActivity(Activity activity, String bucketName)
    {
        Bundle bundle = new Bundle();
        // The key "bucket_display_name" must match the one initViews reads back.
        bundle.putString("bucket_display_name", bucketName);
        ActivityStarter.StartRequest request = ActivityStarter.StartRequest.create(activity,
                AlbumSingleActivity.class, bundle, ActivityRequestCode.CODE_IMAGE_SELECTOR);
        ActivityStarter.startActivity(request);
    }

    String bucketName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews()
    {
        // A missing extra leaves bucketName null, and that null is passed as is to
        // queryBucketPaths.
        bucketName = getIntent().getStringExtra("bucket_display_name");

        setContentView(R.layout.view_album_album_single);
        BaseGridView gridView = (BaseGridView) findViewById(R.id.vaas_grid_view);
        AlbumItemAdapter adapter = new AlbumItemAdapter();
        gridView.setAdapter(adapter);
        adapter.setDatas(ImageQuery.queryBucketPaths(this, bucketName));

        AlbumBottomView bottom = (AlbumBottomView) findViewById(R.id.vaas_bottom_view);
        bottom.setFinishListener(new SingleAlbumConfirmListener(this));

        // Created here but registered only in onStart, so it receives nothing before the activity
        // starts.
        mResultListener = new SingleAlbumResultListener(this);
    }

    private void setResultAndFinish(){
        Intent intent = new Intent();
        // Copies the shared selection into a String array under "selected_images"; selectedImages
        // must be non-null at this point.
        intent.putExtra("selected_images", ImageSelectionManager.selectedImages.toArray(new String[ImageSelectionManager.selectedImages.size()]));
        setResult(ActivityResultCode.RESULT_COMPLETE.getCode(), intent);
        super.finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Adding in onStart and removing in onStop pairs each registration with one removal, so
        // the shared manager never holds a stopped activity's listener.
        ImageSelectionManager.addResultListener(mResultListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ImageSelectionManager.removeResultListener(mResultListener);
    }
}
