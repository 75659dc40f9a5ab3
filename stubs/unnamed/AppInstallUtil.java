// A stand-in for the Alipay SDK's install check of its pay plugin: no plugin is ever being
// installed here.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppInstallUtil {
    public static boolean isInstalling(Context context, PackageInfo packageInfo) {
        return false;
    }

    public static void cancelInstall(Context context, PackageInfo packageInfo) {
    }
}
