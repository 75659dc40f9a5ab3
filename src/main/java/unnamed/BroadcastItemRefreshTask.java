/*
 * Runnable that rebinds a broadcast contact row through the item's binder: first the row's contact
 * under the JContactInfo class name, then the JUserInfo looked up by that contact's uid.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JContactInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.contact.view.ContactListBroadcastItem;

public class BroadcastItemRefreshTask implements Runnable {
	final ContactListBroadcastItem item;

	public BroadcastItemRefreshTask(ContactListBroadcastItem i) {
		item = i;
	}

	@Override
	public void run() {
		ContactListBroadcastItem.getBinder(item).bind(JContactInfo.class.getName(), ContactListBroadcastItem.getContact(item));
		ContactListBroadcastItem.getBinder(item).bind(JUserInfo.class.getName(), JUserInfo.info(ContactListBroadcastItem.getContact(item).uid));
	}
}
