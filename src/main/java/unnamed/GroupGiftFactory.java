/*
 * Builds empty group gift records for the record cache by splitting an underscore key, so "12_34"
 * yields gid 12 and giftId 34.
 */
package unnamed;

final class GroupGiftFactory extends RecordCache.Factory {

	@Override
	public Object newObject(Object key) {
		GroupGiftRecord cache = new GroupGiftRecord();
		String[] ss = key.toString().split("_");
		cache.gid = Long.valueOf(ss[0]);
		cache.giftId = Long.valueOf(ss[1]);
		return cache;
	}

	@Override
	public void refreshValues(Object value, Object newValue) {
	}

	@Override
	public void cacheKWB() {
		
	}
}
