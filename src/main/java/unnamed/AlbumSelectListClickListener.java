/*
 * On a click, passes the list item's image path to the item's own listener.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.Album.view.AlbumSelectListItem;

public class AlbumSelectListClickListener implements View.OnClickListener {
   final AlbumSelectListItem item;

   public AlbumSelectListClickListener(AlbumSelectListItem item) {
       this.item = item;
   }

   @Override
   public void onClick(View v) {
       this.item.mListener.onSelectImage(this.item.mPath);
   }
}
