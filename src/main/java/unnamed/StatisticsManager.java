/*
 * Eagerly created single instance that derives a network type and timestamp, hands events to
 * tryRecordEvent, and reads every ProtoStatistics row from the app database. Because
 * tryRecordEvent returns false, no event value is kept and only the count path runs.
 */
package unnamed;

import com.duowan.fw.util.JNetworkUtil;
import com.duowan.xgame.module.datacenter.tables.ProtoStatistics;

import java.util.List;

public class StatisticsManager {
    private static StatisticsManager instance = new StatisticsManager();
    public StatisticsStore store = new StatisticsStore();

    public int getNetworkType() {
        // Wi-Fi gives 1, and any other state gives 2.
        return JNetworkUtil.isWifi() ? 1 : 2;
    }

    public long getCurrentTime() {
        return StatisticsStore.getTime(0L);
    }

    public void recordEvent(String eventName, long value) {
        recordEventCount(eventName, value, 1, getNetworkType(), getCurrentTime());
    }

    public void recordEventCount(String eventName, long value, int loc, int networkType, long time) {
        // For example, recordEvent("open", 5) calls tryRecordEvent("open", 5, 1, type, time, 256),
        // which returns false. It then calls tryRecordEvent for "open : Count" with value 1 and
        // limit Long.MAX_VALUE.
        if (tryRecordEvent(eventName, value, loc, networkType, time, 256L)) {
            tryRecordEvent(eventName + " : Count", 1, loc, networkType, time, 1);
        } else {
            tryRecordEvent(eventName + " : Count", 1, loc, networkType, time, Long.MAX_VALUE);
        }
    }

    // recording is switched off: nothing is stored
    public boolean tryRecordEvent(String eventName, long value, int loc, int networkType, long time, long maxRecordCount) {
        return false;
    }

    public static StatisticsManager getInstance() {
        return instance;
    }

    public List<ProtoStatistics> queryAllStatistics() {
        return ProtoStatistics.queryAll(DbManager.getAppDb());
    }

}
