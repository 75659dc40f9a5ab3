/*
 * Keeps the in-memory group message state and keeps it in step with sending results and server
 * lists. Per-group message containers and pending-send caches live in the shared GroupMsgData maps
 * and are created on first lookup. Send events from GroupMsgSender move messages from the send
 * cache into the container. Server group lists arrive through onGroupMsgListRes, which hands them
 * to a GroupMsgListTask on the scheduler; that task calls handleGroupMsgList for each list and
 * then requestMissingRevisions. History is read from the user database and falls back to
 * GroupSyncManager. init must run before any protocol responses or events reach this object.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMessage;
import com.duowan.xgame.module.datacenter.tables.JGroupMessageNotice;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.message.MessageMisc;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMsgList;
import protocol.GroupMsgListRes;
import protocol.GroupMsgReq;

// 群消息模块中心
public class GroupMsgCenter {

    /**
     * GroupMsgModule registers its storage with ServiceLocator before its first call to
     * getInstance, so the lookup here depends on that order.
     */
    private GroupMsgCenter() {
        data = ServiceLocator.instance.get(GroupMsgData.class);
        syncManager = new GroupSyncManager(this);
        readStateManager = BatchSaver.getInstance();
    }

    public static GroupMsgCenter getInstance() {
        if (instance == null) {
            instance = new GroupMsgCenter();
        }
        return instance;
    }

    /**
     * Registers protocol handlers, event handlers and the sync manager, in that order; until it
     * runs, no responses or events are delivered here.
     */
    public void init() {
        ProtocolHelper.register(this);
        EventBinder.bind(this);
        syncManager.register();
    }

    @FwEventAnnotation(name = "E_DataCenter_UserDBChanged")
    public void onUserDBChange(Events.EventMessage msg) {
        clearAll();
    }

    /**
     * Runs inside beginUpdate and endUpdate on GroupListModel so listeners see one batched change
     * instead of one change per cleared map.
     */
    private void clearAll() {
        AppContext.models.get(GroupListModel.class).beginUpdate();
        data.gidMsgContainerMap.clear();
        data.gidSendMsgCache.clear();
        syncManager.clear();
        AppContext.models.get(GroupListModel.class).endUpdate();
    }

    /**
     * Clears the group's in-memory messages, its send cache, its stored rows and its local unread
     * marker, and stops syncing it. Because getMsgContainer and getSendCache create entries when
     * none exist, the map entries stay behind as empty objects.
     */
    public void deleteGroup(long gid) {
        ChatMessageList container = getMsgContainer(gid);
        if (container != null) {
            container.clearMessages();
        }
        UserSendCache sendcache = getSendCache(gid);
        if (sendcache != null) {
            sendcache.clear();
        }
        JGroupMessage.deleteGroupMessages(gid);
        JGroupMessageNotice notice = JGroupMessageNotice.info(gid);
        notice.clearLocalMinUnreadVersion();
        syncManager.remove(Long.valueOf(gid));
    }
    /**
     * Also drops both map entries after deleteGroup, which otherwise would leave empty container
     * and cache objects keyed by gid.
     */
    public void deleteGroupBoxed(Long gid) {
        deleteGroup(gid.longValue());
        data.gidMsgContainerMap.remove(gid);
        data.gidSendMsgCache.remove(gid);
    }

    public GroupSyncManager getSyncManager() {
        return syncManager;
    }

    @FwEventAnnotation(name = "E_GroupMessage_Sending")
    public void handleSendingMessage(Events.EventMessage msg) {
        JMessage message = msg.get(JMessage.class);
        // A message that already has a revision, or whose send state is 2, is not queued again;
        // only its send state is set to 1.
        if (message.reversion() != 0 || message.getSendState() == 2) {
            message.setSendState(1);
            return;
        }
        // New sends are appended to the group's send cache (created if absent) and listeners are
        // told the sending list changed.
        getSendCache(message.peerId()).add(message);
        EventCenter.instance.post("E_GroupMessage_SendingListChanged", message);
    }

    @FwEventAnnotation(name = "E_GroupMessage_SendingResult", flags = 1)
    public void handleMessageSendResult(Events.EventMessage msg) {
        boolean result = msg.get(Boolean.class);
        JMessage message = msg.getSecond(JMessage.class);
        Long revision = msg.getThird(Long.class);
        UserSendCache sendCache = getSendCache(message.peerId());
        ChatMessageList msgContainer = getMsgContainer(message.peerId());
        // The message is looked for first in the send cache by seq, and only if absent there in
        // the container by revision and seq.
        int index = sendCache.indexOfSeq((long) message.seq());
        message.delete();

        // position in the message container, only looked up when the message is not in the send cache
        int position;
        if (index == -1) {
            position = msgContainer.indexOfMessage(message.reversion(), message.seq());
            // A message found in neither place ends handling here, without the list-changed event.
            if (position == -1) {
                Logger.error(this, "sending msg can't find");
                ScreenUtils.setFlag(false);
                return;
            }
        } else {
            // position stays -1 on this branch, and later steps use index == -1 to tell which
            // source the message came from.
            sendCache.removeAt(index);
            position = -1;
        }

        if (result) {
            // On success the replacement carries the server revision. It is appended only if it
            // directly follows the container's last revision. For example, with last revision 41,
            // revision 42 is appended, while 44 leaves a gap and triggers syncGroup instead.
            JMessage newMessage = MessageFactory.createPendingGroup(message, revision);
            if (index == -1) {
                msgContainer.removeMessageAt(position);
            }
            if (revision.longValue() == msgContainer.getLastReversion() + 1) {
                msgContainer.addMessage(newMessage);
            } else {
                syncManager.syncGroup(newMessage.peerId());
            }
            readStateManager.enqueue(newMessage);
        } else {
            // On failure, a message found in the container is only saved again. A message from the
            // send cache is rebuilt with the container's last revision and appended so it stays
            // visible.
            if (index == -1) {
                readStateManager.enqueue(message);
            } else {
                JMessage newMessage = MessageFactory.createSentGroup(message, msgContainer.getLastReversion());
                msgContainer.addMessage(newMessage);
                readStateManager.enqueue(newMessage);
            }
        }
        EventCenter.dispatch("E_GroupMessage_SendingListChanged", message);
    }

    @ProtocolEvent(module = 6, command = 1, lowerBound = 0, upperBound = 2147483647)
    public void onGroupMsgListRes(ProtocolResponse response) {
        GroupMsgListRes res = response.getProto().groupMsgListRes;
        // The response is only handed to the scheduler here; parsing and applying happen in
        // GroupMsgListTask.run.
        TaskScheduler.getInstance().post(1, new GroupMsgListTask(this, response, res));
    }

    // 群消息
    public void handleGroupMsgList(GroupMsgList groupMsgList) {
        long gid = groupMsgList.gid;
        if (groupMsgList.msgs == null) {
            return;
        }
        JGroupInfo groupInfo = JGroupInfo.info(gid);
        // Lists for a group whose local info has zero owner, zero type and no name are ignored
        // entirely, not even saved.
        if (groupInfo.ownerId == 0 && groupInfo.gtype == 0 && groupInfo.name == null) {
            return;
        }
        // A positive topn makes applyMessages replace the container and send a whole-range change
        // instead of merging.
        boolean bIndex = groupMsgList.topn != null && groupMsgList.topn.intValue() > 0;
        // Messages are saved to the database before the loaded check, so an unloaded container
        // still gets the rows but no in-memory update.
        List<JMessage> msgList = JGroupMessage.saveList(gid, groupMsgList.msgs);

        ChatMessageList container = getMsgContainer(gid);
        if (!container.isLoaded()) {
            return;
        }
        if (msgList != null && msgList.size() > 0) {
            applyMessages(gid, container, msgList, bIndex);
        }
    }

    /**
     * Builds one catch-up request for each group list with a positive revision and sends them all
     * in one batch; lists with revision 0 or less are skipped. Callers pass a response whose
     * msglists is non-null.
     */
    void requestMissingRevisions(GroupMsgListRes res) {
        List<GroupMsgList> list = res.msglists;
        List<GroupMsgReq> reqs = new ArrayList<>();
        for (GroupMsgList msgList : list) {
            long reversion = msgList.revision;
            long gid = msgList.gid;
            if (reversion > 0) {
                syncManager.putRevision(gid, reversion);
                // The revision just stored is taken back; if the manager returns a larger value,
                // that value is stored again and used as the request start, otherwise the list's
                // own revision is used.
                Long number = syncManager.takeRevision(gid);
                GroupMsgReq req = null;
                if (number != null) {
                    if (number > reversion) {
                        syncManager.putRevision(gid, number.longValue());
                        req = syncManager.buildCatchUpRequest(Long.valueOf(gid), number);
                    } else {
                        req = syncManager.buildCatchUpRequest(Long.valueOf(gid), Long.valueOf(reversion));
                    }
                } else {
                    req = syncManager.buildCatchUpRequest(Long.valueOf(gid), Long.valueOf(reversion));
                }
                if (req != null) {
                    reqs.add(req);
                }
            }
        }
        syncManager.sendRequests(reqs, null);
    }

    private void applyMessages(long gid,ChatMessageList container,List<JMessage> msgList, boolean bIndex) {
        if (msgList.size() == 0) {
            return;
        }

        MessageMisc.SendingState sendState;
        // Merging is used only when the container spans at most 300 revisions and topn is not set.
        // For example, first 100 and last 350 (span 250) merges, while last 450 (span 350)
        // replaces the whole list.
        if (container.getLastReversion() - container.getFirstReversion() <= 300L
                && !bIndex) {
            sendState = container.mergeMessages(msgList);
        } else {
            container.replaceMessages(msgList);
            sendState = new MessageMisc.SendingState();
            sendState.uploading = true;
        }
        // A non-empty progress array from the merge aborts here, so no change notification is
        // sent.
        if (sendState.progress.length > 0) {
            Logger.warn(this, "message left hole is too large ! !");
            return;
        }
        // A non-empty speed array leads to one of three outcomes. With 10 or more incoming
        // messages the list is replaced. With fewer, and when autofillhole is on, a speed array
        // shorter than 10 fills the gap with placeholders. Otherwise, with autofillhole on, the
        // list is replaced, and with it off the merge result is kept.
        if (sendState.speed.length > 0) {
            if (msgList.size() >= 10) {
                container.replaceMessages(msgList);
                sendState.uploading = true;
                sendState.callbacks.clear();
            } else {
                if (sendState.speed.length < 10 && AppSettings.instance.autofillhole) {
                    // fill the gap up to the first received revision with placeholder messages
                    List<JMessage> existMsg = new ArrayList<>(msgList.size());
                    // One placeholder is made for each revision strictly between the container's
                    // last and the first incoming one. For example, last 50 and first incoming 54
                    // gives 51, 52 and 53, which are saved and put ahead of the incoming list
                    // before merging again.
                    for (long r = container.getLastReversion() + 1; r < msgList.get(0).reversion(); r++) {
                        JMessage message = MessageFactory.createEmptyGroup(gid, r);
                        existMsg.add(message);
                        readStateManager.enqueue(message);
                    }
                    msgList.addAll(0, existMsg);
                    sendState = container.mergeMessages(msgList);
                } else {
                    if (AppSettings.instance.autofillhole) {
                        Logger.warn(this, "message right hole is too large ! !");
                        container.replaceMessages(msgList);
                        sendState.uploading = true;
                        sendState.callbacks.clear();
                    }
                }
            }
        }
        // Listeners are notified only when uploading is set: each collected change is replayed,
        // or, when none were collected, a full-range setting change is sent for topn lists and a
        // plain mList change otherwise.
        if (sendState.uploading) {
            if (!CollectionUtils.isEmpty(sendState.callbacks)) {
                for (KvoEvent.KvoChange info : sendState.callbacks) {
                    container.notifyKvoEvent(info);
                }
            } else {
                if (bIndex) {
                    container.notifyKvoEvent(container.createChangeInfo(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeSetting,
                            KvoArray.IndexRange.of(0, container.mList.size())));
                } else {
                    container.notifyKvoEvent("mList");
                }
            }
        }
    }

    /**
     * Creates and stores a container of type 1 on first use, so the result is never null.
     */
    public ChatMessageList getMsgContainer(long chatId) {
        ChatMessageList container = data.gidMsgContainerMap.get(chatId);
        if (container == null) {
            container = new ChatMessageList(chatId, 1);
            data.gidMsgContainerMap.put(chatId, container);
        }
        return container;
    }

    public UserSendCache getSendCache(long chatId) {
        UserSendCache sendCache = data.gidSendMsgCache.get(chatId);
        if (sendCache == null) {
            sendCache = new UserSendCache(chatId, 1L);
            data.gidSendMsgCache.put(chatId, sendCache);
        }
        return sendCache;
    }

    public void loadRecentMessages(Long gid) {
        ChatMessageList groupMsgContainer = getMsgContainer(gid.longValue());
        loadLatestMessages(groupMsgContainer);
    }

    /**
     * Replaces the container's contents with at most MESSAGE_REQUEST_FETCHS of the group's latest
     * stored messages, batched in one GroupListModel update.
     */
    public void loadLatestMessages(ChatMessageList msgContainer) {
        AppContext.models.get(GroupListModel.class).beginUpdate();
        List<JMessage> items = JGroupMessage.queryGroupMessageWithLimit(DbManager.getUserDb(),
                msgContainer.chatId.longValue(), MESSAGE_REQUEST_FETCHS);
        msgContainer.setMessages(items);
        AppContext.models.get(GroupListModel.class).endUpdate();
    }

    public boolean loadHistory(long gid) {
        ChatMessageList groupMsgContainer = getMsgContainer(gid);
        return loadHistoryMessages(groupMsgContainer);
    }

    /**
     * Returns true when more history may still be loaded locally or a server fetch was started,
     * and false when nothing further can be loaded.
     */
    public boolean loadHistoryMessages(ChatMessageList msgContainer) {
        boolean run = false;
        List<JMessage> items = JGroupMessage
                .queryHistoryGroupMessageWithLimit(DbManager.getUserDb(), msgContainer.chatId,
                        msgContainer.getFirstReversion(), MESSAGE_REQUEST_FETCHS);
        if (items.size() > 0) {
            List<JMessage> mlist = new ArrayList<>();
            // The query order is reversed before merging.
            for (int i = items.size() - 1; i >= 0; i--) {
                mlist.add(items.get(i));
            }
            MessageMisc.SendingState st = msgContainer.mergeMessages(mlist);
            // A non-empty progress array from the merge skips local notification and goes straight
            // to the server gap fetch.
            if (st.progress.length > 0) {
                run = fetchUnreadGap(msgContainer);
            } else {
                if (st.uploading) {
                    if (!CollectionUtils.isEmpty(st.callbacks)) {
                        for (KvoEvent.KvoChange info : st.callbacks) {
                            msgContainer.notifyKvoEvent(info);
                        }
                    } else {
                        msgContainer.notifyKvoEvent("mList");
                    }
                }
                // Fewer than MESSAGE_REQUEST_FETCHS rows means the local history is used up, so
                // the server is asked next; a full page means more may remain locally.
                if (items.size() < MESSAGE_REQUEST_FETCHS) {
                    run = fetchUnreadGap(msgContainer);
                } else {
                    run = true;
                }
            }
        } else {
            run = fetchUnreadGap(msgContainer);
        }
        return run;
    }

    /**
     * Asks the server for messages below the container's first revision when the stored unread
     * minimum is set and lies below it. The count is capped at MESSAGE_REQUEST_FETCHS. For
     * example, first 120 with minimum 115 fetches 5, and with minimum 50 fetches 10. Returns
     * whether a fetch was started.
     */
    private boolean fetchUnreadGap(ChatMessageList container) {
        JGroupMessageNotice messageNotice = JGroupMessageNotice.info(container.chatId.longValue());
        long localMinUnreadVersion = messageNotice.minUnreadVersion;
        if (localMinUnreadVersion != 0L && container.getFirstReversion() > localMinUnreadVersion) {
            syncManager.fetchMore(container.chatId.longValue(),
                    (int) Math.min(container.getFirstReversion() - localMinUnreadVersion, MESSAGE_REQUEST_FETCHS), null);
            return true;
        }
        return false;
    }

    public static final int MESSAGE_REQUEST_FETCHS = 10;

    private static GroupMsgCenter instance = null;
    private GroupMsgData data;
    private GroupSyncManager syncManager;
    private BatchSaver readStateManager;
    /**
     * Read by GroupMsgListTask to decide whether to log each whole list response.
     */
    boolean verbose = false;
}
