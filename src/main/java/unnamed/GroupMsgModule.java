/*
 * Wires the group message feature into the module system. The constructor registers storage and
 * handlers, takes the GroupMsgCenter singleton and its GroupSyncManager, and creates a
 * GroupMsgSender. Each API and store method delegates to one of these or to BatchSaver.
 * GroupMsgCenter.init is held back until all modules exist. Group membership events either start a
 * sync or delete local group data, and message searches go out as network tasks whose results come
 * back through ForwardingCallback.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMessage;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.squareup.wire.Wire;

import java.util.Iterator;
import java.util.List;

import protocol.GroupIncrementType;
import protocol.GroupMsgOrderBy;
import protocol.GroupMsgSearchReq;
import protocol.GroupMsgSearchRes;
import protocol.GroupMsgSortBy;
import protocol.GroupMsgType;
import protocol.MessageContentType;
import protocol.PType;
import protocol.SPGroupMsg;

public class GroupMsgModule extends BaseModule implements GroupMsgApi, GroupMessageStore {
    private GroupMsgData storage = new GroupMsgData();
    private GroupMsgCenter msgCenter;
    private MessageSender sender;
    private GroupSyncManager syncManager;
    private BatchSaver readStateManager;

    public GroupMsgModule() {
        // Storage must be registered before GroupMsgCenter.getInstance runs, because the center's
        // constructor looks GroupMsgData up through ServiceLocator.
        ServiceLocator.instance.register(this, storage);
        ProtocolResponse.register(this);
        EventBinder.bind(this);
        msgCenter = GroupMsgCenter.getInstance();
        sender = new GroupMsgSender();
        syncManager = msgCenter.getSyncManager();
        readStateManager = BatchSaver.getInstance();
    }

    @FwEventAnnotation(name = "E_AllModuleCreated")
    public void onAllModuleCreated(Events.EventMessage msg) {
        msgCenter.init();
    }

    /**
     * Clears only the current chat stack here; the containers and caches are cleared by
     * GroupMsgCenter on the later E_DataCenter_UserDBChanged event.
     */
    @FwEventAnnotation(name = "E_DataCenter_UserDBChanged_Before")
    public void onUserDBChange(Events.EventMessage msg) {
        storage.currentChatGidStack.clear();
    }

    @FwEventAnnotation(name = "E_GroupList_Op")
    public void onGroupListOp(Events.EventMessage msg) {
        Logger.info(this, " onGroupListOp ");
        Object[] args = Events.EventMessage.argsOf(msg);
        GroupIncrementType type = (GroupIncrementType)args[0];
        List<JGroupInfo> list = (List<JGroupInfo>)args[1];
        Integer state = (Integer)args[2];
        // Events whose state has bit 0 set are ignored.
        if ((state & 0x01) != 0) {
            return;
        }
        Iterator<JGroupInfo> iterator = list.iterator();
        // Create, apply-passed and join events sync the listed groups; destroy, kick and quit
        // events remove their local data; any other type is only logged.
        switch (type) {
            case GroupCreate:
            case GroupApplyPassed:
            case GroupJoined:
                syncManager.syncGroups(iterator);
                break;
            case GroupDestroyed:
            case GroupKick:
            case GroupQuit:
                removeGroups(iterator);
                break;
            default:
                Logger.error(this, "do unknown group list op type:" + type.toString());
                break;

        }
    }

    @Override
    public void saveMessage(JMessage message) {
        sender.send(message);
    }

    @Override
    public void updateRelation(Long chatId, Long newRevision) {
        syncManager.update(chatId, newRevision);
    }

    @Override
    public void updateStatus(Long chatId, int status) {
        // status is passed to fetchTopN as its count argument.
        syncManager.fetchTopN(chatId.longValue(), status, null);
    }

    @Override
    public ChatMessageList loadMessage(long groupId) {
        return msgCenter.getMsgContainer(groupId);
    }

    @Override
    public UserSendCache loadSession(long groupId) {
        return msgCenter.getSendCache(groupId);
    }

    @Override
    public void removeMessages(long groupId) {
        // Starts a sync for the group; no local data is removed by this call.
        syncManager.syncGroup(groupId);
    }

    @Override
    public void updateMessage(JMessage message) {
        // Sets read state 512 and queues the message for batched saving rather than writing it
        // right away.
        message.setReadState(512);
        readStateManager.enqueue(message);
    }

    @Override
    public void deleteMessage(Long groupId) {
        msgCenter.loadRecentMessages(groupId);
    }

    @Override
    public boolean hasMessage(long groupId) {
        return msgCenter.loadHistory(groupId);
    }

    /**
     * All removals share one GroupListModel update, and each group's data is deleted through
     * deleteGroupBoxed.
     */
    private void removeGroups(Iterator<JGroupInfo> list) {
        AppContext.models.get(GroupListModel.class).beginUpdate();
        while (list.hasNext()) {
            JGroupInfo groupInfo = list.next();
            Long gid = groupInfo.gid;
            msgCenter.deleteGroupBoxed(gid);
        }
        AppContext.models.get(GroupListModel.class).endUpdate();
    }

    @Override
    public void queryMessages(long gid, GroupMsgType type, long index, int fetchs,
                              GroupMsgSortBy sortBy, GroupMsgOrderBy orderBy, Long cacheKey,
                              List<MessageContentType> contentTypes, NetTask.Callback callback) {
        // Compression, gid, index and fetchs are always set; the optional fields are set only when
        // non-null, so a null leaves the builder's default.
        GroupMsgSearchReq.Builder sreq = GroupMsgSearchReq.newBuilder().compress(true).gid(gid).index(index).fetchs(fetchs);
        if (type != null) {
            sreq.msgtype(type);
        }
        if (sortBy != null) {
            sreq.sortby(sortBy);
        }
        if (orderBy != null) {
            sreq.orderby(orderBy);
        }
        if (contentTypes != null) {
            sreq.contentTypes(contentTypes);
        }
        if (cacheKey != null) {
            sreq.cacheKey(cacheKey);
        }
        final long SEARCH_GROUP_MESSAGE_TIMEOUT = 15000L;
        // ForwardingCallback reports failed results even when callback is null; the request times
        // out after 15 seconds.
        NetTask.create(PType.PGroupMsg, SPGroupMsg.PGroupMsgSearchReq, SPGroupMsg.PGroupMsgSearchRes,
                ProtocolHelper.requestBuilder().groupMsgSearchReq(sreq.build()).build())
                .timeout(SEARCH_GROUP_MESSAGE_TIMEOUT).callback(new ForwardingCallback(this, callback)).send();
    }

    @ProtocolEvent(module = 6, command = 19, lowerBound = 0, upperBound = 2147483647)
    public void onGroupNoticeChange(ProtocolResponse response) {
        GroupMsgSearchRes res = response.proto.groupMsgSearchRes;
        // Only successful responses of type GroupNoticeChange are handled: the messages are saved
        // for the gid and the container's notice list is updated at the response index.
        if (res.msgtype == GroupMsgType.GroupNoticeChange && response.proto.result.success) {
            long gid = res.gid;
            ChatMessageList container = loadMessage(gid);
            List<JMessage> messageList = JGroupMessage.saveList(gid, Wire.get(res.msgs, GroupMsgSearchRes.DEFAULT_MSGS));
            container.noticeMessages.update(res.index.intValue(), messageList, res.fetchs);
        }
    }
}
