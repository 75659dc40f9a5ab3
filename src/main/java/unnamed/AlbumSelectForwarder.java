/*
 * Forwards folder selection and visibility changes from the catalog adapter to the listener of the
 * adapter's outer top view.
 */
package unnamed;

import com.duowan.xgame.ui.Album.view.AlbumSelectTopView;

public class AlbumSelectForwarder implements AlbumSelectTopView.SelectListener {
   final AlbumSelectTopView.CatalogAdapter holder;

   public AlbumSelectForwarder(AlbumSelectTopView.CatalogAdapter holder) {
       this.holder = holder;
   }

   @Override
   public void onSelected(ImageQuery.AlbumFolder data) {
       this.holder.outer.mListener.onSelected(data);
       // Runs after the outer listener, storing the chosen folder's name as the adapter's recent
       // key; data must not be null here.
       this.holder.recentCatalogKey = data.name;
   }

   @Override
   public void onVisible(int visiable) {
       this.holder.outer.mListener.onVisible(visiable);
   }
}
