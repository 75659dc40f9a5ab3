// Stand-in for the native media SDK's GL helper: records the device's OpenGL ES version.
package com.duowan.mobile.mediaproxy.glutils.tools;

import android.app.ActivityManager;
import android.content.Context;

public class GLVersionUtils {
	private static int glEsVersion;

	public static void holdGLVersion(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (am != null && am.getDeviceConfigurationInfo() != null) {
			glEsVersion = am.getDeviceConfigurationInfo().reqGlEsVersion;
		}
	}
}
