/*
 * Returns one chosen image to the caller: it wraps the path in a one-element String array under
 * the selected_images extra, sets the RESULT_COMPLETE code and closes the activity.
 */
package unnamed;

import android.content.Intent;

import com.duowan.xgame.ui.Album.AlbumSelectActivity;
import com.duowan.xgame.ui.utils.ActivityResultCode;

public class SingleSelectImageListener implements AlbumSelectActivity.ImageSelectListener {
    final AlbumSelectActivity activity;

    public SingleSelectImageListener(AlbumSelectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSelectImage(String image) {
        Intent intent = new Intent();
        intent.putExtra("selected_images", new String[]{image});
        this.activity.setResult(ActivityResultCode.RESULT_COMPLETE.getCode(), intent);
        this.activity.finish();
    }
}
