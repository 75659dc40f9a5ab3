/*
 * create opens one buffered stream to the file, and each writeBitmap compresses a bitmap into it
 * as JPEG and flushes. Several calls put their JPEGs one after another in the same file. The
 * caller must call close to release the file.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes bitmaps as JPEG into one file.
 */
public class ImageWriter {
    private final OutputStream out;

    private ImageWriter(OutputStream out) {
        this.out = out;
    }

    public static ImageWriter create(String path) throws IOException {
        return new ImageWriter(new BufferedOutputStream(new FileOutputStream(path)));
    }

    /**
     * quality runs from 0 to 100, as Bitmap.compress takes it.
     */
    public void writeBitmap(Bitmap bitmap, int quality) throws IOException {
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }
}
