/*
 * Opens the single-album screen when a catalogue folder is tapped, passing the host activity and
 * the folder's name to AlbumSingleActivity.gotoAlbumSingleActivity.
 */
package unnamed;

import com.duowan.xgame.ui.Album.AlbumCatalogueActivity;
import com.duowan.xgame.ui.Album.view.AlbumSingleActivity;

public class AlbumCatalogueClickListener implements AlbumCatalogueActivity.CatalogueClickListener {
    final AlbumCatalogueActivity activity;

    public AlbumCatalogueClickListener(AlbumCatalogueActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(ImageQuery.AlbumFolder folder) {
        AlbumSingleActivity.gotoAlbumSingleActivity(this.activity, folder.name);
    }
}
