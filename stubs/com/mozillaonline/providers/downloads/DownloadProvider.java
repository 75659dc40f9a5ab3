// Stand-in for the mozillaonline download provider library: the content provider holding the download rows (in memory); a new row starts its download.
package com.mozillaonline.providers.downloads;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DownloadProvider extends ContentProvider {
	/**
	 * Rows live only in this map and are lost with the process, unlike the library's provider,
	 * which keeps them in an SQLite database.
	 */
	private final Map<Long, ContentValues> rows = new LinkedHashMap<Long, ContentValues>();
	private long nextId = 1;

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return itemId(uri) < 0 ? "vnd.android.cursor.dir/download" : "vnd.android.cursor.item/download";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (!Downloads.CONTENT_URI.equals(uri)) {
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		long id;
		synchronized (rows) {
			id = nextId++;
			ContentValues row = new ContentValues();
			row.put(Downloads._ID, id);
			row.put(Downloads.COLUMN_STATUS, Downloads.STATUS_PENDING);
			row.put(Downloads.COLUMN_TOTAL_BYTES, -1L);
			row.put(Downloads.COLUMN_CURRENT_BYTES, 0L);
			row.put(Downloads.COLUMN_IS_PUBLIC_API, 1);
			row.put(Downloads.COLUMN_LAST_MODIFICATION, System.currentTimeMillis());
			// Copies every value as given, while the library's provider takes only the columns it
			// knows and checks them.
			row.putAll(values);
			rows.put(id, row);
		}
		notifyChange();
		DownloadService.startDownloads(getContext());
		return ContentUris.withAppendedId(Downloads.CONTENT_URI, id);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		checkNoSelection(selection);
		String[] columns = projection != null ? projection : Downloads.ALL_COLUMNS;
		MatrixCursor cursor = new MatrixCursor(columns);
		for (ContentValues row : select(uri)) {
			Object[] values = new Object[columns.length];
			for (int i = 0; i < columns.length; i++) {
				values[i] = row.get(columns[i]);
			}
			cursor.addRow(values);
		}
		cursor.setNotificationUri(getContext().getContentResolver(), Downloads.ALL_DOWNLOADS_CONTENT_URI);
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		checkNoSelection(selection);
		int count = 0;
		synchronized (rows) {
			for (ContentValues row : matching(uri)) {
				row.putAll(values);
				count++;
			}
		}
		if (count > 0) {
			notifyChange();
		}
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		checkNoSelection(selection);
		int count = 0;
		long id = itemId(uri);
		synchronized (rows) {
			if (id < 0) {
				count = rows.size();
				rows.clear();
			} else if (rows.remove(id) != null) {
				count = 1;
			}
		}
		if (count > 0) {
			notifyChange();
		}
		return count;
	}

	/** Copies of the rows the URI names. */
	private List<ContentValues> select(Uri uri) {
		List<ContentValues> result = new ArrayList<ContentValues>();
		synchronized (rows) {
			for (ContentValues row : matching(uri)) {
				result.add(new ContentValues(row));
			}
		}
		return result;
	}

	private List<ContentValues> matching(Uri uri) {
		long id = itemId(uri);
		List<ContentValues> result = new ArrayList<ContentValues>();
		if (id < 0) {
			result.addAll(rows.values());
		} else if (rows.containsKey(id)) {
			result.add(rows.get(id));
		}
		return result;
	}

	/** The row id a URI such as content://downloads/all_downloads/7 names, or -1 for all rows. */
	private static long itemId(Uri uri) {
		List<String> segments = uri.getPathSegments();
		if (segments.isEmpty() || !(segments.get(0).equals("my_downloads") || segments.get(0).equals("all_downloads"))
				|| segments.size() > 2) {
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		return segments.size() == 2 ? Long.parseLong(segments.get(1)) : -1;
	}

	private static void checkNoSelection(String selection) {
		if (selection != null) {
			// Any selection throws here, while the library's provider applies it as an SQL WHERE
			// clause.
			throw new UnsupportedOperationException("selection not supported: " + selection);
		}
	}

	private void notifyChange() {
		getContext().getContentResolver().notifyChange(Downloads.ALL_DOWNLOADS_CONTENT_URI, null);
		getContext().getContentResolver().notifyChange(Downloads.CONTENT_URI, null);
	}
}
