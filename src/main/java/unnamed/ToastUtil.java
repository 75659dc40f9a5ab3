package unnamed;

/**
 * ToastUtils under the name some callers use, with their short forms.
 */
public class ToastUtil extends ToastUtils {
    public static void show(int stringId) {
        showStringResource(stringId);
    }

    public static void show(CharSequence msg) {
        showToast(msg);
    }

    public static void showText(CharSequence msg) {
        showToast(msg);
    }
}
