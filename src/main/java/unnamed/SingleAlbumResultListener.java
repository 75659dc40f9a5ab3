/*
 * Acts when a selection result arrives: with nothing in the shared selection list it shows a
 * toast, and otherwise the activity returns its selected images.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.Album.view.AlbumSingleActivity;

import java.util.ArrayList;

public class SingleAlbumResultListener implements ImageSelectionManager.SelectionResultListener {
   final AlbumSingleActivity activity;

   public SingleAlbumResultListener(AlbumSingleActivity activity) {
       this.activity = activity;
   }

   @Override
   public void onResult(ArrayList<String> arg0) {
       // The passed list is not read; the check uses the manager's static list.
       if (ImageSelectionManager.selectedImages.size() == 0) {
           ToastUtils.showStringResource(R.string.none_image_selected_cant_preview);
       } else {
           AlbumSingleActivity.returnSelectedImages(this.activity);
       }
   }
}
