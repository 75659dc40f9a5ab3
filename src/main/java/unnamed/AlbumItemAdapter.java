/*
 * Adapter of image path strings whose item views are AlbumItem instances; binding hands the string
 * at each position to that view's update.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.Album.view.AlbumItem;

public class AlbumItemAdapter extends BaseItemAdapter<String> {
    public AlbumItemAdapter() {
        super(AlbumItem.class);
    }

    @Override
    public void bindItemView(View view, int position) {
        ((AlbumItem)view).update(this.getItem(position));
    }
}
