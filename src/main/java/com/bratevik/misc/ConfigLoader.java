package com.bratevik.misc;

import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads the debug access point file from external storage: one name:ip:port line per link
 * ("signal" or "svc"), or nothing when the file is absent.
 */
public class ConfigLoader {
	public static final String CONFIG_FILE = "signalsdk_ap.conf";

	public static String readConfig() {
		File file = new File(Environment.getExternalStorageDirectory(), CONFIG_FILE);
		if (!file.isFile())
			return "";
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			FileInputStream in = new FileInputStream(file);
			byte[] buf = new byte[1024];
			int n;
			while ((n = in.read(buf)) > 0) {
				bos.write(buf, 0, n);
			}
			in.close();
		} catch (IOException e) {
			Log.e("YYSDK", "read " + file + " failed: " + e.getMessage());
			return "";
		}
		return bos.toString().trim();
	}
}
