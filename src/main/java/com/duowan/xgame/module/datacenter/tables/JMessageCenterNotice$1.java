/*
 * Table controller for message-center notices. fromProto fills a row from either a user or a group
 * notice: it stores the bytes and timestamp of the referenced message, then the unread count. key
 * uses the first argument as the row key.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

final class JMessageCenterNotice$1 extends JDbTableController<JMessageCenterNotice> {
	@Override
	public void fromProto(JDb db, JMessageCenterNotice mc, Object refObj) {
		if(refObj instanceof JUserMessageNotice){
			JUserMessageNotice uni = (JUserMessageNotice)refObj;
			// With no referenced message, only unread is updated and the bytes and timestamp keep
			// their earlier values.
			if(uni.refMsg != null){
				mc.setValue(JMessageCenterNotice.Kvo_bytes, JMessageCenterNotice.askBytes(uni.refMsg.userMsg()));
				mc.setValue(JMessageCenterNotice.Kvo_timeStamp, uni.refMsg.timestamp());
			}
			mc.setValue(JMessageCenterNotice.Kvo_unread, uni.unread);
		} else if(refObj instanceof JGroupMessageNotice){
			JGroupMessageNotice gni = (JGroupMessageNotice)refObj;
			if(gni.refMsg != null){
				mc.setValue(JMessageCenterNotice.Kvo_bytes, JMessageCenterNotice.askBytes(gni.refMsg.groupMsg()));
				mc.setValue(JMessageCenterNotice.Kvo_timeStamp, gni.refMsg.timestamp());
			}
			mc.setValue(JMessageCenterNotice.Kvo_unread, gni.unread);
		}
	}
	@Override
	public Object key(Object... previousResult) {
		return previousResult[0];
	}

	JMessageCenterNotice$1(Class pclass, int version) {
		super(pclass, version);
	}
}
