/*
 * Image-browser page for a GIF, built from the layout that getContentViewId names.
 * onCreateContentView finds the ImageBrowserGifContent and the progress wheel in that layout and
 * attaches a GifLoadingListener built around this item. updateInternal loads mInfo.path into the
 * GIF view, and destroyItem shuts that view down through onDestroy.
 */
package com.duowan.xgame.ui.Album.view;

import android.content.Context;
import android.util.Log;

import com.duowan.xgame.R;

import unnamed.GifLoadingListener;

public class ImageBrowserGifItem extends ImageBrowserItem
{
    private ImageBrowserGifContent mGifImageView;
    private ProgressWheel mProgressWheel;

    // Used by the loading listener to reach the progress indicator.
    public static ProgressWheel getProgressWheel(ImageBrowserGifItem item)
    {
        return item.mProgressWheel;
    }
    
    public ImageBrowserGifItem(Context context)
    {
        super(context);
    }

    @Override
    public void onCreateContentView()
    {
        // Both ids must exist in view_image_browser_gif_item, the layout returned by
        // getContentViewId.
        mGifImageView = (ImageBrowserGifContent) findViewById(R.id.ibgi_image);
        mProgressWheel = (ProgressWheel) findViewById(R.id.ibgi_progress);
        initialize();
    }

    private void initialize()
    {
        mGifImageView.setImageLoadingListener(new GifLoadingListener(this));
    }

    @Override
    public int getContentViewId()
    {
       return R.layout.view_image_browser_gif_item;
    }

    @Override
    public void destroyItem()
    {
        // Raises the GIF view's detached flag and drops its movie, which stops the animation.
        mGifImageView.onDestroy();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        Log.d("ImageBrowser", "Gif detached");
    }

    @Override
    public void updateInternal()
    {
        mGifImageView.setImageURI(mInfo.path);
    }
}
