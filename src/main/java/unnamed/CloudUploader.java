/*
 * Building it registers the module with the http service and creates the two worker threads.
 * uploadFile checks the file and hashes it on the caller's thread, then posts send to the upload
 * thread. download builds an UploadRequest and posts fetch to the download thread. Both workers
 * report back through the request's own callbacks on their threads. A failed step ends the upload
 * in onFail, or deletes the partly written download.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * File transfers over HTTP. An upload goes to the storage server in the 2 MiB chunks of a
 * ChunkedUpload, under the MD5 of the file: each chunk is PUT to bs2/key?part=index, then
 * bs2/key?complete=count&ext=ext is POSTed. A download is an UploadRequest fetched with GET into
 * its file. Uploads and downloads each run one after another on a thread of their own.
 */
public class CloudUploader extends BaseModule implements FileUploader {
    /**
     * Used as both the connect and the read timeout, in milliseconds: 15 seconds each.
     */
    private static final int TIMEOUT = 15000;

    /**
     * Each thread gets its own id, so uploads and downloads never share a thread.
     */
    private final int uploadThreadId = TaskScheduler.allocThreadId();
    private final int downloadThreadId = TaskScheduler.allocThreadId();

    public CloudUploader() {
        AppServiceNames.http.register(this);
        TaskScheduler.getInstance().createThread(uploadThreadId, "Http Upload Thread");
        TaskScheduler.getInstance().createThread(downloadThreadId, "Http Download Thread");
    }

    @Override
    public void uploadFile(String path, MediaCallbacks.SnapshotCallback callback, int source, String ext) {
        File file = new File(path);
        // A missing path or a directory fails at once, on the caller's thread, with the base URL
        // for the source and an empty string.
        if (!file.isFile()) {
            Logger.error(this, "upload file not exist : " + path);
            callback.onResult(false, CdnUrls.baseUrlFor(source), "");
            return;
        }
        // The digest is computed here, before posting, so the caller waits for the whole file to
        // be read.
        final ChunkedUpload upload = new ChunkedUpload(file, FileMd5.Md5Hasher.digestFile(file), callback, source, ext);
        TaskScheduler.getInstance().post(uploadThreadId, new Runnable() {
            @Override
            public void run() {
                send(upload);
            }
        });
    }

    /**
     * Fetches url into the file at path, telling listener (may be null) how far it got.
     */
    public void download(String url, String path, DownloadCallback callback, MediaCallbacks.ProgressCallback listener) {
        final UploadRequest request;
        try {
            // If the constructor cannot create the target file, the callback is told of failure
            // with the path and no request is sent.
            request = new UploadRequest(url, path, callback, listener);
        } catch (IOException e) {
            Logger.error(this, "cannot create " + path + " : " + e);
            callback.onResult(false, path);
            return;
        }
        TaskScheduler.getInstance().post(downloadThreadId, new Runnable() {
            @Override
            public void run() {
                fetch(request);
            }
        });
    }

    void send(ChunkedUpload upload) {
        // Every part and the completion go to this same base URL.
        String url = UrlBuilder.buildUrl("bs2/" + upload.getKey());
        try {
            byte[] chunk;
            // blockIndex is raised only after its PUT has returned, so a failed PUT leaves the
            // loop without counting. Counting from 0, three parts sent give complete=3 below.
            while ((chunk = upload.readChunk()) != null) {
                upload.logPhase("part " + upload.blockIndex);
                request("PUT", url + "?part=" + upload.blockIndex, chunk);
                upload.blockIndex++;
            }
            upload.logPhase("complete");
            // A null fileKey becomes an empty string. The same ext is sent URL-encoded and passed,
            // along with the POST's answer text, to setData.
            String ext = upload.fileKey == null ? "" : upload.fileKey;
            upload.setData(request("POST", url + "?complete=" + upload.blockIndex + "&ext=" + URLEncoder.encode(ext, "UTF-8"), new byte[0]), ext);
            // Any IOException from any part or from the completion, including a status outside the
            // 2xx range, ends the upload in onFail.
            upload.onSuccess();
        } catch (IOException e) {
            Logger.error(this, "upload " + upload.getKey() + " failed : " + e);
            upload.onFail();
        }
    }

    /**
     * Writes body with the given method and returns the answer text. Fixed-length streaming sends
     * body.length as the length, which is 0 for the empty completion POST.
     */
    private String request(String method, String url, byte[] body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setRequestMethod(method);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            // Only statuses from 200 to 299 pass; 404 / 100 is 4, so it throws with the status in
            // the message.
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException(method + " " + url + " answered " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            try {
                StringBuilder answer = new StringBuilder();
                byte[] buffer = new byte[1024];
                int count;
                // Reads until the stream ends and decodes each block it reads as UTF-8.
                while ((count = in.read(buffer)) > 0) {
                    answer.append(new String(buffer, 0, count, "UTF-8"));
                }
                return answer.toString();
            } finally {
                in.close();
            }
        } finally {
            // disconnect runs even when writing, the status check or reading throws.
            conn.disconnect();
        }
    }

    void fetch(UploadRequest request) {
        boolean ok = false;
        HttpURLConnection conn = null;
        try {
            // For a download, the request's key is the URL to fetch.
            conn = (HttpURLConnection) new URL(request.getKey()).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("GET " + request.getKey() + " answered " + conn.getResponseCode());
            }
            // getContentLength returns -1 when the server sends no length, and that -1 reaches the
            // listener as total.
            int total = conn.getContentLength();
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(request.getFile());
            try {
                byte[] buffer = new byte[8192];
                int done = 0;
                int count;
                // Cancellation is checked before each read, so a cancelled request stops before
                // its next block.
                while (!request.isCancelled() && (count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                    done += count;
                    if (request.getListener() != null) {
                        request.getListener().onProgress(done, total);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // A download that reached the end but was cancelled on the way still counts as failed.
            ok = !request.isCancelled();
        } catch (IOException e) {
            Logger.error(this, "download " + request.getKey() + " failed : " + e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // On failure or cancellation the partly written file is deleted. The callback is then
        // told, with the path, on the download thread in either case.
        if (!ok) {
            request.getFile().delete();
        }
        request.getCallback().onResult(ok, request.getPath());
    }
}
