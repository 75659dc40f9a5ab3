// A stand-in for the media storage server (the real one can't be had): a plain HTTP server on the
// loopback address that keeps files in memory. An upload PUTs each part to /bs2/<key>?part=<n>,
// then POSTs /bs2/<key>?complete=<count>&ext=<ext>, which joins the parts and answers
// {"key":"<key>","size":<bytes>}; GET /bs2/<key> gives the file back; POST /bs2/<key>?snapshot=png
// answers 200 when the key is stored, else 404. The app reaches it through the setting
// "__last_valid_server_address" (the host; the port is 10181). By hand: java ... StorageServerStub [port]
package com.duowan.xgame.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class StorageServerStub {
    public static final int DEFAULT_PORT = 10181;

    private final Map<String, TreeMap<Integer, byte[]>> parts = new HashMap<String, TreeMap<Integer, byte[]>>();
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    private HttpServer server;

    public synchronized StorageServerStub start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/bs2/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The file stored under key, or null. */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    public synchronized int fileCount() {
        return files.size();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring("/bs2/".length());
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        byte[] body = read(exchange.getRequestBody());
        int code = 200;
        byte[] answer = new byte[0];
        synchronized (this) {
            if ("PUT".equals(method) && q.containsKey("part")) {
                TreeMap<Integer, byte[]> p = parts.get(key);
                if (p == null) {
                    p = new TreeMap<Integer, byte[]>();
                    parts.put(key, p);
                }
                p.put(Integer.parseInt(q.get("part")), body);
            } else if ("POST".equals(method) && q.containsKey("complete")) {
                TreeMap<Integer, byte[]> p = parts.remove(key);
                int count = Integer.parseInt(q.get("complete"));
                if (p == null ? count != 0 : p.size() != count) {
                    code = 400;
                } else {
                    ByteArrayOutputStream whole = new ByteArrayOutputStream();
                    if (p != null) {
                        for (byte[] b : p.values()) {
                            whole.write(b);
                        }
                    }
                    files.put(key, whole.toByteArray());
                    answer = ("{\"key\":\"" + key + "\",\"size\":" + whole.size() + "}").getBytes("UTF-8");
                }
            } else if ("POST".equals(method) && q.containsKey("snapshot")) {
                code = files.containsKey(key) ? 200 : 404;
            } else if ("GET".equals(method)) {
                byte[] f = files.get(key);
                if (f == null) {
                    code = 404;
                } else {
                    answer = f;
                }
            } else {
                code = 405;
            }
        }
        exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<String, String>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                q.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        return q;
    }

    public static void main(String[] args) throws IOException {
        StorageServerStub stub = new StorageServerStub().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("storage stand-in on 127.0.0.1:" + stub.getPort());
    }
}
