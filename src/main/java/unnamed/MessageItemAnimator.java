/*
 * Chat list item animator with change animations off. It overrides holder reuse when a
 * ChatItemView has a cached group message. A cached message with reversion 0 and a positive seq
 * marks its message hash and refuses reuse. A later one with reversion above 0 refuses reuse only
 * if that hash is marked, and clears the mark. Every other holder follows the default rule.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.SparseIntArray;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.im.chatitem.ChatItemView;

public class MessageItemAnimator extends DefaultItemAnimator {

    private SparseIntArray hashToCount = new SparseIntArray(5);

    public MessageItemAnimator() {
        setSupportsChangeAnimations(false);
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        ChatItemView chatItemView = (ChatItemView)viewHolder.itemView;
        JMessage jMessage = chatItemView.getCachedGroupMsg();
        if (jMessage != null) {
            if (jMessage.reversion() == 0 && jMessage.seq() > 0) {
                hashToCount.put(jMessage.message().hashCode(), 1);
                return false;
            }

            if (jMessage.reversion() > 0) {
                // A mark is consumed once, so a second update for the same hash falls back to the
                // default rule.
                int index = hashToCount.indexOfKey(jMessage.message().hashCode());
                if (index >= 0) {
                    hashToCount.removeAt(index);
                    return false;
                }
            }
        }
        return super.canReuseUpdatedViewHolder(viewHolder);
    }
}
