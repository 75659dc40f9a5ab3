/*
 * Coordinates the network work behind one getByName miss: immediate requests on the thread pool, a
 * per-host queue of tasks that fire after a delay, and per-rid state that lets one caller claim
 * the system-resolver fallback. dispatchToHosts sends requests now; scheduleHosts and
 * scheduleTimeout queue PendingTasks keyed by host and address; a send timer ticking every second
 * calls onSendTimer, which takes out tasks older than their timeout and runs them. A second timer
 * purges rid states after five minutes. pendingByHost and ridStates are each guarded by
 * synchronizing on the map itself.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class RequestScheduler {

	/**
	 * Per-rid claim record; the constructor argument is not kept, the map key identifies the rid.
	 */
	public class RidState {
		public RidState(int rid) {
		}

		public long createdMs = System.currentTimeMillis();
		AtomicBoolean assigned = new AtomicBoolean(false);

		/**
		 * Atomically stores the new value and returns the old one, so among racing callers exactly
		 * one sees false.
		 */
		public boolean getAndSetAssigned(boolean assigned) {
			return this.assigned.getAndSet(assigned);
		}
	}

	/**
	 * A queued action for host and rid that becomes due once more than timeoutMs ms have passed
	 * since startMs; lock is the waiter's object that the resulting work notifies.
	 */
	public class PendingTask {
		public long timeoutMs;
		String host;
		String ip;
		int flags;
		Integer lock;
		int rid;
		public long startMs;

		public PendingTask(long timeoutMs, String host, int flags,
				Integer lock, String ip, int rid) {

			this.timeoutMs = timeoutMs;

			this.host = new String(host);
			this.ip = new String(ip);
			this.flags = flags;
			this.lock = lock;
			this.rid = rid;
			this.startMs = System.currentTimeMillis();
		}
	};

	int sequence = 0;

	SmartDns manager;

	// 发送定时器
	Timer sendTimer;

	TimerTask sendTask;

	// 待发送的请求,按域名和ip索引
	HashMap<String, HashMap<String, PendingTask>> pendingByHost;

	// 清理过期rid的定时器
	Timer timeoutTimer;

	TimerTask timeoutTask;

	/**
	 * Maps each rid to its claim state; filled by scheduleTimeout and emptied by purgeExpiredRids.
	 */
	HashMap<Integer, RidState> ridStates;

	public RequestScheduler(SmartDns manager) {
		this.manager = manager;

		this.sendTimer = new Timer();

		this.sendTask = new SendTimerTask(this);

		this.pendingByHost = new HashMap<String, HashMap<String, PendingTask>>();

		this.timeoutTimer = new Timer();

		this.timeoutTask = new TimeoutTimerTask(this);

		this.ridStates = new HashMap<Integer, RidState>();
	}

	// 启动两个定时器
	public void start() {
		// Both timers are started from pool threads; their tasks then run on each Timer's own
		// background thread.
		this.manager.getThreadPool().execute(new SendTimerStarter(this));

		this.manager.getThreadPool().execute(new TimeoutTimerStarter(this));
	}

	// 向最多maxDispatchCount个地址发出请求
	public int dispatchToHosts(ArrayList<String> hosts, String host, int rid,
			Integer lock, int maxDispatchCount) {
		// Returns how many addresses it looked at, at most maxDispatchCount plus one: each of the
		// first maxDispatchCount gets a request on the pool, and reaching one more stops the loop.
		// Example: three addresses with max 2 dispatch two and return 3; one address with max 2
		// returns 1. Only the first request gets notify true, so only it may fall back after an
		// HTTP timeout.
		if (hosts == null || hosts.size() == 0 || maxDispatchCount == 0) {
			return 0;
		}

		int i = 0;
		boolean notify = true;

		for (String ip : hosts) {
			i++;

			if (i <= maxDispatchCount) {
				DnsRequest request = new DnsRequest(this.manager, host, ip,
						rid, this);

				this.manager.getThreadPool().execute(
						new ScheduledResolve(this, request, lock, notify));

				notify = false;
			} else {
				return i;
			}
		}

		return i;
	}

	// 返回该rid的系统解析是否已被认领,并将其标记为已认领
	public boolean tryAssign(int rid) {
		// Starts as true, so an rid with no state counts as already claimed and gets no fallback
		// lookup.
		boolean assigned = true;

		synchronized (this.ridStates) {
			RidState ridState = this.ridStates.get(rid);

			if (ridState != null) {
				assigned = ridState.getAndSetAssigned(true);
			}
		}
		return assigned;
	}

	// 把不需要立刻就发出去的请求放到发送队列中
	public void scheduleHosts(ArrayList<String> hosts, String host, int rid, Integer lock) {
		if (hosts == null || hosts.size() == 0 || host == null) {
			return;
		}

		int i = 0;
		// Delays count only addresses newly queued for this host: the first three wait 1000 ms,
		// later ones 1500 ms. An address already queued keeps its task and start time. Flags 1
		// makes these fire as HTTP requests with notify false.
		long timeout = 1000L;

		synchronized (this.pendingByHost) {
			HashMap<String, PendingTask> ipMap = this.pendingByHost.get(host);

			if (ipMap == null) {
				ipMap = new HashMap<String, PendingTask>();

				this.pendingByHost.put(host, ipMap);
			}

			for (String ip : hosts) {
				if (i < 3) {
					timeout = 1000L;
				} else {
					timeout = 1500L;
				}

				if (!ipMap.containsKey(ip)) {
					ipMap.put(ip, new PendingTask(timeout, host, 1, lock, ip,
							rid));

					i++;
				}
			}
		}
	}

	// 删除已经查到的地址
	public void removeHost(String host) {
		if (host == null) {
			return;
		}

		synchronized (this.pendingByHost) {
			// Drops every pending task for the host, including its timeout task and tasks queued
			// by other calls for the same host.
			this.pendingByHost.remove(host);
		}
	}

	public void scheduleTimeout(String host, int rid, Integer lock,
			long timeoutMs) {

		if (host == null) {
			return;
		}

		// A fresh RidState replaces any existing one for the same rid and restarts its five-minute
		// life.
		synchronized (this.ridStates) {
			this.ridStates.put(rid, new RidState(rid));
		
			Log.i(SmartDnsNetwork.logTag, "sendWithSchedule, put rid" + rid);
		}

		synchronized (this.pendingByHost) {
			HashMap<String, PendingTask> ipMap = this.pendingByHost.get(host);

			if (ipMap == null) {
				ipMap = new HashMap<String, PendingTask>();

				this.pendingByHost.put(host, ipMap);
			}

			// The fallback delay takes one of two values: timeoutMs below 1500 gives 1000 ms,
			// anything else 1500 ms, so a 3000 ms getByName timeout queues the system lookup after
			// 1500 ms. The fixed key means a later call for the same host replaces the earlier
			// call's timeout task.
			long timeout = 1000L;

			if (timeoutMs < 1500L) {
				timeout = 1000L;
			} else {
				timeout = 1500L;
			}

			ipMap.put("timeoutTask", new PendingTask(timeout, host, 2, lock,
					"timeoutTask", rid));
		}
	}

	// 停止两个定时器
	void stop() {
		this.manager.getThreadPool().execute(new SchedulerStopper(this));
	}

	public void onSendTimer() {
		// Due tasks are collected and unlinked under the pendingByHost lock, with keys removed
		// only after each scan so no map is changed while it is iterated, and hosts left empty are
		// dropped; the tasks are started after the lock is released. Due means strictly older than
		// timeoutMs, so a 1000 ms task fires on the first one-second tick more than a second after
		// it was queued.
		ArrayList<PendingTask> tasks2Redispatch = new ArrayList<PendingTask>();

		synchronized (this.pendingByHost) {
			if (this.pendingByHost.size() == 0) {
				return;
			}

			long now = System.currentTimeMillis();

			Set<String> hosts = this.pendingByHost.keySet();

			if (hosts == null) {
				return;
			}

			ArrayList<String> cleanedUpIps = new ArrayList<String>();

			ArrayList<String> cleanedUpHosts = new ArrayList<String>();

			for (String host : hosts) {
				HashMap<String, PendingTask> ipMap = this.pendingByHost
						.get(host);

				Set<String> ips = ipMap.keySet();

				if (ips == null) {
					continue;
				}

				for (String ip : ips) {
					PendingTask outstanding = ipMap.get(ip);

					if (now - outstanding.startMs > outstanding.timeoutMs) {
						tasks2Redispatch.add(outstanding);

						cleanedUpIps.add(ip);
					}
				}

				for (String ip : cleanedUpIps) {
					ipMap.remove(ip);
				}

				cleanedUpIps.clear();

				if (ipMap.size() == 0) {
					cleanedUpHosts.add(host);
				}
			}

			for (String host : cleanedUpHosts) {
				this.pendingByHost.remove(host);
			}
		}

		for (PendingTask task : tasks2Redispatch) {
			synchronized (task.lock) {
				Integer lock = task.lock;

				// 第1位表示发http请求,第2位表示超时后改用系统解析
				if ((task.flags & 1) != 0) {
					// notify is true only when both bits are set; tasks from scheduleHosts carry
					// flags 1, so a missing reply never leads them to the system lookup.
					boolean notify = ((task.flags & 2) != 0);

					DnsRequest request = new DnsRequest(this.manager,
							task.host, task.ip, task.rid, this);

					this.manager.getThreadPool().execute(
							new TimedResolve(this, request, lock, notify));
				} else if ((task.flags & 2) != 0) {
					// Flags 2 alone is the timeout task; its ip is the key string, and
					// AssignedResolve does only the system lookup, so no HTTP address is
					// contacted.
					DnsRequest request = new DnsRequest(this.manager,
							task.host, task.ip, task.rid, this);

					this.manager.getThreadPool().execute(
							new AssignedResolve(this, request, lock));
				}
			}
		}
	}

	/**
	 * Drops rid states more than 300000 ms (five minutes) old; afterwards tryAssign treats those
	 * rids as claimed.
	 */
	final void purgeExpiredRids() {
		synchronized (this.ridStates) {
			Set<Integer> rids = this.ridStates.keySet();

			if (rids == null) {
				return;
			}

			long now = System.currentTimeMillis();

			ArrayList<Integer> cleanedUpRids = new ArrayList<Integer>();

			for (Integer rid : rids) {
				RidState ridState = this.ridStates.get(rid);

				if (ridState == null || now - ridState.createdMs > 300000L) {
					cleanedUpRids.add(rid);
				}
			}

			for (Integer rid : cleanedUpRids) {
				this.ridStates.remove(rid);
			}
		}
	}
}
