// Stand-in for the mozillaonline download provider library: the service that runs pending downloads over HTTP into their destination, reporting status and bytes in the provider's rows.
package com.mozillaonline.providers.downloads;

import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike the library's service, this stub shows no download notifications and does not check the
 * allowed network types or roaming columns before starting a row.
 */
public class DownloadService extends Service {
	private static final long PROGRESS_INTERVAL_NS = 250000000L;
	private static final ExecutorService executor = Executors.newCachedThreadPool();
	private static final Set<Long> running = new HashSet<Long>();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		startDownloads(this);
		return START_NOT_STICKY;
	}

	/** Starts a download for every pending row that is not already running. */
	static void startDownloads(Context context) {
		final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		Cursor cursor = appContext.getContentResolver().query(Downloads.ALL_DOWNLOADS_CONTENT_URI, null, null, null, null);
		if (cursor == null) {
			return;
		}
		try {
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
				if (cursor.getInt(cursor.getColumnIndexOrThrow(Downloads.COLUMN_STATUS)) != Downloads.STATUS_PENDING) {
					continue;
				}
				final long id = cursor.getLong(cursor.getColumnIndexOrThrow(Downloads._ID));
				final ContentValues row = new ContentValues();
				for (String column : new String[] { Downloads.COLUMN_URI, Downloads.COLUMN_FILE_NAME_HINT,
						Downloads.COLUMN_MIME_TYPE, Downloads.COLUMN_USER_AGENT, Downloads.COLUMN_COOKIE_DATA,
						Downloads.COLUMN_REFERER, Downloads.COLUMN_HEADERS }) {
					row.put(column, cursor.getString(cursor.getColumnIndexOrThrow(column)));
				}
				synchronized (running) {
					if (!running.add(id)) {
						continue;
					}
				}
				executor.execute(new Runnable() {
					@Override
					public void run() {
						try {
							download(appContext, id, row);
						} finally {
							synchronized (running) {
								running.remove(id);
							}
						}
					}
				});
			}
		} finally {
			cursor.close();
		}
	}

	private static void download(Context context, long id, ContentValues row) {
		ContentResolver resolver = context.getContentResolver();
		Uri item = ContentUris.withAppendedId(Downloads.ALL_DOWNLOADS_CONTENT_URI, id);
		String url = row.getAsString(Downloads.COLUMN_URI);
		File file = destination(context, id, url, row.getAsString(Downloads.COLUMN_FILE_NAME_HINT));

		ContentValues values = new ContentValues();
		values.put(Downloads._DATA, file.getAbsolutePath());
		// A generated name that already exists also ends here with the already-exists error,
		// whereas the library fails that way only for a hint file and otherwise picks a unique
		// name.
		if (file.exists()) {
			values.put(Downloads.COLUMN_STATUS, Downloads.STATUS_FILE_ALREADY_EXISTS_ERROR);
			update(resolver, item, values);
			return;
		}
		values.put(Downloads.COLUMN_STATUS, Downloads.STATUS_RUNNING);
		if (update(resolver, item, values) == 0) {
			return;
		}

		HttpURLConnection conn = null;
		boolean complete = false;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(20000);
			conn.setReadTimeout(20000);
			addHeaders(conn, row);
			int code = conn.getResponseCode();
			// Any status but 200 ends the download with no retry, where the library retries on 503
			// and can resume partial content.
			if (code != HttpURLConnection.HTTP_OK) {
				values = new ContentValues();
				values.put(Downloads.COLUMN_STATUS, Downloads.isStatusError(code) ? code : Downloads.STATUS_UNHANDLED_HTTP_CODE);
				update(resolver, item, values);
				return;
			}
			long total = conn.getContentLengthLong();
			values = new ContentValues();
			values.put(Downloads.COLUMN_TOTAL_BYTES, total);
			if (row.getAsString(Downloads.COLUMN_MIME_TYPE) == null && conn.getContentType() != null) {
				values.put(Downloads.COLUMN_MIME_TYPE, conn.getContentType());
			}
			if (update(resolver, item, values) == 0) {
				return;
			}

			File dir = file.getParentFile();
			if (dir != null && !dir.exists() && !dir.mkdirs()) {
				values = new ContentValues();
				values.put(Downloads.COLUMN_STATUS, Downloads.STATUS_FILE_ERROR);
				update(resolver, item, values);
				return;
			}
			long current = 0;
			long lastReport = System.nanoTime();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
					current += n;
					long now = System.nanoTime();
					if (now - lastReport >= PROGRESS_INTERVAL_NS) {
						lastReport = now;
						values = new ContentValues();
						values.put(Downloads.COLUMN_CURRENT_BYTES, current);
						if (update(resolver, item, values) == 0) {
							return;
						}
					}
				}
			} finally {
				out.close();
				in.close();
			}
			if (total >= 0 && current != total) {
				throw new IOException("closed after " + current + " of " + total + " bytes");
			}
			values = new ContentValues();
			values.put(Downloads.COLUMN_CURRENT_BYTES, current);
			values.put(Downloads.COLUMN_TOTAL_BYTES, current);
			values.put(Downloads.COLUMN_STATUS, Downloads.STATUS_SUCCESS);
			complete = update(resolver, item, values) > 0;
		} catch (IOException e) {
			values = new ContentValues();
			values.put(Downloads.COLUMN_STATUS, Downloads.STATUS_HTTP_DATA_ERROR);
			update(resolver, item, values);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
			if (!complete) {
				file.delete();
			}
		}
	}

	/** The hint's file (a file:// URI), else a file named after the id and the URL in the app's download folder. */
	private static File destination(Context context, long id, String url, String hint) {
		if (!TextUtils.isEmpty(hint)) {
			return new File(Uri.parse(hint).getPath());
		}
		File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
		if (dir == null) {
			dir = new File(context.getFilesDir(), "download");
		}
		String name = Uri.parse(url).getLastPathSegment();
		return new File(dir, id + "-" + (TextUtils.isEmpty(name) ? "download" : name));
	}

	private static void addHeaders(HttpURLConnection conn, ContentValues row) {
		if (row.getAsString(Downloads.COLUMN_USER_AGENT) != null) {
			conn.setRequestProperty("User-Agent", row.getAsString(Downloads.COLUMN_USER_AGENT));
		}
		if (row.getAsString(Downloads.COLUMN_COOKIE_DATA) != null) {
			conn.setRequestProperty("Cookie", row.getAsString(Downloads.COLUMN_COOKIE_DATA));
		}
		if (row.getAsString(Downloads.COLUMN_REFERER) != null) {
			conn.setRequestProperty("Referer", row.getAsString(Downloads.COLUMN_REFERER));
		}
		String headers = row.getAsString(Downloads.COLUMN_HEADERS);
		if (headers != null) {
			for (String line : headers.split("\n")) {
				int colon = line.indexOf(':');
				if (colon > 0) {
					conn.addRequestProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
				}
			}
		}
	}

	private static int update(ContentResolver resolver, Uri item, ContentValues values) {
		values.put(Downloads.COLUMN_LAST_MODIFICATION, System.currentTimeMillis());
		return resolver.update(item, values, null, null);
	}
}
