/*
 * When run, clears all bindings of a guild passed row's binder, undoing GuildPassedWatchTask's
 * groupinfo binding.
 */
package unnamed;

import com.duowan.xgame.ui.im.chatitem.ChatItemGuildPassed;

public class GuildPassedUnwatchTask implements Runnable {
    final ChatItemGuildPassed item;

    public GuildPassedUnwatchTask(ChatItemGuildPassed item) {
        this.item = item;
    }

    @Override
    public void run() {
        ChatItemGuildPassed.getBinder(item).clearAll();
    }
}
