package com.duowan.xgame.ui.im;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.ui.im.emoji.EmojiEditText;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import unnamed.AppContext;
import unnamed.DbUtils;
import unnamed.EventBinder;
import unnamed.EventBus;
import unnamed.LoginController;
import unnamed.UserInfo2;
import unnamed.UserSession;

/**
 * The steps the chat tests share: start the app, log in as the stand-in's "tester", type and send
 * in a chat's input bar, find and tap views, and the device's photo library.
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
        if (!loginTester()) {
            throw new AssertionError("login did not finish");
        }
        return main;
    }

    /** Hears the app tell its modules which user database it has switched to. */
    public static class DbSwitch {
        volatile JDb told;

        @FwEventAnnotation(event = "E_DataCenter_UserDBChanged_After")
        public void onSwitched(EventBus.EventMessage message) {
            told = message.firstArg(JDb.class);
        }
    }

    /**
     * Logs the guest out and "tester" in, as the account login screen does, and waits until an
     * account (not the guest) is logged in, the app has switched to its database and has told its
     * modules so: the data center opens the database at once but tells them in a task it posts,
     * and they then drop the chats loaded before.
     */
    public static boolean loginTester() throws Exception {
        final DbSwitch dbSwitch = new DbSwitch();
        EventBinder.bind(dbSwitch);
        try {
            AppContext.login.get(LoginController.class).logout();
            UserInfo2.loginWithYY("tester", "tester123");
            return waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    JDb db = DbUtils.getUserDb();
                    return UserSession.isLoggedIn() && !UserSession.isAnonymous() && !UserSession.isNotLogin() && db != null
                            && DbUtils.getUserDbName(UserSession.getUid()).equals(db.getDatabaseName()) && dbSwitch.told == db;
                }
            });
        } finally {
            EventBinder.unbind(dbSwitch);
        }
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
        return AppLauncher.waitUntil(condition, 30000);
    }

    /** Taps the main screen's tab at index (2 is the message tab) and lets the pages slide to it. */
    public static void tapTab(MainActivity main, final int index) throws Exception {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        ((ViewGroup) main.findViewById(R.id.am_indicator)).getChildAt(index).dispatchTouchEvent(down);
        down.recycle();
        final View pages = main.findViewById(R.id.am_pager);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // frame by frame, as drawing would advance them
                pages.computeScroll();
                return pages.getScrollX() == index * pages.getWidth();
            }
        });
    }

    /** The first shown view of the type in the tree. */
    public static View find(View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the first text view in the tree that shows the text. */
    public static boolean clickText(View view, String text) {
        TextView found = findText(view, text);
        return found != null && found.performClick();
    }

    /** The first text view in the tree that shows the text. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The device's photo library: one picture, at {@link #photo}, in the camera bucket. */
    public static class Photos extends ContentProvider {
        public static String photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "bucket_display_name", "_data"});
            cursor.addRow(new Object[] {1L, "Camera", photo});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
