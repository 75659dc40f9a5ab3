/*
 * Loads the "androiditna" native library once in a static initializer and passes byte buffers to
 * its JavaItnaExec function, recording in a flag whether loading worked.
 */
package com.dw.android.itna;

import android.content.Context;
import android.util.Log;

public class DwItna {
	private static native byte[] JavaItnaExec(Context context, byte[] buf);
	private static boolean loaded = false;

	static{
		try{
			System.loadLibrary("androiditna");
			loaded = true;
		}catch (UnsatisfiedLinkError e){
			loaded = false;
			Log.e("ipl", "load itna fail, " + e);
			e.printStackTrace();
		}
	}

	// Returns an empty array when the native library could not be loaded
	public static synchronized byte[] execute(Context context, byte[] buff){
		if (!loaded){
            buff = new byte[0];
			return buff;
		}

		byte[] result;
		result = JavaItnaExec(context, buff);

		Log.i("ipl", "execute success");

		return result;
	}

}
