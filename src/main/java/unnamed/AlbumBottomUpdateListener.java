/*
 * Refreshes the selected count on the bottom view whenever the selection manager reports an
 * update; the passed list and string are not read.
 */
package unnamed;

import com.duowan.xgame.ui.Album.view.AlbumBottomView;

import java.util.ArrayList;

public class AlbumBottomUpdateListener implements ImageSelectionManager.SelectionUpdateListener {
   final AlbumBottomView view;

   public AlbumBottomUpdateListener(AlbumBottomView view) {
       this.view = view;
   }

   @Override
   public void onUpdate(ArrayList<String> urls, String arg1s) {
       AlbumBottomView.refreshSelectCount(this.view);
   }
}
