package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;

/**
 * What the message center lets the screens do with its conversations.
 */
public interface MessageNoticeCallback {
    /**
     * Marks the conversation with the user read.
     */
    void removeUserNotices(long uid);

    /**
     * Marks the conversation of the group read.
     */
    void removeGroupNotices(long gid);

    /**
     * Takes the conversation off the list.
     */
    void removeNotice(JMessageCenterNotice notice);

    /**
     * Takes the conversation and the ones below it off the list.
     */
    void removeNoticeTree(JMessageCenterNotice notice);
}
