/*
 * Links the letter sidebar to the contact list: selecting a letter shows it in a tip view and
 * scrolls to that letter's section, and releasing hides the tip.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.contact.ContactListActivity;
import com.duowan.xgame.ui.contact.view.ContactListSideBar;

public class ContactSideBarListener implements ContactListSideBar.SideBarListener {
	final ContactListActivity activity;

	public ContactSideBarListener(ContactListActivity a) {
		activity = a;
	}

	@Override
	public void onDisSelect() {
		ContactListActivity.getLetterTip(activity).setVisibility(View.GONE);
	}

	@Override
	public void onSelect(String letter) {
		ContactListActivity.getLetterTip(activity).setText(letter);
		ContactListActivity.getLetterTip(activity).setVisibility(View.VISIBLE);

		// The sidebar's ↑ and # labels are looked up under @ and | in the key-title map; a letter
		// with no entry leaves the scroll position as it is.
		if (letter.equals("↑")) {
			letter = "@";
		} else if (letter.equals("#")) {
			letter = "|";
		}
		Integer position = ContactListActivity.getKeyTitleMap(activity).get(letter);
		if (position != null) {
			ContactListActivity.getListView(activity).scrollToPosition(position);
		}
	}
}
