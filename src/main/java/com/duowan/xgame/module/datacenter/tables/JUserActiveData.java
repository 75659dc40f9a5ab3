/*
 * Holds one user's active data (coins, passion, level, next passion and broadcast counts), keyed
 * by uid, and fills it from protocol responses through a shared table controller. Each lookup uses
 * the app database from DbUtils: info(uid) reads a row by uid, while the response overloads pass
 * the response and a uid to queryTarget, which relies on fromProto to copy the fields. buildCache
 * supplies an object cache whose new entries carry only their uid. getLevelName maps a numeric
 * level to a display name from a string-array resource.
 */
package com.duowan.xgame.module.datacenter.tables;

import android.content.res.Resources;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import protocol.UserActiveData;

import unnamed.BaseModule;
import unnamed.DbUtils;
import unnamed.KvoEvent;
import unnamed.ObjectCache;

public class JUserActiveData extends KvoEvent.BaseMemberHolder {

    public final static String Kvo_uid = "uid";
    public final static String Kvo_coins = "coins";
    public final static String Kvo_passion = "passion";
    public final static String Kvo_level = "level";
    public final static String Kvo_nextPassion = "nextPassion";

    @KvoAnnotation(a = Kvo_uid, d = 0, g = 2)
    public long uid;
    @KvoAnnotation(a = Kvo_coins, d = 1)
    public long coins;
    @KvoAnnotation(a = Kvo_passion, d = 2)
    public int passion;
    @KvoAnnotation(a = Kvo_level, d = 3)
    public int level;
    @KvoAnnotation(a = Kvo_nextPassion, d = 4)
    public int nextPassion;

    /**
     * These two counters have no KVO annotation, and fromProto assigns them directly instead of
     * going through setValue.
     */
    public int broadcastTimes;
    public int broadcastMaxTimes;

    public static ObjectCache buildCache() {
        return ObjectCache.create(JUserActiveData.class.getName(), new ObjectCache.CacheBuilder() {

            @Override
            public void refreshValues(Object old, Object values) {
            }

            @Override
            public Object newObject(Object key) {
                // The key must be a boxed Long uid, or the cast throws ClassCastException; every
                // other field keeps its default until a response fills it.
                JUserActiveData jinfo = new JUserActiveData();
                jinfo.uid = (Long) key;
                return jinfo;
            }

            @Override
            public void cacheKWB() {
            }
        });
    }

    public static final JDbTableController<JUserActiveData> tableController = new JDbTableController<JUserActiveData>(
            JUserActiveData.class, 3) {
        @Override
        public void fromProto(JDb jdb, JUserActiveData info, Object pRsp) {
            // Response fields are boxed, and null means absent, so only the fields that are
            // present overwrite current values; uid is never copied here.
            UserActiveData rsp = UserActiveData.class.cast(pRsp);
            if (rsp.coins != null)
                info.setValue(Kvo_coins, rsp.coins);
            if (rsp.passion != null)
                info.setValue(Kvo_passion, rsp.passion);
            if (rsp.level != null)
                info.setValue(Kvo_level, rsp.level);
            if (rsp.nextPassion != null)
                info.setValue(Kvo_nextPassion, rsp.nextPassion);

            if (rsp.broadcastTimes != null) {
                info.broadcastTimes = rsp.broadcastTimes;
            }
            if (rsp.broadcastMaxTimes != null) {
                info.broadcastMaxTimes = rsp.broadcastMaxTimes;
            }
        }

        @Override
        public Object key(Object... keys) {
            // The first key is the row key; each info overload passes a uid as that single key.
            return keys[0];
        }
    };

    public static void create(JDb jdb) {
        tableController.create(jdb);
    }

    public static JUserActiveData info(long uid) {
        JDb jdb = DbUtils.getAppDb();
        return tableController.queryRow(jdb, uid);
    }

    public static JUserActiveData info(UserActiveData rsp) {
        JDb jdb = DbUtils.getAppDb();
        // The key comes from rsp.uid; the overload below lets the caller give the uid separately
        // from the response.
        return tableController.queryTarget(jdb, rsp, rsp.uid);
    }

    public static JUserActiveData info(UserActiveData rsp, long uid) {
        JDb jdb = DbUtils.getAppDb();
        return tableController.queryTarget(jdb, rsp, uid);
    }

    public static String getLevelName(int level) {
        String levelName;

        Resources res = BaseModule.appContext.getResources();
        // The resource is read again on every call, and the array needs at least seven entries to
        // cover levels up to 30.
        String[] userNameArray = res.getStringArray(R.array.levelnames);

        // For example, level 12 falls in 11 to 15 and gives index 3, level 30 gives index 6, and
        // negative levels or levels above 30 give an empty string.
        if (level == 0) {
            levelName = userNameArray[0];
        } else if (level >= 1 && level <= 5) {
            levelName = userNameArray[1];
        } else if (level >= 6 && level <= 10) {
            levelName = userNameArray[2];
        } else if (level >= 11 && level <= 15) {
            levelName = userNameArray[3];
        } else if (level >= 16 && level <= 20) {
            levelName = userNameArray[4];
        } else if (level >= 21 && level <= 25) {
            levelName = userNameArray[5];
        } else if (level >= 25 && level <= 30) {
            levelName = userNameArray[6];
        } else {
            levelName = "";
        }

        return levelName;
    }

}
