/*
 * Flush step of PushMsgCache. Under the cache lock, it takes the gapless leading run of each batch
 * and drops batches left empty, then calls dispatch after releasing the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class PushMsgFlushTask
implements Runnable {
    final PushMsgCache cache;

    PushMsgFlushTask(PushMsgCache pushMsgCache) {
        this.cache = pushMsgCache;
    }

    @Override
    public void run() {
        ArrayList<List<ProtocolResponse>> arrayList = new ArrayList<List<ProtocolResponse>>();
        synchronized (this.cache.lock) {
            Iterator<Map.Entry<Long, PushMsgCache.MsgBatch>> iterator = this.cache.cache.entrySet().iterator();
            while (iterator.hasNext()) {
                PushMsgCache.MsgBatch msgBatch = iterator.next().getValue();
                arrayList.add(this.cache.takeConsecutive(msgBatch));
                if (msgBatch.messages.size() != 0) continue;
                iterator.remove();
            }
        }
        // Dispatch runs outside the lock, so posting events does not hold up addMessage.
        this.cache.dispatch(arrayList);
    }
}
