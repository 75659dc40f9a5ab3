/*
 * Uploads a local file in fixed-size parts over one socket connection, then asks the server to
 * assemble them. MuiltUploadFileTask runs on an AsyncTask thread: it reads the file buffer by
 * buffer, sends each chunk through send, reports progress up to 99, posts the completion request
 * and disconnects. handleResult then reports either 100 or the error on the main thread. send
 * writes a hand-built request and fails on any status outside 2xx.
 */
package com.zalsaza.bs2.task;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Calendar;

import unnamed.DebugLog;
import unnamed.HttpResponse;
import unnamed.HttpResult;
import unnamed.SmartDnsConnector;
import unnamed.StorageCredential;
import unnamed.TaskParams;
import unnamed.UploadCallback;
import unnamed.UploadException;
import unnamed.UrlBuilder;

/**
 * Uploads a file to the storage server over a raw socket: every buffersize bytes of it are PUT to
 * /bs2/<fileName>?part=<i>, then /bs2/<fileName>?complete=<count>&ext=<mime> is POSTed. The
 * listener hears the start, the progress in percent, the server's answer to the completion and the
 * end. The server is the host UrlBuilder names.
 */
public class UploadImplyTask extends SmartDnsConnector {
    private final UploadCallback listener;

    public UploadImplyTask(StorageCredential credential, UploadCallback listener) {
        super(credential);
        this.listener = listener;
        this.host = Uri.parse(UrlBuilder.buildUrl("")).getHost();
    }

    /**
     * Writes the header block, then exactly length bytes of body, and reads one response;
     * Content-Length is set to length so the server stops at the body's end. A status such as 404
     * gives 404 / 100 = 4, not 2, and throws.
     */
    HttpResponse send(String method, String uri, byte[] body, int length) throws Exception {
        ensureConnected();
        httpClient.reset();
        httpClient.setUri(uri);
        httpClient.setMethod(method);
        httpClient.setHeader("Host", host);
        httpClient.setHeader("Date", dateFormat.format(Calendar.getInstance().getTime()));
        httpClient.setHeader("Authorization", credential.getToken());
        httpClient.setHeader("Content-Length", String.valueOf(length));
        OutputStream out = socket.getOutputStream();
        out.write(httpClient.toString().getBytes());
        out.write(body, 0, length);
        out.flush();
        HttpResponse res = new HttpResponse();
        res.read(socket.getInputStream());
        if (res.getStatusCode() / 100 != 2) {
            throw new IOException(method + " " + uri + " answered " + res.getStatusLine());
        }
        return res;
    }

    public class MuiltUploadFileTask extends GenericTask {

        @Override
        protected UploadException doInBackground(TaskParams... params) {
            listener.onBeginOfTask();
            listener.onProgress(0);
            InputStream in = null;
            try {
                TaskParams param = params[0];
                String path = param.getString("path");
                String uri = "/bs2/" + Uri.encode(param.getString("fileName"), "/");
                String mime = param.getString("mime");
                // buffersize sets the part size; with 0 the loop below sends nothing and only the
                // completion request goes out.
                byte[] buffer = new byte[param.getInt("buffersize")];
                long total = new java.io.File(path).length();
                long done = 0;
                int part = 0;
                in = new FileInputStream(path);
                int count;
                // read fills the buffer unless the file ends, so every part except the last is
                // full. A 10-byte file with buffersize 4 goes out as parts 0, 1 and 2 of 4, 4 and
                // 2 bytes, followed by complete=3.
                while ((count = read(in, buffer)) > 0) {
                    DebugLog.logInfo("upload part " + part + " of " + uri);
                    send("PUT", uri + "?part=" + part, buffer, count);
                    part++;
                    done += count;
                    // Progress tops out at 99 until handleResult reports 100. Math.max avoids
                    // dividing by zero on an empty file, and long arithmetic keeps done * 99 from
                    // overflowing. For example, 3 MB of 4 MB gives 74.
                    listener.onProgress((int) (done * 99 / Math.max(total, 1)));
                }
                HttpResponse res = send("POST", uri + "?complete=" + part + "&ext=" + URLEncoder.encode(mime == null ? "" : mime, "UTF-8"), new byte[0], 0);
                listener.onResult(new HttpResult(res));
                return new UploadException(0);
            } catch (Exception e) {
                return new UploadException(e);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        // nothing more to read
                    }
                }
                // Runs on success and on failure alike, so the connection is closed on both paths.
                disconnect();
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            handleResult((UploadException) result);
        }

        @Override
        protected void handleResult(UploadException result) {
            // Error code 0 marks success, as set at the end of doInBackground.
            if (result.getErrorCode() != 0) {
                listener.onError(result);
            } else {
                listener.onProgress(100);
            }
            listener.onEndOfTask();
        }
    }

    private static int read(InputStream in, byte[] buffer) throws IOException {
        int filled = 0;
        int n;
        while (filled < buffer.length && (n = in.read(buffer, filled, buffer.length - filled)) > 0) {
            filled += n;
        }
        return filled;
    }
}
