/*
 * On a click, hands the item's mCataog value to the item's own listener.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.Album.view.CatalogueItem;

public class CatalogueItemClickListener implements View.OnClickListener {
   final CatalogueItem item;

   public CatalogueItemClickListener(CatalogueItem item) {
       this.item = item;
   }

   @Override
   public void onClick(View v) {
       this.item.mListener.onClick(this.item.mCataog);
   }
}
