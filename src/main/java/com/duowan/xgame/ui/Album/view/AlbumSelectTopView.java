/*
 * Drop-down panel listing the device's image folders. Its CatalogAdapter fills
 * AlbumSelectTopListItem rows and gives each one an AlbumSelectForwarder built from the adapter,
 * which exposes this view through outer. Touches on the list go to an AlbumSelectCancelListener
 * built around this view. Folder data is queried only in setListener, so the list stays empty
 * until that call. Each time the panel becomes visible, the adapter is refreshed and the listener
 * is told of the visibility change.
 */
package com.duowan.xgame.ui.Album.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;

import java.util.List;

import unnamed.AlbumSelectCancelListener;
import unnamed.AlbumSelectForwarder;
import unnamed.BaseGameListAdapter;
import unnamed.ImageQuery;

public class AlbumSelectTopView extends RelativeLayout {

    public SelectListener mListener;

    public class CatalogAdapter extends BaseGameListAdapter<ImageQuery.AlbumFolder> {
        public final AlbumSelectTopView outer = AlbumSelectTopView.this;


        public CatalogAdapter() {
            super(AlbumSelectTopListItem.class);
        }

        /**
         * Compared with each folder's raw name to decide which row shows the selected marker.
         */
        public String recentCatalogKey = "recent_image";
        SelectListener itemListener = new AlbumSelectForwarder(this);

        @Override
        public void bindItemView(View itemView, int position) {
            ImageQuery.AlbumFolder catalog = getItem(position);
            AlbumSelectTopListItem item = (AlbumSelectTopListItem) itemView;
            item.update(catalog, recentCatalogKey, itemListener);
        }
    }

    CatalogAdapter mAdapter;

    public AlbumSelectTopView(Context context) {
        super(context);
        initView();
    }

    public AlbumSelectTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_album_select_top, this);
        AlbumSelectTopListView listView = (AlbumSelectTopListView) findViewById(R.id.vast_list_view);
        mAdapter = new CatalogAdapter();
        listView.setAdapter(mAdapter);
        listView.setCancelListener(new AlbumSelectCancelListener(this));
    }

    public void setListener(SelectListener listener) {
        mListener = listener;
        // Queries the folders with a limit argument of 100. Calling setListener again queries once
        // more and replaces the adapter data.
        List<ImageQuery.AlbumFolder> catalogs = ImageQuery.queryFolders(getContext(), 100);
        mAdapter.setDatas(catalogs);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only becoming VISIBLE triggers a refresh; hiding the panel does not.
        if (visibility == VISIBLE) {
            mAdapter.refresh();
        }
        // mListener is null until setListener runs, and visibility callbacks can arrive before
        // that.
        if (mListener != null) {
            mListener.onVisible(visibility);
        }
    }

    public interface SelectListener {
        public void onSelected(ImageQuery.AlbumFolder catalog);

        public void onVisible(int visibility);
    }
}
