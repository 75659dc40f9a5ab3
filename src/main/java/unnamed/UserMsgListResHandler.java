/*
 * Posted task that applies a message-list reply. On success it saves and merges each peer's list,
 * then lets the manager issue follow-up sync requests; otherwise it only logs.
 */
package unnamed;

import protocol.UserMsgList;
import protocol.UserMsgListRes;

class UserMsgListResHandler implements Runnable
{
	final UserMessageManager	manager;
	final Response	response;
	final UserMsgListRes	listRes;

	UserMsgListResHandler(UserMessageManager messageManager, Response response, UserMsgListRes listRes)
	{
		manager = messageManager;
		this.response = response;
		this.listRes = listRes;
	}

	@Override
	public void run()
	{
		if (response.body().result.success && listRes.msglists != null)
		{
			for (UserMsgList msgList : listRes.msglists)
			{
				manager.saveUserMsgList(msgList);
			}

			// Runs after every list is saved and merged, so the follow-up requests are built from
			// the updated local state.
			manager.syncMsgLists(listRes);

			if (manager.debug)
				Logger.info(this, "[MSGREV] USER MSG RES" + listRes.toString());
		}
		else
		{
			Logger.error(this, "get group msg list failed");
		}
	}

}
