// Stand-in for the mozillaonline download provider library: the provider's URIs, columns and status codes.
package com.mozillaonline.providers.downloads;

import android.net.Uri;
import android.provider.BaseColumns;

public final class Downloads implements BaseColumns {
	public static final String AUTHORITY = "downloads";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/my_downloads");
	public static final Uri ALL_DOWNLOADS_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/all_downloads");

	public static final String COLUMN_URI = "uri";
	public static final String COLUMN_FILE_NAME_HINT = "hint";
	public static final String _DATA = "_data";
	public static final String COLUMN_MIME_TYPE = "mimetype";
	public static final String COLUMN_VISIBILITY = "visibility";
	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_LAST_MODIFICATION = "lastmod";
	public static final String COLUMN_NOTIFICATION_PACKAGE = "notificationpackage";
	public static final String COLUMN_COOKIE_DATA = "cookiedata";
	public static final String COLUMN_USER_AGENT = "useragent";
	public static final String COLUMN_REFERER = "referer";
	public static final String COLUMN_TOTAL_BYTES = "total_bytes";
	public static final String COLUMN_CURRENT_BYTES = "current_bytes";
	public static final String COLUMN_IS_PUBLIC_API = "is_public_api";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_DESCRIPTION = "description";
	/** Request headers other than user agent, cookie and referer, one "name: value" per line. */
	public static final String COLUMN_HEADERS = "headers";

	/** Every column of a download row. */
	static final String[] ALL_COLUMNS = { _ID, COLUMN_URI, "no_integrity", COLUMN_FILE_NAME_HINT, _DATA, COLUMN_MIME_TYPE,
			"destination", COLUMN_VISIBILITY, COLUMN_STATUS, "numfailed", "method", COLUMN_LAST_MODIFICATION,
			COLUMN_NOTIFICATION_PACKAGE, "notificationclass", "notificationextras", COLUMN_COOKIE_DATA,
			COLUMN_USER_AGENT, COLUMN_REFERER, COLUMN_TOTAL_BYTES, COLUMN_CURRENT_BYTES, "etag", "deleted",
			COLUMN_IS_PUBLIC_API, "allowed_network_types", "allow_roaming", COLUMN_TITLE, COLUMN_DESCRIPTION,
			"bypass_recommended_size_limit", "control", COLUMN_HEADERS };

	public static final int VISIBILITY_HIDDEN = 2;

	public static final int STATUS_PENDING = 190;
	public static final int STATUS_RUNNING = 192;
	public static final int STATUS_SUCCESS = 200;
	public static final int STATUS_FILE_ALREADY_EXISTS_ERROR = 488;
	public static final int STATUS_FILE_ERROR = 492;
	public static final int STATUS_UNHANDLED_HTTP_CODE = 494;
	public static final int STATUS_HTTP_DATA_ERROR = 495;

	private Downloads() {
	}

	public static boolean isStatusInformational(int status) {
		return status >= 100 && status < 200;
	}

	public static boolean isStatusSuccess(int status) {
		return status >= 200 && status < 300;
	}

	public static boolean isStatusError(int status) {
		return status >= 400 && status < 600;
	}
}
