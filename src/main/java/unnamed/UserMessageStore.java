/*
 * Shared in-memory state for user messages: a stack of current chat uids, plus per-uid message
 * lists and pending-send caches held in concurrent maps. Each is exposed under a KVO name.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

public class UserMessageStore	extends BaseModule2
{
	public static final String	Kvo_currentChatGidStack	= "currentChatGidStack";
	public static final String	Kvo_uidMsgContainerMap	= "uidMsgContainerMap";
	public static final String	Kvo_uidSendMsgCache		= "uidSendMsgCache";
	@KvoAnnotation(name = Kvo_currentChatGidStack)
	public Stack<Long>	currentChatUidStack	= new Stack<Long>();
	/**
	 * Entries are created lazily by the manager and removed when a contact is removed or
	 * blacklisted.
	 */
	@KvoAnnotation(name = Kvo_uidMsgContainerMap)
	public ConcurrentHashMap<Long, ChatMessageList>	uidMsgContainerMap	= new ConcurrentHashMap<Long, ChatMessageList>();
	@KvoAnnotation(name = Kvo_uidSendMsgCache)
	public ConcurrentHashMap<Long, UserSendCache>	uidSendMsgCache	= new ConcurrentHashMap<Long, UserSendCache>();
}
