/*
 * A per-user gift state record, keyed by gift id, whose fields can be watched through the KVO base
 * class. The table controller fills a row from a PresentInfo message and also passes the nested
 * game to JGameInfo and the whole message to JGameGiftInfo. Rows are read from the current
 * database either by id alone or with queryTarget, which also receives the message. buildCache
 * registers a factory that builds empty rows from a boxed Long id.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import protocol.PresentInfo;

import unnamed.DbManager;
import unnamed.KvoCenter;
import unnamed.ObjectCache;

public class JUserGameGiftInfo extends KvoCenter.KvoSource {
    public static final JDbTableController<JUserGameGiftInfo> TABLE_CONTROLLER = new JDbTableController<JUserGameGiftInfo>(JUserGameGiftInfo.class, 9){
        @Override
        public void fromProto(JDb jdb, JUserGameGiftInfo info, Object value) {
            // The cast throws ClassCastException when value is not a PresentInfo.
            PresentInfo presentInfo = PresentInfo.class.cast(value);
            info.gamegiftid = presentInfo.id;
            // state is written only when the message carries one, so a message without it keeps
            // the row's earlier state.
            if(presentInfo.state != null) {
                info.setValue("state", presentInfo.state.intValue());
            }

            if(presentInfo.game != null) {
                JGameInfo.info(presentInfo.game);
            }

            JGameGiftInfo.info(presentInfo);
        }

        @Override
        public Object key(Object... ids) {
            // The key is the first id, and any further ids are ignored.
            return ids[0];
        }
    };

    public static final String Kvo_gamegiftid = "gamegiftid";
    @KvoAnnotation(name = Kvo_gamegiftid, keyType = 2, index = 0)
    public long gamegiftid;

    public static final String Kvo_state = "state";
    @KvoAnnotation(name = Kvo_state, index = 1)
    public int state;

    public static ObjectCache buildCache() {
        return ObjectCache.register(JUserGameGiftInfo.class.getName(), new ObjectCache.Factory() {
            @Override
            public void refreshValues(Object o, Object h) {
            }

            @Override
            public Object newObject(Object o) {
                JUserGameGiftInfo info = new JUserGameGiftInfo();
                // o must be a Long: unboxing a null throws NullPointerException, and any other
                // type fails the cast.
                info.gamegiftid = (Long) o;
                return info;
            }

            @Override
            public void cacheKWB() {
            }
        });
    }

    public static void create(JDb jdb) {
        TABLE_CONTROLLER.create(jdb);
    }

    public static JUserGameGiftInfo info(long gamegiftid) {
        return TABLE_CONTROLLER.queryRow(DbManager.currentDb(), gamegiftid);
    }

    public static JUserGameGiftInfo info(PresentInfo presentInfo) {
        return TABLE_CONTROLLER.queryTarget(DbManager.currentDb(), presentInfo, presentInfo.id);
    }
}
