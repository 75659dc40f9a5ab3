/*
 * Holds per-peer chat message state as a lazily built singleton that keeps, through the shared
 * store, one message list and one pending-send cache per peer uid. A send event puts a new message
 * into the pending cache. The send result moves it back into the list, either at the server's
 * revision or, on failure, at the list's current revision, and saves it through the batch saver.
 * Server list replies are saved, merged into loaded lists, and followed by sync requests through
 * the syncer. Local paging reads ten messages at a time and asks for a server backfill when unread
 * messages lie before the oldest loaded one.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserMessage;
import com.duowan.xgame.module.datacenter.tables.JUserMessageNotice;
import com.duowan.xgame.module.message.MessageMisc;

import java.util.ArrayList;
import java.util.List;

import protocol.UserMsgList;
import protocol.UserMsgListRes;
import protocol.UserMsgReq;

public class UserMessageManager
{
	private static UserMessageManager instance = null;
	boolean debug = DebugConfig.enabled;
	private UserMessageSyncer syncer;
	private BatchSaver inserter;
	private UserMessageStore store;
	
	private UserMessageManager()
	{
		// The store must already be registered under this key, which UserMessageModule does before
		// it first calls getInstance.
		store = ModuleKeys.userMessageService.get(UserMessageStore.class);
		syncer = new UserMessageSyncer(this);
		inserter = BatchSaver.getInstance();
	}
	
	public static UserMessageManager getInstance()
	{
		if(instance == null)
			instance = new UserMessageManager();
		return instance;
	}

	/**
	 * Called once all modules exist; it registers both this object and its syncer.
	 */
	public void init()
	{
		AppHub.register(this);
		LogHelper.logDebug(this);
		syncer.register();
	}

	@FwEventAnnotation(event = "E_DataCenter_UserDBChanged")
	public void onUserDBChange(AppStartEvent event)
	{
		clearAll();
	}

	private void clearAll()
	{
		// The clears run between begin and end calls on GroupListModel, the same bracket used in
		// loadLatest and in the module's deleteUser.
		AppServiceNames.push.get(GroupListModel.class).begin();
		store.uidMsgContainerMap.clear();
		store.uidSendMsgCache.clear();
		syncer.clearRevisions();
		AppServiceNames.push.get(GroupListModel.class).end();
	}

	/**
	 * Empties the peer's in-memory list and send cache but keeps them in the store. It then
	 * deletes the stored messages, clears the local minimum unread version and drops any pending
	 * sync target.
	 */
	public void deleteUserData(long uid)
	{
		ChatMessageList container = store.uidMsgContainerMap.get(uid);
		if(container != null)
			container.clearMessages();
		UserSendCache cache = store.uidSendMsgCache.get(uid);
		if(cache != null)
			cache.clear();

		JUserMessage.deleteUserMessages(uid);
		JUserMessageNotice.info(uid).clearLocalMinUnreadVersion();
		syncer.removeRevision(uid);
	}
	
	/**
	 * Unlike deleteUserData, this also removes both map entries, so the next getContainer or
	 * getSendCache call builds fresh ones.
	 */
	public void removeUser(Long uid)
	{
		deleteUserData(uid);
		store.uidMsgContainerMap.remove(uid);
		store.uidSendMsgCache.remove(uid);
	}

	public UserMessageSyncer getSyncer()
	{
		return syncer;
	}
	
	@FwEventAnnotation(event = "E_UserMessage_Sending")
	public void handleSendingMessage(AppStartEvent event)
	{
		JMessage msg = event.firstArg(JMessage.class);
		// A message that already has a revision, or whose send state is 2, has its state set to 1
		// and is not added to the cache again.
		if (msg.reversion() != 0 || msg.getSendState() == 2)
		{
			msg.setSendState(1);
		}
		else
		{
			UserSendCache cache = getSendCache(msg.peerId());
			cache.add(msg);

			EventCenter.instance.dispatch("E_UserMessage_SendingListChanged", msg);
		}
	}

	@FwEventAnnotation(event = "E_UserMessage_SendingResult", mode = 1)
	public void handleMessageSendResult(AppStartEvent event)
	{
		boolean success = event.firstArg(Boolean.class);
		JMessage msg = event.secondArg(JMessage.class);
		long gid = event.thirdArg(Long.class);
		UserSendCache cache = getSendCache(msg.peerId());
		ChatMessageList container = getContainer(msg.peerId());
		// An index of -1 means the message is not in the pending cache, so it is looked up in the
		// list by revision and sequence instead.
		int index = cache.indexOfSeq(msg.seq());

		msg.delete();

		int containerIndex = -1;
		if(index == -1)
		{
			containerIndex = container.indexOfMessage(msg.reversion(), msg.seq());
			if (containerIndex == -1)
			{
				Logger.error(this, "sending msg can't find");
				// A message found in neither place stops here, and no send-list change event is
				// dispatched.
				ScreenUtils.verify(false);
				return;
			}
		}
		else
		{
			// remove from cache
			cache.removeAt(index);
		}

		if(success)
		{
			JMessage newMsg = MessageFactory.createPendingUser(msg, gid);
			if (index == -1)
				container.removeMessageAt(containerIndex);
			// Example: if the list ends at revision 41 and gid is 42, the message is appended. A
			// gid of 45 means 42 to 44 are missing locally, so the syncer fetches newer messages
			// instead of appending.
			if (gid == container.getLastReversion() + 1)
			{
				// add back to container
				container.addMessage(newMsg);
			}
			else
			{
				syncer.requestNewer(newMsg.peerId());
			}

			inserter.enqueue(newMsg);
		}
		else// send failed
		{
			// A message taken from the pending cache is re-added to the list at the list's last
			// revision. One found in the list stays where it is and is only queued for saving.
			if (index != -1)
			{
				JMessage newMsg = MessageFactory.createSentUser(msg, container.getLastReversion());
				// add back to container
				container.addMessage(newMsg);

				inserter.enqueue(newMsg);
			}
			else
			{
				inserter.enqueue(msg);
			}
		}

		// Dispatched with the original message for every message that was found in the cache or
		// the list.
		EventCenter.instance.dispatch("E_UserMessage_SendingListChanged", msg);
	}

	@ProtocolHandler(type = 3, subType = 1, min = 0, max = 2147483647)
	public void onUserMsgListRes(Response response)
	{
		final UserMsgListRes listRes = response.body().userMsgListRes;
		// The reply is handled later, as a task posted to TaskScheduler queue 1.
		TaskScheduler.getInstance().post(1, new UserMsgListResHandler(this, response, listRes));
	}

	public void saveUserMsgList(UserMsgList msgList)
	{
		if (msgList.msgs != null)
		{
			// Messages are saved even when the peer's list is not loaded, but they are merged only
			// into a loaded list.
			List<JMessage> messages = JUserMessage.saveList(msgList.uid, msgList.msgs);
			ChatMessageList container = getContainer(msgList.uid);
			if(container.isLoaded())
				applyMessages(container, messages);
		}
	}

	void syncMsgLists(UserMsgListRes res)
	{
		List<UserMsgList> syncReqs = res.msglists;
		List<UserMsgReq> reqList = new ArrayList<UserMsgReq>();
		for(UserMsgList req : syncReqs)
		{
			long revision= req.revision;
			long uid = req.uid;
			// Only lists with a positive revision lead to a request.
			if(revision > 0)
			{
				UserMsgReq newReq;
				syncer.putRevision(uid, revision);
				// In this sequence takeRevision returns the value put just before it. The request
				// therefore targets the server's revision, and the uid's entry is left removed.
				Long reqRevision = syncer.takeRevision(uid);
				if(reqRevision != null)
				{
					if(reqRevision > revision)
					{
						syncer.putRevision(uid, reqRevision);
						newReq = syncer.buildSyncReq(uid, reqRevision);
					}
					else
					{
						newReq = syncer.buildSyncReq(uid, revision);
					}
				}
				else
				{
					newReq = syncer.buildSyncReq(uid, revision);
				}
				// buildSyncReq returns null when local data already reaches the revision, and such
				// a uid adds nothing.
				if(newReq != null)
					reqList.add(newReq);
			}
		}

		// An empty list with no callback sends nothing.
		syncer.sendReqList(reqList, null);
	}

	private void applyMessages(ChatMessageList container, List<JMessage> messages)
	{
		if(messages.size() == 0)
		{

		}
		else
		{
			MessageMisc.SendingState sendingState = container.mergeMessages(messages);
			// A non-empty progress array is logged as a gap too large to merge, and observers are
			// not notified.
			if(sendingState.progress.length > 0)
			{
				Logger.error(this, "message left hole is too large ! !");

				ScreenUtils.verify(false);
			}
			else
			{
				// With speed entries and a page of ten or more messages, the list's contents are
				// replaced by the new messages after the merge.
				if(sendingState.speed.length > 0 && messages.size() >= 10)
				{
					container.replaceMessages(messages);
					sendingState.uploading = true;
				}

				// Observers get the individual changes when the merge supplied them, and otherwise
				// a whole-list change on mList.
				if(sendingState.uploading)
				{
					if(!StringUtils2.isEmpty(sendingState.callbacks))
					{
						for (KvoEvent.KvoChange change : sendingState.callbacks)
						{
							container.notifyKvoEvent(change);
						}
					}
					else
					{
						container.notifyKvoEvent("mList");
					}
				}
			}
		}
	}

	/**
	 * Creates and stores a new list on first access, so callers never receive null.
	 */
	public ChatMessageList getContainer(long uid)
	{
		ChatMessageList container = store.uidMsgContainerMap.get(uid);
		if (container == null)
		{
			container = new ChatMessageList(uid, 2);
			store.uidMsgContainerMap.put(uid, container);
		}

		return container;
	}

	public UserSendCache getSendCache(long uid)
	{
		UserSendCache cache = store.uidSendMsgCache.get(uid);
		if(cache == null)
		{
			cache = new UserSendCache(uid, 2);
			store.uidSendMsgCache.put(uid, cache);
		}
		return cache;
	}

	public void reloadLatest(long uid)
	{
		loadLatest(getContainer(uid));
	}

	public void loadLatest(ChatMessageList container)
	{
		AppServiceNames.push.get(GroupListModel.class).begin();
		// Sets the list to the newest ten stored messages for this chat.
		container.setMessages(JUserMessage.queryUserMessageWithLimit(DbUtils.getUserDb(), container.chatId, 10));
		AppServiceNames.push.get(GroupListModel.class).end();
	}

	public boolean loadHistory(long uid)
	{
		return loadHistoryPage(getContainer(uid));
	}

	public boolean loadHistoryPage(ChatMessageList container)
	{
		boolean ret = false;
		// Queries up to ten stored messages before the list's first revision. The loop below
		// reverses their order before merging.
		List<JMessage> messages = JUserMessage.queryHistoryUserMessageWithLimit(DbUtils.getUserDb(), container.chatId, container.getFirstReversion(), 10);
		if (messages.size() > 0)
		{
			List<JMessage> messagesInOrder = new ArrayList<JMessage>();
			for(int i=messages.size()-1; i >= 0; i--)
				messagesInOrder.add(messages.get(i));
			MessageMisc.SendingState sendingState = container.mergeMessages(messagesInOrder);
			if (sendingState.progress.length <= 0)
			{
				if (sendingState.uploading)
				{
					if(!StringUtils2.isEmpty(sendingState.callbacks))
					{
						for (KvoEvent.KvoChange change : sendingState.callbacks)
						{
							container.notifyKvoEvent(change);
						}
					}
					else
					{
						container.notifyKvoEvent("mList");
					}
				}

				// A page shorter than ten may mean local storage is exhausted, so the server is
				// asked to fill any unread gap. A full page returns true without a request.
				if (messages.size() < 10)
					ret = syncUnreadGap(container);
				else
					ret = true;
			}
			else
			{
				ret = syncUnreadGap(container);
			}
		}
		else
		{
			ret = syncUnreadGap(container);
		}

		return ret;
	}

	/**
	 * Example: a first loaded revision of 100 and a minimum unread of 85 give a backfill of
	 * min(15, 10) = 10 messages. A minimum unread of 0 requests nothing. Returns whether a request
	 * was made.
	 */
	private boolean syncUnreadGap(ChatMessageList container)
	{
		boolean ret = false;
		long minUnread = JUserMessageNotice.info(container.chatId).minUnreadVersion;
		if (minUnread != 0 && container.getFirstReversion() > minUnread)
		{
			syncer.requestBackfill(container.chatId, (int)Math.min(container.getFirstReversion() - minUnread, 10), null);
			ret = true;
		}
		return ret;
	}
}
