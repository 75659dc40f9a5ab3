package com.duowan.xgame;

import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;
import com.duowan.xgame.stub.HttpStub;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;

/**
 * What a screen test runs against: fresh settings, the app-server stand-in with its store, the
 * HTTP stand-in when the test starts it, and the app.
 */
public abstract class ScreenTestCase {
    protected AppServerStore store;
    protected AppServerStub server;
    protected HttpStub http;
    protected AppLauncher app;

    @Before
    public void startStandIns() throws Exception {
        DSetting.reload(0);
        store = new AppServerStore();
        server = AppLauncher.startServer(store);
        app = new AppLauncher();
    }

    /** Starts the HTTP stand-in (storage, update, up-token) and points xgame.http.port at it. */
    protected void startHttp() throws Exception {
        http = new HttpStub().start(0);
        System.setProperty("xgame.http.port", String.valueOf(http.getPort()));
    }

    /** A file another user's app uploaded to the HTTP stand-in's storage under the key, in one part. */
    protected void uploaded(String key, String ext, byte[] data) throws Exception {
        send("PUT", key + "?part=0", data);
        send("POST", key + "?complete=1&ext=" + ext, new byte[0]);
    }

    private void send(String method, String path, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(http.baseUrl() + "bs2/" + path).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        out.write(body);
        out.close();
        if (c.getResponseCode() != 200) {
            throw new IOException(method + " " + path + ": " + c.getResponseCode());
        }
    }

    @After
    public void stopStandIns() {
        app.finishAll();
        server.stop();
        if (http != null) {
            http.stop();
            System.clearProperty("xgame.http.port");
        }
    }
}
