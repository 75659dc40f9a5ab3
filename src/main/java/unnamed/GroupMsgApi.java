package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;

import java.util.List;

import protocol.GroupMsgOrderBy;
import protocol.GroupMsgSortBy;
import protocol.GroupMsgType;
import protocol.MessageContentType;

/**
 * The group message module as the screens reach it through AppContext.groupMessage.
 */
public interface GroupMsgApi {
    void saveMessage(JMessage message);

    void updateRelation(Long chatId, Long newRevision);

    void updateStatus(Long chatId, int status);

    ChatMessageList loadMessage(long groupId);

    UserSendCache loadSession(long groupId);

    void removeMessages(long groupId);

    void updateMessage(JMessage message);

    void deleteMessage(Long groupId);

    boolean hasMessage(long groupId);

    /**
     * Searches the group's messages from index on; null filters are left out of the request.
     */
    void queryMessages(long gid, GroupMsgType type, long index, int fetchs, GroupMsgSortBy sortBy,
                       GroupMsgOrderBy orderBy, Long cacheKey, List<MessageContentType> contentTypes,
                       NetTask.Callback callback);
}
