package unnamed;

import android.graphics.Movie;

import com.duowan.xgame.ui.Album.view.ImageBrowserGifContent;

import java.io.File;

/**
 * Decodes the GIF file into the view's movie off the main thread, then asks for a redraw. Nothing
 * happens once the view has been destroyed.
 */
public class GifFileLoadTask implements Runnable {
    final ImageBrowserGifContent content;
    final File file;

    public GifFileLoadTask(ImageBrowserGifContent content, File file) {
        this.content = content;
        this.file = file;
    }

    @Override
    public void run() {
        if (ImageBrowserGifContent.getDetachedFlag(content).get()) {
            return;
        }
        Movie movie = Movie.decodeFile(file.getAbsolutePath());
        if (movie == null || ImageBrowserGifContent.getDetachedFlag(content).get()) {
            return;
        }
        ImageBrowserGifContent.setMovie(content, movie);
        ImageBrowserGifContent.requestRedraw(content);
    }
}
