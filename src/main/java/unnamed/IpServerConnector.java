/*
 * Deferred step that connects NetClient to a fixed host and port, then clears the user session.
 */
package unnamed;

import com.duowan.xgame.module.net.NetClient;

/**
 *
 * 链接到指定地址的服务器
 */
class IpServerConnector implements Runnable {
	final LogoutToIpServerCommand command;

	IpServerConnector(LogoutToIpServerCommand command) {
		this.command = command;
	}

	@Override
	public void run() {
		NetClient.connect("203.0.113.1","18501");
		UserSession.clear();
	}
}
