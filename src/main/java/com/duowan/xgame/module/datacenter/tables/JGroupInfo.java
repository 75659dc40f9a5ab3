/*
 * Keeps one group's record, keyed by a long gid, and maps protocol GroupInfo messages onto it
 * through tableController. fromProto copies the non-null fields and passes nested data on. Owner
 * and baby user records go to JUserInfo, and group figures go to JGroupData under the same gid.
 * When a row is read back, fromCursor reloads gdata from the JGroupData table, which keeps the two
 * tables linked by gid. The static helpers read, merge and save rows in the app database.
 */
package com.duowan.xgame.module.datacenter.tables;

import android.database.Cursor;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupInfo;

import unnamed.DbUtils;
import unnamed.KvoHelper;
import unnamed.ObjectCache;

public class JGroupInfo extends KvoHelper.BaseMemberHolder{
	public static final String Kvo_gid = "gid";
	public static final String Kvo_dgid = "dgid";
	public static final String Kvo_name = "name";
	public static final String Kvo_intro = "intro";
	public static final String Kvo_logourl = "logourl";
	public static final String Kvo_gtype = "gtype";
	public static final String Kvo_ownerId = "ownerId";
	public static final String Kvo_approve = "approve";
	public static final String Kvo_state = "state";
	public static final String Kvo_password = "password";
	public static final String Kvo_maxMsgRev = "maxMsgRev";
	public static final String Kvo_memberCount = "members";
	public static final String Kvo_level = "level";
	public static final String Kvo_createTime = "createtime";
	public static final String Kvo_updatetime = "updatetime";
    public static final String Kvo_code = "code";
    public static final String Kvo_parentGid = "parentGid";
    public static final String Kvo_baby = "baby";
    public static final String Kvo_notice = "notice";
    public static final String Kvo_mode = "mode";
    public static final String Kvo_mainGameId = "mainGameId";
    public static final String Kvo_sid = "sid";
    
	@KvoAnnotation(name = Kvo_gid, flag = 2, index = 0)
	public long gid;
	
	@KvoAnnotation(name = Kvo_dgid, index = 1)
	public long dgid;
	
	@KvoAnnotation(name = Kvo_name, index = 2)
	public String name; //群组名称
	
	@KvoAnnotation(name = Kvo_intro, index = 3)
	public String intro; //group 描述
	
	@KvoAnnotation(name = Kvo_logourl, index = 4)
	public String logourl; //头像url
	
	@KvoAnnotation(name = Kvo_gtype, index = 5)
	public int gtype; //群组类型
	
	@KvoAnnotation(name = Kvo_ownerId, index = 6)
	public long ownerId; //群主id
	
	@KvoAnnotation(name = Kvo_approve, index = 7)
	public int approve; //是否要认证
	
	@KvoAnnotation(name = Kvo_state, index = 9)
	public int state; //是否正常状态，是否待审，禁用
	
	@KvoAnnotation(name = Kvo_password, index = 8)
	public String password; //进群密码
	
	@KvoAnnotation(name = Kvo_maxMsgRev, index = 10)
	public long maxMsgRev; //最大信息接收版本号
	
	@KvoAnnotation(name = Kvo_memberCount, index = 11)
	public int members; //member count
	
	@KvoAnnotation(name = Kvo_level, index = 12)
	public int level;
	
	@KvoAnnotation(name = Kvo_createTime, index = 13)
	public long createtime; //创建时间
	
	@KvoAnnotation(name = Kvo_updatetime, index = 14)
	public long updatetime;
	
	/**
	 * gdata carries no KvoAnnotation and fromProto never sets it; it is filled only in fromCursor,
	 * from the JGroupData row with the same gid.
	 */
	public JGroupData gdata;
	
	@KvoAnnotation(name = Kvo_code, index = 15)
	public int code;
	
	@KvoAnnotation(name = Kvo_parentGid, index = 16)
	public long parentGid;
	
	/**
	 * baby has flag = 1 and no index, like JGroupData.lives, and holds the JUserInfo returned for
	 * the message's babyInfo.
	 */
	@KvoAnnotation(name = Kvo_baby, flag = 1)
	public JUserInfo baby;
	
	@KvoAnnotation(name = Kvo_notice, index = 17)
	public String notice;
	
	@KvoAnnotation(name = Kvo_mode, index = 18)
	public int mode;
	
	@KvoAnnotation(name = Kvo_mainGameId, index = 19)
	public int mainGameId;
	
	@KvoAnnotation(name = Kvo_sid, index = 20)
	public long sid;

	/**
	 * labelName and labelColor are always set together in fromProto, from one label object.
	 */
	public final static String Kvo_labelName = "labelName";
	@KvoAnnotation(name = Kvo_labelName, index = 21)
	public String labelName;
	
	public final static String Kvo_labelColor = "labelColor";
	@KvoAnnotation(name = Kvo_labelColor, index = 22)
	public String labelColor;
	
	public static ObjectCache buildCache() {
		return ObjectCache.register(JGroupInfo.class.getName(), new ObjectCache.Builder() {
			
			@Override
			public void refreshValues(Object key, Object obj) {
				
			}
			
			@Override
			public Object newObject(Object key) {
				JGroupInfo obj = new JGroupInfo();
				// The key must be a Long: an Integer such as 7 fails the cast and a null key fails
				// the unboxing.
				obj.gid = (Long)key;
				return obj;
			}

			@Override
			public void cacheKWB() {
			}
		});
		
	}


	/**
	 * Equality depends only on gid; instanceof already rejects null.
	 */
	@Override
	public boolean equals(Object o) {
		return o != null && o instanceof JGroupInfo && this.gid == ((JGroupInfo)o).gid;
	}
	
	public static final JDbTableController<JGroupInfo> tableController = new JDbTableController<JGroupInfo>(JGroupInfo.class, 7) {
		@Override
		public void fromProto(JDb db, JGroupInfo t, Object obj) {
			GroupInfo info = GroupInfo.class.cast(obj);
			t.setValue(Kvo_gid, info.gid);
			if (info.name != null) {
				t.setValue(Kvo_name, info.name);
			}
			if (info.dGid != null) {
				t.setValue(Kvo_dgid, info.dGid);
			}
			if (info.intro != null) {
				t.setValue(Kvo_intro, info.intro);
			}
			if (info.logoUrl != null) {
				t.setValue(Kvo_logourl, info.logoUrl);
			}
			if (info.gtype != null) {
				t.setValue(Kvo_gtype, info.gtype.getValue());
			}
			if (info.ownerId != null) {
				t.setValue(Kvo_ownerId, info.ownerId);
			}
			
			if (info.approve != null) {
				t.setValue(Kvo_approve, info.approve.getValue());
			}
			
			if (info.state != null) {
				t.setValue(Kvo_state, info.state.getValue());
			}
			if (info.password != null) {
				t.setValue(Kvo_password, info.password);
			}
			if (info.maxMsgRev != null) {
				t.setValue(Kvo_maxMsgRev, info.maxMsgRev);
			}
			if (info.members != null) {
				t.setValue(Kvo_memberCount, info.members);
			}
			if (info.level != null) {
				t.setValue(Kvo_level, info.level);
			}
			if (info.createTime != null) {
				t.setValue(Kvo_createTime, info.createTime);
			}
			// The owner's user record is passed to JUserInfo.info and the result is discarded;
			// only ownerId is kept on this object.
			if(info.ownerInfo != null){
				JUserInfo.info(info.ownerInfo);
			}
			
			if(info.code != null){
				t.setValue(Kvo_code, info.code);
			}
			// Group figures are stored under info.gid, the group's own id, rather than under any
			// id inside gdata; t.gdata itself is left for fromCursor to fill.
			if(info.gdata != null){
				JGroupData.info(info.gid, info.gdata);
			}
			if (info.parentGid != null) {
				t.setValue(Kvo_parentGid, info.parentGid);
			}
			// Unlike the owner, the baby's JUserInfo result is stored on this object.
			if (info.babyInfo != null) {
				t.setValue(Kvo_baby, JUserInfo.info(info.babyInfo));
			}
			if(info.notice!=null){
				t.setValue(Kvo_notice, info.notice);
			}
			if(info.mode!=null){
				t.setValue(Kvo_mode, info.mode.getValue());
			}
			if(info.mainGameId!=null){
				t.setValue(Kvo_mainGameId, info.mainGameId);
			}
			if(info.sid!=null){
				t.setValue(Kvo_sid, info.sid);
			}
			// Both label fields come from the same object, so a message without a label leaves the
			// previous name and colour in place.
			if (info.label != null) {
				t.setValue(Kvo_labelName, info.label.label);
				t.setValue(Kvo_labelColor, info.label.color);
			}
		}
		
		@Override
		public void fromCursor(JDb db, JGroupInfo t, Cursor c) {
			// The gdata lookup below reads t.gid, so it has to come after super.fromCursor.
			super.fromCursor(db, t, c);
			// gdata is kept in its own table, load it alongside the group row
			t.gdata = JGroupData.info(t.gid);
		}

		@Override
		public Object key(Object... args) {
			return args[0];
		}
		
	};

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static JGroupInfo info(long gid) {
		return tableController.queryRow(DbUtils.getAppDb(), gid);
	}
	
	public static JGroupInfo info(GroupInfo groupInfo) {
		// groupInfo must be non-null since its gid is read as the key.
		return tableController.queryTarget(DbUtils.getAppDb(), groupInfo, groupInfo.gid);
	}
	
	/**
	 * Returns one entry per input, in input order; an empty list yields an empty list.
	 */
	public static List<JGroupInfo> infos(List<GroupInfo> groupList) {
		List<JGroupInfo> gfos = new ArrayList<JGroupInfo>();
		for (GroupInfo info : groupList) {
			gfos.add(info(info));
		}
		return gfos;
	}
	
	/**
	 * Writes an existing instance to the app database through the controller; the other helpers
	 * here start from an id or a proto instead.
	 */
	public static void save(JGroupInfo info) {
		tableController.save(DbUtils.getAppDb(), info);
	}

}
