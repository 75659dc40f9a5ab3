/*
 * Handles a click on the title bar's right button: it opens the contact list and reports
 * "click_contact" when UserLoginDialog.isLogin returns true, and returns otherwise.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.contact.ContactListActivity;
import com.duowan.xgame.ui.login.UserLoginDialog;

class ContactClickListener implements View.OnClickListener {
    final MainMessageCenterFragment fragment;
    ContactClickListener(MainMessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(!UserLoginDialog.isLogin(fragment.getActivity()))
            return;

        ContactListActivity.gotoContactListActivity(fragment.getActivity());
        StatReporter.reportSimpleEvent("click_contact");
    }
}
