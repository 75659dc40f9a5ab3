/*
 * Reload task for the contact list: asks the contact service to refresh contacts, then rebinds the
 * activity's ContactsModel entry to the current contact service.
 */
package unnamed;

import com.duowan.xgame.ui.contact.ContactListActivity;

public class ContactListReloadTask implements Runnable {
	final ContactListActivity activity;

	public ContactListReloadTask(ContactListActivity a) {
		activity = a;
	}

	@Override
	public void run() {
		AppServiceNames.contact.get(ContactOperationListener.class).refreshContacts();

		ContactListActivity.getBinder(activity).bind(ContactsModel.class.getName(), ModuleKeys.contactService.get());
	}
}
