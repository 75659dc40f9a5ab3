/*
 * Decodes image files into bitmaps, optionally downscaled and turned grayscale, and falls back to
 * static default bitmaps when the path is empty or decoding fails. The loading path runs from
 * applyIcon through loadBitmap, then toGrayscale, then getCachedDefault. The static fields are
 * shared by every caller in the process, and gray copies of the defaults are built lazily on first
 * request. It also rounds bitmap corners, saves a bitmap through ImageWriter and registers an
 * image file with the system media store.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;

/**
 * 图片处理工具类
 */
public class BitmapUtils
{
    /**
     * Gray copies of the defaults for ids 0 and 1, each built once by getCachedDefault and then
     * reused by every later caller.
     */
    private static Bitmap grayBitmap0 = null;
    private static Bitmap grayBitmap1 = null;
    private static Bitmap defaultBitmap0 = null;
    private static Bitmap defaultBitmap1 = null;
    private static Drawable cachedDrawable = null;
    private static Bitmap cachedBitmap0 = null;

    /**
     * Does nothing when either argument is null.
     */
    public static void saveBitmap(Bitmap bmp, String szPath) throws Exception
    {
        if (null != bmp && null != szPath)
        {
            ImageWriter writer = ImageWriter.create(szPath);
            try
            {
                writer.writeBitmap(bmp, 50);
            }
            finally
            {
                // Closing in finally releases the writer even when writeBitmap throws; the
                // exception still reaches the caller.
                writer.close();
            }
        }
    }
    /**
     * 将图片转换成圆角图片(四角透明)
     *
     * @param bitmap 原图
     * @param pixels 圆角的弧度
     * @return 圆角图片
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap, float pixels)
    { //转换成圆角
        // ARGB_8888 keeps an alpha channel so the cut-off corners can stay transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFFFFFFFF);
        // The opaque white rounded rectangle acts as a mask, and pixels is used as both the x and
        // the y radius.
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        //设置取的两张交集部分的模式
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // With SRC_IN the source is kept only where the mask has alpha, so pixels outside the
        // rounded rectangle remain fully transparent.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * 加载图片
     *
     * @param xContext    上下文
     * @param filePath    图片路径
     * @param resDefaultId    默认图片id
     * @param isNormal 是否需要彩色
     */
    public static Bitmap loadBitmap(Context xContext, String filePath, int resDefaultId, boolean isNormal)
    {
        // Uses a target width of 320 pixels.
        return loadBitmap(xContext, filePath, resDefaultId, isNormal, 320);
    }

    /**
     * 加载图片
     * @param xContext 上下文
     * @param filePath 图片路径
     * @param resDefaultId 默认图片id
     * @param isNormal 是否需要彩色
     * @param width 目标宽度，0 表示不缩放
     * @return 加载的图片，失败时为默认图片
     */
    public static Bitmap loadBitmap(Context xContext, String filePath, int resDefaultId, boolean isNormal, int width)
    {
        Bitmap xBmp = null;

        if (!PathUtils.isEmpty(filePath))
        {
            try
            {
                BitmapFactory.Options xOption = new BitmapFactory.Options();
                xOption.inJustDecodeBounds = true;
                // This bounds-only pass fills outWidth without allocating pixel memory.
                BitmapFactory.decodeFile(filePath, xOption);

                if (0 == width)
                {
                    xOption.inSampleSize = 1;
                }
                else
                {
                    // Integer division gives the subsample factor, for example 1000 / 320 = 3. An
                    // image narrower than width gives 0, which the decoder treats as no
                    // subsampling.
                    xOption.inSampleSize = xOption.outWidth / width;
                }

                xOption.inJustDecodeBounds = false;
                Bitmap xTempBmp = BitmapFactory.decodeFile(filePath, xOption);

                // A null result means the file could not be decoded, so control falls through to
                // the default image.
                if (null != xTempBmp)
                {
                    if (isNormal)
                    {
                        return xTempBmp;
                    }
                    else
                    {
                        xBmp = toGrayscale(xTempBmp);
                        // The source is recycled after conversion. If conversion fails, the
                        // default image below is used instead.
                        xTempBmp.recycle();
                        if (null != xBmp)
                        {
                            return xBmp;
                        }
                    }
                }
            }
            catch (Exception ex)
            { // 捕获异常，并使用默认图片
            }
            catch (OutOfMemoryError ex)
            {
            }
        }

        // Reached when the path is empty, decoding returns null, grayscale conversion returns
        // null, or an exception or OutOfMemoryError was swallowed above.
        xBmp = getCachedDefault(xContext, resDefaultId, isNormal);

        return xBmp;
    }

    /**
     * 将彩色图转换为灰度图
     *
     * @param bmpImage 原图
     * @return 返回转换好的bitmap图
     */
    public static Bitmap toGrayscale(Bitmap bmpImage)
    {
        if (bmpImage != null)
        { // 处理普通图片
            try
            {
                int width = bmpImage.getWidth();
                int height = bmpImage.getHeight();
                // RGB_565 drops alpha and uses two bytes per pixel, so transparent areas of the
                // source come out opaque.
                Bitmap bmpDest = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                Canvas c = new Canvas(bmpDest);
                Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                // Saturation 0 reduces each pixel to its luminance, which gives the gray result.
                cm.setSaturation(0);
                ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
                paint.setColorFilter(f);
                c.drawBitmap(bmpImage, 0, 0, paint);

                return bmpDest;
            }
            catch (Exception ex)
            {
                Logger.error("Utils.getGrayBmp", ex);
            }
            catch (OutOfMemoryError ex)
            {
                Logger.error("Utils.getGrayBmp", ex);
            }
        }

        // Returns null for null input or when creation or drawing fails; the failure is logged,
        // not thrown.
        return null;
    }

    /**
     * Returns the color default unchanged unless gray is requested. Gray copies are cached only
     * for ids 0 and 1, so any other id gets the color default even when gray is asked for. If
     * toGrayscale returns null, the cache slot stays null and conversion is tried again on the
     * next call.
     */
    public static Bitmap getCachedDefault(Context xContext, int resDefaultId, boolean isNormal)
    {
        Bitmap xBmp = getDefaultBitmap(xContext, resDefaultId);

        if (!isNormal)
        {
            if (0 == resDefaultId)
            {
                if (null == grayBitmap0)
                {
                    grayBitmap0 = toGrayscale(xBmp);
                }

                xBmp = grayBitmap0;
            }
            else if (1 == resDefaultId)
            {
                if (null == grayBitmap1)
                {
                    grayBitmap1 = toGrayscale(xBmp);
                }

                xBmp = grayBitmap1;
            }
        }

        return xBmp;
    }

    /**
     * Id 0 reads slot 0, and every other id, including negative ones, reads slot 1.
     */
    public static Bitmap getDefaultBitmap(Context xContext,int resDefaultId )
    {
        Bitmap xBmp = null;
        if (0 == resDefaultId)
        {
            if (null == defaultBitmap0)
            {
            }

            xBmp = defaultBitmap0;
        }
        else
        {
            if(null == defaultBitmap1)
            {
            }

            xBmp = defaultBitmap1;
        }
        return xBmp;
    }

    /**
     * 设置用户的图标
     *
     * @param xUserIcon 图标控件
     * @param filePath  文件路径
     * @param resDefaultId 默认图标 0 或 1
     */
    public static void setUserIcon(ImageView xUserIcon, String filePath, int resDefaultId)
    {
        // State 0 with isNormal true always yields a color image, and mode 1 selects the 320-pixel
        // load.
        applyIcon(xUserIcon, filePath, resDefaultId, 0, true, 1);
    }

    /**
     * Here width is a mode selector, not a pixel size. Mode 1 loads scaled to 320 pixels, mode 2
     * loads at full size, and any other value sets a null bitmap, which clears the view.
     */
    private static void applyIcon(ImageView xIconView, String filePath, int resDefaultId, int state, boolean isNormal, int width)
    {
        Bitmap xBmp = null;

        // 仅当不要求彩色且状态非 0 时使用灰度图
        boolean isColor;
        // Gray is chosen only when color is not required and state is nonzero, so state 0 always
        // gives color.
        if (!isNormal && state != 0)
        {
            isColor = false;
        }
        else
        {
            isColor = true;
        }
        switch (width)
        {
            case 1:
                xBmp = loadBitmap(xIconView.getContext(), filePath, resDefaultId, isColor);
                break;
            case 2:
                xBmp = loadBitmap(xIconView.getContext(), filePath, resDefaultId, isColor, 0);
                break;
            default:
                break;
        }

        xIconView.setImageBitmap(xBmp);
    }

    /**
     * 将图片文件登记到系统媒体库
     *
     * @param context 上下文
     * @param pathName 图片路径
     * @return 新记录的 Uri，失败时为 null
     */
    public static Uri insertImage(Context context, String pathName)
    {
        Uri uri = null;

        File imgFile = new File(pathName);
        // A missing file skips the insert and returns null.
        if (imgFile.exists())
        {
            String filename = imgFile.getName();
            long size = imgFile.length();
            try
            {
                ContentValues values = new ContentValues(9);
                values.put(MediaStore.Images.ImageColumns.TITLE, filename);
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
                // The MIME type is recorded as PNG whatever the file actually contains, and
                // DATE_TAKEN is the time of registration.
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                values.put(MediaStore.Images.ImageColumns.DATA, pathName);
                values.put(MediaStore.Images.ImageColumns.SIZE, size);

                // Any exception from the resolver is printed, and null is returned in that case.
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }

        return uri;
    }
}
