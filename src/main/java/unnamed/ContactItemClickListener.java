/*
 * Decides where a tap on a contact row leads: two reserved uids open the guild-apply and
 * contact-apply message lists, and other contacts open either a user-info page or a direct chat,
 * depending on their cached role type.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JContactInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.contact.ContactListActivity;
import com.duowan.xgame.ui.contact.view.ContactListUserItem;
import com.duowan.xgame.ui.im.ContactApplyMessageListActivity;
import com.duowan.xgame.ui.im.GuildApplyMessageListActivity;
import com.duowan.xgame.ui.im.UserChatActivity;
import com.duowan.xgame.ui.user.UserInfoActivity;

public class ContactItemClickListener implements ContactListUserItem.ItemListener {
	final ContactListActivity activity;

	public ContactItemClickListener(ContactListActivity a) {
		activity = a;
	}

	@Override
	public void onClick(JContactInfo contact) {
		// Uids 10002 and 10001 are checked before any user-info lookup, so those rows never reach
		// the role test.
		if (contact.uid == 10002L) {
			ChatMessageHelper.pushUserChat(Long.valueOf(contact.uid));
			ActivityStarter.startActivity(ActivityStarter.StartRequest.create(
					activity, GuildApplyMessageListActivity.class));
		} else if (contact.uid == 10001L) {
			ChatMessageHelper.pushUserChat(Long.valueOf(contact.uid));
			ActivityStarter.startActivity(ActivityStarter.StartRequest.create(
					activity, ContactApplyMessageListActivity.class));
		} else if (JUserInfo.info(contact.uid).roletype != 8) {
			UserInfoActivity.goUserInfo(activity, contact.uid);
		} else {
			ChatMessageHelper.pushUserChat(Long.valueOf(contact.uid));
			UserChatActivity.gotoUserChatActivity(activity, contact.uid);
			StatReporter.report("contact_send_message");
		}
	}
}
