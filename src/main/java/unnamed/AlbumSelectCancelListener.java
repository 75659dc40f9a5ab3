/*
 * Turns a cancel from the top list into a selection callback with a null folder, so the top view's
 * listener must accept null.
 */
package unnamed;

import com.duowan.xgame.ui.Album.view.AlbumSelectTopListView;
import com.duowan.xgame.ui.Album.view.AlbumSelectTopView;

public class AlbumSelectCancelListener implements AlbumSelectTopListView.CancelListener {
   final AlbumSelectTopView view;

   public AlbumSelectCancelListener(AlbumSelectTopView view) {
       this.view = view;
   }

   @Override
   public void onCancel() {
       this.view.mListener.onSelected(null);
   }
}
