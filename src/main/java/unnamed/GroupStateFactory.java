/*
 * Builds GroupState entries for the cache by copying the Long key into gid; a key of another type
 * fails the cast.
 */
package unnamed;

final class GroupStateFactory extends ObjectCache.ObjectFactory {

	@Override
	public void refreshValues(Object refreshFor, Object ref) {
		ScreenUtils.setEnabled(false);
	}
	
	@Override
	public void cacheKWB() {
	}

	@Override
	public Object newObject(Object key) {
		GroupState x = new GroupState();
		x.gid = (Long) key;
		return x;
	}

}
