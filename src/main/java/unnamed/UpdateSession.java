/*
 * The UpdateController entry points do no work themselves: each posts a runnable carrying this
 * session to the scheduler's queue 1, and the package-private steps (checkUpdate, onPrepared,
 * download, fetch, startUpdate, apply, install) move the flow on. The found version and the
 * download progress live in status, which is handed to the update service at construction. The
 * current step is the handler held by dispatcher, replaced by a fresh one on each setState.
 * fetch's callback must leave the file in downloaded before startUpdate reads it.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.duowan.jni.JBsDiffTool;
import com.duowan.xgame.module.update.States;
import com.duowan.xgame.module.update.UpdateEvent;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import protocol.AndroidMoreUpdateReq;
import protocol.AndroidMoreUpdateRes;

/**
 * The update flow, one state at a time on the main thread: a check asks the server for the
 * newest version; when it is newer the user is asked (result 4 of update_event_check_update);
 * then the patch for the installed version, or else the full package, is downloaded, a patch is
 * applied, and the package is handed to the installer. The state's handler (States) decides which
 * step an event starts; a failure goes back to idle, from where the full package can be fetched.
 */
public class UpdateSession extends BaseModule implements UpdateController {
    /**
     * One Gson encodes the request and decodes both layers of the answer; Gson instances may be
     * shared across threads.
     */
    private static final Gson gson = new Gson();

    /**
     * Hands each event to the handler of the current state.
     */
    static class Dispatcher {
        /**
         * Set only through setState; dispatch throws NullPointerException if it is called while
         * this is still null.
         */
        UpdateStateHandler handler;

        void dispatch(UpdateSession session, EventHub.AppStartEvent event) {
            handler.handle(session, event);
        }
    }

    final Dispatcher dispatcher = new Dispatcher();
    /**
     * Holds versionName, versionCode, updateData and downloadProgress, set through setValue with
     * Kvo_ keys; lastCheckTime is written directly.
     */
    final UpdateStatus status = new UpdateStatus();
    /**
     * The package the full download after a failed patch is for.
     */
    String fullDownloadData;
    /**
     * Written by fetch's download callback and read by startUpdate; only the latest finished
     * download is kept, so a later fetch replaces it.
     */
    private UpdateData.DownloadInfo downloaded;

    public UpdateSession() {
        // status is registered before any of its values are seeded.
        ModuleKeys.updateService.register(this, status);
        fullDownloadData = BaseModule.context.getPackageName();
        status.setValue(UpdateStatus.Kvo_versionName, BuildUtils.getVersionName(BaseModule.context));
        try {
            // If the package lookup fails, versionCode keeps its starting value, and onPrepared
            // and download compare against that.
            status.setValue(UpdateStatus.Kvo_versionCode,
                    BaseModule.context.getPackageManager().getPackageInfo(fullDownloadData, 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(this, e);
        }
        // The flow always starts idle.
        setState(States.createHandler(States.idle));
    }

    public void setState(UpdateStateHandler handler) {
        // Only events dispatched after this reach the new handler; nothing is replayed.
        dispatcher.handler = handler;
    }

    public EventHub.AppStartEvent createEvent(UpdateEvent.Event key, Object... args) {
        return EventHub.AppStartEvent.create(this, key, args);
    }

    @Override
    public String getVersion() {
        // Empty until a check has stored a newer version.
        UpdateResult result = status.updateData;
        if (result == null) {
            return "";
        }
        // The name, plus a newline and the notes when there are any, e.g. "2.1" and "fixes" give
        // "2.1\nfixes".
        return result.description == null ? result.versionName : StringUtils3.concat(result.versionName, "\n", result.description);
    }

    /**
     * Starts a check; auto is false when the user asked for it, and only then are its results
     * other than a new version shown.
     */
    @Override
    public void setEnabled(boolean auto) {
        // Posted to queue 1 like every entry point here, so the check starts later from that
        // queue, not inside this call.
        TaskScheduler.getInstance().post(1, new CheckUpdateRunnable(this, auto));
    }

    @Override
    public void onStart() {
        TaskScheduler.getInstance().post(1, new DownloadRunnable(this));
    }

    @Override
    public void onStop() {
        TaskScheduler.getInstance().post(1, new UserCancelRunnable(this));
    }

    /**
     * After a failed patch: back to idle and fetch the full package.
     */
    @Override
    public void reset() {
        // Idle is set before the runnable is posted, so the fetch it leads to starts from idle.
        setState(States.createHandler(States.idle));
        TaskScheduler.getInstance().post(1, new FullDownloadRunnable(this));
    }

    void checkUpdate(boolean auto) {
        // Result 1, the check has begun, is posted only for a check the user asked for.
        if (!auto) {
            UpdateEvent.post(this, "update_event_check_update", 1, auto);
        }
        // Stamped before the request, so it records when a check began even if the check fails.
        status.lastCheckTime = System.currentTimeMillis();
        new PrepareUpdateTask(this, auto).execute();
    }

    /**
     * Asks the server for the newest version; null when it cannot be had.
     */
    UpdateResult prepareUpdate() {
        // Any exception up to the parse, checked or unchecked, is caught below and turned into a
        // null result.
        try {
            AndroidMoreUpdateReq req = AndroidMoreUpdateReq.newBuilder()
                    .key(ModuleKeys.appService.get(AppModule.class).appKey).build();
            // The request travels as JSON in the json query parameter, URL-encoded as UTF-8;
            // UrlBuilder supplies the rest of the address.
            URL url = new URL(UrlBuilder.buildUrl("androidMoreUpdateReq?json=" + URLEncoder.encode(gson.toJson(req), "UTF-8")));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
                // 15 s for connect and 15 s for read, so a dead server fails the check instead of
                // hanging it.
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                // Any status outside 200–299 fails: 404 / 100 is 4, not 2.
                if (conn.getResponseCode() / 100 != 2) {
                    throw new IOException("update check answered " + conn.getResponseCode());
                }
                InputStream in = conn.getInputStream();
                Reader reader = new InputStreamReader(in, "UTF-8");
                try {
                    // The answer is wrapped: its jsondata field holds a second JSON text that is
                    // the UpdateResult; a null jsondata makes Gson return null, which onPrepared
                    // treats as a failed check.
                    AndroidMoreUpdateRes res = gson.fromJson(reader, AndroidMoreUpdateRes.class);
                    return gson.fromJson(res.jsondata, UpdateResult.class);
                } finally {
                    reader.close();
                }
            } finally {
                // Runs on every path, the failing ones included, so the connection is always
                // released.
                conn.disconnect();
            }
        } catch (Exception e) {
            Logger.error(this, "update check failed : " + e);
            return null;
        }
    }

    void onPrepared(boolean auto, UpdateResult result) {
        // 2 means no answer, 3 means already current (equal or lower code, e.g. 41 offered to an
        // installed 41), and 4 means newer; only 4 stores the result and moves to the check state.
        if (result == null) {
            UpdateEvent.post(this, "update_event_check_update", 2, auto);
        } else if (result.versionCode <= status.versionCode) {
            UpdateEvent.post(this, "update_event_check_update", 3, auto);
        } else {
            status.setValue(UpdateStatus.Kvo_updateData, result);
            setState(States.createHandler(States.check));
            UpdateEvent.post(this, "update_event_check_update", 4, auto);
        }
    }

    void download() {
        // status.updateData must already be set, or this throws.
        UpdateResult result = status.updateData;
        // The patch is used only when the server names one built from exactly the installed code;
        // e.g. patchFrom 40 with 41 installed falls back to the full package.
        if (result.patchUrl != null && result.patchFrom == status.versionCode) {
            fetch(result.patchUrl, "update.patch", true);
        } else {
            fetch(result.apkUrl, fullDownloadData + ".apk", false);
        }
    }

    void fullDownload(String packageName) {
        // Unlike download, this never patches and does nothing when no check has stored a result.
        UpdateResult result = status.updateData;
        if (result != null) {
            fetch(result.apkUrl, packageName + ".apk", false);
        }
    }

    private void fetch(final String url, String fileName, final boolean patch) {
        // The download state is entered before the transfer starts, so events during it go to that
        // handler.
        setState(States.createHandler(States.download));
        String dir = StringUtils3.concat(StorageUtils.getExternalDir(), "/update/");
        StorageUtils.makeDirs(dir);
        // newPath is always <package>.apk in the same folder, whatever fileName is; for download's
        // full case both name the same file.
        final String newPath = StringUtils3.concat(dir, fullDownloadData, ".apk");
        UpdateEvent.post(this, "update_event_download", 1L);
        reportEvent("update_download", patch ? "patch" : "full");
        // Progress restarts at 0 for each fetch.
        status.setValue(UpdateStatus.Kvo_downloadProgress, 0);
        MediaApi.downloadWithProgress(url, dir + fileName, new DownloadCallback() {
            @Override
            public void onResult(boolean isOk, String file) {
                // A failed transfer posts -1 and returns to idle through reportFailure; downloaded
                // keeps its previous value.
                if (!isOk) {
                    UpdateEvent.post(UpdateSession.this, "update_event_download", -1L);
                    reportFailure("update_download_failed", url);
                    return;
                }
                // downloaded is set before UpdateRunnable is posted because startUpdate reads it.
                downloaded = new UpdateData.DownloadInfo(file, patch, newPath);
                TaskScheduler.getInstance().post(1, new UpdateRunnable(UpdateSession.this));
            }
        }, new MediaCallbacks.ProgressCallback() {
            @Override
            public void onProgress(int done, int total) {
                // A total of 0 or less leaves progress unchanged; the product is taken as long so
                // it cannot overflow int, e.g. 30,000,000 of 60,000,000 bytes gives 50.
                if (total > 0) {
                    status.setValue(UpdateStatus.Kvo_downloadProgress, (int) (done * 100L / total));
                }
            }
        });
    }

    /**
     * Goes on with the file just downloaded: a patch is applied, a package installed.
     */
    void startUpdate() {
        // downloaded must be set by a finished fetch, or info.patch throws.
        UpdateData.DownloadInfo info = downloaded;
        if (info.patch) {
            setState(States.createHandler(States.apply));
            // The new handler gets the event at once: the whole DownloadInfo for a patch, only the
            // path for a package.
            dispatcher.dispatch(this, createEvent(UpdateEvent.Event.apply, info));
        } else {
            setState(States.createHandler(States.install));
            dispatcher.dispatch(this, createEvent(UpdateEvent.Event.install, info.path));
        }
    }

    void apply(UpdateData.DownloadInfo info) {
        UpdateEvent.post(this, "update_event_apply", 1);
        // The task gets, in this order, the installed package's code path, info.newPath and the
        // downloaded patch path; PatchApplyCallback gets the outcome.
        JBsDiffTool.applyPatch(new JBsDiffTool.BsApllyPatchTask(BaseModule.context.getPackageCodePath(), info.newPath, info.path),
                new PatchApplyCallback(this));
    }

    void install(String apkFile) {
        try {
            // A view intent with the package-archive MIME type hands the file to the system
            // installer.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(apkFile)), "application/vnd.android.package-archive");
            // Needed when the start comes from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseModule.context.startActivity(intent);
            reportEvent("update_install", null);
            // Back to idle once the installer is started; the flow does not wait for the install
            // to finish.
            setState(States.createHandler(States.idle));
        } catch (Exception e) {
            // If the start throws, result 1 of update_event_install is posted, and reportFailure
            // records the failure and returns to idle.
            UpdateEvent.post(this, "update_event_install", 1);
            reportFailure("update_install_failed", e.toString());
        }
    }

    void reportEvent(String name, String detail) {
        // With no detail only the name is reported; with one, the detail is sent as a label along
        // with the current uid, which is 0 while nobody is logged in.
        if (detail == null) {
            StatReporter.reportSimpleEvent(name);
        } else {
            StatReporter.reportEventWithLabel(BaseModule.appContext, UserInfo2.getUid(), name, detail);
        }
    }

    /**
     * Reports the failed step and goes back to idle.
     */
    void reportFailure(String name, String detail) {
        reportEvent(name, detail);
        setState(States.createHandler(States.idle));
    }
}
