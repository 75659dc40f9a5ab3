/*
 * Row in the folder-picker list that shows a folder's localized name with its image count, and a
 * check marker when the folder's raw name equals the given key. update must run before any click,
 * because onClick passes the stored folder to the stored listener, and both are null until then.
 */
package com.duowan.xgame.ui.Album.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.ImageQuery;
import unnamed.LazyView;

public class AlbumSelectTopListItem extends RelativeLayout implements View.OnClickListener {

    LazyView<TextView> mName;
    /**
     * The folder bound by the last update call, reported to the listener on click.
     */
    ImageQuery.AlbumFolder mCataog;
    AlbumSelectTopView.SelectListener mListener;
    View mSelectView;

    public AlbumSelectTopListItem(Context context) {
        super(context);
        initView();
    }

    public AlbumSelectTopListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_album_select_top_list_item, this);
        mSelectView = findViewById(R.id.astli_selected);
        mName = new LazyView<TextView>(this, R.id.astli_name);
        setOnClickListener(this);
    }

    public void update(ImageQuery.AlbumFolder catalog, String recentKey, AlbumSelectTopView.SelectListener listener)
    {
        mListener = listener;
        mCataog = catalog;
        String name = ImageQuery.localizeBucketName(getContext(), catalog.name);
        // For example, a folder named "Camera" holding 12 images reads "Camera(12)", with the name
        // run through localization first.
        mName.get().setText(name + "(" + catalog.count + ")");
        // The comparison uses the raw folder name, not the localized text shown to the user.
        if (catalog.name.equals(recentKey))
        {
            mSelectView.setVisibility(View.VISIBLE);
        }
        else
        {
            mSelectView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        mListener.onSelected(mCataog);
    }
}
