/*
 * Stores several unrelated kinds of small user records in one table, separated by clazz and told
 * apart within a kind by xid. Group list rows carry only a gid in xid and are turned back into
 * JGroupInfo objects on read. Package rows keep the name in data and the version code in version,
 * with xid only numbering them. The ..._Full save methods delete every row of their kind before
 * saving the new set, so the stored list is replaced rather than merged.
 */
package com.duowan.xgame.module.datacenter.tables;

import android.content.pm.PackageInfo;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.DbUtils;
import unnamed.KvoEvent;

/**
 * Small per-user records of the user database, keyed by clazz and xid: revisions of synced lists
 * (version), the groups of the group list, the installed packages last reported.
 */
public class JUserData extends KvoEvent.BaseMemberHolder {
	/**
	 * One row per group of the user's group list, xid = gid.
	 */
	private static final int Clazz_Group = 10001;
	/**
	 * Member list revision of the group xid.
	 */
	private static final int Clazz_GroupMemberVersion = 10006;
	/**
	 * Revision of the user's group list, kept in the single row with xid 1.
	 */
	private static final int Clazz_GroupListVersion = 10007;
	/**
	 * Revision of the contact list, also kept in the row with xid 1.
	 */
	private static final int Clazz_ContactVersion = 10008;
	/**
	 * One row per installed package, data = package name, version = version code.
	 */
	private static final int Clazz_Package = 10009;

	public static final String Kvo_clazz = "clazz";
	public static final String Kvo_xid = "xid";
	public static final String Kvo_version = "version";
	public static final String Kvo_data = "data";

	@KvoAnnotation(name = Kvo_clazz, flag = 2, index = 0)
	public int clazz;

	@KvoAnnotation(name = Kvo_xid, flag = 2, index = 1)
	public long xid;

	@KvoAnnotation(name = Kvo_version, index = 2)
	public long version;

	@KvoAnnotation(name = Kvo_data, index = 3)
	public String data;

	public static final JDbTableController<JUserData> tableController = new JDbTableController<JUserData>(JUserData.class, -1) {
		@Override
		public void fromProto(JDb db, JUserData t, Object obj) {
		}

		@Override
		public Object key(Object... args) {
			// Joins clazz and xid with an underscore, e.g. 10001 and 77 give "10001_77".
			return args[0] + "_" + args[1];
		}
	};

	public static void create(JDb db) {
		tableController.create(db);
	}

	public static void save(JDb db, JUserData data) {
		tableController.save(db, data);
	}

	public static void deleteUserData(JDb db, int clazz, long xid) {
		tableController.deleteRows(db, new String[] { Kvo_clazz, Kvo_xid }, new Object[] { clazz, xid });
	}

	/**
	 * The stored row, or null.
	 */
	public static JUserData queryClazzUserData(JDb db, int clazz, long xid) {
		List<JUserData> rows = tableController.queryRows(db, new String[] { Kvo_clazz, Kvo_xid }, new Object[] { clazz, xid });
		// Takes the first match; clazz and xid together form the key, so at most one row is
		// expected.
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static List<JUserData> queryClazz(JDb db, int clazz) {
		return tableController.queryRows(db, new String[] { Kvo_clazz }, new Object[] { clazz });
	}

	public static JUserData queryContactVersion() {
		return queryClazzUserData(DbUtils.getUserDb(), Clazz_ContactVersion, 1);
	}

	public static JUserData queryGroupVersion() {
		return queryClazzUserData(DbUtils.getUserDb(), Clazz_GroupListVersion, 1);
	}

	public static JUserData queryVersionGroupMember(long gid) {
		return queryClazzUserData(DbUtils.getUserDb(), Clazz_GroupMemberVersion, gid);
	}

	public static List<JUserData> queryAllVersionGroupMember() {
		return queryClazz(DbUtils.getUserDb(), Clazz_GroupMemberVersion);
	}

	public static List<JGroupInfo> queryGroupList(JDb db) {
		List<JGroupInfo> groups = new ArrayList<JGroupInfo>();
		for (JUserData row : queryClazz(db, Clazz_Group)) {
			// Each stored gid is looked up through JGroupInfo.info, so the result follows the
			// order in which the query returns the rows.
			groups.add(JGroupInfo.info(row.xid));
		}
		return groups;
	}

	/**
	 * Replaces the stored group list with the given groups.
	 */
	public static void saveGroupList_Full(JDb db, List<JGroupInfo> groups) {
		List<JUserData> rows = new ArrayList<JUserData>();
		for (JGroupInfo group : groups) {
			JUserData row = new JUserData();
			row.clazz = Clazz_Group;
			row.xid = group.gid;
			rows.add(row);
		}
		// Deleting before saving drops groups no longer in the list; an empty list leaves no group
		// rows at all.
		tableController.deleteRows(db, new String[] { Kvo_clazz }, new Object[] { Clazz_Group });
		tableController.saveAll(db, rows);
	}

	public static Collection<PackageInfo> queryUserPackages() {
		List<PackageInfo> packages = new ArrayList<PackageInfo>();
		for (JUserData row : queryClazz(DbUtils.getUserDb(), Clazz_Package)) {
			PackageInfo info = new PackageInfo();
			info.packageName = row.data;
			// PackageInfo.versionCode is an int, so the stored long is narrowed back.
			info.versionCode = (int) row.version;
			packages.add(info);
		}
		return packages;
	}

	/**
	 * Replaces the stored packages with the given ones.
	 */
	public static void savePackageInfo_Full(JDb db, Collection<PackageInfo> packages) {
		List<JUserData> rows = new ArrayList<JUserData>();
		for (PackageInfo info : packages) {
			JUserData row = new JUserData();
			row.clazz = Clazz_Package;
			// xid is only the position in the new list (0, 1, 2, ...), which keeps each row's key
			// distinct because the package name is not part of the key.
			row.xid = rows.size();
			row.version = info.versionCode;
			row.data = info.packageName;
			rows.add(row);
		}
		tableController.deleteRows(db, new String[] { Kvo_clazz }, new Object[] { Clazz_Package });
		tableController.saveAll(db, rows);
	}
}
