package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.List;

/**
 * Screen units, the soft keyboard, the clipboard and the few device and file helpers the screens
 * share. The forms without a context use the application's.
 */
public class DensityUtil {
    private static final String SPLASH_FILE = "splash.img";
    private static final String ACTIVITY_LOGO_FILE = "activity_logo.img";

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dip2px(BaseModule.appContext, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(float dp) {
        return dip2px(BaseModule.appContext, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return dip2px(BaseModule.appContext, dp);
    }

    public static int toPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int toPixels(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static DisplayMetrics getMetrics(Context context) {
        return getDisplayMetrics(context);
    }

    public static int getStatusBarHeight() {
        Resources res = BaseModule.appContext.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    private static InputMethodManager inputMethods(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideSoftInput(View view) {
        inputMethods(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard of the view that has the focus, or of the window when none has.
     */
    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        hideSoftInput(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void showSoftInput(Activity activity, View edit) {
        edit.requestFocus();
        inputMethods(activity).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A screen that closes from its back button takes its keyboard down first.
     */
    public static void prepareFinish(Activity activity) {
        hideSoftInput(activity);
    }

    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) BaseModule.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void vibrate() {
        Vibrator vibrator = (Vibrator) BaseModule.appContext.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    public static AnimationDrawable getAnimationDrawable(int resId) {
        return (AnimationDrawable) BaseModule.appContext.getResources().getDrawable(resId);
    }

    /**
     * A new file path in the image folder for a photo or picture to be written to.
     */
    public static String createImageFilePath() {
        return StorageUtils.getFilePath(System.currentTimeMillis() + ".jpg");
    }

    public static String createPhotoFilePath() {
        return createImageFilePath();
    }

    public static String newImagePath() {
        return createImageFilePath();
    }

    private static String configFile(String name) {
        return new File(BaseModule.appContext.getFilesDir(), name).getAbsolutePath();
    }

    /**
     * Fetches the configured start images: the first is the splash picture, the second the
     * activity logo. Each lands in the image folder and is then copied to the file the start
     * screen reads.
     */
    public static void downloadImages(List<String> urls) {
        for (int i = 0; i < urls.size() && i < 2; i++) {
            String url = urls.get(i);
            String temp = StorageUtils.getFilePath(Integer.toHexString(url.hashCode()));
            DownloadCallback callback = i == 0 ? new SplashImageCallback(configFile(SPLASH_FILE))
                    : new ActivityLogoCallback(configFile(ACTIVITY_LOGO_FILE));
            MediaApi.downloadFile(url, temp, callback);
        }
    }

    /**
     * The splash picture fetched from the configuration, or null while there is none.
     */
    public static Bitmap getSplashBitmap() {
        return BitmapFactory.decodeFile(configFile(SPLASH_FILE));
    }

    public static Bitmap getActivityLogoBitmap() {
        return BitmapFactory.decodeFile(configFile(ACTIVITY_LOGO_FILE));
    }
}
