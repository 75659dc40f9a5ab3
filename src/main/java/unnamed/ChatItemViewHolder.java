/*
 * RecyclerView holder whose item view must be a ChatItemView. updateMessage passes the message and
 * the group-chat flag straight to that view's update.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.im.chatitem.ChatItemView;

public class ChatItemViewHolder extends RecyclerView.ViewHolder {

    private ChatItemView chatItemView;

    public ChatItemViewHolder(ChatItemView itemView) {
        super(itemView);
        this.chatItemView = itemView;
    }

    public void updateMessage(JMessage msg, boolean isGroupChat)
    {
        chatItemView.update(msg, isGroupChat);
    }
}
