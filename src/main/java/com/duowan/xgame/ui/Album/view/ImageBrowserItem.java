package com.duowan.xgame.ui.Album.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.ImageEntry;

/**
 * One page of the image browser: type 1 shows a GIF, anything else a still image that can be
 * zoomed. A page inflates its own content layout and shows the entry given to update.
 */
public abstract class ImageBrowserItem extends FrameLayout {
    protected ImageEntry mInfo;
    protected boolean mZoomToScreen;

    public static ImageBrowserItem create(Context context, int type, boolean zoomToScreen) {
        ImageBrowserItem item = type == 1 ? new ImageBrowserGifItem(context) : new ImageBrowserImageItem(context);
        item.mZoomToScreen = zoomToScreen;
        return item;
    }

    public static boolean isZoomToScreen(ImageBrowserItem item) {
        return item.mZoomToScreen;
    }

    public ImageBrowserItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getContentViewId(), this);
        onCreateContentView();
    }

    public void update(ImageEntry info) {
        mInfo = info;
        updateInternal();
    }

    /**
     * The zoomable view of the page, or null for a page that has none.
     */
    public ScaledImageView getImageContent() {
        return null;
    }

    public abstract int getContentViewId();

    public abstract void onCreateContentView();

    public abstract void updateInternal();

    public abstract void destroyItem();
}
