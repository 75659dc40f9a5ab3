/*
 * Square thumbnail cell for one image path, with clicks handled by an AlbumSelectListClickListener
 * built around this item. update stores the path and the ImageSelectListener in public fields,
 * loads the image and forces the cell to the shared static size.
 */
package com.duowan.xgame.ui.Album.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.Album.AlbumSelectActivity;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.AlbumSelectListClickListener;
import unnamed.DensityUtil;
import unnamed.EventCenter;
import unnamed.LazyView;

public class AlbumSelectListItem extends RelativeLayout {

    public String mPath;
    LazyView<AsyncImageView> mImage;
    public AlbumSelectActivity.ImageSelectListener mListener;

    /**
     * Computed once, when the class loads: the screen width minus 50 dp, split into four columns.
     * For example, a 1080 px screen at 3x density gives (1080 - 150) / 4 = 232 px per side.
     */
    static int size = (DensityUtil.getDisplayMetrics(EventCenter.appContext).widthPixels - DensityUtil.dipToPx(EventCenter.appContext, 50.0F)) / 4;

    public AlbumSelectListItem(Context context) {
        super(context);
        initView();
    }

    public AlbumSelectListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        if (isInEditMode())
        {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_album_select_list_item, this);
        mImage = new LazyView<AsyncImageView>(this, R.id.vbi_image);
        setOnClickListener(new AlbumSelectListClickListener(this));
    }

    public void update(String path, AlbumSelectActivity.ImageSelectListener listener)
    {
        mListener = listener;
        mPath = path;
        mImage.get().setImageURI(path);
        // Width and height both use size, so the cell is square whatever params its parent would
        // otherwise give.
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
    }
}
