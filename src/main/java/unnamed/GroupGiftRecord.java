/*
 * Holds one group gift row, keyed by group id and gift id, with observable total, num, contrib and
 * a paged user list. Lookups go through a shared table controller on the app database, which fills
 * rows from GroupPresent messages. A separate record cache, named after this class, uses
 * GroupGiftFactory to build rows from underscore keys.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupPresent;
import protocol.PresentUser;

public class GroupGiftRecord extends KvoEvent.BaseMemberHolder {

	static final JDbTableController<GroupGiftRecord> table = new GroupGiftTableController(
			GroupGiftRecord.class, 6);

	public static GroupGiftRecord find(long gid, long presentId) {
		return table.queryRow(DbUtils.getAppDb(), gid, presentId);
	}

	/**
	 * Passes the proto along with its key, so the controller can fill the row from it through
	 * fromProto.
	 */
	static GroupGiftRecord findByProto(GroupPresent gpresent) {
		return table.queryTarget(DbUtils.getAppDb(), gpresent, gpresent.gid,
				gpresent.presentId);
	}

	/**
	 * Returns one record per element in input order; an empty list gives an empty list.
	 */
	public static List<GroupGiftRecord> findByProtoList(
			List<GroupPresent> gpresents) {
		List<GroupGiftRecord> grecords = new ArrayList<GroupGiftRecord>();
		for (GroupPresent gpresent : gpresents) {
			grecords.add(findByProto(gpresent));
		}
		return grecords;
	}

	public static void createTable(JDb db) {
		table.create(db);
	}

	public static RecordCache getCache() {
		return RecordCache.forName(GroupGiftRecord.class.getName(),
				new GroupGiftFactory());
	}

	@KvoAnnotation(a = "gid", d = 0, g = 2)
	public long gid;
	
	@KvoAnnotation(a = "giftId", d = 1, g = 2)
	public long giftId;

	@KvoAnnotation(a = "total", d = 2)
	public long total;

	@KvoAnnotation(a = "contrib", d = 4)
	public int contrib;

	@KvoAnnotation(a = "num", d = 3)
	public int num;

	@KvoAnnotation(a = "users", g = 1)
	public PagedKvoList<PresentUser> users = new PagedKvoList<PresentUser>();

	public JGameGiftInfo getGiftInfo() {
		return JGameGiftInfo.info(giftId);
	}
}
