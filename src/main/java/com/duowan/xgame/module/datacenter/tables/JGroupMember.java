/*
 * Maps a group member row, keyed by gid and uid, between server GroupMember protos, the user
 * database and an object cache. info(gid, member) hands the proto to tableController.queryTarget.
 * Its fromProto copies the non-null fields and stores the embedded user through JUserInfo.info.
 * The cache Creator rebuilds a member holding only gid and uid from the "gid_uid" key that key()
 * produces. Queries and deletes by gid act on a group's whole member list.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import java.util.List;

import protocol.GroupMember;

import unnamed.DbUtils;
import unnamed.GuildUtils;
import unnamed.KvoEvent;
import unnamed.ObjectCache;
import unnamed.StringUtils3;

/**
 * A user's membership of a group, keyed by gid and uid, kept in the user database.
 */
public class JGroupMember extends KvoEvent.BaseMemberHolder {
	public static final String Kvo_gid = "gid";
	public static final String Kvo_uid = "uid";
	public static final String Kvo_roler = "roler";
	public static final String Kvo_guildRole = "guildRole";
	public static final String Kvo_contrib = "contrib";
	public static final String Kvo_checkInTime = "checkInTime";
	public static final String Kvo_checkInProgress = "checkInProgress";

	@KvoAnnotation(name = Kvo_gid, flag = 2, index = 0)
	public long gid;

	@KvoAnnotation(name = Kvo_uid, flag = 2, index = 1)
	public long uid;

	@KvoAnnotation(name = Kvo_roler, index = 2)
	public int roler;

	@KvoAnnotation(name = Kvo_guildRole, index = 3)
	public int guildRole;

	@KvoAnnotation(name = Kvo_contrib, index = 4)
	public int contrib;

	/**
	 * Time of the last check-in, in seconds.
	 */
	@KvoAnnotation(name = Kvo_checkInTime, index = 5)
	public long checkInTime;

	@KvoAnnotation(name = Kvo_checkInProgress, index = 6)
	public int checkInProgress;

	/**
	 * When the member was last requested from the server, in ms; 0 when no request is pending.
	 */
	public long synTick;

	public static final JDbTableController<JGroupMember> tableController = new JDbTableController<JGroupMember>(JGroupMember.class, 2) {
		@Override
		public void fromProto(JDb db, JGroupMember t, Object obj) {
			GroupMember member = GroupMember.class.cast(obj);
			if (member.user != null) {
				// The member's user row is stored as a side effect, through JUserInfo.info, before
				// any member field is copied.
				JUserInfo.info(member.user);
			}
			if (member.roler != null) {
				t.setValue(Kvo_roler, member.roler.getValue());
			}
			if (member.guildRoler != null) {
				t.setValue(Kvo_guildRole, member.guildRoler.getValue());
			}
			if (member.contrib != null) {
				t.setValue(Kvo_contrib, member.contrib);
			}
			// The check-in fields are copied one by one; a missing progress or time leaves the
			// stored value unchanged.
			if (member.checkinState != null) {
				if (member.checkinState.progress != null) {
					t.setValue(Kvo_checkInProgress, member.checkinState.progress);
				}
				if (member.checkinState.updateTime != null) {
					t.setValue(Kvo_checkInTime, member.checkinState.updateTime);
				}
			}
		}

		@Override
		public Object key(Object... args) {
			// Joins gid and uid with "_", e.g. 12 and 34 give "12_34"; buildCache's newObject
			// splits on the same separator, so both must change together.
			return StringUtils3.join(args[0], "_", args[1]);
		}
	};

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static ObjectCache buildCache() {
		return ObjectCache.create(JGroupMember.class.getName(), new ObjectCache.Creator() {
			@Override
			public Object newObject(Object key) {
				JGroupMember member = new JGroupMember();
				// Reverses key(): "12_34" gives gid 12 and uid 34; the other columns keep their
				// defaults until filled.
				String[] k = key.toString().split("_");
				member.gid = Long.valueOf(k[0]);
				member.uid = Long.valueOf(k[1]);
				return member;
			}

			@Override
			public void refreshValues(Object target, Object newValue) {
			}

			@Override
			public void cacheKWB() {
			}
		});
	}

	public static JGroupMember info(long gid, long uid) {
		return tableController.queryRow(DbUtils.getUserDb(), gid, uid);
	}

	/**
	 * member.user must be set: its uid keys the row.
	 */
	public static JGroupMember info(long gid, GroupMember member) {
		// gid and the user's uid form the key, and the proto is the source that fromProto reads
		// from.
		return tableController.queryTarget(DbUtils.getUserDb(), member, gid, member.user.uid);
	}

	public static void save(JGroupMember member) {
		tableController.save(DbUtils.getUserDb(), member);
	}

	public static void delete(JGroupMember member) {
		tableController.delete(DbUtils.getUserDb(), member);
	}

	public static List<JGroupMember> queryGroupMembers(long gid) {
		// Matches on gid alone, so it returns every stored member of that group.
		return tableController.queryRows(DbUtils.getUserDb(), new String[] { Kvo_gid }, new Object[] { gid });
	}

	public static void deleteMembers(long gid) {
		tableController.deleteRows(DbUtils.getUserDb(), new String[] { Kvo_gid }, new Object[] { gid });
	}

	/**
	 * Icon of the member's role, 0 for a role without one.
	 */
	public int getRolerImageResource() {
		return GuildUtils.getGuildRoleIcon(uid, roler);
	}

	@Override
	public boolean equals(Object o) {
		// Equality uses only the key fields, so two objects for the same row compare equal
		// whatever their other columns hold.
		return o instanceof JGroupMember && ((JGroupMember) o).gid == gid && ((JGroupMember) o).uid == uid;
	}

	@Override
	public int hashCode() {
		// XOR of the key fields, truncated to int, which stays consistent with equals; e.g. gid 3
		// and uid 5 give 6.
		return (int) (gid ^ uid);
	}
}
