/*
 * Reads images from the device's external media store, newest first by date taken, and turns them
 * into path lists or per-folder summaries. queryImages builds the cursor, and the path and folder
 * queries walk it and close it. Folder lists start with a recent_image entry, which
 * queryBucketPaths maps back to the newest 100 images and localizeBucketName turns into display
 * text.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.duowan.xgame.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageQuery {
	public static class AlbumFolder {
		/**
		 * Number of images seen in the folder; each new folder starts at 1.
		 */
		public int count;
		public String name;
		/**
		 * Path of the first image met for the folder, which is its newest by date taken.
		 */
		public String path;

		public AlbumFolder(String name, String path, int count) {
			this.path = path;
			this.name = name;
			this.count = count;
		}

		public AlbumFolder(String name, String path) {
			this(name, path, 1);
		}
	}

	public static Cursor queryImages(Context context, String where, String[] args, int limit) {
		Uri uri;
		// A positive limit is added as a limit query parameter on the content URI, while zero or
		// less queries with no limit.
		if (limit > 0) {
			Uri.Builder builder = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon();
			builder.appendQueryParameter("limit", String.valueOf(limit));
			uri = builder.build();
		} else {
			uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		}

		// Reads only the id, bucket name and file path columns; the resolver may return a null
		// cursor.
		return context.getContentResolver().query(uri, new String[]{"_id", "bucket_display_name", "_data"}, where, args, "datetaken DESC");
	}

	public static List<String> queryImagePaths(Context context, String where, String[] args, int limit) {
		List<String> paths = new ArrayList();
		Cursor cursor = queryImages(context, where, args, limit);
		// A null cursor, or one with no rows, gives an empty list.
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				int dirIndex = cursor.getColumnIndex("_data");
				do {
					paths.add(cursor.getString(dirIndex));
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return paths;
	}

	public static List<String> queryBucketPaths(Context context, String bucketName) {
		// An empty name or recent_image means the newest 100 images; any other name is matched
		// exactly against the bucket column with no limit.
		if (TextUtils.isEmpty(bucketName) || bucketName.equals("recent_image")) {
			return queryImagePaths(context, null, null, 100);
		}
		return queryImagePaths(context, "bucket_display_name = ?", new String[]{bucketName}, -1);
	}

	public static List<AlbumFolder> queryFolders(Context context, int limit) {
		return queryFolderList(context, null, null, limit);
	}

	public static List<AlbumFolder> queryFolderList(Context context, String where, String[] args, int limit) {
		List<AlbumFolder> albums = new ArrayList();
		Cursor cursor = queryImages(context, where, args, limit);
		// The first row seeds both the recent_image entry and the first real folder.
		if (cursor != null && cursor.moveToFirst()) {
			int colIndex1 = cursor.getColumnIndex("bucket_display_name");
			int colIndex2 = cursor.getColumnIndex("_data");
			String name = cursor.getString(colIndex1);
			String path = cursor.getString(colIndex2);
			// The recent entry's count is the row count capped at 100, which matches the limit in
			// queryBucketPaths: 250 rows give 100, and 40 rows give 40.
			int folderSize = cursor.getCount() <= 100 ? cursor.getCount() : 100;
			albums.add(new AlbumFolder("recent_image", path, folderSize));
			// Holds one folder per bucket name, so later rows only bump that folder's count and
			// the list keeps first-seen order.
			Map<String, AlbumFolder> map = new HashMap();
			AlbumFolder folder = new AlbumFolder(name, path);
			albums.add(folder);
			map.put(name, folder);
			while (cursor.moveToNext()) {
				name = cursor.getString(colIndex1);
				path = cursor.getString(colIndex2);
				if (map.containsKey(name)) {
					AlbumFolder temp = map.get(name);
					temp.count++;
				} else {
					AlbumFolder f;
					f = new AlbumFolder(name, path);
					// Camera folder goes right after the recent images entry
					if (name.equals("Camera")) {
						albums.add(1, f);
					} else {
						albums.add(f);
					}
					map.put(name, f);
				}
			}
		}
		// Closed whether or not the cursor had rows.
		if (cursor != null) {
			cursor.close();
		}
		return albums;
	}

	/**
	 * Maps Camera, ScreenCapture or Screenshots, and recent_image to localized strings and returns
	 * any other name unchanged; bucketName must not be null.
	 */
	public static String localizeBucketName(Context context, String bucketName) {
		if (bucketName.equals("Camera")) {
			bucketName = context.getString(R.string.personal_albumn);
		} else if (bucketName.equals("ScreenCapture") || bucketName.equals("Screenshots")) {
			bucketName = context.getString(R.string.screen_shot);
		} else if (bucketName.equals("recent_image")) {
			bucketName = context.getString(R.string.recent_image);
		}
		return bucketName;
	}
}
