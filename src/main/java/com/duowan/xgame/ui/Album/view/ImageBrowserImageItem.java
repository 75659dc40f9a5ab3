/*
 * Image-browser page for a still image, built from the layout that getContentViewId names.
 * onCreateContentView finds the ScaledImageView and the progress wheel in that layout and attaches
 * an ImageItemLoadingListener built around this item. getImageContent exposes the ScaledImageView,
 * updateInternal loads mInfo.path into it, and destroyItem passes teardown on to its onDestroy.
 */
package com.duowan.xgame.ui.Album.view;

import android.content.Context;
import android.util.Log;

import com.duowan.xgame.R;

import unnamed.ImageItemLoadingListener;

public class ImageBrowserImageItem extends ImageBrowserItem
{
    private ProgressWheel mProgressWheel;
    private ScaledImageView mScaledImageView;

    // Used by the loading listener to reach the progress indicator.
    public static ProgressWheel getProgressWheel(ImageBrowserImageItem item)
    {
        return item.mProgressWheel;
    }

    public ImageBrowserImageItem(Context context)
    {
        super(context);
    }

    @Override
    public void onCreateContentView()
    {
        // Both ids must exist in view_image_browser_image_item, the layout returned by
        // getContentViewId.
        mScaledImageView = (ScaledImageView) findViewById(R.id.ibi_scaled_image);
        mProgressWheel = (ProgressWheel) findViewById(R.id.ibi_progress);
        initialize();
    }

    private void initialize()
    {
        mScaledImageView.setImageLoadingListener(new ImageItemLoadingListener(this));
    }
    
    @Override
    public ScaledImageView getImageContent()
    {
        // Null until onCreateContentView has run.
        return mScaledImageView;
    }

    @Override
    public int getContentViewId()
    {
        return R.layout.view_image_browser_image_item;
    }

    @Override
    public void destroyItem()
    {
        mScaledImageView.onDestroy();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        Log.d("ImageBrowser", "Image detached");
    }

    @Override
    public void updateInternal()
    {
        mScaledImageView.setImageURI(mInfo.path);
    }
}
