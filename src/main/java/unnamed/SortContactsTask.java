/*
 * Sorts the converted contacts in place and applies them at the saved revision with flag 4; an
 * empty list changes nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

class SortContactsTask implements Runnable {
	final ContactSaveTask saveTask;
	final ArrayList contacts;
	
	SortContactsTask(ContactSaveTask saveTask, ArrayList list) {
		this.saveTask = saveTask;
		this.contacts = list;
	}
	
	@Override
	public void run() {
		if (contacts.size() > 0) {
			Collections.sort(contacts);
			saveTask.manager.applyContactList(saveTask.revision, contacts, 4);
		}
	}
}
