/*
 * On a click, opens the album catalogue screen from the title view's activity, tagged with the
 * image selector request code; the view's context must be an Activity for the cast to hold.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.Album.AlbumCatalogueActivity;
import com.duowan.xgame.ui.Album.view.AlbumTitleView;
import com.duowan.xgame.ui.utils.ActivityRequestCode;

public class AlbumTitleRightClickListener implements View.OnClickListener {
   final AlbumTitleView view;

   public AlbumTitleRightClickListener(AlbumTitleView view) {
       this.view = view;
   }

   @Override
   public void onClick(View v) {
       ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity) this.view.getContext(), AlbumCatalogueActivity.class, ActivityRequestCode.CODE_IMAGE_SELECTOR));
   }
}
