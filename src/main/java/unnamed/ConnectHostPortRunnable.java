/*
 * Deferred step that connects to the host in cmd[1] and the port in cmd[2], then clears the user
 * session.
 */
package unnamed;

import com.duowan.xgame.module.net.NetClient;

class ConnectHostPortRunnable implements Runnable {
	final ConnectHostCommand command;
	final String[] cmd;
	ConnectHostPortRunnable(ConnectHostCommand command, String[] cmd) {
		this.command = command;
		this.cmd = cmd;
	}
	@Override
	public void run() {
		NetClient.connect(cmd[1], cmd[2]);
		UserSession.clear();
	}
}
