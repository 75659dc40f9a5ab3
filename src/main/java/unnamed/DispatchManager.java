package unnamed;

import com.loopj.android.http.AsyncHttpClient;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Asks the dispatch service for the app servers to use ({"iplist":["host:port",..],"sid":n}) and
 * hands them to NetClient. The service is named by the setting "xgame.dispatch" (URLs separated by
 * commas, a system property); without it NetClient keeps its default address.
 */
public class DispatchManager {
    static final String TAG = "DispatchManager";
    private static final int WORKER_THREAD = 2;
    private static DispatchManager instance;

    final AtomicBoolean ready = new AtomicBoolean(false);
    volatile long sessionId;
    private final String[] urls;
    private final AsyncHttpClient client = new AsyncHttpClient();

    private DispatchManager(String[] urls) {
        this.urls = urls;
    }

    /**
     * The manager for the configured service, or null when none is configured.
     */
    public static synchronized DispatchManager getInstance() {
        if (instance == null) {
            String setting = System.getProperty("xgame.dispatch");
            if (setting == null || setting.trim().length() == 0) {
                return null;
            }
            instance = new DispatchManager(setting.trim().split("\\s*,\\s*"));
        }
        return instance;
    }

    public boolean isReady() {
        return ready.get();
    }

    public long getSessionId() {
        return sessionId;
    }

    /**
     * Fetches the server list from the first dispatch URL, off the main thread.
     */
    public void start() {
        ready.set(false);
        TaskScheduler.getInstance().post(WORKER_THREAD, new IndexedTask(this, 0));
    }

    void dispatch(int index) {
        client.get(urls[index % urls.length], new DispatchListHandler(this));
    }
}
