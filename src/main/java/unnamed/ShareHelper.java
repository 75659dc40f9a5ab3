package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.duowan.xgame.R;
import com.duowan.xgame.module.share.ShareModuleData;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.dialog.ShareDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.DiscCacheUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class ShareHelper {
    public static void share(final Context context, final ShareModuleData.ShareParams params) {
        AppServiceNames.share.get(ShareChannel.class).share(context, params);
    }

    public static void showShareDialog(final Context context, final ShareModuleData.ShareContent content, final ShareModuleData.ShareListener listener) {
        final ShareItemListener itemListener = new ShareItemListener(content, context, listener);
        // The dialog gets its own copy of the item list, so changes it makes do not touch
        // ShareItemList.items.
        final ShareDialog dialog = new ShareDialog(context, null, new ArrayList<>(ShareModuleData.ShareItemList.items), itemListener);
        dialog.show();
    }

    public static String getDefaultShareKey() {
        return AppServiceNames.share.get(ShareChannel.class).createTransactionId();
    }

    public static byte[] toJpegBytes(final Bitmap bitmap, boolean recycle) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // With recycle set, the bitmap is recycled right after compressing, so the caller must not
        // use it afterwards.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        if (recycle) {
            bitmap.recycle();
        }
        // The bytes are taken before closing, and a close failure is only printed while the bytes
        // are still returned.
        final byte[] bytes = stream.toByteArray();
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Looks up the disk cache under the URL with MediaApi's suffix added, and returns null when
     * the image is not cached or cannot be decoded.
     */
    public static Bitmap loadCachedBitmap(final String imageUrl) {
        final File cacheFile = DiscCacheUtil.findInCache(MediaApi.appendImageSuffix(imageUrl), ImageLoader.getInstance().getDiscCache());
        if (cacheFile != null) {
            return BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
        }
        return null;
    }

    static byte[] loadShareImageBytes(final Context context, final String imageUrl) {
        Bitmap bitmap = null;
        if (imageUrl != null && imageUrl.startsWith("local://")) {
            bitmap = loadLocalBitmap(context, imageUrl.substring(8));
        } else if (imageUrl != null) {
            bitmap = loadCachedBitmap(imageUrl);
        }
        return bitmap != null ? toJpegBytes(bitmap, true) : null;
    }

    /**
     * Only the name marriage maps to a bundled drawable.
     */
    private static Bitmap loadLocalBitmap(final Context context, final String localRes) {
        if (localRes.equals("marriage")) {
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_marriage);
        } else {
            return null;
        }
    }

    static void shareWithImageUrl(final Context context, final String imageUrl, final ShareModuleData.ShareParams params) {
        if (imageUrl != null && imageUrl.startsWith("http://")) {
            DialogManager dialogManager = null;
            if (context instanceof GActivity) {
                dialogManager = ((GActivity) context).getDialogManager();
            } else if (context instanceof GFragmentActivity) {
                dialogManager = ((GFragmentActivity) context).getDialogManager();
            }
            if (dialogManager != null) {
                dialogManager.showProgressDialog(context.getString(R.string.in_progress_loading_share_image), false);
            }
            ImageLoader.getInstance().loadImage(imageUrl, new ShareImageListener(dialogManager, context, params));
        } else {
            attachLogoAndShare(context, params);
        }
    }

    static void attachLogoAndShare(final Context context, final ShareModuleData.ShareParams params) {
        // The logo is decoded fresh, then converted and recycled, and set as the image data before
        // sharing.
        final Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_about_logo);
        params.imageData = ShareHelper.toJpegBytes(logo, true);
        share(context, params);
    }
}
