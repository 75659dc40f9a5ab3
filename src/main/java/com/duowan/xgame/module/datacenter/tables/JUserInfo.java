/*
 * Maps user rows of the app database to and from server UserInfo protos and an object cache keyed
 * by uid. info(UserInfo) passes the proto to queryTarget. Its fromProto copies only the fields the
 * proto carries, stores the user's guild through JGroupInfo.info and stores the active data
 * through JUserActiveData.info. infos applies this to each proto of a list, and info(uid) and save
 * read and write a row directly.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import java.util.ArrayList;
import java.util.List;

import protocol.UserInfo;

import unnamed.DbUtils;
import unnamed.KvoEvent;
import unnamed.ObjectCache;

/**
 * User row keyed by uid, kept in the app database.
 */
public class JUserInfo extends KvoEvent.BaseMemberHolder {
	public static final String Kvo_uid = "uid";
	public static final String Kvo_nickname = "nickname";
	public static final String Kvo_signature = "signature";
	public static final String Kvo_logourl = "logourl";
	public static final String Kvo_sex = "sex";
	public static final String Kvo_birthday = "birthday";
	public static final String Kvo_location = "location";
	public static final String Kvo_address = "address";
	public static final String Kvo_roletype = "roletype";
	public static final String Kvo_logintime = "logintime";
	public static final String Kvo_phonenum = "phonenum";
	public static final String Kvo_guild = "guild";

	@KvoAnnotation(name = Kvo_uid, flag = 2, index = 0)
	public long uid;

	@KvoAnnotation(name = Kvo_nickname, index = 1)
	public String nickname;

	@KvoAnnotation(name = Kvo_signature, index = 2)
	public String signature;

	@KvoAnnotation(name = Kvo_logourl, index = 3)
	public String logourl;

	/**
	 * 1 female, 2 male, 0 not set.
	 */
	@KvoAnnotation(name = Kvo_sex, index = 4)
	public int sex;

	/**
	 * In seconds.
	 */
	@KvoAnnotation(name = Kvo_birthday, index = 5)
	public long birthday;

	@KvoAnnotation(name = Kvo_location, index = 6)
	public String location;

	@KvoAnnotation(name = Kvo_address, index = 7)
	public String address;

	@KvoAnnotation(name = Kvo_roletype, index = 8)
	public int roletype;

	@KvoAnnotation(name = Kvo_logintime, index = 9)
	public long logintime;

	@KvoAnnotation(name = Kvo_phonenum, index = 10)
	public String phonenum;

	/**
	 * gid of the user's guild, 0 for none.
	 */
	@KvoAnnotation(name = Kvo_guild, index = 11)
	public long guild;

	public static final JDbTableController<JUserInfo> tableController = new JDbTableController<JUserInfo>(JUserInfo.class, 0) {
		@Override
		public void fromProto(JDb db, JUserInfo t, Object obj) {
			UserInfo info = UserInfo.class.cast(obj);
			// uid is assigned directly rather than through setValue like the other columns.
			t.uid = info.uid;
			if (info.nick != null) {
				t.setValue(Kvo_nickname, info.nick);
			}
			if (info.signature != null) {
				t.setValue(Kvo_signature, info.signature);
			}
			if (info.logourl != null) {
				t.setValue(Kvo_logourl, info.logourl);
			}
			if (info.sex != null) {
				// sex arrives as an enum and is stored as its int value, as described on the
				// field.
				t.setValue(Kvo_sex, info.sex.getValue());
			}
			if (info.birthday != null) {
				t.setValue(Kvo_birthday, info.birthday);
			}
			if (info.location != null) {
				t.setValue(Kvo_location, info.location);
			}
			if (info.address != null) {
				t.setValue(Kvo_address, info.address);
			}
			if (info.roletype != null) {
				t.setValue(Kvo_roletype, info.roletype);
			}
			if (info.loginTime != null) {
				t.setValue(Kvo_logintime, info.loginTime);
			}
			if (info.mobilephone != null) {
				t.setValue(Kvo_phonenum, info.mobilephone);
			}
			if (info.guild != null) {
				// Only the guild's gid is kept in this row; the full guild goes to its own table
				// through JGroupInfo.info.
				t.setValue(Kvo_guild, info.guild.gid);
				JGroupInfo.info(info.guild);
			}
			if (info.userActiveData != null) {
				// Passed on with the uid so the active data is stored against this user.
				JUserActiveData.info(info.userActiveData, info.uid);
			}
		}

		@Override
		public Object key(Object... args) {
			return args[0];
		}
	};

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static ObjectCache buildCache() {
		return ObjectCache.create(JUserInfo.class.getName(), new ObjectCache.Creator() {
			@Override
			public Object newObject(Object key) {
				JUserInfo info = new JUserInfo();
				// The key must be a Long, since key() returns the uid argument unchanged.
				info.uid = (Long) key;
				return info;
			}

			@Override
			public void refreshValues(Object target, Object newValue) {
			}

			@Override
			public void cacheKWB() {
			}
		});
	}

	public static JUserInfo info(long uid) {
		return tableController.queryRow(DbUtils.getAppDb(), uid);
	}

	public static JUserInfo info(UserInfo info) {
		// The proto's uid is the key, and fromProto then copies the proto's non-null fields into
		// the returned row.
		return tableController.queryTarget(DbUtils.getAppDb(), info, info.uid);
	}

	/**
	 * One entry per proto, in list order.
	 */
	public static List<JUserInfo> infos(List<UserInfo> users) {
		List<JUserInfo> infos = new ArrayList<JUserInfo>();
		for (UserInfo info : users) {
			infos.add(info(info));
		}
		return infos;
	}

	public static void save(JUserInfo info) {
		tableController.save(DbUtils.getAppDb(), info);
	}

	@Override
	public boolean equals(Object o) {
		// Equality uses uid only, the table key, so two objects for one user compare equal
		// whatever their other columns hold.
		return o instanceof JUserInfo && ((JUserInfo) o).uid == uid;
	}

	@Override
	public int hashCode() {
		// Keeps only the low 32 bits of uid, so uids that differ only above bit 31 share a hash,
		// which equals still tells apart.
		return (int) uid;
	}
}
