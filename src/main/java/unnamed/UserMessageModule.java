/*
 * Implements the message API by delegation. It creates and registers the shared store, then takes
 * the manager singleton, its syncer, the batch saver and a protocol sender. Sends go through the
 * sender, local reads and deletions through the manager, and server fetches through the syncer. It
 * also starts the manager once all modules exist and clears the current-chat stack before a user
 * database change. All message data is dropped for contacts that are removed or blacklisted.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.tables.JContactInfo;
import com.duowan.xgame.module.datacenter.tables.JMessage;

import java.util.Iterator;
import java.util.List;

import protocol.ContactIncrement;

public class UserMessageModule	extends BaseModule implements UserMessageApi
{
	private UserMessageStore store;
	private UserMessageManager manager;
	private MessageSender sender;
	private UserMessageSyncer syncer;
	private BatchSaver inserter;
	
	public UserMessageModule()
	{
		store = new UserMessageStore();
		// This must come before UserMessageManager.getInstance below, because that constructor
		// reads the store from this registry.
		ModuleKeys.userMessageService.register(this, store);
		LogHelper.logDebug(this);
		manager = UserMessageManager.getInstance();
		sender = new ProtoMessageSender();
		syncer = manager.getSyncer();
		inserter = BatchSaver.getInstance();
	}
	
	@FwEventAnnotation(event = "E_AllModuleCreated")
	public void onAllModuleCreated(AppStartEvent event)
	{
		manager.init();
	}

	@FwEventAnnotation(event = "E_DataCenter_UserDBChanged_Before")
	public void onUserDBChange(AppStartEvent event)
	{
		store.currentChatUidStack.clear();
	}
	
	@Override
	public void sendMessage(JMessage msg)
	{
		sender.send(msg);
	}

	@Override
	public ChatMessageList getContainer(long uid)
	{
		return manager.getContainer(uid);
	}

	@Override
	public UserSendCache getSendCache(long uid)
	{
		return manager.getSendCache(uid);
	}

	@Override
	public void insertMessage(JMessage msg)
	{
		// Marks the message with read state 512 before queuing it for saving, without touching any
		// in-memory list.
		msg.setReadState(512);
		inserter.enqueue(msg);
	}
	
	@Override
	public void reloadLatest(long uid)
	{
		manager.reloadLatest(uid);
	}

	@Override
	public boolean loadHistory(long uid)
	{
		return manager.loadHistory(uid);
	}
	
	@Override
	public void deleteUser(long uid)
	{
		// The deletion runs inside the same GroupListModel begin and end bracket the manager uses
		// when clearing everything.
		AppServiceNames.push.get(GroupListModel.class).begin();
		manager.deleteUserData(uid);
		AppServiceNames.push.get(GroupListModel.class).end();
	}

	@Override
	public void fetchRevision(long uid, long revision)
	{
		syncer.syncFrom(uid, revision);
	}
	
	@Override
	public void fetchNewer(long uid)
	{
		syncer.requestNewer(uid);
	}
	
	@Override
	public void syncTopN(long uid, int n, NetRequests.ResponseCallback callback)
	{
		syncer.requestTopN(uid, n, callback);
	}
	
	@Override
	public void loadOlder(long uid, NetRequests.ResponseCallback callback)
	{
		syncer.requestHistory(uid, callback);
	}
	
	@Override
	public void syncFromRevision(long uid, long revision)
	{
		syncer.requestRevision(uid, revision);
	}
	
	@FwEventAnnotation(event = "E_ContactList_Op")
	public void onContactListOp(AppStartEvent event)
	{
		Object[] objs = AppStartEvent.argsOf(event);
		ContactIncrement.ContactIncrementType op = (ContactIncrement.ContactIncrementType)objs[0];
		List<JContactInfo> contacts = (List<JContactInfo>)objs[1];
		int finishFlag = (Integer)objs[2];
		// When bit 1 of the flag is set, the whole batch is ignored.
		if((finishFlag & 1) == 0)
		{
			Iterator<JContactInfo> iter = contacts.iterator();
			switch (op)
			{
				// Added or approved contacts need no message work.
				case Contact_ApplyPass:
				case Contact_Add:
				{
	
					break;
				}
				case Contact_Remove:
				case Contact_Black:
				{
					// Each removed or blacklisted contact loses its list, send cache, stored
					// messages, unread marker and pending sync target, and its map entries are
					// removed.
					while (iter.hasNext())
					{
						manager.removeUser(iter.next().uid);
					}

					break;
				}
			default:
				Logger.error(this, "do unknwon guild list op type:" + op.toString());
				break;
			}
		}
	}

}
