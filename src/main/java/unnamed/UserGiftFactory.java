/*
 * Builds empty user gift records for the record cache from their keys; "5_7_9" gives gid 5,
 * presentId 7 and uid 9.
 */
package unnamed;

final class UserGiftFactory extends RecordCache.Factory {

	// key format: gid_presentId_uid
	@Override
	public Object newObject(Object key) {
		UserGiftRecord record = new UserGiftRecord();
		String[] ss = key.toString().split("_");
		record.gid = Long.valueOf(ss[0]);
		record.presentId = Long.valueOf(ss[1]);
		record.uid = Long.valueOf(ss[2]);
		return record;
	}
}
