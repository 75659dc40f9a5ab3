/*
 * Lists the messages of box 10001 in the reverse of their stored order. When the paging row shows,
 * it asks the user message service for older ones.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.im.ContactApplyMessageListActivity;
import com.duowan.xgame.ui.im.chatitem.ChatItemView;

/**
 * The contact applications, newest first; pulling for more loads older ones.
 */
public class ContactApplyListAdapter extends BaseListAdapter<JMessage> {
    final ContactApplyMessageListActivity activity;

    public ContactApplyListAdapter(ContactApplyMessageListActivity activity, Class... itemCls) {
        super(itemCls);
        this.activity = activity;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 maps to the last data item, so with 5 items positions 0 to 4 read items 4
        // down to 0. Position must stay below getDataItemCount.
        return super.getItem(getDataItemCount() - position - 1);
    }

    @Override
    public void bindItemView(View view, int position) {
        ((ChatItemView) view).update((JMessage) getItem(position), false);
    }

    @Override
    public void onLoadMore() {
        // Asks for older messages of box 10001 with a null callback.
        AppServiceNames.userMessage.get(UserMessageApi.class).loadOlder(10001L, null);
    }
}
