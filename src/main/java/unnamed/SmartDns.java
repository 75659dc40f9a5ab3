/*
 * Process-wide resolver that answers getByName from a cache or by racing HTTP DNS requests, with
 * the platform resolver as fallback. The singleton owns the cache, thread pool, stats and
 * scheduler; creating it starts the stats flush and scheduler timers, and release stops them and
 * the pool. A miss picks a lock object per host, dispatches requests through the scheduler and
 * waits on that lock until a request notifies or the timeout passes, then re-reads the cache. The
 * ISP last reported by an HTTP DNS reply decides which addresses the next miss contacts first.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class SmartDns {
	private static SmartDns instance = null;

	// dns缓存数据库
	private DnsCache database;
	
	// http请求异步线程池
	private ThreadPool threadPool;

	// 调用http返回状态的统计信息
	private RequestStats stats;

	// 调度http请求
	private RequestScheduler sender;

	// 判读是否已经释放
	private AtomicBoolean released;

	// 请求id计数器
	private AtomicInteger ridCounter;

	// 记录了上一次是哪个运营商解析
	private AtomicReference<String> isp;

	// 判断当前是否加入了默认的httpdns地址
	private AtomicBoolean httpDnsEnabled;

	public HashSet<String> hostSet = new HashSet<String>();

	// 同一域名的并发请求共用的锁对象
	ConcurrentMap<String, Integer> hostRids = new ConcurrentHashMap<String, Integer>();

	public static synchronized SmartDns getInstance() {
		if (instance == null) {
			instance = new SmartDns();
		}

		return instance;
	}

	private SmartDns() {
		// The cache and pool must exist before the stats flush and scheduler start, because both
		// submit their start jobs to the pool and later work writes to the cache.
		this.setDatabase(new DnsCache());
		this.setThreadPool(new ThreadPool());
		this.released = new AtomicBoolean(false);
		// rids start at 1 and grow by one per getByName call.
		this.ridCounter = new AtomicInteger(1);
		this.isp = new AtomicReference<String>("ISP_UNKNWON");
		this.httpDnsEnabled = new AtomicBoolean(false);
		this.setStats(new RequestStats(this));
		this.getStats().startFlush();
		this.sender = new RequestScheduler(this);
		this.sender.start();
	}

	private void shutdown() {
		// Only the first call stops anything; released then makes getByName, cacheIps and
		// removeIps do nothing.
		if (!this.released.get()) {
			this.released.set(true);
			this.getStats().stopFlush();
			this.sender.stop();
			this.getThreadPool().shutdown();
		}
	}

	public static synchronized void release() {
		if (instance != null) {
			instance.shutdown();
			// Clearing instance lets the next getInstance build a fresh resolver with new timers,
			// as the cancelled ones cannot be rescheduled.
			instance = null;
		}
	}

	public void setDefaultHttpDnsAddr(boolean noDefaultHttpDns) {
		// getAndSet makes each change happen once: true registers the seven built-in addresses
		// under four labels (two each for ISP_YiDong, ISP_DianXin and ISP_LianTong, one for
		// ISP_JiaoYuWang) only if they are not registered yet, and false removes all seven only if
		// they were. Repeating the same argument does nothing.
		if (noDefaultHttpDns && !this.httpDnsEnabled.getAndSet(true)) {
			ArrayList<String> firstList = new ArrayList<String>();

			firstList.add(SmartDnsNetwork.fourthIpUrls[0]);
			firstList.add(SmartDnsNetwork.fourthIpUrls[1]);

			this.cacheIps(firstList, "ISP_YiDong");

			firstList.clear();

			firstList.add(SmartDnsNetwork.primaryIpUrls[0]);
			firstList.add(SmartDnsNetwork.primaryIpUrls[1]);

			this.cacheIps(firstList, "ISP_DianXin");

			firstList.clear();

			firstList.add(SmartDnsNetwork.secondaryIpUrls[0]);
			firstList.add(SmartDnsNetwork.secondaryIpUrls[1]);

			this.cacheIps(firstList, "ISP_LianTong");

			firstList.clear();

			firstList.add(SmartDnsNetwork.thirdIpUrls[0]);

			this.cacheIps(firstList, "ISP_JiaoYuWang");
		} else if (!noDefaultHttpDns && this.httpDnsEnabled.getAndSet(false)) {
			ArrayList<String> firstList = new ArrayList<String>();

			firstList.add(SmartDnsNetwork.fourthIpUrls[0]);
			firstList.add(SmartDnsNetwork.fourthIpUrls[1]);

			firstList.add(SmartDnsNetwork.primaryIpUrls[0]);
			firstList.add(SmartDnsNetwork.primaryIpUrls[1]);

			firstList.add(SmartDnsNetwork.secondaryIpUrls[0]);
			firstList.add(SmartDnsNetwork.secondaryIpUrls[1]);

			firstList.add(SmartDnsNetwork.thirdIpUrls[0]);

			this.removeIps(firstList);
		}
	}

	public void setIsp(String isp) {
		this.isp.set(isp);
	}

	public void cacheIps(ArrayList<String> ips, String isp) {
		if (!this.released.get()) {
			this.database.putIspIps(ips, isp);
		}
	}

	public void removeIps(ArrayList<String> ips) {
		if (!this.released.get()) {
			this.database.removeIps(ips);
		}
	}

	public HttpDnsFacade.DnsResolveResult getByName(String hostname,
			long timeoutMs, int flags) {

		// hostName carries the outcome text, such as succeed, timeout or an error, rather than a
		// host name.
		HttpDnsFacade.DnsResolveResult dnsRes = new HttpDnsFacade.DnsResolveResult();
		dnsRes.fromHttp = false;
		dnsRes.ips = null;
		dnsRes.hostName = "unknow";

		if (this.released.get()) {
			dnsRes.hostName = "SmartDns has been released now";

			return dnsRes;
		}

		long beginMs = System.currentTimeMillis();

		Log.i(SmartDnsNetwork.logTag, "getByName begin, host=" + hostname
				+ " time=" + beginMs);

		final int rid = this.ridCounter.getAndAdd(1);
		this.stats.beginRequest(rid, (int) timeoutMs, hostname);

		// 第1位表示清除缓存
		if ((flags & 1) != 0) {
			this.database.clearCache(hostname);
		}

		ArrayList<DnsCache.DnsEntry> entries = null;

		// Flag bit 1 both clears the entries and skips the cache read, forcing a network lookup.
		if ((flags & 1) == 0
				&& (entries = this.database.getEntries(hostname)) != null
				&& !entries.isEmpty()) {

			// A cache hit reports fromHttp true whatever source filled the entries.
			dnsRes.ips = this.database.toIpList(entries);

			dnsRes.fromHttp = true;

			dnsRes.hostName = new String("succeed");

			this.stats.setRequestRes(rid, "res_success", "res_local_cache",
					10L);
		} else {
			// The first rid to miss for a host becomes that host's lock object and stays so for
			// later calls, since entries are not removed here; concurrent lookups of one host wait
			// on, and are woken through, the same object.
			hostRids.putIfAbsent(hostname, rid);

			Integer lock = hostRids.get(hostname);

			String ispName = this.isp.get();

			ArrayList<String> backupIps = this.database
					.getBackupIps(ispName);

			ArrayList<String> ispIps = this.database.getIspIps(ispName);

			ArrayList<String> priorityIps = this.database.getPriorityIps();

			// Holding the lock while scheduling means no request can reach notifyAll before this
			// thread is in wait, which releases the lock.
			synchronized (lock) {
				// The timeout task goes in before any HTTP request so the rid's claim state exists
				// when a request calls tryAssign; without it every fallback would be refused.
				this.sender.scheduleTimeout(hostname, rid, lock, timeoutMs);

				// 先向运营商对应的地址发请求,没有则用优先地址,备用地址排队稍后发送
				int dispatched = this.sender.dispatchToHosts(ispIps, hostname, rid,
						lock, 2);

				// dispatchToHosts returns the addresses examined, so 0 means no ISP addresses and
				// up to seven priority addresses are tried instead, 1 means exactly one ISP
				// address and one backup is sent now, and 2 or more means the two-request cap was
				// used and all backups are queued to fire after 1000 or 1500 ms.
				if (dispatched == 0) {
					this.sender.dispatchToHosts(priorityIps,
							hostname, rid, lock, 7);
				} else if (dispatched == 1) {
					int extraDispatched = this.sender.dispatchToHosts(
							backupIps, hostname, rid, lock, 1);

					if (extraDispatched == 1) {
						backupIps.remove(0);
						this.sender.scheduleHosts(backupIps, hostname, rid,
								lock);
					}
				} else if (dispatched >= 2) {
					this.sender.scheduleHosts(backupIps, hostname, rid, lock);
				}

				try {
					// Wakes on a notify from any request sharing this lock, on timeout, or
					// spuriously; the cache is re-read below in every case instead of trusting the
					// wake-up.
					lock.wait(timeoutMs);
				} catch (InterruptedException e) {
					e.printStackTrace();
					Thread.currentThread().interrupt();
					dnsRes.hostName = "InterruptedException";
				}
			}

			entries = this.database.getEntries(hostname);

			if (entries != null && !entries.isEmpty()) {

				dnsRes.ips = this.database.toIpList(entries);

				dnsRes.fromHttp = true;

				dnsRes.hostName = new String("succeed");

				// The first entry's flag alone decides whether the result is reported as res_http
				// or res_getApi.
				if (entries.get(0).isHttpFlagSet()) {
					this.stats.setRequestRes(rid, "res_success", "res_http",
							System.currentTimeMillis() - beginMs);

					if (dnsRes.ips.size() >= 2) {
						// With two or more HTTP addresses in hand, queued backup requests and the
						// timeout fallback for this host are dropped.
						this.sender.removeHost(hostname);
					}
				} else {
					this.stats.setRequestRes(rid, "res_success", "res_getApi",
							System.currentTimeMillis() - beginMs);
				}
			} else {
				dnsRes.fromHttp = false;

				dnsRes.hostName = new String("timeout");

				this.stats.setRequestRes(rid, "res_fail", "res_http",
						10L);
			}
		}

		Log.i(SmartDnsNetwork.logTag,
				"getByName end, time=" + System.currentTimeMillis());

		return dnsRes;
	}

	public DnsCache getDatabase() {
		return database;
	}

	public void setDatabase(DnsCache database) {
		this.database = database;
	}

	RequestStats getStats() {
		return stats;
	}

	private void setStats(RequestStats stats) {
		this.stats = stats;
	}

	public ThreadPool getThreadPool() {
		return threadPool;
	}

	public void setThreadPool(ThreadPool threadPool) {
		this.threadPool = threadPool;
	}
}
