/*
 * Grid cell for one image path that shows a selected marker when the path is in
 * ImageSelectionManager's shared selection. update binds a path, selectChange re-reads the marker
 * for the path already bound, and clicks go to an AlbumItemClickListener built around this item.
 */
package com.duowan.xgame.ui.Album.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.AlbumItemClickListener;
import unnamed.ImageSelectionManager;
import unnamed.LazyView;

public class AlbumItem extends RelativeLayout {

    public String mPath;

    LazyView<AsyncImageView> mImage;
    View mSelectView;

    public AlbumItem(Context context) {
        super(context);
        initView();
    }

    public AlbumItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        // In the layout editor nothing is inflated, so mImage and mSelectView stay null.
        if (isInEditMode())
        {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_album_item, this);
        mImage = new LazyView<AsyncImageView>(this, R.id.vbi_image);
        mSelectView = findViewById(R.id.icon_selected);

        setOnClickListener(new AlbumItemClickListener(this));
    }

    public void selectChange()
    {
        // This reads selectedImages directly, so the list must be non-null here, unlike update,
        // which goes through isSelected.
        if (ImageSelectionManager.selectedImages.contains(mPath))
        {
            mSelectView.setVisibility(View.VISIBLE);
        }
        else
        {
            mSelectView.setVisibility(View.GONE);
        }
    }

    public void update(String path)
    {
        // The marker is refreshed even when the path is unchanged, because the selection can
        // change while the cell is reused.
        mSelectView.setVisibility(ImageSelectionManager.isSelected(path) ? View.VISIBLE : View.GONE);

        // Skips reloading the image when a recycled cell is rebound to the same path; mPath is
        // null on the first bind.
        if (mPath != null && path.equals(mPath))
        {
            return;
        }

        mPath = path;
        mImage.get().setImageURI(path);
    }
}
