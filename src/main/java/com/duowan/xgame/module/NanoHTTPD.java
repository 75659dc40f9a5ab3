/*
 * Reads each request line and its headers by hand, splits the query into decoded parameters,
 * passes them to serve() and writes a text/plain answer with Content-Length, so the connection can
 * carry further requests. openConnections tracks live sockets so that stop() can close them before
 * it waits for the accept thread. An h object answers one request per a() call and signals that
 * its connection is finished by throwing a SocketException.
 */
package com.duowan.xgame.module;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.HttpAcceptLoop;

/**
 * A small HTTP server for the debug tools: one accept thread (HttpAcceptLoop) and one thread per
 * connection (HttpSessionTask), keep-alive, GET with query parameters. It listens on the loopback
 * address. Subclasses answer each request in serve().
 */
public abstract class NanoHTTPD {

    /**
     * Runs the work of one connection.
     */
    public interface AsyncRunner {
        /**
         * Each call carries one connection's work; the default runner starts a new daemon thread
         * per call.
         */
        void exec(Runnable code);
    }

    /**
     * Keeps the temporary files of one connection; these requests have no bodies to keep.
     */
    public interface l {
        /**
         * Called in a finally after every request, whether it succeeded or failed.
         */
        void clear();
    }

    public interface m {
        l a();
    }

    private final int port;
    public ServerSocket serverSocket;
    /**
     * Public and replaceable; the constructor installs the thread-per-call runner.
     */
    public AsyncRunner asyncRunner;
    private final m tempFileManagerFactory;
    /**
     * Every access locks this set's own monitor.
     */
    private final Set<Socket> openConnections = new HashSet<Socket>();
    private Thread acceptThread;

    public NanoHTTPD(int port) {
        this.port = port;
        this.asyncRunner = new AsyncRunner() {
            // Only feeds thread names: #1, #2, and so on.
            private long count;

            @Override
            public void exec(Runnable code) {
                Thread t = new Thread(code, "NanoHttpd Request Processor (#" + (++count) + ")");
                t.setDaemon(true);
                t.start();
            }
        };
        this.tempFileManagerFactory = new m() {
            @Override
            public l a() {
                return new l() {
                    @Override
                    public void clear() {
                    }
                };
            }
        };
    }

    /**
     * Answers one request: the status code, and the text sent back as text/plain.
     */
    protected abstract int serve(String method, String uri, Map<String, String> params, Map<String, String> headers,
                                 InetAddress remote, StringBuilder reply);

    /**
     * Binds to loopback only, so other devices cannot connect; port 0 lets the system pick one,
     * which getListeningPort then reports.
     */
    public void start() throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        acceptThread = new Thread(new HttpAcceptLoop(this), "NanoHttpd Main Listener");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    /**
     * Closing the listening socket makes any blocked accept() throw; then every tracked connection
     * is closed and the accept thread is joined with no timeout.
     */
    public void stop() {
        a(serverSocket);
        synchronized (openConnections) {
            for (Socket s : new HashSet<Socket>(openConnections)) {
                c(s);
            }
            openConnections.clear();
        }
        if (acceptThread != null) {
            try {
                acceptThread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and stop returns without waiting further.
                Thread.currentThread().interrupt();
            }
        }
    }

    public int getListeningPort() {
        // Gives -1 before start(); once the socket is closed, it still reports the port it was
        // bound to.
        return serverSocket != null ? serverSocket.getLocalPort() : -1;
    }

    /**
     * Only adds the socket to the set that stop() closes.
     */
    public void handleSocket(Socket socket) {
        synchronized (openConnections) {
            openConnections.add(socket);
        }
    }

    public void b(Socket socket) {
        synchronized (openConnections) {
            openConnections.remove(socket);
        }
    }

    public static m b(NanoHTTPD server) {
        return server.tempFileManagerFactory;
    }

    /**
     * Closes quietly: null is skipped and an IOException is swallowed.
     */
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // closing anyway
            }
        }
    }

    public static void c(Socket socket) {
        a(socket);
    }

    /**
     * One connection: a() reads and answers one request.
     */
    public class h {
        private final l tempFileManager;
        private final BufferedReader in;
        private final OutputStream out;
        private final InetAddress remote;

        public h(l tempFileManager, InputStream in, OutputStream out, InetAddress remote) {
            this.tempFileManager = tempFileManager;
            // Uses the platform default charset. The reader buffers ahead, so every request of one
            // connection must go through this same object.
            this.in = new BufferedReader(new InputStreamReader(in));
            this.out = out;
            this.remote = remote;
        }

        public void a() throws IOException {
            try {
                String line;
                try {
                    line = in.readLine();
                } catch (IOException e) {
                    line = null;
                }
                if (line == null) {
                    // Reached at end of stream or after a read error.
                    throw new SocketException("NanoHttpd Shutdown");
                }
                // Example: "GET /stat?id=7 HTTP/1.1" gives method GET and uri "/stat?id=7"; the
                // version token is ignored.
                String[] parts = line.trim().split(" ");
                if (parts.length < 2) {
                    send(400, "bad request line", false);
                    return;
                }
                Map<String, String> headers = new HashMap<String, String>();
                // Reads up to the blank line; names are lower-cased, a repeated header keeps its
                // last value, and lines without a colon past the first character are skipped.
                while ((line = in.readLine()) != null && line.length() > 0) {
                    int colon = line.indexOf(':');
                    if (colon > 0) {
                        headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
                    }
                }
                String uri = parts[1];
                Map<String, String> params = new HashMap<String, String>();
                int q = uri.indexOf('?');
                if (q >= 0) {
                    decodeParams(uri.substring(q + 1), params);
                    uri = uri.substring(0, q);
                }
                StringBuilder reply = new StringBuilder();
                // The path is decoded by URLDecoder, so '+' in it also becomes a space.
                int status = serve(parts[0].toUpperCase(Locale.US), decode(uri), params, headers, remote, reply);
                // Stays open unless the client sent Connection: close, in any case.
                boolean keepAlive = !"close".equalsIgnoreCase(headers.get("connection"));
                send(status, reply.toString(), keepAlive);
                if (!keepAlive) {
                    // Thrown only after the reply is flushed, so the client gets its answer first.
                    throw new SocketException("NanoHttpd Shutdown");
                }
            } finally {
                tempFileManager.clear();
            }
        }

        private void send(int status, String text, boolean keepAlive) throws IOException {
            // Content-Length counts UTF-8 bytes, not chars: "é" is one char but two bytes.
            byte[] data = text.getBytes("UTF-8");
            // Only 200, 403 and 404 get their own phrase; any other status, such as 500, is
            // labelled Bad Request.
            String head = "HTTP/1.1 " + status + " " + (status == 200 ? "OK" : status == 403 ? "Forbidden" : status == 404 ? "Not Found" : "Bad Request") + "\r\n"
                    + "Content-Type: text/plain; charset=utf-8\r\n"
                    + "Content-Length: " + data.length + "\r\n"
                    + "Connection: " + (keepAlive ? "keep-alive" : "close") + "\r\n\r\n";
            out.write(head.getBytes("UTF-8"));
            out.write(data);
            out.flush();
        }
    }

    private static void decodeParams(String query, Map<String, String> params) {
        // Example: "a=1&b=x%20y&flag&&" gives a=1, b="x y", flag=""; empty pairs are skipped and a
        // repeated name keeps its last value.
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq >= 0) {
                // Splits at the first '=', so "a=b=c" gives a="b=c".
                params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            } else if (pair.length() > 0) {
                params.put(decode(pair), "");
            }
        }
    }

    private static String decode(String s) {
        try {
            // A malformed escape such as "%zz" makes URLDecoder throw IllegalArgumentException;
            // the raw text is then kept unchanged.
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
