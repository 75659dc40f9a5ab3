// A stand-in for the app's HTTP servers (the real ones can't be had): one plain HTTP server on the
// loopback address, port 10181 by default, that keeps everything in memory and answers from what it
// holds and what it was sent.
//   GET  androidMoreUpdateReq?json=<AndroidMoreUpdateReq>  the update check: {"jsondata":"<UpdateResult>"}
//        from the version held for the request's key (setVersion), with its patch from an older
//        version when one is held (setPatch: patchUrl, patchFrom); 404 when none is held
//   PUT  bs2/<key>?part=<i>, POST bs2/<key>?complete=<n>&ext=<ext>  a chunked upload: the parts are
//        joined and stored under key; the answer is the stored file's URL
//   POST bs2/<key>?snapshot=png  200 when key is stored, else 404
//   GET  bs2/<key>  a stored file
//   GET  uptokenReq?json=<ProtoBody>  upload tokens for the buckets asked, with the app key and
//        secret (ProtoBody JSON); POST / (multipart, the token uploader's form upload) takes a file
//        under a token issued here or by the app server stand-in (UploadTokens), stores it under
//        its MD5 and answers {"hash","key",x: params}
//   GET  dispatch  {"iplist":[app servers],"sid":n}, a new sid each time
//   POST ip.php (body dns=<host>)  HTTP-DNS: the host resolves to this server's loopback address
//   GET  app/config.json  the app's settings: {"splash":{jump,secs,imgs}} with the splash ad held
//        (setSplash), its pictures stored and named by URL; 404 while none is held
// The app reaches it through UrlBuilder: the host of the setting "__last_valid_server_address" (in
// the "config" preferences; while unset, the host of the "xgame.server" setting, 127.0.0.1) and the
// port of the setting "xgame.http.port" (a system property, 10181 by default); the dispatch list
// through "xgame.dispatch" = http://127.0.0.1:10181/dispatch.
// By hand: java ... com.duowan.xgame.stub.HttpStub [port] [app server host:port]
package com.duowan.xgame.stub;

import com.duowan.xgame.module.net.NetClient;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import protocol.AndroidMoreUpdateReq;
import protocol.ProtoBody;
import protocol.Result;

public class HttpStub {
    public static final int DEFAULT_PORT = 10181;

    private static final class Version {
        int versionCode;
        String versionName;
        String description;
        String apkKey;
        int patchFrom;
        String patchKey;
    }

    private static final class Splash {
        String jump;
        long secs;
        List<String> imgs = new ArrayList<String>();
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, TreeMap<Integer, byte[]>> parts = new HashMap<String, TreeMap<Integer, byte[]>>();
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    private final Map<String, Version> versions = new HashMap<String, Version>();
    private final List<String> appServers = new ArrayList<String>();
    private Splash splash;
    private long nextSid = 1;
    private ServerSocket server;

    public HttpStub() {
        appServers.add("127.0.0.1:" + NetClient.DEFAULT_PORT);
    }

    public synchronized HttpStub start(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        final ServerSocket listening = server;
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!listening.isClosed()) {
                    try {
                        final Socket socket = listening.accept();
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(socket);
                            }
                        }, "HttpStub-conn");
                        t.setDaemon(true);
                        t.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        }, "HttpStub-" + port);
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException e) {
                // already closed
            }
            server = null;
        }
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public String baseUrl() {
        return "http://" + server.getInetAddress().getHostAddress() + ":" + getPort() + "/";
    }

    /**
     * The newest version the update check answers for the app key; apk (may be null) is stored
     * and its URL handed out as the full package.
     */
    public synchronized void setVersion(String key, int versionCode, String versionName, String description, byte[] apk) {
        Version v = new Version();
        v.versionCode = versionCode;
        v.versionName = versionName;
        v.description = description;
        if (apk != null) {
            v.apkKey = md5(apk);
            files.put(v.apkKey, apk);
        }
        versions.put(key, v);
    }

    /**
     * A patch that turns version from into the version held for the app key (setVersion first); it
     * is stored and the update check hands out its URL beside the full package.
     */
    public synchronized void setPatch(String key, int from, byte[] patch) {
        Version v = versions.get(key);
        v.patchFrom = from;
        v.patchKey = md5(patch);
        files.put(v.patchKey, patch);
    }

    /**
     * The splash ad the app's settings name: the pictures (the splash picture, then the activity
     * logo if given) are stored and handed out by URL; jump is the link a tap opens, secs how long
     * it shows.
     */
    public synchronized void setSplash(String jump, long secs, byte[]... pictures) {
        splash = new Splash();
        splash.jump = jump;
        splash.secs = secs;
        for (byte[] picture : pictures) {
            String key = md5(picture);
            files.put(key, picture);
            splash.imgs.add(key);
        }
    }

    /**
     * The app servers ("host:port") the dispatch list names.
     */
    public synchronized void setAppServers(String... servers) {
        appServers.clear();
        appServers.addAll(Arrays.asList(servers));
    }

    /** The file stored under key, or null. */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    /**
     * One request per connection: request line, headers, a body of Content-Length bytes or in
     * chunks; the answer closes the connection.
     */
    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            String[] request = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<String, String>();
            String line;
            while ((line = readLine(in)).length() > 0) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
                }
            }
            byte[] body = readBody(in, headers);
            String method = request[0];
            String target = request.length > 1 ? request[1] : "/";
            int mark = target.indexOf('?');
            String path = (mark < 0 ? target : target.substring(0, mark)).substring(1);
            Map<String, String> q = query(mark < 0 ? null : target.substring(mark + 1));
            Reply reply;
            synchronized (this) {
                if (path.startsWith("bs2/")) {
                    reply = storage(method, path.substring(4), q, body);
                } else if (path.equals("androidMoreUpdateReq")) {
                    reply = update(q.get("json"));
                } else if (path.equals("uptokenReq")) {
                    reply = upTokens(q.get("json"));
                } else if (path.isEmpty() && "POST".equals(method)) {
                    reply = formUpload(headers.get("content-type"), body);
                } else if (path.equals("app/config.json")) {
                    reply = config();
                } else if (path.equals("dispatch")) {
                    reply = dispatch();
                } else if (path.equals("ip.php")) {
                    reply = resolve(query(new String(body, "UTF-8")).get("dns"));
                } else {
                    reply = new Reply(404, "");
                }
            }
            StringBuilder head = new StringBuilder();
            head.append("HTTP/1.1 ").append(reply.code).append(reply.code / 100 == 2 ? " OK" : " Error").append("\r\n");
            head.append("Content-Type: ").append(reply.type).append("\r\n");
            if (reply.reqId != null) {
                head.append("X-Reqid: ").append(reply.reqId).append("\r\n");
            }
            head.append("Content-Length: ").append(reply.body.length).append("\r\n");
            head.append("Connection: close\r\n\r\n");
            OutputStream out = socket.getOutputStream();
            out.write(head.toString().getBytes("ISO-8859-1"));
            out.write(reply.body);
            out.flush();
        } catch (Exception e) {
            // the client went away or sent no request
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            int size;
            while ((size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0) {
                copy(in, out, size);
                readLine(in);
            }
            readLine(in);
        } else if (headers.containsKey("content-length")) {
            copy(in, out, Integer.parseInt(headers.get("content-length")));
        }
        return out.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream out, int count) throws IOException {
        byte[] buffer = new byte[8192];
        while (count > 0) {
            int n = in.read(buffer, 0, Math.min(buffer.length, count));
            if (n < 0) {
                throw new IOException("request ended early");
            }
            out.write(buffer, 0, n);
            count -= n;
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        if (c < 0 && sb.length() == 0) {
            throw new IOException("connection closed");
        }
        return sb.toString();
    }

    private static final class Reply {
        final int code;
        final byte[] body;
        String type = "application/json; charset=utf-8";
        String reqId;

        Reply(int code, byte[] body) {
            this.code = code;
            this.body = body;
        }

        Reply(int code, String text) throws UnsupportedEncodingException {
            this(code, text.getBytes("UTF-8"));
        }
    }

    private Reply storage(String method, String key, Map<String, String> q, byte[] body) throws IOException {
        if ("PUT".equals(method) && q.containsKey("part")) {
            TreeMap<Integer, byte[]> p = parts.get(key);
            if (p == null) {
                p = new TreeMap<Integer, byte[]>();
                parts.put(key, p);
            }
            p.put(Integer.parseInt(q.get("part")), body);
            return new Reply(200, "");
        }
        if ("POST".equals(method) && q.containsKey("complete")) {
            TreeMap<Integer, byte[]> p = parts.remove(key);
            int count = Integer.parseInt(q.get("complete"));
            if (p == null ? count != 0 : p.size() != count || p.lastKey() != count - 1) {
                return new Reply(400, "parts missing");
            }
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            if (p != null) {
                for (byte[] b : p.values()) {
                    whole.write(b);
                }
            }
            files.put(key, whole.toByteArray());
            Reply r = new Reply(200, baseUrl() + "bs2/" + key);
            r.type = "text/plain; charset=utf-8";
            return r;
        }
        if ("POST".equals(method) && q.containsKey("snapshot")) {
            return new Reply(files.containsKey(key) ? 200 : 404, "");
        }
        if ("GET".equals(method)) {
            byte[] f = files.get(key);
            if (f == null) {
                return new Reply(404, "");
            }
            Reply r = new Reply(200, f);
            r.type = "application/octet-stream";
            return r;
        }
        return new Reply(405, "");
    }

    private Reply update(String json) throws IOException {
        AndroidMoreUpdateReq req = gson.fromJson(json, AndroidMoreUpdateReq.class);
        Version v = req == null ? null : versions.get(req.key);
        if (v == null) {
            return new Reply(404, "");
        }
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("versionCode", v.versionCode);
        result.put("versionName", v.versionName);
        result.put("description", v.description);
        if (v.apkKey != null) {
            result.put("apkUrl", baseUrl() + "bs2/" + v.apkKey);
        }
        if (v.patchKey != null) {
            result.put("patchUrl", baseUrl() + "bs2/" + v.patchKey);
            result.put("patchFrom", v.patchFrom);
        }
        Map<String, String> res = new LinkedHashMap<String, String>();
        res.put("jsondata", gson.toJson(result));
        return new Reply(200, gson.toJson(res));
    }

    private Reply upTokens(String json) throws IOException {
        ProtoBody req = gson.fromJson(json, ProtoBody.class);
        if (req == null || req.uptokenReq == null) {
            return new Reply(400, "");
        }
        ProtoBody answer = new ProtoBody.Builder().result(new Result.Builder().success(true).build())
                .uptokenRes(UploadTokens.issue(req.uptokenReq)).build();
        return new Reply(200, gson.toJson(answer));
    }

    private Reply formUpload(String contentType, byte[] body) throws IOException {
        Map<String, byte[]> fields = multipart(contentType, body);
        byte[] token = fields.get("token");
        byte[] file = fields.get("file");
        Reply r;
        if (token == null || !UploadTokens.isIssued(new String(token, "UTF-8"))) {
            r = new Reply(401, "{\"error\":\"expired token\"}");
        } else if (file == null) {
            r = new Reply(400, "{\"error\":\"file not specified\"}");
        } else {
            String hash = md5(file);
            files.put(hash, file);
            Map<String, String> answer = new LinkedHashMap<String, String>();
            answer.put("hash", hash);
            answer.put("key", fields.containsKey("key") ? new String(fields.get("key"), "UTF-8") : hash);
            for (Map.Entry<String, byte[]> f : fields.entrySet()) {
                if (f.getKey().startsWith("x:")) {
                    answer.put(f.getKey(), new String(f.getValue(), "UTF-8"));
                }
            }
            r = new Reply(200, gson.toJson(answer));
        }
        r.reqId = Long.toHexString(random.nextLong());
        return r;
    }

    private Reply config() throws IOException {
        if (splash == null) {
            return new Reply(404, "");
        }
        List<String> imgs = new ArrayList<String>();
        for (String key : splash.imgs) {
            imgs.add(baseUrl() + "bs2/" + key);
        }
        Map<String, Object> s = new LinkedHashMap<String, Object>();
        s.put("jump", splash.jump);
        s.put("secs", splash.secs);
        s.put("imgs", imgs);
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("splash", s);
        return new Reply(200, gson.toJson(answer));
    }

    private Reply dispatch() throws IOException {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("iplist", new ArrayList<String>(appServers));
        answer.put("sid", nextSid++);
        return new Reply(200, gson.toJson(answer));
    }

    private Reply resolve(String host) throws IOException {
        if (host == null || host.isEmpty()) {
            return new Reply(400, "");
        }
        Map<String, Object> isp = new LinkedHashMap<String, Object>();
        isp.put("user_isp", "");
        isp.put("dns_isp", "ISP_UNKNWON");
        Map<String, Object> results = new LinkedHashMap<String, Object>();
        results.put("result", isp);
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("status", 1);
        answer.put("message", Arrays.asList(server.getInetAddress().getHostAddress()));
        answer.put("results", results);
        return new Reply(200, gson.toJson(answer));
    }

    /**
     * The fields of a multipart/form-data body by name.
     */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) throws IOException {
        Map<String, byte[]> fields = new HashMap<String, byte[]>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) {
            return fields;
        }
        byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "").trim()).getBytes("ISO-8859-1");
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes("ISO-8859-1"), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, "UTF-8");
            int n = headers.indexOf("name=\"");
            if (n >= 0) {
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                fields.put(name, Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
        return fields;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<String, String>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    public static void main(String[] args) throws IOException {
        HttpStub stub = new HttpStub().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        if (args.length > 1) {
            stub.setAppServers(args[1]);
        }
        System.out.println("HTTP stand-in on " + stub.baseUrl());
    }
}
