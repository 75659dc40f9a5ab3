/*
 * Deferred step that connects NetClient to a fixed host and port, then clears the user session.
 */
package unnamed;

import com.duowan.xgame.module.net.NetClient;

/**
 *
 * 链接到指定地址的服务器
 */
class LocalServerConnector implements Runnable {
	final LogoutToLocalServerCommand command;

	LocalServerConnector(LogoutToLocalServerCommand command) {
		this.command = command;
	}

	@Override
	public void run() {
		NetClient.connect("172.19.146.112","18501");
		UserSession.clear();
	}
}
