/*
 * Cache factory that creates a UserContactInfo with uid taken from the Long key and isFriend left
 * false.
 */
package unnamed;

final class UserContactInfoFactory extends ObjectCache.Factory {
	UserContactInfoFactory() {
	}

	@Override
	public Object newObject(Object obj) {
		UserContactInfo info = new UserContactInfo();
		info.uid = ((Long) obj).longValue();
		return info;
	}
}
