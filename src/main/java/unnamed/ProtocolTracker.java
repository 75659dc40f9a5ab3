/*
 * Keeps a short per-key list of recent protocol headers so that a later response can be matched
 * and removed. addTrack derives a category key from the header, and insertTrack stores entries
 * newest-first under it, pruning expired ones from the tail. removeTrack finds a list by command
 * and removes the first entry matching both index and command. Every access to the map locks on
 * the map itself.
 */
package unnamed;

import android.util.SparseArray;

import java.util.LinkedList;
import java.util.ListIterator;

public class ProtocolTracker {
	protected SparseArray<LinkedList<TrackEntry>> tracks = new SparseArray<LinkedList<TrackEntry>>();
	protected int maxTracks = 5;
	protected long expireMillis = 15000;
	
	public class TrackEntry {
		public int index;
		public long timestamp;
		public int type;
		public int category;
		
		protected TrackEntry() {}
		
		public boolean isExpired(long now, long duration) {
			// An elapsed time equal to the duration already counts as expired.
			return (now - timestamp) >= duration;
		}
		
		public boolean matches(int index, int category) {
			return this.index == index && this.category == category;
		}
	}
	
	/**
	 * 将请求记录下来
	 * 
	 * @param response
	 */
	public void addTrack(Response response) {
		int category = AppHub.key(response.header.getModule(), response.header.getSeq() + 1);
		int index = response.header.getIndex();
		int type = response.header.getCommand();
		insertTrack(type, category, index);
	}
	
	/**
	 * 检测追踪队列中是否存在当前的协议，如果是，移除从追踪队列中。
	 * 
	 * @param response
	 * @return 找到并移除时为 true
	 */
	public boolean removeTrack(Response response) {
		int type = response.header.getCommand();
		int index = response.header.getIndex();
		
		synchronized (tracks) {
			LinkedList<TrackEntry> list = tracks.get(type);
			if(list == null) {
				return false;
			}
			
			ListIterator<TrackEntry> iterator = list.listIterator();
			while(iterator.hasNext()) {
				TrackEntry track = iterator.next();
				if(track.matches(index, type)) {
					iterator.remove();
					return true;
				}
			}
		}
		
		return false;
	}

	protected void insertTrack(int type, int category, int index) {
		long now = System.currentTimeMillis();
		
		synchronized (tracks) {
			LinkedList<TrackEntry> list = tracks.get(category);
			if(list == null) {
				list = new LinkedList<ProtocolTracker.TrackEntry>();
				tracks.put(category, list);
			}
			
			// 超出上限时从尾部移除已过期的记录
			if(list.size() > maxTracks) {
				// Pruning starts only when the list holds more than 5 entries, and it trims down
				// to 2. For example, 6 expired entries shrink to 2, and the new entry then makes
				// 3. Pruning stops at the first unexpired tail entry, and an expireMillis of 0 or
				// less disables removal.
				do {
					TrackEntry entry = list.getLast();
					if(expireMillis <= 0 || !entry.isExpired(now, expireMillis)) {
						if(list.size() > maxTracks) {
							Logger.warn(this, "too much protocol track in ");
						}
						break;
					}
					list.removeLast();
				}while(list.size() > (maxTracks / 2));
			}
			
			TrackEntry entry = new TrackEntry();
			entry.index = index;
			entry.timestamp = now;
			entry.type = type;
			entry.category = category;
			
			list.addFirst(entry);
		}
	}

}
