/*
 * Closes the screen on a click by finishing the activity that hosts the title view; that view's
 * context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.Album.view.AlbumTitleView;

public class AlbumBackClickListener implements View.OnClickListener {
   final AlbumTitleView view;

   public AlbumBackClickListener(AlbumTitleView view) {
       this.view = view;
   }

   @Override
   public void onClick(View v) {
       ((Activity) this.view.getContext()).finish();
   }
}
