/*
 * Result listener for the album main screen. An empty selection shows a cannot-preview toast;
 * otherwise the activity's selection is finished. It reads the static list rather than its
 * argument, which toggleSelection passes as the same list.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.Album.AlbumMainActivity;

import java.util.ArrayList;

public class SelectionPreviewListener implements ImageSelectionManager.SelectionResultListener {
    final AlbumMainActivity activity;

    public SelectionPreviewListener(AlbumMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<String> selectedImages) {
        if(ImageSelectionManager.selectedImages.size() == 0) {
            ToastUtils.showStringResource(R.string.none_image_selected_cant_preview);
        }
        else {
            AlbumMainActivity.finishSelection(this.activity);
        }
    }
}
