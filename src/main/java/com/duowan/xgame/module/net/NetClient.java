/*
 * Keeps one TCP link to the app server on a daemon worker thread and matches replies to requests
 * by seq. send writes at once while connected, or queues the frame in outbox, which loop flushes
 * right after each connect. Requests awaiting a reply sit in pending until a frame with the same
 * seq arrives or their timer removes them. The link state (socket, output, server lists, index,
 * generation, backoff) is changed under lock, and each start bumps generation so a superseded loop
 * thread quits at its next check. A failed connect moves to the next server and waits with a delay
 * that doubles up to 10 s.
 */
package com.duowan.xgame.module.net;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The TCP link to the app server. Every packet is one frame: a 4-byte length of what follows, then
 * the header {type (PType), sub type (SP), seq, result} and the ProtoBody bytes; numbers are
 * big-endian. A reply carries the seq of its request; pushes carry seq 0.
 *
 * The server comes from the setting "xgame.server" (host:port, a system property), default
 * 127.0.0.1:18501; "xgame.server.test" names the test server and falls back to the same.
 */
public class NetClient {

    /**
     * Server_Test points at the xgame.server.test setting; Server_Official drops any explicit list
     * so the dispatch or default address applies.
     */
    public enum Server {
        Server_Official, Server_Test
    }

    /**
     * Used whenever an address string carries no port of its own.
     */
    public static final int DEFAULT_PORT = 18501;
    /**
     * Bytes of header counted in the length word: 1 type + 1 sub type + 4 seq + 4 result = 10.
     */
    public static final int HEADER_SIZE = 10;
    /**
     * 16 × 1024 × 1024 = 16,777,216 bytes; a length word above this or below the header size ends
     * the link as a broken stream.
     */
    public static final int MAX_FRAME_SIZE = 16 * 1024 * 1024;

    /**
     * Read once when the class loads; a property set later does not change it.
     */
    public static InetSocketAddress defaultAddress = addressSetting("xgame.server", "127.0.0.1:" + DEFAULT_PORT);
    /**
     * Set on each successful connect from the remote IP and the target port; closeSocket does not
     * clear it.
     */
    public static volatile InetSocketAddress serverAddress;
    public static volatile String serverHost;

    /**
     * What NetClient hands on: every frame that arrives, request replies and timeouts.
     */
    public interface Listener {
        /**
         * Called on the worker thread once a connect succeeds and the outbox has been flushed.
         */
        void onConnected();

        /**
         * Called on the worker thread after the read loop ends, whether by end of stream, a read
         * error or a socket closed from elsewhere.
         */
        void onDisconnected();

        /**
         * A frame read from the server; request is the sent frame it answers, or null for a push.
         */
        void onFrame(Frame frame, Frame request);

        /**
         * Called on the timer thread; by then the request is already gone from pending and from
         * outbox.
         */
        void onTimeout(Frame request);
    }

    /**
     * type and subType are kept as signed bytes; use type() and subType() for their 0 to 255
     * values.
     */
    public static final class Frame {
        public byte type;
        public byte subType;
        public int seq;
        public int result;
        public byte[] body;

        public Frame() {
        }

        public Frame(int type, int subType, int seq, int result, byte[] body) {
            this.type = (byte) type;
            this.subType = (byte) subType;
            this.seq = seq;
            this.result = result;
            this.body = body;
        }

        public int type() {
            // Masking turns a stored byte of -1 into 255.
            return type & 0xff;
        }

        public int subType() {
            return subType & 0xff;
        }

        public void write(DataOutputStream out) throws IOException {
            // A null body is sent as zero bytes, so its length word is exactly 10.
            byte[] data = body != null ? body : new byte[0];
            out.writeInt(HEADER_SIZE + data.length);
            out.writeByte(type);
            out.writeByte(subType);
            out.writeInt(seq);
            out.writeInt(result);
            out.write(data);
            out.flush();
        }

        /**
         * Reads one frame; null at the end of the stream.
         */
        public static Frame read(DataInputStream in) throws IOException {
            int length;
            try {
                // End of stream before a length word counts as a clean close; end of stream inside
                // a frame surfaces from readByte or readFully as an IOException.
                length = in.readInt();
            } catch (EOFException e) {
                return null;
            }
            if (length < HEADER_SIZE || length > MAX_FRAME_SIZE) {
                throw new IOException("bad frame length " + length);
            }
            Frame frame = new Frame();
            frame.type = in.readByte();
            frame.subType = in.readByte();
            frame.seq = in.readInt();
            frame.result = in.readInt();
            // Body size is the length word minus the header, e.g. a length of 14 gives a 4-byte
            // body.
            frame.body = new byte[length - HEADER_SIZE];
            in.readFully(frame.body);
            return frame;
        }

        @Override
        public String toString() {
            return "Frame{" + type() + "/" + subType() + " seq=" + seq + " result=" + result
                    + " body=" + (body != null ? body.length : 0) + "}";
        }
    }

    /**
     * Ties a sent request to its timeout task, so the reply path can cancel the timer and the
     * timer can check that the entry is still this one.
     */
    private static final class Pending {
        final Frame request;
        ScheduledFuture<?> timeout;

        Pending(Frame request) {
            this.request = request;
        }
    }

    /**
     * Guards socket, output, outbox, servers, dispatchServers, serverIndex, worker, generation,
     * reconnectDelay and the writes to running.
     */
    private static final Object lock = new Object();
    private static final AtomicInteger seq = new AtomicInteger(0);
    /**
     * A concurrent map because senders, the worker and the timer all touch it without holding
     * lock.
     */
    private static final Map<Integer, Pending> pending = new ConcurrentHashMap<Integer, Pending>();
    /**
     * Frames waiting for a link, oldest first; guarded by lock.
     */
    private static final LinkedList<Frame> outbox = new LinkedList<Frame>();
    /**
     * One daemon thread runs every request timeout, so it never keeps the process alive.
     */
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "NetClient-timer");
            t.setDaemon(true);
            return t;
        }
    });

    private static volatile Listener listener;
    /**
     * An explicit list from connect or setServer; null means serverList() decides.
     */
    private static List<InetSocketAddress> servers;
    private static List<InetSocketAddress> dispatchServers;
    /**
     * Grows on each failed connect and is taken modulo the list size, so attempts cycle through
     * the servers.
     */
    private static int serverIndex;
    private static Thread worker;
    private static Socket socket;
    private static DataOutputStream output;
    private static volatile boolean running;
    /**
     * Bumped by each start; a loop whose gen differs from it stops.
     */
    private static int generation;
    private static long reconnectDelay = 1000L;

    /**
     * The system property wins; when it is missing, blank or without a host, def is parsed
     * instead.
     */
    static InetSocketAddress addressSetting(String key, String def) {
        InetSocketAddress address = parseAddress(System.getProperty(key), null);
        return address != null ? address : parseAddress(def, null);
    }

    static InetSocketAddress parseAddress(String text, String port) {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        String host = text.trim();
        int p = DEFAULT_PORT;
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            p = Integer.parseInt(host.substring(colon + 1).trim());
            host = host.substring(0, colon);
        }
        if (port != null && port.trim().length() > 0) {
            p = Integer.parseInt(port.trim());
        }
        return InetSocketAddress.createUnresolved(host, p);
    }

    public static void setListener(Listener l) {
        listener = l;
    }

    public static int nextSeq() {
        // Never returns 0 or a negative, so a seq cannot look like a push: past Integer.MAX_VALUE
        // the counter wraps to MIN_VALUE, is reset to 1, and the call returns 2.
        int next = seq.incrementAndGet();
        if (next <= 0) {
            seq.compareAndSet(next, 1);
            next = seq.incrementAndGet();
        }
        return next;
    }

    public static boolean isConnected() {
        synchronized (lock) {
            // output is non-null only between a successful connect and the next closeSocket.
            return output != null;
        }
    }

    /**
     * Starts the link to the current server list; it reconnects until stop().
     */
    public static void start() {
        synchronized (lock) {
            // Does nothing while a loop is already running, so send and useServers may call it
            // freely.
            if (running) {
                return;
            }
            running = true;
            final int gen = ++generation;
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    loop(gen);
                }
            }, "NetClient");
            worker.setDaemon(true);
            worker.start();
        }
    }

    public static void stop() {
        synchronized (lock) {
            // Closing the socket ends a blocked read, and the interrupt cuts short the pause,
            // after which the loop sees running false and ends. Entries in pending are kept, so
            // their timers still fire onTimeout.
            running = false;
            closeSocket();
            if (worker != null) {
                worker.interrupt();
                worker = null;
            }
            outbox.clear();
        }
    }

    /**
     * Points the link at host:port (a null or empty port keeps the default port) and reconnects.
     */
    public static void connect(String host, String port) {
        // Returns without any change when host is null or blank.
        InetSocketAddress address = parseAddress(host, port);
        if (address == null) {
            return;
        }
        useServers(Collections.singletonList(address));
    }

    public static void setServer(Server server) {
        if (server == Server.Server_Test) {
            // When the test property is unset, the default address is used again, passed back
            // through its host:port form.
            useServers(Collections.singletonList(addressSetting("xgame.server.test", hostPort(defaultAddress))));
        } else {
            useServers(null);
        }
    }

    /**
     * Sets the servers handed out by the dispatch service ("host:port" each); null drops them and
     * the default address is used again.
     */
    public static void setDispatchServerList(List<String> list) {
        // Null or blank entries are dropped, a bad port throws, and a list with nothing usable
        // counts as null.
        List<InetSocketAddress> parsed = null;
        if (list != null) {
            parsed = new ArrayList<InetSocketAddress>();
            for (String s : list) {
                InetSocketAddress address = parseAddress(s, null);
                if (address != null) {
                    parsed.add(address);
                }
            }
            if (parsed.isEmpty()) {
                parsed = null;
            }
        }
        synchronized (lock) {
            dispatchServers = parsed;
            // Only drops a live link when no explicit list overrides the dispatch servers, so the
            // loop reconnects starting from the first new entry. Otherwise the list is just stored
            // for the next connect attempt.
            if (parsed != null && servers == null && output != null) {
                serverIndex = 0;
                closeSocket();
            }
        }
    }

    /**
     * Joins the entries as "[a, b]"; a null list gives "[]" and a null entry prints as null.
     */
    public static String serverListToString(List<String> list) {
        if (list == null) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(list.get(i));
        }
        return sb.append("]").toString();
    }

    private static List<InetSocketAddress> serverList() {
        synchronized (lock) {
            // Falls back to a one-element list of the default address when no dispatch list is
            // set.
            return dispatchServers != null ? dispatchServers : Collections.singletonList(defaultAddress);
        }
    }

    private static String hostPort(InetSocketAddress address) {
        // getHostString returns the host as given and does no name lookup.
        return address.getHostString() + ":" + address.getPort();
    }

    /**
     * A null list means the dispatch servers, else the default address.
     */
    private static void useServers(List<InetSocketAddress> list) {
        synchronized (lock) {
            // Closing the socket ends the current read, so the loop's next attempt takes entry 0
            // of the new list; start launches the loop if it has stopped.
            servers = list;
            serverIndex = 0;
            closeSocket();
        }
        start();
    }

    /**
     * Sends a frame. A request that awaits its reply is kept until the reply comes or, with a
     * timeout above 0, until the timeout. Frames sent while the link is down wait for the next
     * connect.
     */
    public static void send(Frame frame, boolean awaitReply, long timeout) {
        final Pending p = new Pending(frame);
        if (awaitReply) {
            // Registered before the write, so a reply that arrives at once can still find its
            // request.
            pending.put(frame.seq, p);
        }
        if (awaitReply && timeout > 0) {
            p.timeout = timer.schedule(new Runnable() {
                @Override
                public void run() {
                    // remove(seq, p) only succeeds if this very entry is still in place, so a
                    // timer firing after the reply does nothing.
                    if (pending.remove(p.request.seq, p)) {
                        synchronized (lock) {
                            // Also pulls it from the outbox so a request that never went out is
                            // not sent after its timeout.
                            outbox.remove(p.request);
                        }
                        Listener l = listener;
                        if (l != null) {
                            l.onTimeout(p.request);
                        }
                    }
                }
            }, timeout, TimeUnit.MILLISECONDS);
        }
        synchronized (lock) {
            // A failed write has already closed the link, so the frame is queued and goes out
            // after the next connect.
            if (output == null || !write(frame)) {
                outbox.add(frame);
            }
        }
        // Makes sure a loop exists to connect and later flush the outbox.
        start();
    }

    /**
     * Called under lock.
     */
    private static boolean write(Frame frame) {
        try {
            frame.write(output);
            return true;
        } catch (IOException e) {
            // Closing here also makes the reader in loop fail, which leads to a reconnect.
            closeSocket();
            return false;
        }
    }

    private static void closeSocket() {
        // output is cleared first; that null is how isConnected and send tell the link is down.
        // Every caller holds lock.
        output = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
            socket = null;
        }
    }

    private static boolean current(int gen) {
        synchronized (lock) {
            // True only while running and no newer start has replaced this loop's generation.
            return running && gen == generation;
        }
    }

    private static void loop(int gen) {
        while (current(gen)) {
            InetSocketAddress target;
            synchronized (lock) {
                // An explicit list takes precedence over the dispatch list or the default.
                List<InetSocketAddress> list = servers != null ? servers : serverList();
                // The modulo keeps the index in range when the list shrinks, e.g. index 3 on a
                // 2-entry list picks entry 1.
                target = list.get(serverIndex % list.size());
            }
            Socket s = new Socket();
            DataInputStream in;
            try {
                // A resolved address is built on each attempt, so a name lookup happens here;
                // 10000 ms is the connect timeout.
                s.connect(new InetSocketAddress(target.getHostString(), target.getPort()), 10000);
                s.setTcpNoDelay(true);
                in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
                synchronized (lock) {
                    // Checked again after the blocking connect: if stop or a newer start ran
                    // meanwhile, this socket is dropped and the thread ends.
                    if (!running || gen != generation) {
                        s.close();
                        return;
                    }
                    socket = s;
                    output = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
                    serverAddress = new InetSocketAddress(s.getInetAddress(), target.getPort());
                    serverHost = target.getHostString();
                    // A success resets the backoff, so the next wait starts at 1 s again.
                    reconnectDelay = 1000L;
                    Iterator<Frame> it = outbox.iterator();
                    // Queued frames go out in order; a failed write clears output and stops the
                    // flush, leaving that frame and the later ones queued.
                    while (output != null && it.hasNext()) {
                        if (write(it.next())) {
                            it.remove();
                        }
                    }
                }
            } catch (IOException e) {
                try {
                    s.close();
                } catch (IOException ignored) {
                    // nothing to close
                }
                synchronized (lock) {
                    // A failed attempt moves on to the next server before waiting.
                    serverIndex++;
                }
                if (!pause(gen)) {
                    return;
                }
                continue;
            }
            // The listener is read into a local, so a concurrent setListener(null) cannot clear it
            // between the check and the call.
            Listener l = listener;
            if (l != null) {
                l.onConnected();
            }
            try {
                Frame frame;
                while ((frame = Frame.read(in)) != null) {
                    // seq 0 marks a push and is never looked up. A reply whose request already
                    // timed out finds no entry and is handed on with a null request, like a push.
                    Pending p = frame.seq != 0 ? pending.remove(frame.seq) : null;
                    if (p != null && p.timeout != null) {
                        // If the timer task is already running, its remove(seq, p) fails because
                        // the entry is gone, so an answered request never also times out.
                        p.timeout.cancel(false);
                    }
                    l = listener;
                    if (l != null) {
                        l.onFrame(frame, p != null ? p.request : null);
                    }
                }
            } catch (IOException e) {
                // link lost: reconnect below
            }
            synchronized (lock) {
                // Only clears the shared socket while it is still this one; a write failure, stop
                // or a server change may already have cleared it.
                if (socket == s) {
                    closeSocket();
                }
            }
            l = listener;
            if (l != null) {
                l.onDisconnected();
            }
            if (!pause(gen)) {
                return;
            }
        }
    }

    private static boolean pause(int gen) {
        long delay;
        synchronized (lock) {
            delay = reconnectDelay;
            // The waits run 1 s, 2 s, 4 s, 8 s, then 10 s each until a connect succeeds.
            reconnectDelay = Math.min(reconnectDelay * 2, 10000L);
        }
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            // An interrupt from stop ends the sleep early; whether to go on still depends on
            // running and the generation.
            return current(gen);
        }
        return current(gen);
    }
}
