/*
 * Appends a list to the contact cache's KVO array, sorts the whole array in natural order with
 * Collections.sort, then calls a() on the array.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

class ContactsSortTask implements Runnable {
	final ContactManager manager;
	final List contacts;

	ContactsSortTask(ContactManager owner, List list) {
		manager = owner;
		contacts = list;
	}

	@Override
	public void run() {
		manager.contactCache.contacts.b().addAll(contacts);
		Collections.sort(manager.contactCache.contacts);
		manager.contactCache.contacts.a();
	}
}
