/*
 * Defines the per-user SQLite database: it creates nine message, member, contact, notice,
 * user-data and local-game tables on first creation, registers a slab cache for eight of them at
 * fixed array slots, and migrates older schemas step by step. Each migration case moves the schema
 * forward by one version, so a chain of versions is replayed in order.
 */
package com.duowan.xgame.module.datacenter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.duowan.xgame.module.datacenter.tables.JContactInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JGroupMessage;
import com.duowan.xgame.module.datacenter.tables.JGroupMessageNotice;
import com.duowan.xgame.module.datacenter.tables.JLocalGameInfo;
import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.module.datacenter.tables.JUserData;
import com.duowan.xgame.module.datacenter.tables.JUserMessage;
import com.duowan.xgame.module.datacenter.tables.JUserMessageNotice;

import unnamed.Logger;

public class JUserDb extends JDb {
    /**
     * Cache ids are consecutive indices into mSlabCache starting at zero, and setupCache fills
     * slots 0 through 7, so a new cached table needs the next index here and an assignment there.
     */
    public static final int sCacheId_JGroupMessage = 0;
    public static final int sCacheId_JUserMessage = sCacheId_JGroupMessage + 1;
    public static final int sCacheId_JGroupMember = sCacheId_JGroupMessage + 2;
    public static final int sCacheId_JContactInfo = sCacheId_JGroupMessage + 3;
    public static final int sCacheId_JGroupMessageNotice = sCacheId_JGroupMessage + 4;
    public static final int sCacheId_JUserMessageNotice = sCacheId_JGroupMessage + 5;
    public static final int sCacheId_JMessageCenterNotice = sCacheId_JGroupMessage + 6;
    public static final int sCacheId_JLocalGameInfo = sCacheId_JGroupMessage + 7;

    /**
     * Versions must be consecutive integers, because onUpgrade advances one step per loop pass; a
     * new version must be the previous one plus one, and JUserDbVersion must point to it.
     */
    public static final int JUserDbVersion1 = 1511231438;
    public static final int JUserDbVersion2 = 1511231439;
    public static final int JUserDbVersion3 = 1511231440;
    public static final int JUserDbVersion4 = 1511231441;

    public static final int JUserDbVersion = JUserDbVersion4;

    public JUserDb(Context context, String name) {
        // Passes JUserDbVersion as the schema version that onUpgrade migrates toward.
        super(context, name, JUserDbVersion);
    }

    @Override
    public void onCreate() {
        // Create tables
        JGroupMessage.create(this);
        JUserMessage.create(this);
        JGroupMember.create(this);
        JUserData.create(this);
        JMessageCenterNotice.create(this);
        JGroupMessageNotice.create(this);
        JUserMessageNotice.create(this);
        JContactInfo.create(this);
        JLocalGameInfo.create(this);
    }

    @Override
    public void setupCache() {
        // Each builder's result goes into its table's fixed id, so lookups by sCacheId_* find the
        // right cache; JUserData gets no slot.
        mSlabCache[sCacheId_JGroupMessage] = JGroupMessage.buildCache();
        mSlabCache[sCacheId_JUserMessage] = JUserMessage.buildCache();
        mSlabCache[sCacheId_JGroupMember] = JGroupMember.buildCache();
        mSlabCache[sCacheId_JContactInfo] = JContactInfo.buildCache();
        mSlabCache[sCacheId_JMessageCenterNotice] = JMessageCenterNotice.buildCache();
        mSlabCache[sCacheId_JUserMessageNotice] = JUserMessageNotice.buildCache();
        mSlabCache[sCacheId_JGroupMessageNotice] = JGroupMessageNotice.buildCache();
        mSlabCache[sCacheId_JLocalGameInfo] = JLocalGameInfo.buildCache();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Keeps the handle given to the upgrade, so the execSQL calls below run against the
        // database being opened.
        mDb = db;
        while(oldVersion < newVersion) {
            try {
                // The post-increment selects the case for the current version and moves oldVersion
                // one step. For example, going from JUserDbVersion2 to JUserDbVersion4 runs the
                // Version2 case, then the Version3 case, then stops; a version with no case just
                // advances.
                switch (oldVersion++) {
                case JUserDbVersion1:
                    // Adds the hidden-message read flag to both message tables; existing rows get
                    // NULL.
                    mDb.execSQL("ALTER TABLE UserMessage ADD COLUMN isHiddenMsgRead INT");
                    mDb.execSQL("ALTER TABLE GroupMessage ADD COLUMN isHiddenMsgRead INT");
                    break;
                case JUserDbVersion2: {
                    mDb.execSQL("ALTER TABLE UserMessageNotice ADD COLUMN minUnreadVersion INT");
                    mDb.execSQL("ALTER TABLE GroupMessageNotice ADD COLUMN minUnreadVersion INT");
                    break;
                }
                case JUserDbVersion3: {
                    // Dropping first lets the create succeed even if GameGiftInfo already exists,
                    // and discards its rows.
                    mDb.execSQL("DROP TABLE IF EXISTS GameGiftInfo");
                    mDb.execSQL("CREATE TABLE GameGiftInfo("
                            + "gamegiftid INT,"
                            + "name TEXT,"
                            + "gameId INT,"
                            + "price INT,"
                            + "total INT,"
                            + "leftNum INT,"
                            + "content TEXT,"
                            + "intro TEXT,"
                            + "startTime INT,"
                            + "endTime INT,"
                            + "label TEXT,"
                            + "state INT,"
                            + "PRIMARY KEY(gamegiftid))");
                    // GroupInfo and GroupData are removed without replacement.
                    mDb.execSQL("DROP TABLE IF EXISTS GroupInfo");
                    mDb.execSQL("DROP TABLE IF EXISTS GroupData");
                    break;
                }
                }
            } catch (Exception e) {
                // On failure, fall back to creating the tables and stop upgrading
                onCreate(db);
                // The exception is only logged, not rethrown, so opening continues with the schema
                // onCreate produced and any later steps are skipped.
                Logger.d(this, "ERROR ON CREATE: " + e.toString());
                break;
            }
        }
    }
}
