/*
 * Keeps per-group figures, keyed by a long group id, together with a paged list of live groups.
 * These figures include coins, passion counters, the next passion and member thresholds, and a
 * check-in count. tableController maps a protocol GroupData into an instance and writes only
 * non-null fields. The static info methods read or merge rows in the app database. JGroupInfo
 * calls info(gid, data) when a group message carries gdata and info(gid) when it loads a group
 * row, so both tables share the same gid.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import protocol.GroupData;

import unnamed.DbUtils;
import unnamed.PagedKvoList;
import unnamed.KvoHelper;
import unnamed.ObjectCache;

public class JGroupData extends KvoHelper.BaseMemberHolder{
	public static final String Kvo_gid = "gid";
	public static final String Kvo_coins = "coins";
	public static final String Kvo_passion = "passion";
	public static final String Kvo_todayPassion = "todayPassion";
	public static final String Kvo_ydIncrPassion = "ydIncrPassion";
	public static final String Kvo_ydLossPassion = "ydLossPassion";
	public static final String Kvo_nextPassion = "nextPassion";
	public static final String Kvo_nextMembers = "nextMembers";
	public static final String Kvo_checkInCount = "checkInCount";
	public static final String Kvo_lives = "lives";
    
	@KvoAnnotation(name = Kvo_gid, flag = 2, index = 0)
	public long gid;
	
	@KvoAnnotation(name = Kvo_coins, index = 1)
	public int coins; //游戏币
	
	@KvoAnnotation(name = Kvo_passion, index = 2)
	public int passion;
	
	@KvoAnnotation(name = Kvo_todayPassion, index = 3)
	public int todayPassion;
	
	@KvoAnnotation(name = Kvo_ydIncrPassion, index = 4)
	public int ydIncrPassion;
	
	@KvoAnnotation(name = Kvo_ydLossPassion, index = 5)
	public int ydLossPassion;
	
	@KvoAnnotation(name = Kvo_nextPassion, index = 6)
	public int nextPassion;
	
	@KvoAnnotation(name = Kvo_nextMembers, index = 7)
	public int nextMembers;
	
	@KvoAnnotation(name = Kvo_checkInCount, index = 8)
	public int checkInCount;
	
    /**
     * lives has flag = 1 and no index, unlike the numbered fields; it holds JGroupInfo entries and
     * getLiveId reads its first one.
     */
    @KvoAnnotation(name = Kvo_lives, flag = 1)
	public PagedKvoList<JGroupInfo> lives = new PagedKvoList<JGroupInfo>();
    
    /**
     * Returns the gid of the first entry, or 0 when the list is empty or its first slot is null;
     * e.g. a list whose first group has gid 1001 gives 1001.
     */
    public long getLiveId(){
    	return (!lives.isEmpty() && lives.get(0) != null ) ? lives.get(0).gid : 0;
    }
    
    
    public static ObjectCache buildCache() {
		return ObjectCache.register(JGroupData.class.getName(), new ObjectCache.Builder() {
			
			@Override
			public void refreshValues(Object key, Object obj) {
				
			}
			
			@Override
			public Object newObject(Object key) {
				// The key must be a Long: an Integer such as 5 fails the cast and a null key fails
				// the unboxing.
				JGroupData obj = new JGroupData();
				obj.gid = (Long)key;
				return obj;
			}

			@Override
			public void cacheKWB() {
			}
		});
		
	}

    public static void create(JDb db) {
		tableController.create(db);
	}

	public static JGroupData info(long gid) {
		return tableController.queryRow(DbUtils.getAppDb(), gid);
	}
    
	/**
	 * The key is the gid argument, not anything read from data, so callers supply the group's id
	 * themselves; JGroupInfo passes the gid of the enclosing GroupInfo.
	 */
	public static JGroupData info(long gid, GroupData data) {
		return tableController.queryTarget(DbUtils.getAppDb(), data, gid);
	}
    
    public static final JDbTableController<JGroupData> tableController = new JDbTableController<JGroupData>(JGroupData.class, 8) {
		@Override
		public void fromProto(JDb db, JGroupData t, Object obj) {
			GroupData data = GroupData.class.cast(obj);
			t.setValue(Kvo_gid, data.gid);
			if (data.coins != null) {
				t.setValue(Kvo_coins, data.coins);
			}
			if (data.nextPassion != null) {
				t.setValue(Kvo_nextPassion, data.nextPassion);
			}
			if (data.nextMembers != null) {
				t.setValue(Kvo_nextMembers, data.nextMembers);
			}
			if (data.passion != null) {
				t.setValue(Kvo_passion, data.passion);
			}
			if (data.todayPassion != null) {
				t.setValue(Kvo_todayPassion, data.todayPassion);
			}
			if (data.ydIncrPassion != null) {
				t.setValue(Kvo_ydIncrPassion, data.ydIncrPassion);
			}
			if (data.ydLossPassion != null) {
				t.setValue(Kvo_ydLossPassion, data.ydLossPassion);
			}
		}

		@Override
		public Object key(Object... args) {
			// Returns its first argument unchanged as the row key.
			return args[0];
		}
		
	};



}
