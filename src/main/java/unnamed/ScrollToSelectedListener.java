package unnamed;

import com.duowan.xgame.ui.Album.AlbumMainActivity;
import com.duowan.xgame.ui.base.listview.BaseGridView;

import java.util.ArrayList;

public class ScrollToSelectedListener
implements ImageSelectionManager.SelectionUpdateListener {
    final AlbumMainActivity activity;
    final BaseGridView gridView;

    public ScrollToSelectedListener(AlbumMainActivity activity, BaseGridView gridView) {
        super();
        this.activity = activity;
        this.gridView = gridView;
    }

    @Override
    public void onUpdate(ArrayList<String> selectedImages, String changedImage) {
        // A null changedImage comes from init, so there is no single item to refresh here.
        if(changedImage == null) {
            return;
        }

        // Refresh only the visible item that shows the changed image
        int position = this.gridView.getLayoutManger().findFirstVisibleItemPosition();
        int end = this.gridView.getLayoutManger().findLastVisibleItemPosition();
        // Scans from the first visible position up to and including the last; only the first
        // match is refreshed.
        while(position <= end) {
            if(changedImage.equals(this.activity.mAdapter.getItem(position))) {
                this.activity.mAdapter.notifyItemChanged(position);
                break;
            }

            ++position;
        }
    }
}
