package com.duowan.xgame.ui.game;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import unnamed.ActivityStarter;
import unnamed.UserInfo2;
import unnamed.UserSession;

/**
 * The app started from its launcher against the app-server stand-in holding store, with the
 * signal stand-in's account "tester" logged in; used by the gift, game and search tests.
 */
public final class StoreSession {
    public final AppServerStore store = new AppServerStore();
    public AppServerStub server;
    public AppLauncher app;
    public MainActivity main;
    public long uid;

    public StoreSession start() throws Exception {
        server = AppLauncher.startServer(store);
        DSetting.reload(0);
        app = new AppLauncher();
        app.launch(3000);
        main = app.find(MainActivity.class);
        UserInfo2.loginWithYY("tester", "tester123");
        assertTrue("tester logs in", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserSession.isLoggedIn();
            }
        }, 30000));
        uid = UserSession.getUid();
        return this;
    }

    public void stop() {
        if (app != null) {
            app.finishAll();
        }
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Starts a screen of the app with the extras its own starters pass, and gives it once open.
     */
    public <T extends Activity> T open(Class<T> cls, Bundle extras) throws Exception {
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(main, cls, extras));
        return next(cls);
    }

    /**
     * The screen the app starts next (after a tap, say).
     */
    public <T extends Activity> T next(Class<T> cls) throws Exception {
        app.settle(2000);
        T activity = app.find(cls);
        assertTrue(cls.getSimpleName() + " opens", activity != null);
        return activity;
    }

    public static boolean waitForShownText(final Activity activity, final String text) throws Exception {
        return AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppLauncher.shownTexts(activity.getWindow().getDecorView()).contains(text);
            }
        }, 30000);
    }

    /**
     * The first shown view of the class under root, or null.
     */
    public static <V extends View> V find(View root, Class<V> cls) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
