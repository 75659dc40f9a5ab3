/*
 * Checks that the app reports installed packages after login and that the store turns a known
 * package into the user's game. A package is registered with Robolectric's package manager before
 * login. The test polls the store's game list for the user until it holds one game, checks that
 * game's id, then opens the game screen and waits for its button to read "Play".
 */
package com.duowan.xgame.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GameInfo;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGame;
import protocol.UserGameListReq;

import unnamed.UserSession;

/**
 * After login the app reports the device's installed packages in the background; a game the server
 * knows by its package becomes the user's game, and its button offers to play it.
 */
@RunWith(RobolectricTestRunner.class)
public class InstalledGamesReportTest extends ScreenTestCase {
    private static final int GAME = 321;
    private static final String PACKAGE = "com.example.starraid";

    @Test
    public void loginReportsAnInstalledGame() throws Exception {
        store.addGame(GAME, "Star raid", PACKAGE);
        // This game's package is not installed, so it must not become the user's game; hence the
        // size of exactly one.
        store.addGame(322, "Moon raid", "com.example.moonraid");
        PackageInfo installed = new PackageInfo();
        installed.packageName = PACKAGE;
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = PACKAGE;
        // The package is installed before login, so the report made after login can include it.
        shadowOf(AppLauncher.app().getPackageManager()).installPackage(installed);

        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        final long uid = UserSession.getUid();
        assertTrue("the installed game becomes the user's game",
                AppLauncher.waitUntil(() -> userGames(uid).size() == 1, 30000));
        // gameid is cast to int to compare it with GAME.
        assertEquals(GAME, (int) userGames(uid).get(0).gameid);

        GameInfoActivity.goGameInfo(main, GAME);
        app.settle(2000);
        GameInfoActivity info = app.find(GameInfoActivity.class);
        assertTrue(StoreSession.waitForShownText(info, "Star raid"));
        // The button label is the text view inside the game's handle button.
        final TextView button = (TextView) info.findViewById(R.id.agi_handle_button).findViewById(R.id.vdc_text);
        assertTrue("the game's button offers to play it",
                AppLauncher.waitUntil(() -> "Play".equals(button.getText().toString()), 30000));
    }

    /**
     * Asks the store directly, as if uid sent the request, and returns the games in its reply, so
     * the app's own screens are not involved.
     */
    private List<GameInfo> userGames(long uid) {
        return store.handle(uid, PType.PGame_VALUE, SPGame.PUserGameListReq_VALUE, new ProtoBody.Builder()
                .userGameListReq(new UserGameListReq.Builder().uid(uid).build()).build()).body.userGameListRes.games;
    }
}
