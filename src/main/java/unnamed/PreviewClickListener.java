/*
 * Ends the album selection on a click by calling AlbumMainActivity.finishSelection for the host
 * activity; the clicked view itself is not used.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.Album.AlbumMainActivity;

public class PreviewClickListener implements View.OnClickListener {
    final AlbumMainActivity activity;

    public PreviewClickListener(AlbumMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlbumMainActivity.finishSelection(this.activity);
    }
}
