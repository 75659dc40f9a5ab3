/*
 * Shows the device's image folders in a grid and passes a completed selection back to its caller.
 * loadCatalogues queries the folders, drops the first one and feeds the rest to CatalogueAdapter,
 * whose item views report clicks through CatalogueClickListener. The adapter registers a selection
 * update listener with ImageSelectionManager when it is built, and onDestroy removes that
 * listener. When a child activity returns RESULT_COMPLETE, its result and data are passed straight
 * up and this activity finishes.
 */
package com.duowan.xgame.ui.Album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.Album.view.CatalogueItem;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.BaseGridView;
import com.duowan.xgame.ui.utils.ActivityResultCode;

import java.util.List;

import unnamed.AlbumCatalogueClickListener;
import unnamed.AlbumCatalogueUpdateListener;
import unnamed.BaseItemAdapter;
import unnamed.ImageQuery;
import unnamed.ImageSelectionManager;

public class AlbumCatalogueActivity extends GActivity {

	private CatalogueAdapter mAdapter;

	public static interface CatalogueClickListener {
		public void onClick(ImageQuery.AlbumFolder af);
	}
	
	public class CatalogueAdapter extends BaseItemAdapter<ImageQuery.AlbumFolder> {

		CatalogueClickListener clickListener;
		/**
		 * Created with this adapter so that selection changes can reach it. The field is kept so
		 * that onDestroy can unregister the same instance.
		 */
		ImageSelectionManager.SelectionUpdateListener selectionListener = new AlbumCatalogueUpdateListener(this);
		
		public CatalogueAdapter(CatalogueClickListener clickListener) {
			super(CatalogueItem.class);
			ImageSelectionManager.addUpdateListener(selectionListener);
			this.clickListener = clickListener;
		}

		@Override
		public void bindItemView(View convertView, int position) {
			((CatalogueItem)convertView).update(getItem(position), clickListener);
		}	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadCatalogues();
	}	

	@Override
	protected void onDestroy() {
		// mAdapter stays null until loadCatalogues has created the adapter, so removal happens
		// only after a listener was added.
		if (mAdapter != null)
			ImageSelectionManager.removeUpdateListener(mAdapter.selectionListener);
		super.onDestroy();
	}

	private void loadCatalogues() {
		setContentView(R.layout.view_album_catalogue);
		BaseGridView bgv = (BaseGridView)findViewById(R.id.vac_grid_view);
		CatalogueAdapter adapter = new CatalogueAdapter(new AlbumCatalogueClickListener(this));
		mAdapter = adapter;
		bgv.setAdapter(adapter);
		// The emptiness check below keeps remove(0) from throwing when the query returns no
		// folders.
		List<ImageQuery.AlbumFolder> folderList = ImageQuery.queryFolders(this, 100);
		// skip the first folder
		if (!folderList.isEmpty())
			folderList.remove(0);
		adapter.setDatas(folderList);
	}

	@Override
	protected void onGActivityResult(int requestCode, int resultCode, Intent data) {
		// Any request code is accepted. Only RESULT_COMPLETE is forwarded, and any other result
		// leaves this screen open.
		if (resultCode == ActivityResultCode.RESULT_COMPLETE.getCode()) {
			setResult(resultCode, data);
			super.finish();
		}
	}
}
