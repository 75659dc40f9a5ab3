// A stand-in for the pay service that authorises paid gifts (the real one can't be had): a plain HTTP
// server on the loopback address. POST /auth?order=<id> answers the authorisation of that order as
// JSON ({"success":true,"callbackAddr":"<this server>/pay","urlType":"gift","urlKey":"<id>",...});
// POST /pay?data=<Base64 of the form "confirm=..&urlType=..&deductSettings=..&urlKey=<id>">&t=7&ver=..
// answers {"code":0,"info":"unpaid"}: nothing is ever paid, unless setPaid(true) was called (a test's
// own call), after which the order is marked paid and the answer is {"code":1,"info":"paid"}. The app
// server stand-in learns of paid orders through AppServerStore.setPayGate(this).
// By hand: java ... com.duowan.xgame.stub.PayServerStub [port]
package com.duowan.xgame.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PayServerStub implements AppServerStore.PayGate {
    private final Set<String> paidOrders = new HashSet<String>();
    private boolean paying = false;
    private HttpServer server;

    public synchronized PayServerStub start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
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

    /** From now on, every order the app asks about gets paid (true), or stays unpaid (false). */
    public synchronized void setPaid(boolean paid) {
        paying = paid;
    }

    @Override
    public String authUrl(String orderId) {
        return base() + "/auth?order=" + orderId;
    }

    @Override
    public synchronized boolean isPaid(String orderId) {
        return paidOrders.contains(orderId);
    }

    private String base() {
        return "http://127.0.0.1:" + getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        InputStream body = exchange.getRequestBody();
        while (body.read() >= 0) {
            // the form travels in the query
        }
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        String answer;
        int status = 200;
        if (path.equals("/auth") && query.containsKey("order")) {
            String order = query.get("order");
            answer = "{\"success\":true,\"callbackAddr\":\"" + base() + "/pay\",\"urlType\":\"gift\",\"urlKey\":\"" + order
                    + "\",\"displayMessage\":\"Pay for order " + order + "?\",\"duowanb\":\"0\",\"commission\":\"0\",\"info\":\"\"}";
        } else if (path.equals("/pay") && query.containsKey("data")) {
            Map<String, String> form = parse(new String(Base64.getDecoder().decode(query.get("data")), StandardCharsets.UTF_8));
            String order = form.get("urlKey");
            synchronized (this) {
                if (paying && order != null) {
                    paidOrders.add(order);
                    answer = "{\"code\":1,\"info\":\"paid\"}";
                } else {
                    answer = "{\"code\":0,\"info\":\"unpaid\"}";
                }
            }
        } else {
            status = 404;
            answer = "{}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> out = new HashMap<String, String>();
        if (query == null) {
            return out;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return out;
    }

    public static void main(String[] args) throws IOException {
        PayServerStub stub = new PayServerStub().start(args.length > 0 ? Integer.parseInt(args[0]) : 18503);
        System.out.println("pay stand-in on 127.0.0.1:" + stub.getPort());
    }
}
