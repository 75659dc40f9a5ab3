package com.duowan.xgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.xgame.module.net.NetClient;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as Android would under Robolectric: starts it from the launcher intent the
 * manifest declares and builds every activity the app then starts, until none follows.
 */
public final class AppLauncher {
    private final List<ActivityController<? extends Activity>> live = new ArrayList<ActivityController<? extends Activity>>();
    private final List<Class<?>> started = new ArrayList<Class<?>>();
    private final java.util.Set<Activity> paused = new java.util.HashSet<Activity>();

    /**
     * Starts the app-server stand-in on a free loopback port and points the app's server setting
     * ("xgame.server") at it.
     */
    public static AppServerStub startServer(AppServerStore store) throws IOException {
        AppServerStub server = new AppServerStub(0, store).start();
        String hostPort = "127.0.0.1:" + server.getPort();
        System.setProperty("xgame.server", hostPort);
        NetClient.defaultAddress = InetSocketAddress.createUnresolved("127.0.0.1", server.getPort());
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the launcher activity and follows the chain; each step waits up to settleMillis of
     * app time for the next start. Returns the activity the chain rests on.
     */
    public Activity launch(long settleMillis) throws Exception {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (launcher == null) {
            throw new IllegalStateException("the manifest declares no launcher activity");
        }
        return follow(launcher, settleMillis);
    }

    /**
     * Delivers intent as Android would, then every intent started after it.
     */
    public Activity follow(Intent intent, long settleMillis) throws Exception {
        while (intent != null) {
            deliver(intent);
            intent = nextStart(settleMillis);
        }
        dropFinished(true);
        return top();
    }

    /**
     * Follows what the app starts from here on (after a tap, say), as follow does.
     */
    public Activity settle(long settleMillis) throws Exception {
        return follow(nextStart(settleMillis), settleMillis);
    }

    /**
     * The intents started so far, in order, by class.
     */
    public List<Class<?>> started() {
        return new ArrayList<Class<?>>(started);
    }

    public Activity top() {
        return live.isEmpty() ? null : live.get(live.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T find(Class<T> cls) {
        for (ActivityController<? extends Activity> c : live) {
            if (cls.isInstance(c.get())) {
                return (T) c.get();
            }
        }
        return null;
    }

    /**
     * Runs the main looper and lets the app's other threads (network, workers) work until the
     * condition holds or timeoutMillis of real time pass.
     */
    public static boolean waitUntil(Callable<Boolean> condition, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Waits until the app hands a package to the installer and returns the package's bytes (null if
     * none comes).
     */
    public static byte[] installedPackage() throws Exception {
        if (!waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(app()).peekNextStartedActivity();
                return next != null && "application/vnd.android.package-archive".equals(next.getType());
            }
        }, 30000)) {
            return null;
        }
        return Files.readAllBytes(new File(shadowOf(app()).getNextStartedActivity().getData().getPath()).toPath());
    }

    /**
     * The texts of every TextView under root that is shown.
     */
    public static List<String> shownTexts(View root) {
        List<String> out = new ArrayList<String>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Draws the activity's window into a PNG file.
     */
    public static File saveScreen(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            android.util.DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * Destroys every activity still alive, top first, as when the app's task goes away.
     */
    public void finishAll() {
        for (int i = live.size() - 1; i >= 0; i--) {
            live.get(i).get().finish();
            destroy(live.get(i));
        }
        live.clear();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app()).clearNextStartedActivities();
    }

    private void deliver(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        Class<? extends Activity> cls = Class.forName(component.getClassName(), true, AppLauncher.class.getClassLoader())
                .asSubclass(Activity.class);
        started.add(cls);
        dropFinished(false);
        int existing = indexOf(cls);
        boolean reuse = existing >= 0 && ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || app().getPackageManager().getActivityInfo(component, 0).launchMode
                == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK);
        if (reuse) {
            // The activities above the one kept are cleared, and it gets the intent.
            for (int i = live.size() - 1; i > existing; i--) {
                destroy(live.remove(i));
            }
            ActivityController<? extends Activity> kept = live.get(existing);
            kept.newIntent(intent);
            resume(kept);
        } else {
            if (!live.isEmpty() && !live.get(live.size() - 1).get().isFinishing()) {
                pause(live.get(live.size() - 1));
            }
            live.add(Robolectric.buildActivity(cls, intent).setup());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStart(long settleMillis) {
        long waited = 0;
        while (true) {
            Intent peeked = shadowOf(app()).peekNextStartedActivity();
            if (peeked != null && peeked.getComponent() == null) {
                // An intent for another app (the package installer, say) is left for the test to take.
                return null;
            }
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null || waited >= settleMillis) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            waited += 100;
        }
    }

    private int indexOf(Class<?> cls) {
        for (int i = 0; i < live.size(); i++) {
            if (live.get(i).get().getClass() == cls) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Activities that finished are destroyed; with resumeTop, the one then on top is resumed.
     */
    private void dropFinished(boolean resumeTop) {
        boolean dropped = false;
        for (int i = live.size() - 1; i >= 0; i--) {
            if (live.get(i).get().isFinishing()) {
                destroy(live.remove(i));
                dropped = true;
            }
        }
        if (dropped && resumeTop && !live.isEmpty()) {
            resume(live.get(live.size() - 1));
        }
    }

    private void pause(ActivityController<? extends Activity> controller) {
        if (paused.add(controller.get())) {
            controller.pause();
        }
    }

    private void resume(ActivityController<? extends Activity> controller) {
        if (paused.remove(controller.get())) {
            controller.resume();
        }
    }

    private void destroy(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        if (!activity.isDestroyed()) {
            pause(controller);
            controller.stop().destroy();
        }
        paused.remove(activity);
    }
}
