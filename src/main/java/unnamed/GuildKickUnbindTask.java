/*
 * When run, clears all bindings of the guild kick row's binder, including the groupinfo binding
 * that GuildKickGroupInfoTask adds.
 */
package unnamed;

import com.duowan.xgame.ui.im.chatitem.ChatItemGuildKick;

public class GuildKickUnbindTask implements Runnable {
    final ChatItemGuildKick item;

    public GuildKickUnbindTask(ChatItemGuildKick item) {
        this.item = item;
    }

    @Override
    public void run() {
        ChatItemGuildKick.getBinder(item).clearAll();
    }
}
