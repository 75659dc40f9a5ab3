/*
 * Cell for one album folder that shows its cover image and localized name. update stores the
 * folder and the activity's CatalogueClickListener in public fields before filling the views, and
 * clicks go to a CatalogueItemClickListener built around this item.
 */
package com.duowan.xgame.ui.Album.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.Album.AlbumCatalogueActivity;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.CatalogueItemClickListener;
import unnamed.ImageQuery;
import unnamed.LazyView;

public class CatalogueItem extends RelativeLayout {

    LazyView<AsyncImageView> mImage;
    LazyView<TextView> mName;

    public ImageQuery.AlbumFolder mCataog;
    public AlbumCatalogueActivity.CatalogueClickListener mListener;

    public CatalogueItem(Context context) {
        super(context);
        initView();
    }

    public CatalogueItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        if (isInEditMode())
        {
            // In the layout editor nothing is inflated, so mImage and mName stay null.
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_catalogue_item, this);
        mImage = new LazyView<AsyncImageView>(this, R.id.vci_image);
        mName = new LazyView<TextView>(this, R.id.vci_name);
        setOnClickListener(new CatalogueItemClickListener(this));
    }

    public void update(ImageQuery.AlbumFolder catalog, AlbumCatalogueActivity.CatalogueClickListener listener)
    {
        mCataog = catalog;
        mListener = listener;
        // The folder's path field serves as the cover image URI.
        mImage.get().setImageURI(catalog.path);
        String name = ImageQuery.localizeBucketName(getContext(), catalog.name);
        // Unlike the rows in the drop-down folder list, no image count is appended here.
        mName.get().setText(name);
    }

}
