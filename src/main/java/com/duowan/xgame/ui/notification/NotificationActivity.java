/*
 * Routes a tapped notification to its target screen, then closes itself without being seen. When
 * the activity resumes, it reads the notification id from the launching intent, defaulting to the
 * normal-message entry. For that entry it fetches the active notice. A user-format notice opens
 * one of two list screens for the fixed sender ids, or else a one-to-one chat. Any other format
 * opens a group chat keyed by the notice's sender.
 */
package com.duowan.xgame.ui.notification;

import android.content.Intent;

import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.module.messagecenter.MessageCenterModuleData;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.im.ContactApplyMessageListActivity;
import com.duowan.xgame.ui.im.GroupChatActivity;
import com.duowan.xgame.ui.im.GuildApplyMessageListActivity;
import com.duowan.xgame.ui.im.UserChatActivity;

import unnamed.ActivityStarter;
import unnamed.ChatMessageHelper;
import unnamed.Logger;
import unnamed.MessageNotifier;

public class NotificationActivity extends GFragmentActivity {

	@Override
	protected void onResume() {
		super.onResume();

		Intent intent = getIntent();
		int id = intent.getIntExtra("notification_id",
				NotificationID.E_NormalMsg.getOrdinal());
		// getOrdinal returns ordinal, so the default and this check name the same entry.
		if (id == NotificationID.E_NormalMsg.ordinal()) {
			Object obj = MessageNotifier.getActiveNotice(id);
			if (obj != null) {
				JMessageCenterNotice notice = (JMessageCenterNotice) obj;
				if (MessageCenterModuleData.MessageNoticeKeyFormat.user.getPrefix().equals(
						notice.xformat)) {
					long uid = Long.valueOf(notice.xfrom);
					ChatMessageHelper.pushUserChat(Long.valueOf(uid));
					// system senders: 10002 guild applies, 10001 contact applies
					if (uid == 10002L) {
						ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this,
								GuildApplyMessageListActivity.class));
					} else if (uid == 10001L) {
						ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this,
								ContactApplyMessageListActivity.class));
					} else {
						UserChatActivity.gotoUserChatActivity(this, uid);
					}
				} else {
					GroupChatActivity.goGroupChatActivity(this,
							Long.valueOf(notice.xfrom));
				}
			} else {
				// The screen still cancels and closes below, so a missing notice just dismisses
				// the notification.
				Logger.error(this, "notification center message is null");
			}
		}
		// Runs for every id, including non-normal ids and missing notices, so the notification is
		// always cleared.
		MessageNotifier.cancelNotification(id);
		finish();
		// Passing 0 and 0 after finish() suppresses the exit animation.
		overridePendingTransition(0, 0);
	}
}
