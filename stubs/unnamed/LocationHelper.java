// A stand-in for the Baidu location SDK's client (the SDK cannot be had): without a location
// service each start answers its listeners once, on the main thread, with a result that has no fix.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.List;

public class LocationHelper {
    private final Context context;
    private final List<LocationListener> listeners = new ArrayList<LocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private boolean started;

    public LocationHelper(Context context) {
        this.context = context;
    }

    public synchronized void register(LocationListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(LocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public synchronized void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<LocationListener> current;
                synchronized (LocationHelper.this) {
                    if (!started) {
                        return;
                    }
                    current = new ArrayList<LocationListener>(listeners);
                }
                BDLocation location = new BDLocation();
                for (LocationListener listener : current) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public synchronized void stop() {
        started = false;
    }
}
