package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;

import java.util.List;

import protocol.GroupMsgOrderBy;
import protocol.GroupMsgSortBy;
import protocol.GroupMsgType;
import protocol.MessageContentType;

/**
 * Group message store
 */
public interface GroupMessageStore {
    // 加载聊天会话
    ChatMessageList loadMessage(long peerId);
    // 查询群的消息
    void queryMessages(long peerId, GroupMsgType m, long startTs, int size, GroupMsgSortBy inc_dec, GroupMsgOrderBy ts_id, Long msgId, List<MessageContentType> type, NetTask.Callback callback);
    // 保存消息
    void saveMessage(JMessage message);
    // 删除消息
    void deleteMessage(Long msgId);
    // 更新消息状态
    void updateStatus(Long msgId, int status);
    // 更新消息的关联msgid
    void updateRelation(Long msgId, Long relationId);

    // 加载session信息
    UserSendCache loadSession(long peerUid);
    // 更新消息信息
    void updateMessage(JMessage message);
    // 判断是否已经存在
    boolean hasMessage(long msgIdLong);
    // 根据peerId,移除消息
    void removeMessages(long peerUid);
}
