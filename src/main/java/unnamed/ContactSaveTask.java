/*
 * Replaces the stored contacts with a full server list: it deletes all rows, converts each entry
 * and marks it as a friend. It then hands the converted list and revision to SortContactsTask on
 * scheduler thread 2, which applies them through applyContactList.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JContactInfo;

import java.util.ArrayList;
import java.util.List;

import protocol.ContactInfo;

class ContactSaveTask implements Runnable {
	final ContactManager manager;
	final List contacts;
	final long revision;
	
	ContactSaveTask(ContactManager manager, List list, long versionid) {
		this.manager = manager;
		this.contacts = list;
		this.revision = versionid;
	}
	
	@Override
	public void run() {
		JContactInfo.deleteAllContacts();

		ArrayList saveLists = new ArrayList();
		for (ContactInfo ci : (List<ContactInfo>) contacts) {
			JContactInfo contact = JContactInfo.info(ci);
			saveLists.add(contact);
			UserContactInfo.setFriend(contact.uid, true);
		}
		TaskScheduler.getInstance().post(2, new SortContactsTask(this, saveLists));
	}
}
