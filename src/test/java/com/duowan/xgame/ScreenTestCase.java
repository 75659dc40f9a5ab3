package com.duowan.xgame;

import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;
import com.duowan.xgame.stub.HttpStub;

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
