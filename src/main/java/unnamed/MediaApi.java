package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The media transfers as the screens and senders reach them. Uploads go to the token uploader
 * (QiniuUploader) while it is the one in use, else to the storage server (CloudUploader);
 * downloads always go over HTTP. Addresses are built from the prefix an upload reported and the
 * key it was stored under.
 */
public class MediaApi {
    private static final int SOURCE_IMAGE = 0;
    private static final int SOURCE_AUDIO = 1;
    private static final int SOURCE_VIDEO = 2;
    private static final String IMAGE_SUFFIX = "?imageView/2/w/480";
    private static final String SNAPSHOT_SUFFIX = "?vframe/png/offset/0/w/480/h/360";

    private static volatile boolean qiniuUsed = false;

    public static boolean isQiniuUsed() {
        return qiniuUsed;
    }

    public static void setQiniuUsed(boolean used) {
        qiniuUsed = used;
    }

    public static void fetchImage(String localPath, MediaCallbacks.SnapshotCallback callback) {
        if (qiniuUsed) {
            AppServiceNames.qiniu.get(MediaBackend.class).fetchImage(localPath, callback);
        } else {
            upload(localPath, callback, SOURCE_IMAGE, extOf(localPath));
        }
    }

    public static void fetchAudio(String localPath, MediaCallbacks.SnapshotCallback callback) {
        if (qiniuUsed) {
            AppServiceNames.qiniu.get(MediaBackend.class).fetchAudio(localPath, callback);
        } else {
            upload(localPath, callback, SOURCE_AUDIO, extOf(localPath));
        }
    }

    /**
     * The token uploader takes no video, so videos always go to the storage server.
     */
    public static void fetchVideo(String localPath, MediaCallbacks.SnapshotCallback callback) {
        upload(localPath, callback, SOURCE_VIDEO, extOf(localPath));
    }

    private static void upload(String localPath, MediaCallbacks.SnapshotCallback callback, int source, String ext) {
        AppServiceNames.http.get(FileUploader.class).uploadFile(localPath, callback, source, ext);
    }

    /**
     * Asks the storage server for the first frame of the uploaded video stored under hash; the
     * callback gets the image address prefix and the hash.
     */
    public static void takeSnapshot(final String hash, final MediaCallbacks.SnapshotCallback callback) {
        TaskScheduler.getInstance().post(2, new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(UrlBuilder.buildUrl("bs2/" + hash + "?snapshot=png")).openConnection();
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setFixedLengthStreamingMode(0);
                    conn.getOutputStream().close();
                    ok = conn.getResponseCode() / 100 == 2;
                } catch (Exception e) {
                    Logger.error("MediaApi", "snapshot of " + hash + " failed : " + e);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                callback.onResult(ok, CdnUrls.imageBaseUrl(), ok ? hash : "");
            }
        });
    }

    public static void downloadFile(String url, String path, DownloadCallback callback) {
        downloadWithProgress(url, path, callback, null);
    }

    public static void downloadWithProgress(String url, String path, DownloadCallback callback,
                                            MediaCallbacks.ProgressCallback progress) {
        AppServiceNames.http.get(CloudUploader.class).download(url, path, callback, progress);
    }

    /**
     * The address of the file stored under key; a missing prefix means the image CDN.
     */
    public static String buildUrl(String key, String prefix) {
        if (key == null) {
            return null;
        }
        if (key.startsWith("http://") || key.startsWith("https://") || key.startsWith("file://")) {
            return key;
        }
        return StringUtils3.concat(prefix == null || prefix.length() == 0 ? CdnUrls.imageBaseUrl() : prefix, key);
    }

    public static String imageUrl(String key, String prefix) {
        return appendImageSuffix(buildUrl(key, prefix));
    }

    public static String appendImageSuffix(String url) {
        return url == null ? null : url + IMAGE_SUFFIX;
    }

    public static String videoSnapshotUrl(String hash, String prefix) {
        String url = buildUrl(hash, prefix);
        return url == null ? null : url + SNAPSHOT_SUFFIX;
    }

    public static String buildImageUrl(String hash, String prefix) {
        return videoSnapshotUrl(hash, prefix);
    }

    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        String name = path;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        return name.substring(name.lastIndexOf('/') + 1);
    }

    private static String extOf(String path) {
        String name = getFileName(path);
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
