/*
 * Defines the app's SQLite database: its schema version, the slots of its in-memory table caches,
 * table creation and step-by-step upgrades. onCreate asks each table class to create its table.
 * setupCache fills one mSlabCache slot per table cache. onUpgrade replays one migration per
 * version between the stored and the current version. Because the version numbers are consecutive,
 * the upgrade loop visits each step exactly once.
 */
package com.duowan.xgame.module.datacenter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.duowan.xgame.module.datacenter.tables.JAppData;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupData;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JLoginHistoryItem;
import com.duowan.xgame.module.datacenter.tables.JUserActiveData;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.datacenter.tables.JYYGiftInfo;
import com.duowan.xgame.module.datacenter.tables.ProtoStatistics;

import unnamed.GroupGiftRecord;
import unnamed.Logger;

public class JAppDb extends JDb {
  /**
   * Consecutive integers, one per schema step. JAppDbVersion names the current step and is passed
   * to the superclass as the database version.
   */
  public static final int JAppDbVersion1 = 1511231438;
  public static final int JAppDbVersion2 = 1511231439;
  public static final int JAppDbVersion3 = 1511231440;
  public static final int JAppDbVersion4 = 1511231441;
  public static final int JAppDbVersion = JAppDbVersion4;

  /**
   * Indices into mSlabCache. Each one must be distinct, since setupCache stores one cache per
   * index.
   */
  public static final int sCacheId_JUserInfo = 0;
  public static final int sCacheId_JGameInfo = 1;
  public static final int sCacheId_JGameGuildInfo = 2;
  public static final int sCacheId_JUserActiveData = 3;
  public static final int sCacheId_JGameGiftInfo = 4;
  public static final int sCacheId_JLoginHistoryItem = 5;
  public static final int sCacheId_JGuildGiftInfo = 6;
  public static final int sCacheId_JGroupInfo = 7;
  public static final int sCacheId_JGroupData = 8;
  public static final int sCacheId_JYYGiftInfo = 9;

  public JAppDb(Context context, String name) {
    super(context, name, JAppDbVersion);
  }

  /**
   * Creates every table of the current schema for a new database; older databases reach the same
   * tables step by step through onUpgrade instead.
   */
  @Override
  public void onCreate() {
    JLoginHistoryItem.create(this);
    ProtoStatistics.create(this);
    JUserInfo.create(this);
    JGameInfo.create(this);
    JAppData.create(this);
    JGameGuildInfo.create(this);
    JUserActiveData.create(this);
    JGameGiftInfo.create(this);
    GroupGiftRecord.createTable(this);
    JGroupInfo.create(this);
    JGroupData.create(this);
    JYYGiftInfo.create(this);
  }

  @Override
  public void setupCache() {
    mSlabCache[sCacheId_JUserInfo] = JUserInfo.buildCache();
    mSlabCache[sCacheId_JGameInfo] = JGameInfo.buildCache();
    mSlabCache[sCacheId_JGameGuildInfo] = JGameGuildInfo.buildCache();
    mSlabCache[sCacheId_JUserActiveData] = JUserActiveData.buildCache();
    mSlabCache[sCacheId_JGameGiftInfo] = JGameGiftInfo.buildCache();
    mSlabCache[sCacheId_JLoginHistoryItem] = JLoginHistoryItem.buildCache();
    // Slot 6 takes its cache from GroupGiftRecord, which also creates its own table in onCreate.
    mSlabCache[sCacheId_JGuildGiftInfo] = GroupGiftRecord.getCache();
    mSlabCache[sCacheId_JGroupInfo] = JGroupInfo.buildCache();
    mSlabCache[sCacheId_JGroupData] = JGroupData.buildCache();
    mSlabCache[sCacheId_JYYGiftInfo] = JYYGiftInfo.buildCache();
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // The execSQL calls below go through mDb, so the database being upgraded is stored there
    // first.
    mDb = db;
    // Each pass applies the step that moves from version to version + 1. For example, upgrading
    // from JAppDbVersion1 (1511231438) to JAppDbVersion4 (1511231441) runs the Version1, Version2
    // and Version3 cases in that order. A version with no case does nothing.
    for (int version = oldVersion; version < newVersion; ++version) {
      try {
        switch (version) {
          // Drops and recreates GuildGiftInfo and LoginHistoryItem, so their rows are lost. It
          // also creates the GroupData, GroupInfo and YYGiftInfo tables.
          case JAppDbVersion2: {
            mDb.execSQL("DROP TABLE IF EXISTS GuildGiftInfo");
            mDb.execSQL("CREATE TABLE GuildGiftInfo (gid INT,giftId INT,total INT,num INT,contrib INT,PRIMARY KEY(gid,giftId))");
            mDb.execSQL("CREATE TABLE GroupData (gid INT, coins INT, passion INT, todayPassion INT, ydIncrPassion INT, ydLossPassion INT, nextPassion INT, nextMembers INT, checkInCount INT, PRIMARY KEY(gid))");
            mDb.execSQL("CREATE TABLE GroupInfo (gid INT, dgid INT, name TEXT, intro TEXT, logourl TEXT, gtype INT, ownerId INT, approve INT, password TEXT, state INT, maxMsgRev INT, members INT, level INT, createtime INT, updatetime INT, code INT, parentGid INT, notice TEXT, mode INT, mainGameId INT, sid INT, PRIMARY KEY(gid))");
            mDb.execSQL("CREATE TABLE YYGiftInfo (id TEXT, name TEXT, price REAL, thumbnailUrl TEXT, normalUrl TEXT, dynamicUrl TEXT, desc TEXT, extJson TEXT, PRIMARY KEY(id))");
            mDb.execSQL("DROP TABLE IF EXISTS LoginHistoryItem");
            mDb.execSQL("CREATE TABLE LoginHistoryItem (uid INT, ts INT, cookie TEXT, nick TEXT, sex INT, logo TEXT, pushseq INT, state INT, yyPassport TEXT, yyPwdSha1 TEXT, yyLoginType INT, PRIMARY KEY(uid))");
            break;
          }
          case JAppDbVersion1:
            // Rebuilds UserInfo inside one transaction: the listed columns are copied into
            // UserInfoTemp, UserInfo is recreated with the same columns, and the rows are copied
            // back. Any column not listed is dropped.
            mDb.execSQL("BEGIN TRANSACTION");
            mDb.execSQL("CREATE TABLE UserInfoTemp (uid INT, nickname TEXT, signature TEXT, logourl TEXT, sex INT, birthday INT, location TEXT, address TEXT, createtime INT, roletype INT, logintime INT, accounttype INT, flags INT, phonenum TEXT, hometown TEXT, games TEXT, PRIMARY KEY(uid))");
            mDb.execSQL("INSERT INTO UserInfoTemp SELECT uid, nickname, signature, logourl, sex, birthday, location, address, createtime, roletype, logintime, accounttype, flags, phonenum, hometown, games FROM UserInfo");
            mDb.execSQL("DROP TABLE IF EXISTS UserInfo");
            mDb.execSQL("CREATE TABLE UserInfo (uid INT, nickname TEXT, signature TEXT, logourl TEXT, sex INT, birthday INT, location TEXT, address TEXT, createtime INT, roletype INT, logintime INT, accounttype INT, flags INT, phonenum TEXT, hometown TEXT, games TEXT, PRIMARY KEY(uid))");
            mDb.execSQL("INSERT INTO UserInfo SELECT uid, nickname, signature, logourl, sex, birthday, location, address, createtime, roletype, logintime, accounttype, flags, phonenum, hometown, games FROM UserInfoTemp");
            mDb.execSQL("DROP TABLE IF EXISTS UserInfoTemp");
            mDb.execSQL("COMMIT");
            break;
          case JAppDbVersion3:
            // Adds text columns to existing tables, so existing rows read null in them.
            mDb.execSQL("ALTER TABLE GameInfo ADD COLUMN thumbnails TEXT");
            mDb.execSQL("ALTER TABLE GroupInfo ADD COLUMN labelName TEXT");
            mDb.execSQL("ALTER TABLE GroupInfo ADD COLUMN labelColor TEXT");
            break;
        }
      } catch (Exception ex) {
        // Any failed statement hands the database to onCreate(db) and ends the loop, so all later
        // steps are skipped.
        onCreate(db);
        Logger.d(this, "ERROR ON CREATE: " + ex.toString());
        break;
      }
    }
  }
}
