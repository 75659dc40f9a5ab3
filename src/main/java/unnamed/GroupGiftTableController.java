/*
 * Maps GroupPresent protocol messages onto GroupGiftRecord rows for the table controller and
 * builds their row keys.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;

import protocol.GroupPresent;

final class GroupGiftTableController extends
		JDbTableController {

	GroupGiftTableController(Class receiver, int trigger) {
		super(receiver, trigger);
	}

	@Override
	public void fromProto(JDb appDb,
			KvoEvent.BaseMemberHolder holder, Object message) {
		fillRow(appDb, (GroupGiftRecord) holder, message);
	}

	public void fillRow(JDb appDb, GroupGiftRecord record,
			Object message) {
		GroupPresent gift = GroupPresent.class.cast(message);
		record.gid = gift.gid;
		record.giftId = gift.presentId;
		
		// Optional fields are written only when present, so a partial message keeps the row's
		// earlier total, contrib and num, while the two key fields are assigned directly.
		if (gift.total != null) {
			record.setValue("total", gift.total);
		}
		if (gift.contrib != null) {
			record.setValue("contrib", gift.contrib);
		}
		if (gift.present != null) {
			JGameGiftInfo.info(gift.present);
		}
		if (gift.num != null) {
			record.setValue("num", gift.num);
		}
	}

	// row key: gid_presentId
	@Override
	public Object key(Object... keyValues) {
		// Key values 12 and 34 give "12_34", the form GroupGiftFactory splits back.
		return StringUtils3.join(keyValues[0], "_", keyValues[1]);
	}

}
