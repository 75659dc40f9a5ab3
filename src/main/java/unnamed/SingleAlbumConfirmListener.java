/*
 * On a click, ends the single album activity with the complete result code and an empty intent, so
 * no extras are returned through this path.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.duowan.xgame.ui.Album.view.AlbumSingleActivity;
import com.duowan.xgame.ui.utils.ActivityResultCode;

public class SingleAlbumConfirmListener implements View.OnClickListener {
   final AlbumSingleActivity activity;

   public SingleAlbumConfirmListener(AlbumSingleActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onClick(View v) {
       Intent data = new Intent();
       this.activity.setResult(ActivityResultCode.RESULT_COMPLETE.getCode(), data);
       this.activity.finish();
   }
}
