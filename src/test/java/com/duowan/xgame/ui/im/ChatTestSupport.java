package com.duowan.xgame.ui.im;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.im.emoji.EmojiEditText;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import unnamed.AppContext;
import unnamed.LoginController;
import unnamed.UserInfo2;
import unnamed.UserSession;

/**
 * The steps the chat tests share: start the app, log in as the stand-in's "tester", and type and
 * send in a chat's input bar.
 */
public final class ChatTestSupport {
    private ChatTestSupport() {
    }

    /**
     * Launches the app and logs in; returns the main activity.
     */
    public static MainActivity launchLoggedIn(AppLauncher app) throws Exception {
        app.launch(3000);
        MainActivity main = app.find(MainActivity.class);
        // as the account login screen does: the guest's session ends first
        AppContext.login.get(LoginController.class).logout();
        UserInfo2.loginWithYY("tester", "tester123");
        if (!AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserSession.isLoggedIn() && !UserSession.isAnonymous();
            }
        }, 15000)) {
            throw new AssertionError("login did not finish");
        }
        return main;
    }

    /**
     * Types text into the chat's input bar and taps send.
     */
    public static void typeAndSend(Activity chat, String text) {
        EmojiEditText edit = (EmojiEditText) chat.findViewById(R.id.im_input_edit);
        edit.setText(text);
        View send = chat.findViewById(R.id.im_input_btn_send);
        send.performClick();
    }

    public static boolean waitUntil(Callable<Boolean> condition) throws Exception {
        return AppLauncher.waitUntil(condition, 15000);
    }
}
