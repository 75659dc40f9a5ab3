/*
 * Buffers pushed messages per id and releases them in revision order, but only as far as the
 * revisions run without gaps. addMessage files each response into that id's MsgBatch and calls
 * keepAlive on a handle built around PushMsgFlushTask. That task drains the batches through
 * takeConsecutive and passes the resulting lists to dispatch, which combines them with the
 * MsgMerger and posts the result as E_ProtoArrivedLocalClient events. initGroup or initUser must
 * run first, because they set the cache, the handle and the merger.
 */
package unnamed;

import android.support.v4.util.LongSparseArray;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.DKeepMeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class PushMsgCache {
    public static PushMsgCache groupInstance;
    public static PushMsgCache userInstance;
    /**
     * Maps each id to its pending batch. Entries are created in addMessage and removed by
     * PushMsgFlushTask once empty, or all at once by onUserChanged.
     */
    ConcurrentHashMap<Long, MsgBatch> cache;
    /**
     * Built during field initialization, so it exists before initGroup or initUser passes it to
     * createTask.
     */
    private Runnable flushTask = new PushMsgFlushTask(this);
    private DKeepMeRunnable.KeepTask keepMeHandle;
    /**
     * A zero-length array used only as a monitor for cache and batch changes.
     */
    final byte[] lock = new byte[0];
    private MsgMerger merger;

    public static void initGroup() {
        groupInstance = new PushMsgCache();
        groupInstance.cache = new ConcurrentHashMap<Long, MsgBatch>();
        groupInstance.keepMeHandle = DKeepMeRunnable.getInstance().createTask(groupInstance.flushTask, 300L, 2, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);
        groupInstance.merger = new GroupMsgMerger();
        EventBinder.bind(groupInstance);
    }

    public static void initUser() {
        userInstance = new PushMsgCache();
        userInstance.cache = new ConcurrentHashMap<Long, MsgBatch>();
        userInstance.keepMeHandle = DKeepMeRunnable.getInstance().createTask(userInstance.flushTask, 300L, 2, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);
        userInstance.merger = new UserMsgMerger();
        EventBinder.bind(userInstance);
    }

    public void addMessage(long id, long revision, ProtocolResponse protocolResponse) {
        // Every change to cache or to a batch holds lock, and PushMsgFlushTask drains under the same
        // lock.
        synchronized (this.lock) {
            MsgBatch msgBatch = this.cache.get(id);
            if (msgBatch == null) {
                msgBatch = new MsgBatch(id);
                this.cache.put(id, msgBatch);
            }
            // LongSparseArray keeps its keys sorted, so messages stay ordered by revision; a
            // repeated revision replaces the earlier response.
            msgBatch.put(revision, protocolResponse);
            int size = msgBatch.messages.size();
            // Oldest means smallest revision: at 301 entries, 151 are removed starting from index
            // 0.
            if (size > 300) {
                // drop the oldest entries, keeping the newest 150
                int removeCount = size - 150;
                for (int index = 0; index < removeCount; ++index) {
                    msgBatch.messages.removeAt(0);
                }
            }
        }
        DKeepMeRunnable.getInstance().keepAlive(this.keepMeHandle);
    }

    void dispatch(List<List<ProtocolResponse>> batches) {
        List<ProtocolResponse> merged = this.merger.merge(batches);
        // If the merger returns nothing, the original responses are posted one by one in batch
        // order.
        if (!CollectionUtils.isEmpty(merged)) {
            for (ProtocolResponse protocolResponse : merged) {
                AppContext.eventHub.getDispatcher().post("E_ProtoArrivedLocalClient", protocolResponse);
            }
        } else {
            for (List<ProtocolResponse> batch : batches) {
                for (ProtocolResponse protocolResponse : batch) {
                    AppContext.eventHub.getDispatcher().post("E_ProtoArrivedLocalClient", protocolResponse);
                }
            }
        }
    }

    @FwEventAnnotation(event="E_UserChange")
    public void onUserChanged(EventBus.EventMessage eventMessage) {
        synchronized (this.lock) {
            // Pending messages for the old user are discarded and never dispatched.
            this.cache.clear();
            return;
        }
    }

    /**
     * Removes and returns the leading run of messages whose revisions follow each other without gaps.
     */
    List<ProtocolResponse> takeConsecutive(MsgBatch msgBatch) {
        ArrayList<ProtocolResponse> arrayList = new ArrayList<ProtocolResponse>();
        int size = msgBatch.messages.size();
        if (size > 0) {
            // The lowest revision is taken unconditionally. For keys 5, 6, 7 and 9, the loop takes
            // 5, 6 and 7, breaks at 9 with count 3, and 9 stays for a later flush.
            long lastKey = msgBatch.messages.keyAt(0);
            arrayList.add(msgBatch.messages.valueAt(0));
            int count = 1;
            while (count < msgBatch.messages.size()) {
                long key = msgBatch.messages.keyAt(count);
                if (key == 1L + lastKey) {
                    arrayList.add(msgBatch.messages.valueAt(count));
                    lastKey = key;
                } else if (key > 1L + lastKey) break;
                ++count;
            }
            // count equals the number taken, and the taken entries sit at the front, so removing
            // index 0 count times drops exactly those entries.
            for (int index = 0; index < count; ++index) {
                msgBatch.messages.removeAt(0);
            }
        }
        return arrayList;
    }

    static class MsgBatch {
        private long key;
        LongSparseArray<ProtocolResponse> messages;

        MsgBatch(long key) {
            this.key = key;
            this.messages = new LongSparseArray<ProtocolResponse>();
        }

        void put(long revision, ProtocolResponse protocolResponse) {
            this.messages.append(revision, protocolResponse);
        }
    }

    interface MsgMerger {
        public List<ProtocolResponse> merge(List<List<ProtocolResponse>> batches);
    }

}
