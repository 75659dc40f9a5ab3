/*
 * Deferred step that switches NetClient to Server_Official, then clears the user session.
 */
package unnamed;

import com.duowan.xgame.module.net.NetClient;

/**
 *
 * 链接到正式服务器
 */
class OfficialServerConnector implements Runnable {
	final LogoutToOfficialServerCommand command;

	OfficialServerConnector(LogoutToOfficialServerCommand command) {
		this.command = command;
	}
	@Override
	public void run() {
		NetClient.setServer(NetClient.Server.Server_Official);
		UserSession.clear();
	}
}
