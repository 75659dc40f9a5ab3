// A stand-in for the app server (the real one can't be had): a plain TCP server on the loopback
// address that speaks NetClient's frame, answers every request from AppServerStore and sends the
// pushes (new messages, group and contact changes) to the connections of the users concerned.
// A connection acts for the user of its UserLoginReq, else for the stand-in's default user.
//
// By hand: java ... com.duowan.xgame.stub.AppServerStub [port] [default uid] [seed file]
// (port 18501 by default, the app's default "xgame.server" setting). Seed file lines:
//   user <uid> <nick> | group <gid> <guild|team|lobby|video|public> <owner uid> <name> |
//   member <gid> <uid> | contact <uid> <peer uid> | game <gameid> <packname> <name> |
//   present <id> <gameid> <name> <code,code,..> | coins <uid> <amount> |
//   level <guild level> <passion> <members> | banner <ad page> <image url> <link url> <title>
// (the chat hall is the public group 4000100001; the guild tab's banners are those of page 3)
package com.duowan.xgame.stub;

import com.duowan.xgame.module.net.NetClient;
import com.squareup.wire.Wire;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import protocol.GroupMemberRoler;
import protocol.GroupType;
import protocol.PType;
import protocol.ProtoBody;

public class AppServerStub {

    private final class Session implements Runnable {
        final Socket socket;
        final DataOutputStream out;
        volatile long uid;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            this.uid = defaultUid;
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                NetClient.Frame frame;
                while ((frame = NetClient.Frame.read(in)) != null) {
                    received.add(frame);
                    answer(this, frame);
                }
            } catch (IOException e) {
                // connection closed
            } finally {
                sessions.remove(this);
                close(socket);
            }
        }

        void send(NetClient.Frame frame) {
            synchronized (out) {
                try {
                    frame.write(out);
                } catch (IOException e) {
                    close(socket);
                }
            }
        }
    }

    private final AppServerStore store;
    private final int port;
    private final List<Session> sessions = new CopyOnWriteArrayList<Session>();
    private final List<NetClient.Frame> received = new CopyOnWriteArrayList<NetClient.Frame>();
    private final Wire wire = new Wire();
    private volatile long defaultUid;
    private volatile boolean answering = true;
    private ServerSocket server;

    public AppServerStub(int port, AppServerStore store) {
        this.port = port;
        this.store = store;
        store.setPusher(new AppServerStore.Pusher() {
            @Override
            public void push(long uid, ProtoBody body) {
                AppServerStub.this.push(uid, body);
            }
        });
    }

    public AppServerStore store() {
        return store;
    }

    /**
     * The user a connection acts for until it sends a UserLoginReq.
     */
    public void setDefaultUid(long uid) {
        this.defaultUid = uid;
    }

    /**
     * With false, requests are read and kept but get no answer.
     */
    public void setAnswering(boolean answering) {
        this.answering = answering;
    }

    /**
     * Every frame received so far.
     */
    public List<NetClient.Frame> received() {
        return new ArrayList<NetClient.Frame>(received);
    }

    public int connections() {
        return sessions.size();
    }

    public int getPort() {
        return server != null ? server.getLocalPort() : port;
    }

    public synchronized AppServerStub start() throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "AppServerStub");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public synchronized void stop() {
        close(server);
        for (Session s : sessions) {
            close(s.socket);
        }
        sessions.clear();
    }

    private void acceptLoop() {
        ServerSocket ss = server;
        while (!ss.isClosed()) {
            try {
                Socket socket = ss.accept();
                socket.setTcpNoDelay(true);
                Session session = new Session(socket);
                sessions.add(session);
                Thread t = new Thread(session, "AppServerStub-" + socket.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed, or one failed accept
            }
        }
    }

    private void answer(Session session, NetClient.Frame frame) {
        if (!answering) {
            return;
        }
        ProtoBody req;
        try {
            req = wire.parseFrom(frame.body, ProtoBody.class);
        } catch (IOException e) {
            return;
        }
        if (frame.type() == PType.PLogin_VALUE && frame.subType() == 0) {
            session.uid = store.loginUid(req);
        }
        AppServerStore.Reply reply = store.handle(session.uid, frame.type(), frame.subType(), req);
        if (reply != null) {
            session.send(new NetClient.Frame(frame.type(), frame.subType() + 1, frame.seq, reply.code, reply.body.toByteArray()));
        }
    }

    /**
     * Sends a push packet to every connection of uid.
     */
    public void push(long uid, ProtoBody body) {
        byte[] data = body.toByteArray();
        for (Session s : sessions) {
            if (s.uid == uid) {
                s.send(new NetClient.Frame(PType.PPush_VALUE, 0, 0, 0, data));
            }
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    static void seed(AppServerStore store, String file) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                String[] f = line.trim().split("\\s+", 5);
                if (f.length < 3 || f[0].startsWith("#")) {
                    continue;
                }
                switch (f[0]) {
                    case "user":
                        store.addUser(Long.parseLong(f[1]), f[2]);
                        break;
                    case "group":
                        store.addGroup(Long.parseLong(f[1]), f.length > 4 ? f[4] : f[1], groupType(f[2]), Long.parseLong(f[3]));
                        break;
                    case "member":
                        store.addMember(Long.parseLong(f[1]), Long.parseLong(f[2]), GroupMemberRoler.GroupMemberRoler_Member);
                        break;
                    case "contact":
                        store.addContact(Long.parseLong(f[1]), Long.parseLong(f[2]));
                        store.addContact(Long.parseLong(f[2]), Long.parseLong(f[1]));
                        break;
                    case "game":
                        store.addGame(Integer.parseInt(f[1]), f.length > 3 ? f[3] : f[2], f[2]);
                        break;
                    case "present":
                        store.addPresent(Integer.parseInt(f[1]), f[3], Integer.parseInt(f[2]), Arrays.asList(f[4].split(",")));
                        break;
                    case "coins":
                        store.setCoins(Long.parseLong(f[1]), Float.parseFloat(f[2]));
                        break;
                    case "level":
                        store.addGuildLevel(Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]));
                        break;
                    case "banner":
                        store.addBanner(Integer.parseInt(f[1]), f.length > 4 ? f[4] : f[3], f[2], f[3]);
                        break;
                    default:
                        System.err.println("seed: unknown line " + line);
                        break;
                }
            }
        } finally {
            in.close();
        }
    }

    private static GroupType groupType(String name) {
        switch (name) {
            case "guild": return GroupType.Group_Guild;
            case "lobby": return GroupType.Group_Lobby;
            case "video": return GroupType.Group_Video;
            case "public": return GroupType.Group_Public;
            default: return GroupType.Group_Team;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : NetClient.defaultAddress.getPort();
        AppServerStore store = new AppServerStore();
        AppServerStub stub = new AppServerStub(port, store);
        if (args.length > 1) {
            stub.setDefaultUid(Long.parseLong(args[1]));
        }
        if (args.length > 2) {
            seed(store, args[2]);
        }
        stub.start();
        System.out.println("app server stand-in listening on 127.0.0.1:" + stub.getPort());
        Thread.currentThread().join();
    }
}
