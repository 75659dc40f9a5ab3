/*
 * Runs a process-wide singleton that starts registered IBizModel instances in list order, stops
 * them in reverse and forwards login and logout to each. Every model call is guarded by a catch,
 * so one failure is only logged. Static helpers run tasks on a cached thread pool or on a lazily
 * created HandlerThread, each wrapped by wrapTask. mStart gates start and stop requests and
 * mStartModels gates the actual model start and stop; both flip by compareAndSet, so repeats do
 * nothing until the opposite call. stop() always shuts models down on the service thread, while
 * start() starts them there only when fromService is true.
 */
package com.duowan.mobile.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.duowan.mobile.YYApp;
import com.duowan.mobile.utils.FP;
import com.duowan.mobile.utils.StringUtils;
import com.duowan.mobile.utils.ThreadPoolFactory;
import com.duowan.mobile.utils.YLog;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("rawtypes")
public class YService {
    private final static YService sInstance = new YService();
    private final static ExecutorService EXECUTOR = ThreadPoolFactory.getCachedThreadPool();
    private static HandlerThread sServiceThread;
    /**
     * Holds the service thread's Handler. It is null until first use and again after
     * stopServiceThread, so the next runInServiceThread builds a fresh thread.
     */
    private static AtomicReference<Handler> sServiceHandler = new AtomicReference<Handler>();

    private final BizModelManager mBizMgr = new BizModelManager();

    AtomicBoolean mStartModels = new AtomicBoolean(false);
    AtomicBoolean mStart = new AtomicBoolean(false);
    private AtomicBoolean mLogin = new AtomicBoolean(false);

    private YService() {
    }

    public static void asyncRun(Runnable task) {
        if (null != task) {
            EXECUTOR.execute(wrapTask(task));
        }
    }

    public static void asyncDelayRun(Runnable task, long time,
                                     TimeUnit sourceUnit) {

    }

    /**
     * Any Throwable from the task is swallowed, so it cannot kill a pooled thread or the service
     * looper. Failures are logged here.
     */
    private static Runnable wrapTask(final Runnable task) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Throwable e) {
                    YLog.error("YService", "async task %s failed, %s", task, e);
                }
            }

        };
    }

    public static void runInServiceThread(final Runnable task) {
        // Creating the thread first makes sure the handler read next is set for the post.
        createServiceThread();

        @SuppressWarnings("null")
        Handler serviceHandler = sServiceHandler.get();
        serviceHandler.post(wrapTask(task));
    }

    public static void runInServiceThread(final Runnable task, long time,
                                          TimeUnit sourceUnit) {
        createServiceThread();
        Handler serviceHandler = sServiceHandler.get();
        // The delay is converted to milliseconds, e.g. 2 with SECONDS posts with 2000 ms.
        serviceHandler.postDelayed(wrapTask(task), sourceUnit.toMillis(time));
    }

    public static void removeServiceTask(Runnable task) {
        Handler handler = sServiceHandler.get();
        if (null != handler)
            handler.removeCallbacks(task);
    }

    /**
     * Expects the thread to have been created already. Clearing the handler before quit makes
     * later posts create a new thread instead of using the quitting looper.
     */
    static void stopServiceThread() {
        synchronized (YService.class) {
            sServiceHandler.set(null);
            sServiceThread.quit();
        }
    }

    private static void createServiceThread() {
        // Double-checked creation: the unlocked check keeps the common path lock-free, and the
        // recheck under the class lock stops two callers from each starting a thread.
        if (sServiceHandler.get() == null) {
            synchronized (YService.class) {
                if (sServiceHandler.get() == null) {
                    sServiceThread = new HandlerThread("ServiceThread");
                    sServiceThread.start();
                    @SuppressWarnings("null")
                    Handler handler = new Handler(sServiceThread.getLooper());
                    sServiceHandler.set(handler);
                }
            }
        }
    }

    public static void loadLibrary(String libName) {
        try {
            // Null or empty names are skipped. Errors from System.loadLibrary, such as
            // UnsatisfiedLinkError, are caught as Throwable and logged instead of propagating.
            if (!StringUtils.isNullOrEmpty(libName)) {
                System.loadLibrary(libName);
            }
        } catch (Throwable e) {
            YLog.error("YService", "fail to load library %s, %s", libName, e);
        }
    }

    public static YService getInstance() {
        return sInstance;
    }

    public <T> T getBizModel(Class<T> modelCls) {
        return mBizMgr.getBizModel(modelCls);
    }

    public boolean addBizModel(Class<?> modelCls) {
        return mBizMgr.addBizModel(modelCls);
    }

    public void clearBizModel() {
        mBizMgr.clear();
    }

    public List<IBizModel> getBizModels() {
        return mBizMgr.getModelList();
    }

    public boolean isStarted() {
        return mStart.get();
    }

    final void reset() {
    }

    /**
     * Starts the registered models once per start cycle: the compareAndSet on mStartModels makes a
     * second run before doStop do nothing.
     */
    private Runnable mStartTask = new Runnable() {

        @Override
        public void run() {
            Log.i("dingning", "YService.start");
            YLog.info(this, "YService.start begin in thread %s",
                    Thread.currentThread().getName());
            if (mStartModels.compareAndSet(false, true)) {
                reset();
                List<IBizModel> models = getBizModels();
                if (!FP.empty(models)) {
                    Log.d("dingning", "YService.start, models.size = " + models.size());
                    for (IBizModel m : models) {
                        startBizModel(m);
                    }
                }
            }
            Log.i("dingning", "after YService.start");
        }

    };

    public void tryAutoStart(boolean fromService) {
        start(fromService);
    }

    public void start(boolean fromService) {
        YLog.info(this, "YService.start, mStart = %b", mStart.get());
        // Only the first call after construction or after stop() proceeds, and YYApp.gContext must
        // be set. ProxyService is started when ProxyService.getService() returns null. The model
        // start task is then posted to the service thread when fromService is true, or run
        // synchronously on the caller otherwise.
        if (mStart.compareAndSet(false, true)) {
            Context context = YYApp.gContext;
            if (ProxyService.getService() == null)
                context.startService(new Intent(context, ProxyService.class));

            if (fromService) {
                runInServiceThread(mStartTask);
            } else {
                mStartTask.run();
            }
        }
    }

    private void setProtoHandlerForModel(IBizModel model) {
    }

    /**
     * Catching Throwable keeps one failing model from stopping the loop over the rest.
     */
    private void doStart(IBizModel model) {
        try {
            Log.d("dingning", "YService.doStart, model = " + model);
            model.start();
            YLog.debug(this, "succ to start " + model);
        } catch (Throwable e) {
            YLog.error(this, "start model %s failed, %s", model, e);
        }
    }

    final void startBizModel(IBizModel model) {
        setProtoHandlerForModel(model);
        doStart(model);
    }

    public void syncLoginForModels() {
        Log.w("dingning", "YSerivce.syncLoginForModels, mLogin = " + mLogin.get());
        // Runs onLogin on the caller's thread at most once until syncLogoutForModels. For example,
        // login, login, logout calls each model's onLogin once and onLogout once.
        if (mLogin.compareAndSet(false, true)) {
            YLog.info(this, "YSerivce.syncLoginForModels");
            Log.w("dingning", "YSerivce.syncLoginForModels begin");
            List<IBizModel> models = getBizModels();
            for (IBizModel m : models) {
                onLoginForModel(m);
            }
            Log.w("dingning", "YSerivce.syncLoginForModels end");
        }
    }

    private void onLoginForModel(IBizModel m) {
        try {
            m.onLogin();
        } catch (Throwable ex) {
            YLog.error(this, "onLogin of %s fail, %s", m, ex);
        }
    }

    public void syncLogoutForModels() {
        Log.w("dingning", "YSerivce.syncLogoutForModels, mLogin = " + mLogin.get());
        // Only proceeds after a login was forwarded, so a logout without a prior login notifies no
        // model.
        if (mLogin.compareAndSet(true, false)) {
            YLog.info(this, "YSerivce.syncLogoutForModels");
            Log.w("dingning", "YSerivce.syncLogoutForModels begin");
            List<IBizModel> models = getBizModels();
            for (IBizModel m : models) {
                onLogoutForModel(m);
            }
            Log.w("dingning", "YSerivce.syncLogoutForModels end");
        }
    }

    private void onLogoutForModel(IBizModel m) {
        try {
            m.onLogout();
        } catch (Throwable ex) {
            YLog.error(this, "onLogout of %s fail, %s", m, ex);
        }
    }

    public void stop() {
        YLog.info(this, "YService.stop, mStart = %b", mStart.get());
        // Model shutdown is posted to the service thread, which is created if needed, whether
        // start ran there or on the caller.
        if (mStart.compareAndSet(true, false)) {
            runInServiceThread(new Runnable() {
                @Override
                public void run() {
                    doStop();
                }
            });
        }
    }

    final void doStop() {
        if (mStartModels.compareAndSet(true, false)) {
            reset();
            List<IBizModel> models = getBizModels();
            if (!FP.empty(models)) {
                // Walks the list backwards so models stop in the reverse of their start order,
                // e.g. models A, B, C stop as C, B, A.
                for (int i = FP.lastIndex(models); i >= 0; i--) {
                    stopBizModel(models.get(i));
                }
            }
        }
    }

    public void stopBizModel(IBizModel model) {
        YLog.info(this, "YService.stopBizModel");

        // Failures are logged with the model's class name and do not keep the remaining models
        // from stopping.
        try {
            model.stop();
        } catch (Throwable e) {
            YLog.error(this, "YService.stop, stop %s fail, %s", model.getClass().getName(), e);
        }
    }

}
