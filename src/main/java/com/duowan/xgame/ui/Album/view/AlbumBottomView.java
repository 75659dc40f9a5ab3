/*
 * Bottom bar of the album screens that shows how many images are selected and offers preview and
 * finish buttons. At construction it inflates its layout, routes both buttons to its own onClick,
 * registers an AlbumBottomUpdateListener with ImageSelectionManager, and draws the current count
 * once. Later selection changes reach it through refreshSelectCount. Preview opens the image
 * browser on the shared ImageSelectionManager.selectedImages list, while finish is passed to
 * whatever listener setFinishListener installed.
 */
package com.duowan.xgame.ui.Album.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.Album.ImageBrowser;

import unnamed.AlbumBottomUpdateListener;
import unnamed.ImageEntry;
import unnamed.ImageSelectionManager;
import unnamed.LazyView;
import unnamed.ToastUtil;

public class AlbumBottomView extends RelativeLayout implements View.OnClickListener {

    LazyView<TextView> mPreview;
    LazyView<TextView> mFinish;
    LazyView<TextView> mCount;

    OnClickListener mListener;

    // Lets the selection listener refresh the count shown by this view.
    public static void refreshSelectCount(AlbumBottomView view) {
        view.updateSelectCount();
    }

    public AlbumBottomView(Context context) {
        super(context);
        initViews();
    }

    public AlbumBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_album_bottom, this);

        mFinish = new LazyView<TextView>(this, R.id.vab_finish);
        mCount = new LazyView<TextView>(this, R.id.vab_count);
        mPreview = new LazyView<TextView>(this, R.id.vab_preview);
        mFinish.setOnClickListener(this);
        mPreview.setOnClickListener(this);

        // The listener holds this view so the shared selection manager can reach
        // refreshSelectCount whenever the selection changes.
        ImageSelectionManager.addUpdateListener(new AlbumBottomUpdateListener(this));
        updateSelectCount();
    }

    private void updateSelectCount()
    {
        // A null selection list leaves the count badge as the layout inflated it.
        if (ImageSelectionManager.selectedImages == null)
        {
            return;
        }

        int count = ImageSelectionManager.selectedImages.size();
        // For example, 3 selected images show "3". A count of 0 hides the badge with GONE, so it
        // takes no space.
        if (count > 0)
        {
            mCount.get().setText("" + count);
            mCount.setVisibility(View.VISIBLE);
        }
        else
        {
            mCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.vab_preview:
            // Preview needs at least one selected image; otherwise a toast explains why and
            // nothing opens.
            if (ImageSelectionManager.selectedImages == null || ImageSelectionManager.selectedImages.size() == 0)
            {
                ToastUtil.showStringResource(R.string.none_image_selected_cant_preview);
                return;
            }

            // The cast assumes this view was inflated with an Activity as its context.
            ImageBrowser.showImageBrowser((Activity) getContext(), ImageEntry.fromPathList(ImageSelectionManager.selectedImages));
            break;

        case R.id.vab_finish:
            // mListener stays null until setFinishListener runs, so that call must come before the
            // finish button can be tapped.
            mListener.onClick(v);
            break;
        }
    }

    public void setFinishListener(OnClickListener listener)
    {
        mListener = listener;
    }
}
