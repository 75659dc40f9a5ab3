/*
 * Maps a contact to an observable object in the user database, keyed by uid, and orders contacts
 * by the first letter of their nickname. fromProto fills an instance from a ContactInfo message,
 * buildCache makes blank instances, and the static helpers query, load or delete rows through
 * DbUtils.getUserDb(). loadAll sorts with compareTo, which calls sortKeyChar on both sides. That
 * method reads JUserInfo by uid and caches its result in mNickName and mSortKey.
 */
package com.duowan.xgame.module.datacenter.tables;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import java.util.Collections;
import java.util.List;

import protocol.ContactInfo;

import unnamed.DbUtils;
import unnamed.Kvo;
import unnamed.ObjectCache;
import unnamed.PinyinUtils;
import unnamed.StringUtils2;

// 联系人信息表
public class JContactInfo extends Kvo.KvoSource implements Comparable<JContactInfo> {
	public static final String Kvo_dailyCoin = "dailyCoin";
	public static final String Kvo_monthCoin = "monthCoin";
	public static final String Kvo_remark = "remark";
	public static final String Kvo_revmsg = "revmsg";
	public static final String Kvo_revread = "revread";
	public static final String Kvo_state = "state";
	public static final String Kvo_timestamp = "timestamp";
	public static final String Kvo_totalCoin = "totalCoin";
	public static final String Kvo_uid = "uid";

	@KvoAnnotation(a = "uid", d = 0, g = 2)
	public long uid;

	@KvoAnnotation(a = "state", d = 1)
	public int state;

	@KvoAnnotation(a = "revread", d = 2)
	public long revread;

	@KvoAnnotation(a = "revmsg", d = 3)
	public long revmsg;

	@KvoAnnotation(a = "remark", d = 4)
	public String remark;

	@KvoAnnotation(a = "timestamp", d = 5)
	public long timestamp;

	@KvoAnnotation(a = "dailyCoin", d = 6)
	public long dailyCoin;

	@KvoAnnotation(a = "monthCoin", d = 7)
	public long monthCoin;

	@KvoAnnotation(a = "totalCoin", d = 8)
	public long totalCoin;

	public static final JDbTableController<JContactInfo> tableController = new JDbTableController<JContactInfo>(
			JContactInfo.class, 3) {
		@Override
		public void fromProto(JDb db, JContactInfo d, Object o) {
			ContactInfo row = ContactInfo.class.cast(o);
			// The uid key is taken first. The nullable fields below are copied only when present,
			// so a partial message leaves earlier values in place.
			d.uid = row.user.uid;
			if (null != row.state) {
				d.setValue(Kvo_state, row.state);
			}
			if (null != row.revread) {
				d.setValue(Kvo_revread, row.revread);
			}
			if (null != row.revmsg) {
				d.setValue(Kvo_revmsg, row.revmsg);
			}
			if (null != row.remark) {
				d.setValue(Kvo_remark, row.remark);
			}
			if (null != row.timestamp) {
				d.setValue(Kvo_timestamp, row.timestamp);
			}
			// The embedded user is also handed to JUserInfo, which sortKeyChar later reads by uid.
			if (null != row.user) {
				JUserInfo.info(row.user);
			}
			// The three coin totals behave differently from the other fields: an absent value
			// resets to 0 instead of keeping the old one.
			if (null != row.dailyCoin) {
				d.setValue(Kvo_dailyCoin, row.dailyCoin);
			} else {
				d.setValue(Kvo_dailyCoin, 0L);
			}
			if (null != row.monthCoin) {
				d.setValue(Kvo_monthCoin, row.monthCoin);
			} else {
				d.setValue(Kvo_monthCoin, 0L);
			}
			if (null != row.totalCoin) {
				d.setValue(Kvo_totalCoin, row.totalCoin);
			} else {
				d.setValue(Kvo_totalCoin, 0L);
			}
		}

		@Override
		public Object key(Object... params) {
			return params[0];
		}

	};

	public static void create(JDb db) {
		tableController.create(db);
	}

	@SuppressWarnings("serial")
	public static ObjectCache buildCache() {
		return ObjectCache.create(JContactInfo.class.getName(),
				new ObjectCache.Adapter() {

					@Override
					public Object newObject(Object key) {
						JContactInfo data = new JContactInfo();
						data.uid = (Long) key;
						return data;
					}

					@Override
					public void cacheKWB() {
					}

					@Override
					public void refreshValues(Object oldKey, Object newKey) {
					}

				});
	}

	public static JContactInfo info(long uid) {
		return tableController.queryRow(DbUtils.getUserDb(), uid);
	}

	public static JContactInfo info(ContactInfo row) {
		return tableController.queryTarget(DbUtils.getUserDb(), row, row.user.uid);
	}

	public static List<JContactInfo> loadAll() {
		List<JContactInfo> all = tableController.queryRows(DbUtils.getUserDb(), null, null);
		if (!StringUtils2.isEmpty(all)) {
			Collections.sort(all);
		}

		return all;
	}

	public static void deleteAllContacts() {
		tableController.deleteRows(DbUtils.getUserDb(), null, null);
	}
	
	public static void deleteContact(JContactInfo contact) {
		tableController.delete(DbUtils.getUserDb(), contact);
	}

	@Override
	public boolean equals(Object obj) {
		// Equality, like hashCode, depends only on uid, so two copies of one contact with
		// different field values are equal.
		return obj != null && obj instanceof JContactInfo && ((JContactInfo) obj).uid == this.uid;
	}

	/**
	 * Nickname that the current mSortKey was built from; a mismatch with the JUserInfo nickname
	 * triggers a rebuild of the cached key.
	 */
	public String mNickName;
	public String mSortKey;

	/**
	 * Returns the first letter used to group contacts. Role type 8 gets "!" (33) and an empty or
	 * blank nickname gets "|" (124), so in char order they fall before and after the uppercase
	 * letters A to Z (65 to 90).
	 */
	@SuppressLint("DefaultLocale")
	public synchronized char sortKeyChar() {
		JUserInfo userInfo = JUserInfo.info(uid);
		if (userInfo.roletype == 8) {
			mNickName = userInfo.nickname;
			mSortKey = "!";
		} else if (TextUtils.isEmpty(userInfo.nickname)) {
			mNickName = userInfo.nickname;
			mSortKey = "|";
		} else if (mNickName == null || !mNickName.equals(userInfo.nickname)) {
			mNickName = userInfo.nickname;
			mSortKey = PinyinUtils.toPinyin(userInfo.nickname.trim()).toUpperCase();

			// If pinyin comes out empty, the trimmed upper-cased nickname is used; if that is also
			// empty, the key falls back to "|".
			if (TextUtils.isEmpty(mSortKey)) {
				mSortKey = mNickName.trim().toUpperCase();
			}
			if (TextUtils.isEmpty(mSortKey)) {
				mSortKey = "|";
			}

		}

		return mSortKey.charAt(0);
	}

	@Override
	public int hashCode() {
		return (int) uid;
	}

	@Override
	public int compareTo(JContactInfo another) {
		// Only first characters are compared. "!" minus "A" is 33 - 65 = -32, so role type 8
		// contacts come first. Contacts that share a letter compare as 0 and keep their query
		// order, since Collections.sort is stable.
		return sortKeyChar() - another.sortKeyChar();
	}
}
