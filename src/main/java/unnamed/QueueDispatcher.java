/*
 * Run by the queue's keep-alive task. Delivers the oldest queued message and bumps the task's
 * elapsed count while more remain.
 */
package unnamed;

class QueueDispatcher implements Runnable
{
	final EventMessageQueue owner;
	QueueDispatcher(EventMessageQueue owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void run() 
	{
		if (owner.listener != null && !owner.queue.isEmpty()){
			owner.listener.onMessage(owner.queue.removeFirst());
			if (!owner.queue.isEmpty()){
				owner.keepMeTask.elapsed += 1;
			}
		}
	}
}
