/*
 * On a click, toggles the item's path in the shared selection manager, then tells the clicked
 * view, which must be an AlbumItem, to redraw its selection.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.Album.view.AlbumItem;

public class AlbumItemClickListener implements View.OnClickListener {
   final AlbumItem item;

   public AlbumItemClickListener(AlbumItem item) {
       this.item = item;
   }

   @Override
   public void onClick(View v) {
       ImageSelectionManager.toggleSelection(this.item.mPath);
       ((AlbumItem) v).selectChange();
   }
}
