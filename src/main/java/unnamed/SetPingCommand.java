/*
 * Sets PingConfig.pingValue from the second token and shows the ping PingMonitor reports; a
 * missing or non-numeric token throws to the caller.
 */
package unnamed;

import android.content.Context;

final class SetPingCommand implements ServerSwitcher.CommandHandler {

    @Override
    public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {
        PingConfig.pingValue = Long.parseLong(cmd[1]);
        ToastUtils.showToastDelayed("current ping :" + PingMonitor.getInstance().getPing());
        return true;
    }

}
