/*
 * Per-backend analytics hooks: the uid, event and pause/resume calls also found on
 * StatisticsService, plus flush, which FlushLogTask calls on every registered listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public interface StatisticsListener {

    void setUid(long uid);

    void reportEvent(Context context, long uid, String eventName);

    void reportEventWithLabel(Context context, long uid, String eventName, String tag);

    void reportEventWithParams(Context context, long uid, String eventName, String tag, Map<String, String> map);

    void flush();

    void onPause(Activity act);

    void onResume(Activity act);
}
