/*
 * Reacts to the folder picker on the album selection screen. Picking a folder loads that bucket's
 * image paths into the grid adapter, shows the localized bucket name as the title and hides the
 * picker. Visibility changes of the picker drive the arrow's selected state.
 */
package unnamed;

import com.duowan.xgame.ui.Album.AlbumSelectActivity;
import com.duowan.xgame.ui.Album.view.AlbumSelectTopView;

import java.util.List;

public class AlbumSelectTopListener
implements AlbumSelectTopView.SelectListener {
    final AlbumSelectActivity activity;
    final AlbumSelectActivity.ImageListAdapter adapter;

    public AlbumSelectTopListener(AlbumSelectActivity activity, AlbumSelectActivity.ImageListAdapter adapter) {
        super();
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onSelected(ImageQuery.AlbumFolder folder) {
        // A null folder only hides the top view with View.GONE (8), leaving the title and the grid
        // as they were.
        if(folder == null) {
            this.activity.mTopView.setVisibility(8);
            return;
        }

        List<String> paths = ImageQuery.queryBucketPaths(this.activity, folder.name);
        String title = ImageQuery.localizeBucketName(this.activity, folder.name);
        this.activity.mTitleText.get().setText(title);
        this.adapter.setDatas(paths);
        AlbumSelectActivity.hideTopView(this.activity);
    }

    @Override
    public void onVisible(int visibility) {
        // Skipped until the activity's views are set up; the arrow is selected exactly when the
        // picker is VISIBLE (0).
        if(this.activity.isViewInited) {
            this.activity.mArrowView.get().setSelected(visibility == 0);
        }
    }
}
