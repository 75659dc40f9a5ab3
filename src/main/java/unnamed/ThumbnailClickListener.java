/*
 * Handles a click on a screenshot thumbnail by opening the image browser over all thumbnails,
 * starting at the index stored in the view's tag.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.Album.ImageBrowser;
import com.duowan.xgame.ui.base.view.AsyncImageView;

class ThumbnailClickListener implements View.OnClickListener {

    final GameInfoDetailFragment f;
    final String[] thumbs;
    final AsyncImageView thumbView;

    ThumbnailClickListener(GameInfoDetailFragment f, String[] thumbs, AsyncImageView thumbView){
        super();
        this.f = f;
        this.thumbs = thumbs;
        this.thumbView = thumbView;
    }

    @Override
    public void onClick(View v) {
        // Unboxing needs an Integer tag; with no tag this throws NullPointerException.
        final int pos = (Integer) thumbView.getTag();
        ImageBrowser.showImageBrowser(f.getActivity(), ImageEntry.fromPaths(thumbs), pos, true);
    }
}
