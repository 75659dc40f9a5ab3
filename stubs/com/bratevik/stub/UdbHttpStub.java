// A stand-in for the UDB account server's HTTP login with QQ (the real one can't be had): a plain
// HTTP server on the loopback address. GET /udb/qqlogin?appid=..&access_token=..&openid=.. answers
// {"rescode":0,"yyuid":..,"passport":"qq_<openid>","token":..,"logintype":1}, the token being one
// the signal stand-in (SignalServerStub) takes for that passport; a request without appid, token or
// openid gets {"rescode":1,..}. The app finds it through the setting "xgame.udb" (its address, e.g.
// http://127.0.0.1:18502). By hand: java ... com.bratevik.stub.UdbHttpStub [port]
package com.bratevik.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UdbHttpStub {
    public static final int DEFAULT_PORT = 18502;
    static final int QQ_LOGIN_TYPE = 1;

    private final Map<String, Integer> yyuidByOpenId = new HashMap<String, Integer>();
    private int nextYyuid = 60001;
    private HttpServer server;

    public synchronized UdbHttpStub start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/udb/qqlogin", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, qqLogin(query(exchange.getRequestURI().getRawQuery())));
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

    /** The address to put in the setting "xgame.udb". */
    public String address() {
        return "http://127.0.0.1:" + getPort();
    }

    synchronized String qqLogin(Map<String, String> q) {
        String appId = q.get("appid");
        String token = q.get("access_token");
        String openId = q.get("openid");
        if (empty(appId) || empty(token) || empty(openId)) {
            return "{\"rescode\":1,\"description\":\"missing appid, access_token or openid\"}";
        }
        Integer yyuid = yyuidByOpenId.get(openId);
        if (yyuid == null) {
            yyuid = nextYyuid++;
            yyuidByOpenId.put(openId, yyuid);
        }
        String passport = "qq_" + openId;
        String loginToken = SignalServerStub.issueThirdPartyToken(passport, yyuid);
        return "{\"rescode\":0,\"yyuid\":" + yyuid + ",\"passport\":\"" + passport + "\",\"token\":\"" + loginToken
                + "\",\"logintype\":" + QQ_LOGIN_TYPE + "}";
    }

    private static boolean empty(String s) {
        return s == null || s.length() == 0;
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<String, String>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws Exception {
        UdbHttpStub stub = new UdbHttpStub().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("UDB stand-in on " + stub.address());
        Thread.currentThread().join();
    }
}
