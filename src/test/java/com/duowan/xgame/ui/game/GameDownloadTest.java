/*
 * Downloads a game package from a local HttpServer and follows the game's button from "Download"
 * to "Play". It does not extend ScreenTestCase; a StoreSession holds the store, app and login, and
 * tearDown stops both it and the HTTP server. The test checks the installer received exactly the
 * served bytes, registers the package with Robolectric's package manager, and opens the guild
 * search. It then waits until the first screen's button reads "Play".
 */
package com.duowan.xgame.ui.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.game.view.GameDownloadControlView;
import com.duowan.xgame.ui.search.SearchGuildActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Random;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A game's package downloads from a loopback HTTP server to its end and goes to the system
 * installer; once installed, the app reports it and the game's button offers to play it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDownloadTest {
    private static final int GAME = 304;
    private static final String PACKAGE = "com.example.starraid";
    /**
     * Started in the test only after the game's URL is known, since the URL holds the server's
     * port.
     */
    private final StoreSession s = new StoreSession();
    private HttpServer http;

    @After
    public void tearDown() {
        s.stop();
        if (http != null) {
            // Zero means stop without waiting for open exchanges.
            http.stop(0);
        }
    }

    @Test
    public void downloadRunsToTheEndAndTheButtonShowsTheInstalledGame() throws Exception {
        // 300 * 1024 = 307200 bytes from a fixed seed, so every run serves the same package.
        final byte[] apk = new byte[300 * 1024];
        new Random(7).nextBytes(apk);
        // Port 0 lets the system pick a free port; the real one is read back to build the download
        // URL.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/starraid.apk", exchange -> {
            // The content length is given up front, so the client knows when the package is
            // complete.
            exchange.sendResponseHeaders(200, apk.length);
            OutputStream out = exchange.getResponseBody();
            out.write(apk);
            out.close();
        });
        http.start();
        s.store.addGame(GAME, "Star raid", PACKAGE, "1.0",
                "http://127.0.0.1:" + http.getAddress().getPort() + "/starraid.apk");
        s.start();

        Bundle extras = new Bundle();
        // "game_id" is the extra the game screen reads its game from.
        extras.putInt("game_id", GAME);
        GameInfoActivity info = s.open(GameInfoActivity.class, extras);
        assertTrue(StoreSession.waitForShownText(info, "Star raid"));
        final GameDownloadControlView button = (GameDownloadControlView) info.findViewById(R.id.agi_handle_button);
        assertEquals("Download", text(button));
        button.performClick();

        assertArrayEquals("the finished package goes to the installer", apk, AppLauncher.installedPackage());
        // Handing the package to the installer does not install it, so the button still reads
        // "Download".
        assertEquals("Download", text(button));

        PackageInfo installed = new PackageInfo();
        installed.packageName = PACKAGE;
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = PACKAGE;
        // Registering the package with Robolectric's package manager makes it look installed to
        // the app.
        shadowOf(AppLauncher.app().getPackageManager()).installPackage(installed);

        // The guild search lists the user's games, which makes the app report its installed ones.
        SearchGuildActivity guilds = s.open(SearchGuildActivity.class, new Bundle());
        assertTrue(StoreSession.waitForShownText(guilds, "Star raid"));
        assertTrue("the button offers to play the game", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Play".equals(text(button));
            }
        }, 30000));
    }

    /**
     * Reads the label inside the control view, which holds "Download" or "Play".
     */
    private static String text(GameDownloadControlView button) {
        return ((TextView) button.findViewById(R.id.vdc_text)).getText().toString();
    }
}
