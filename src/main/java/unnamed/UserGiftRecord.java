/*
 * Holds one user's record of a present in a group, with its code and creation time, cached under a
 * gid_presentId_uid key that UserGiftFactory parses back into the three id fields. Records come
 * from ids or from UserPresent protos, and proto fields are applied only when present, so absent
 * ones keep earlier values.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;

import java.util.ArrayList;
import java.util.List;

import protocol.UserPresent;

public class UserGiftRecord extends KvoEvent.BaseMemberHolder {

	static RecordCache cache = RecordCache.forName("KvoUserGiftInfo",
			new UserGiftFactory());

	@KvoAnnotation(a = "createTime")
	public long createTime;

	@KvoAnnotation(a = "code")
	public String code;

	/**
	 * Not observable; set by the factory from the cache key.
	 */
	long gid;
	long presentId;
	long uid;

	static UserGiftRecord obtain(long gid, long presentId, long uid) {
		String key = gid + "_" + presentId + "_" + uid;
		return cache.lookup(key, true).as(UserGiftRecord.class);
	}
	
	/**
	 * Uses the logged-in uid, so PresentCodeCallback writes into the current user's record.
	 */
	public static UserGiftRecord obtainCurrent(long gid, long presentId) {
		String key = gid + "_" + presentId + "_" + UserSession.getUid();
		return cache.lookup(key, true).as(UserGiftRecord.class);
	}

	static UserGiftRecord fromProto(UserPresent upresent) {
		long gid = upresent.gid;
		long presentId = upresent.presentId;
		long uid = upresent.uid;
		UserGiftRecord record = obtain(gid, presentId, uid);

		// Registers the embedded gift info; the returned object is not kept.
		if (upresent.present != null) {
			JGameGiftInfo.info(upresent.present);
		}

		if (upresent.code != null) {
			record.setValue("code", upresent.code);
		}
		if (upresent.createTime != null) {
			record.setValue("createTime", upresent.createTime);
		}

		return record;
	}

	public static List<UserGiftRecord> fromProtoList(
			List<UserPresent> upresents) {
		List<UserGiftRecord> records = new ArrayList<UserGiftRecord>();
		for (UserPresent upresent : upresents) {
			records.add(fromProto(upresent));
		}
		return records;
	}

	public JGameGiftInfo getGiftInfo() {
		return JGameGiftInfo.info(presentId);
	}

}
