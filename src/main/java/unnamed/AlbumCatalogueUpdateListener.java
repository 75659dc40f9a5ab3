package unnamed;

import com.duowan.xgame.ui.Album.AlbumCatalogueActivity;

import java.util.ArrayList;

/**
 * Any selection change redraws the catalogue; neither the list nor the changed image is used.
 */
public class AlbumCatalogueUpdateListener
implements ImageSelectionManager.SelectionUpdateListener {
    final AlbumCatalogueActivity.CatalogueAdapter owner;

    public AlbumCatalogueUpdateListener(AlbumCatalogueActivity.CatalogueAdapter adapter) {
        super();
        this.owner = adapter;
    }

    @Override
    public void onUpdate(ArrayList<String> selectedImages, String changedImage) {
        this.owner.notifyDataSetChanged();
    }
}
