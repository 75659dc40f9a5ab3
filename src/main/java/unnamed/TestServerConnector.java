/*
 * Deferred step that switches NetClient to Server_Test, then clears the user session.
 */
package unnamed;

import com.duowan.xgame.module.net.NetClient;

/**
 *
 * 链接到测试服务器
 */
class TestServerConnector implements Runnable {
	final LogoutToTestServerCommand command;

	TestServerConnector(LogoutToTestServerCommand command) {
		this.command = command;
	}

	@Override
	public void run() {
		NetClient.setServer(NetClient.Server.Server_Test);
		UserSession.clear();
	}
}
