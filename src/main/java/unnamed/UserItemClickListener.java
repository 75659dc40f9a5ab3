/*
 * Click handler for a contact row that passes the row's contact to its item listener and ignores
 * clicks while no listener is set.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.contact.view.ContactListUserItem;

public class UserItemClickListener implements View.OnClickListener {
	final ContactListUserItem item;

	public UserItemClickListener(ContactListUserItem i) {
		item = i;
	}

	@Override
	public void onClick(View view) {
		if (ContactListUserItem.getItemListener(item) != null) {
			ContactListUserItem.getItemListener(item).onClick(ContactListUserItem.getContact(item));
		}
	}
}
