// A stand-in for the app server's HTTP side (the real one can't be had): a plain HTTP server on the
// loopback address that answers the update check ("androidMoreUpdateReq?json=..") with the newest
// version it was given, and serves the in-app web pages (app/*.html) it was given. The app builds
// these URLs from the "__last_valid_server_address" setting and port 10181 (UrlBuilder).
//
// By hand: java ... com.duowan.xgame.stub.AppHttpStub [port]   (10181 by default)
package com.duowan.xgame.stub;

import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppHttpStub {
    public static final int DEFAULT_PORT = 10181;

    private final int port;
    private final Map<String, String> pages = new ConcurrentHashMap<String, String>();
    private volatile String update;
    private ServerSocket serverSocket;

    public AppHttpStub(int port) {
        this.port = port;
    }

    /**
     * The newest version the update check reports.
     */
    public AppHttpStub setNewestVersion(int versionCode, String versionName, String description, String apkUrl) {
        JsonObject json = new JsonObject();
        json.addProperty("versionCode", versionCode);
        json.addProperty("versionName", versionName);
        json.addProperty("description", description);
        json.addProperty("apkUrl", apkUrl);
        update = json.toString();
        return this;
    }

    /**
     * A page served under path, e.g. "app/lv.html".
     */
    public AppHttpStub putPage(String path, String html) {
        pages.put(path.startsWith("/") ? path : "/" + path, html);
        return this;
    }

    public synchronized AppHttpStub start() throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                accept();
            }
        }, "AppHttpStub-" + port);
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public int getPort() {
        return serverSocket != null ? serverSocket.getLocalPort() : port;
    }

    public synchronized void stop() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException e) {
                // already closed
            }
            serverSocket = null;
        }
    }

    private void accept() {
        ServerSocket server = serverSocket;
        while (server != null && !server.isClosed()) {
            try {
                final Socket socket = server.accept();
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(socket);
                    }
                }, "AppHttpStub-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = in.readLine();
            String line;
            while ((line = in.readLine()) != null && line.length() > 0) {
                // headers are not needed
            }
            if (requestLine == null) {
                return;
            }
            String[] parts = requestLine.split(" ");
            String target = parts.length > 1 ? parts[1] : "/";
            int query = target.indexOf('?');
            String path = query < 0 ? target : target.substring(0, query);
            if (path.equals("/androidMoreUpdateReq")) {
                if (update == null) {
                    reply(socket, 404, "text/plain", "no update information");
                } else {
                    JsonObject res = new JsonObject();
                    res.addProperty("jsondata", update);
                    reply(socket, 200, "application/json", res.toString());
                }
            } else if (pages.containsKey(path)) {
                reply(socket, 200, "text/html", pages.get(path));
            } else {
                reply(socket, 404, "text/plain", "not found: " + path);
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private static void reply(Socket socket, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : " Not Found") + "\r\n"
                + "Content-Type: " + type + "; charset=utf-8\r\n"
                + "Content-Length: " + bytes.length + "\r\n"
                + "Connection: close\r\n\r\n";
        OutputStream out = socket.getOutputStream();
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    public static void main(String[] args) throws Exception {
        AppHttpStub stub = new AppHttpStub(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
        System.out.println("AppHttpStub listening on 127.0.0.1:" + stub.getPort());
        Thread.currentThread().join();
    }
}
