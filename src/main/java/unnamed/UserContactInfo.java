/*
 * KVO-observable contact flags for one user id, fetched from a shared cache keyed by uid.
 * setFriend writes isFriend through setValue, so observers of that uid's object are notified.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

public class UserContactInfo extends KvoBase.BaseMemberHolder {
	public static ObjectCache cache = ObjectCache.create("KvoUserContactInfo",
			new UserContactInfoFactory());

	@KvoAnnotation(a = "uid")
	public long uid;

	@KvoAnnotation(a = "isFriend")
	public boolean isFriend = false;

	public static UserContactInfo fromUid(long l) {
		return cache.getEntry(Long.valueOf(l), true).getAs(UserContactInfo.class);
	}

	public static void setFriend(long uid, boolean flag) {
		fromUid(uid).setValue("isFriend", flag);
	}

	public UserContactInfo() {
	}
}
