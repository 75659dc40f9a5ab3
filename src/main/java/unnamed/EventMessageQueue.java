/*
 * Filters incoming live-room messages and hands the accepted ones to a listener one at a time.
 * setMessages and addMessage pass messages to an EventMessageFilter. Messages that pass both
 * accept and onValid go into a FIFO queue. A DKeepMeRunnable task built with a 1000 interval runs
 * QueueDispatcher, which removes one message per run. After release, the queue must not be fed.
 */
package unnamed;

import com.duowan.xgame.module.DKeepMeRunnable;
import com.duowan.xgame.module.datacenter.tables.JMessage;

import java.util.LinkedList;
import java.util.List;

public class EventMessageQueue
{
	public interface MessageListener
	{
		public void onMessage(JMessage message);
	}
	
	private long sessionId;
	private LiveRoomModel.LiveRoom session;
	private EventMessageFilter filter;
	LinkedList<JMessage> queue;
	
	MessageListener listener;
	
	private DKeepMeRunnable keepMeRunnable;
	DKeepMeRunnable.KeepTask keepMeTask;
	
	private Runnable dispatchRunnable = new QueueDispatcher(this);
	
	public EventMessageQueue(long sessionId, MessageListener listener)
	{
		this.sessionId = sessionId;
		this.listener = listener;
		this.session = LiveRoomModel.LiveRoom.get(sessionId);
		this.filter = new EventMessageFilter(5);
		this.queue = new LinkedList<JMessage>();
		keepMeRunnable = new DKeepMeRunnable();
		keepMeTask = keepMeRunnable.createTask(dispatchRunnable, 1000L, 1, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);
		keepMeTask.elapsed += 1;
	}
	
	public void release()
	{
		listener = null;
		session = null;
		filter = null;
		queue.clear();
		keepMeRunnable.removeTask(keepMeTask);
		keepMeTask = null;
		keepMeRunnable = null;
	}
	
	public void setMessages(List<JMessage> messages)
	{
		filter.onMessages(messages);
	}
	
	public void addMessage(JMessage message)
	{
		filter.onMessage(message);
	}
	
	class EventMessageFilter extends MessageFilter
	{
		EventMessageFilter(int ignoreLowestUser)
		{
			super(ignoreLowestUser);
		}

		@Override
		public boolean accept(JMessage message) 
		{
			// Accepts only type-16 messages newer than session.subSid whose event has type 5, a
			// non-empty extField and an itemLevel of 0 or more.
			if (message == null || message.reversion() <= session.subSid || message.msgType() != 16) {
				return false;
			}
			
			if (message.localMessage.event == null || message.localMessage.event.eventType != 5 || StringUtils3.isEmpty(message.localMessage.event.extField) || message.localMessage.event.itemLevel < 0) {
				return false;
			}
			return true;
		}

		@Override
		public void onValid(JMessage message) 
		{
			// Level-0 events pass accept but are never queued. Once 30 are waiting, only the
			// current user's own messages still get in.
			if (message.localMessage.event.itemLevel == 0 || (queue.size() >= 30 && message.uid() != UserSession.currentUid())) {
				return;
			}
			
			queue.add(message);
			keepMeRunnable.keepAlive(keepMeTask);
		}

		@Override
		public void handle(JMessage message) 
		{
			// Moves subSid up to the highest reversion seen, so accept then rejects that message
			// and any older one.
			if (message.reversion() > session.subSid){
				session.subSid = message.reversion();
			}
		}
		
	}
}
