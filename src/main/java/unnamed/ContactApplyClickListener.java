/*
 * Handles a click on a contact-apply list item. When the item holds a notice, it pushes a user
 * chat for id 10001, opens the contact-apply message list and reports "click_contact_apply".
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.im.ContactApplyMessageListActivity;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterContactApplyItem;

public class ContactApplyClickListener implements View.OnClickListener {
    final MainMessageCenterContactApplyItem item;

    public ContactApplyClickListener(MainMessageCenterContactApplyItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // With a null notice the click does nothing; the item's context is cast to Activity, so
        // the item must live in an Activity.
        if(MainMessageCenterContactApplyItem.getNotice(item) != null) {
            ChatMessageHelper.pushUserChat(Long.valueOf(10001L));

            ActivityStarter.startActivity(ActivityStarter.StartRequest.create(
                    (Activity) item.getContext(), ContactApplyMessageListActivity.class));

            StatReporter.reportSimpleEvent("click_contact_apply");
        }
    }
}
