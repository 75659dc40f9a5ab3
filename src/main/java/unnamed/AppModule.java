/*
 * Tracks activities through E_ActivityStateChanged events, keeping the last created or resumed one
 * as current and counting created or resumed activities as visible until they stop or are
 * destroyed. After each event the foreground flag is recomputed; only a change updates
 * appOnForeground in the published data and sends E_App_EnterForeground or E_App_EnterBackground.
 */
package unnamed;

import android.app.Activity;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.app.AppModuleData;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Follows the activities through E_ActivityStateChanged: the one on top is the last resumed, and
 * the app is in the foreground while any of them is started. The change is published as
 * appOnForeground and sent as E_App_EnterForeground / E_App_EnterBackground.
 */
public class AppModule extends BaseModule implements ActivityTracker {
    public final String appName;
    public final String vendor;
    public final String appKey;

    private final AppModuleData data = new AppModuleData();
    /**
     * Holds identity hash codes rather than activities, so the set keeps none of them alive.
     */
    private final Set<Integer> visibleActivities = new HashSet<Integer>();
    /**
     * Weak, so a destroyed activity can still be collected while it is current.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);

    public AppModule(String appName, String vendor, String appKey) {
        this.appName = appName;
        this.vendor = vendor;
        this.appKey = appKey;
        // Registering with data lets observers of that data see appOnForeground change.
        ModuleKeys.appService.register(this, data);
        EventBinder.bind(this);
    }

    @FwEventAnnotation(event = "E_ActivityStateChanged")
    public void onActivityStateChanged(EventHub.AppStartEvent event) {
        Activity activity = event.getArg(Activity.class);
        AppModuleData.ActivityState state = event.getArg(AppModuleData.ActivityState.class);
        // An event missing either argument changes nothing.
        if (activity == null || state == null) {
            return;
        }
        synchronized (this) {
            switch (state) {
                // Only these two states count an activity as visible; any state not listed leaves
                // both the set and the current activity alone.
                case ActivityStateOnCreate:
                case ActivityStateOnResume:
                    currentActivity = new WeakReference<Activity>(activity);
                    visibleActivities.add(System.identityHashCode(activity));
                    break;
                case ActivityStateOnStop:
                case ActivityStateOnDestroy:
                    visibleActivities.remove(System.identityHashCode(activity));
                    // The current activity is cleared only when it is the one stopping, so a
                    // background activity stopping after a newer one resumed keeps the newer one
                    // current.
                    if (currentActivity.get() == activity) {
                        currentActivity = new WeakReference<Activity>(null);
                    }
                    break;
                default:
                    break;
            }
        }
        setForeground(!visibleActivities.isEmpty());
    }

    private void setForeground(boolean foreground) {
        // Nothing is sent without a change: with two activities visible, one stopping leaves one
        // in the set, still foreground, and no event goes out.
        if (data.appOnForeground == foreground) {
            return;
        }
        data.setValue(AppModuleData.Kvo_appOnForeground, foreground);
        notifyEvent(foreground ? "E_App_EnterForeground" : "E_App_EnterBackground");
    }

    @Override
    public boolean isForeground() {
        return data.appOnForeground;
    }

    @Override
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }
}
