/*
 * Feeds an endless-loading list of JMessages for the guild apply screen. It shows the underlying
 * items in reverse order and picks each row's view type from the message's group apply optype.
 * onRefresh asks UserMessageApi to load older messages for id 10002L.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.im.GuildApplyMessageListActivity;
import com.duowan.xgame.ui.im.chatitem.ChatItemView;

public class GuildApplyMessageAdapter extends EndlessLoadingAdapter {

    final GuildApplyMessageListActivity activity;

    public GuildApplyMessageAdapter(GuildApplyMessageListActivity activity,
            Class<?>... supportViewClases) {
        super(supportViewClases);
        this.activity = activity;
    }

    @Override
    public Object getItem(int position) {
        // Returns the reversed item, so callers see the same order as the rows.
        return getMessage(position);
    }

    @Override
    public void bindItemView(View view, int position) {
        ((ChatItemView) view).update(getMessage(position), false);
    }

    @Override
    public boolean isReady() {
        // An empty list is never ready. Otherwise the list is ready when the last shown row, which
        // is underlying item 0, has a reversion other than 1.
        return getDataItemCount() != 0 && getMessage(getDataItemCount() - 1).reversion() != 1;
    }

    // items are shown in reverse order of the underlying list
    public JMessage getMessage(int position) {
        // With 5 items, position 0 reads underlying index 4 and position 4 reads index 0.
        return (JMessage) super.getItem(getDataItemCount() - position - 1);
    }

    @Override
    public void onRefresh() {
        AppServiceNames.userMessage.get(UserMessageApi.class).loadOlder(10002L, null);
    }

    @Override
    public int getDataItemViewType(int position) {
        // The view type defaults to 5 when there is no group apply data or its optype is unlisted.
        // Optype 1 gives 0, both 2 and 3 give 1, 7 gives 2, 6 gives 3 and 5 gives 4.
        JMessage msg = getMessage(position);
        MessageDef.GroupApply apply = msg.localMessage.groupApply;
        int viewType = 5;
        if (apply != null) {
            switch (apply.optype) {
                case 1:
                    viewType = 0;
                    break;
                case 2:
                case 3:
                    viewType = 1;
                    break;
                case 7:
                    viewType = 2;
                    break;
                case 6:
                    viewType = 3;
                    break;
                case 5:
                    viewType = 4;
                    break;
                default:
                    break;
            }
        }

        return viewType;
    }
}
