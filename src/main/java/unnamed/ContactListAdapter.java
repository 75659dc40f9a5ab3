/*
 * Binds contacts into ContactListUserItem rows and works out from the neighbouring items whether
 * each row starts a sort-key group and whether the group continues below it.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JContactInfo;
import com.duowan.xgame.ui.contact.ContactListActivity;
import com.duowan.xgame.ui.contact.view.ContactListUserItem;

public class ContactListAdapter extends BaseItemAdapter<JContactInfo> {
    final ContactListActivity activity;

    public ContactListAdapter(ContactListActivity a, @SuppressWarnings("rawtypes") Class... itemClazz) {
        super(itemClazz);
        activity = a;
    }

    @Override
    public void bindItemView(View convertView, int position) {
        JContactInfo contact = getItem(position);

        // Example: with sort keys A, A, B, position 1 is not a head and has no next in its group,
        // while position 2 is a head.
        boolean isHead = position == 0 || contact.sortKeyChar() != getItem(position - 1).sortKeyChar();
        boolean hasNextInGroup = position != getItemCount() - 1 && contact.sortKeyChar() == getItem(position + 1).sortKeyChar();
        ((ContactListUserItem) convertView).update(contact, isHead, hasNextInGroup, ContactListActivity.getItemClickListener(activity));
    }
}
