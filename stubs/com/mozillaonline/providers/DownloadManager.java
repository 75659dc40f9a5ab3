// Stand-in for the mozillaonline download provider library's client: enqueues, removes and queries downloads in the provider (content://downloads).
package com.mozillaonline.providers;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.mozillaonline.providers.downloads.Downloads;

public class DownloadManager {
	public static final String COLUMN_ID = Downloads._ID;
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_DESCRIPTION = "description";
	public static final String COLUMN_URI = "uri";
	public static final String COLUMN_MEDIA_TYPE = "media_type";
	public static final String COLUMN_TOTAL_SIZE_BYTES = "total_size";
	public static final String COLUMN_LOCAL_URI = "local_uri";
	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_REASON = "reason";
	public static final String COLUMN_BYTES_DOWNLOADED_SO_FAR = "bytes_so_far";
	public static final String COLUMN_LAST_MODIFIED_TIMESTAMP = "last_modified_timestamp";

	public static final int STATUS_PENDING = 1;
	public static final int STATUS_RUNNING = 2;
	public static final int STATUS_SUCCESSFUL = 8;
	public static final int STATUS_FAILED = 16;

	private static final String[] COLUMNS = { COLUMN_ID, COLUMN_TITLE, COLUMN_DESCRIPTION, COLUMN_URI, COLUMN_MEDIA_TYPE,
			COLUMN_TOTAL_SIZE_BYTES, COLUMN_LOCAL_URI, COLUMN_STATUS, COLUMN_REASON, COLUMN_BYTES_DOWNLOADED_SO_FAR,
			COLUMN_LAST_MODIFIED_TIMESTAMP };

	private final ContentResolver resolver;
	private final String packageName;

	public DownloadManager(ContentResolver resolver, String packageName) {
		this.resolver = resolver;
		this.packageName = packageName;
	}

	public long enqueue(Request request) {
		Uri uri = resolver.insert(Downloads.CONTENT_URI, request.toContentValues(packageName));
		return Long.parseLong(uri.getLastPathSegment());
	}

	public int remove(long... ids) {
		int count = 0;
		for (long id : ids) {
			// Deletes each row at once, while the library's remove only marks rows as deleted and
			// leaves it to its service to clear them and their files.
			count += resolver.delete(ContentUris.withAppendedId(Downloads.ALL_DOWNLOADS_CONTENT_URI, id), null, null);
		}
		return count;
	}

	/** The downloads in the public columns; the cursor is told of every change to the provider's rows. */
	public Cursor query(Query query) {
		// Reads every row and ignores the query except for its visibility flag, so rows keep
		// insertion order; the library sorts by last modification, newest first.
		Cursor rows = resolver.query(Downloads.ALL_DOWNLOADS_CONTENT_URI, null, null, null, null);
		if (rows == null) {
			return null;
		}
		MatrixCursor result = new MatrixCursor(COLUMNS);
		try {
			for (rows.moveToFirst(); !rows.isAfterLast(); rows.moveToNext()) {
				if (query.onlyVisible && rows.getInt(rows.getColumnIndexOrThrow(Downloads.COLUMN_VISIBILITY)) == Downloads.VISIBILITY_HIDDEN) {
					continue;
				}
				int status = rows.getInt(rows.getColumnIndexOrThrow(Downloads.COLUMN_STATUS));
				String data = rows.getString(rows.getColumnIndexOrThrow(Downloads._DATA));
				result.addRow(new Object[] {
						rows.getLong(rows.getColumnIndexOrThrow(Downloads._ID)),
						rows.getString(rows.getColumnIndexOrThrow(Downloads.COLUMN_TITLE)),
						rows.getString(rows.getColumnIndexOrThrow(Downloads.COLUMN_DESCRIPTION)),
						rows.getString(rows.getColumnIndexOrThrow(Downloads.COLUMN_URI)),
						rows.getString(rows.getColumnIndexOrThrow(Downloads.COLUMN_MIME_TYPE)),
						rows.getLong(rows.getColumnIndexOrThrow(Downloads.COLUMN_TOTAL_BYTES)),
						data == null ? null : Uri.fromFile(new java.io.File(data)).toString(),
						translateStatus(status),
						Downloads.isStatusError(status) ? status : 0,
						rows.getLong(rows.getColumnIndexOrThrow(Downloads.COLUMN_CURRENT_BYTES)),
						rows.getLong(rows.getColumnIndexOrThrow(Downloads.COLUMN_LAST_MODIFICATION)) });
			}
		} finally {
			rows.close();
		}
		result.setNotificationUri(resolver, Downloads.ALL_DOWNLOADS_CONTENT_URI);
		return result;
	}

	private static int translateStatus(int status) {
		if (status == Downloads.STATUS_PENDING) {
			return STATUS_PENDING;
		}
		// Every 1xx status, paused ones included, becomes running here, while the library reports
		// paused downloads as STATUS_PAUSED, which this stub lacks.
		if (Downloads.isStatusInformational(status)) {
			return STATUS_RUNNING;
		}
		if (Downloads.isStatusSuccess(status)) {
			return STATUS_SUCCESSFUL;
		}
		return STATUS_FAILED;
	}

	public static class Request {
		private final Uri uri;
		private Uri destinationUri;
		private String mimeType;
		private final StringBuilder headers = new StringBuilder();
		private String userAgent;
		private String cookie;
		private String referer;

		public Request(Uri uri) {
			String scheme = uri == null ? null : uri.getScheme();
			if (!"http".equals(scheme) && !"https".equals(scheme)) {
				throw new IllegalArgumentException("Can only download HTTP URIs: " + uri);
			}
			this.uri = uri;
		}

		public Request setDestinationUri(Uri uri) {
			this.destinationUri = uri;
			return this;
		}

		public Request setMimeType(String mimeType) {
			this.mimeType = mimeType;
			return this;
		}

		public Request addRequestHeader(String header, String value) {
			if (header.equalsIgnoreCase("User-Agent")) {
				userAgent = value;
			} else if (header.equalsIgnoreCase("Cookie")) {
				cookie = value;
			} else if (header.equalsIgnoreCase("Referer")) {
				referer = value;
			} else {
				headers.append(header).append(": ").append(value).append('\n');
			}
			return this;
		}

		ContentValues toContentValues(String packageName) {
			ContentValues values = new ContentValues();
			values.put(Downloads.COLUMN_URI, uri.toString());
			values.put(Downloads.COLUMN_IS_PUBLIC_API, 1);
			values.put(Downloads.COLUMN_NOTIFICATION_PACKAGE, packageName);
			values.put(Downloads.COLUMN_TITLE, uri.getLastPathSegment());
			if (destinationUri != null) {
				values.put(Downloads.COLUMN_FILE_NAME_HINT, destinationUri.toString());
			}
			values.put(Downloads.COLUMN_MIME_TYPE, mimeType);
			values.put(Downloads.COLUMN_USER_AGENT, userAgent);
			values.put(Downloads.COLUMN_COOKIE_DATA, cookie);
			values.put(Downloads.COLUMN_REFERER, referer);
			if (headers.length() > 0) {
				values.put(Downloads.COLUMN_HEADERS, headers.toString());
			}
			return values;
		}
	}

	public static class Query {
		private boolean onlyVisible;

		public Query setOnlyIncludeVisibleInDownloadsUi(boolean value) {
			onlyVisible = value;
			return this;
		}
	}
}
