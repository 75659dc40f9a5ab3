/*
 * Deferred step that connects to the host in cmd[1] with a null port, then clears the user
 * session.
 */
package unnamed;

import com.duowan.xgame.module.net.NetClient;

class ConnectHostRunnable implements Runnable {
	final ConnectHostCommand command;
	final String[] cmd;
	ConnectHostRunnable(ConnectHostCommand command, String[] cmd) {
		this.command = command;
		this.cmd = cmd;
	}
	@Override
	public void run() {
		NetClient.connect(cmd[1], null);
		UserSession.clear();
	}
}
