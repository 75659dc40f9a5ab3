package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGroupMessageNotice;
import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.module.datacenter.tables.JUserMessageNotice;
import com.duowan.xgame.module.messagecenter.MessageCenterModuleData;
import com.duowan.xgame.module.messagecenter.MessageCenterModuleData.MessageNoticeKeyFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import protocol.GroupMsgList;
import protocol.GroupMsgListRes;
import protocol.UserMsgList;
import protocol.UserMsgListRes;

/**
 * Keeps the conversation list of the message tab: one JMessageCenterNotice per user or group
 * chat, stored in the user database. It follows the chats' JUserMessageNotice /
 * JGroupMessageNotice (those in the database, and those the message lists from the server name),
 * so a new message moves its conversation up and counts as unread. Each user gets a new
 * MessageCenterModuleData, announced by E_MessageCenter_NewRoot.
 */
public class MessageCenterManager extends BaseModule implements MessageNoticeCallback {
    private MessageCenterModuleData data = new MessageCenterModuleData();
    private final Map<String, JMessageCenterNotice> notices = new HashMap<String, JMessageCenterNotice>();
    private final List<Object> watched = new ArrayList<Object>();

    private static final Comparator<JMessageCenterNotice> ORDER = new Comparator<JMessageCenterNotice>() {
        @Override
        public int compare(JMessageCenterNotice l, JMessageCenterNotice r) {
            boolean lTop = (l.flag & JMessageCenterNotice.MsgCenterFlag_MakeTop) != 0;
            boolean rTop = (r.flag & JMessageCenterNotice.MsgCenterFlag_MakeTop) != 0;
            if (lTop != rTop) {
                return lTop ? -1 : 1;
            }
            return l.timestamp == r.timestamp ? 0 : (l.timestamp > r.timestamp ? -1 : 1);
        }
    };

    public MessageCenterManager() {
        ModuleKeys.messageCenterService.register(this, data);
        EventBinder.bind(this);
        AppHub.register(this);
        MessageNotifier.init();
    }

    @FwEventAnnotation(event = "E_DataCenter_UserDBChanged_After")
    public void onUserDbChanged(EventHub.AppStartEvent event) {
        synchronized (this) {
            for (Object notice : watched) {
                Kvo.unbind(notice, this);
            }
            watched.clear();
            notices.clear();
            data = new MessageCenterModuleData();
            ModuleKeys.messageCenterService.register(this, data);
            for (JMessageCenterNotice notice : JMessageCenterNotice.queryAll()) {
                notices.put(notice.xkey, notice);
            }
            publish();
        }
        notifyEvent("E_MessageCenter_NewRoot");
        for (JUserMessageNotice notice : JUserMessageNotice.tableController.queryRows(DbUtils.getUserDb(), null, null)) {
            watch(JUserMessageNotice.info(notice.uid));
        }
        for (JGroupMessageNotice notice : JGroupMessageNotice.tableController.queryRows(DbUtils.getUserDb(), null, null)) {
            watch(JGroupMessageNotice.info(notice.gid));
        }
    }

    @ProtocolHandler(type = 3, subType = 1, min = 0, max = 2147483647)
    public void onUserMsgListRes(Response response) {
        UserMsgListRes res = response.body().userMsgListRes;
        if (res == null || res.msglists == null || DbUtils.getUserDb() == null) {
            return;
        }
        for (UserMsgList list : res.msglists) {
            if (list.uid != null) {
                watch(JUserMessageNotice.info(list.uid));
            }
        }
    }

    @ProtocolHandler(type = 6, subType = 1, min = 0, max = 2147483647)
    public void onGroupMsgListRes(Response response) {
        GroupMsgListRes res = response.body().groupMsgListRes;
        if (res == null || res.msglists == null || DbUtils.getUserDb() == null) {
            return;
        }
        for (GroupMsgList list : res.msglists) {
            if (list.gid != null) {
                watch(JGroupMessageNotice.info(list.gid));
            }
        }
    }

    private void watch(Kvo.BaseMemberHolder notice) {
        synchronized (this) {
            if (watched.contains(notice)) {
                return;
            }
            watched.add(notice);
        }
        Kvo.bind(notice, this);
    }

    @KvoAnnotation(name = JUserMessageNotice.Kvo_version, targetClass = JUserMessageNotice.class)
    public void onUserNoticeChanged(KvoEvent.KvoChange change) {
        JUserMessageNotice un = (JUserMessageNotice) change.source;
        String key = MessageNoticeKeyFormat.user.buildKey(un.uid);
        if (un.version != 0 && follows(key, change)) {
            update(key, un);
        }
    }

    @KvoAnnotation(name = JGroupMessageNotice.Kvo_version, targetClass = JGroupMessageNotice.class)
    public void onGroupNoticeChanged(KvoEvent.KvoChange change) {
        JGroupMessageNotice gn = (JGroupMessageNotice) change.source;
        String key = MessageNoticeKeyFormat.group.buildKey(gn.gid);
        if (gn.version != 0 && follows(key, change)) {
            update(key, gn);
        }
    }

    /**
     * The value a chat has when it is first watched refreshes only a conversation on the list, so
     * one taken off stays off until a new message comes.
     */
    private synchronized boolean follows(String key, KvoEvent.KvoChange change) {
        return change.oldValue != null || notices.containsKey(key);
    }

    /**
     * Brings the conversation of key up to date with the chat's notice; a new unread message is
     * announced through E_Message_Notification_Update.
     */
    private void update(String key, Object chatNotice) {
        JMessageCenterNotice notice;
        long unreadBefore;
        synchronized (this) {
            JMessageCenterNotice known = notices.get(key);
            unreadBefore = known == null ? 0 : known.unread;
            notice = chatNotice instanceof JUserMessageNotice
                    ? JMessageCenterNotice.info((JUserMessageNotice) chatNotice)
                    : JMessageCenterNotice.info((JGroupMessageNotice) chatNotice);
            notices.put(key, notice);
            publish();
        }
        if (notice.unread > unreadBefore) {
            notifyEvent("E_Message_Notification_Update", notice);
        }
    }

    /**
     * Sets the root list, ordered with the notices made top first and then the newest first, the
     * children under their parents, and the unread total.
     */
    private void publish() {
        List<JMessageCenterNotice> roots = new ArrayList<JMessageCenterNotice>();
        Map<String, List<JMessageCenterNotice>> children = new HashMap<String, List<JMessageCenterNotice>>();
        long unread = 0;
        for (JMessageCenterNotice notice : notices.values()) {
            if (notice.hasParent() && notices.containsKey(notice.xparent)) {
                List<JMessageCenterNotice> list = children.get(notice.xparent);
                if (list == null) {
                    list = new ArrayList<JMessageCenterNotice>();
                    children.put(notice.xparent, list);
                }
                list.add(notice);
            } else {
                roots.add(notice);
                unread += notice.unread;
            }
        }
        for (Map.Entry<String, List<JMessageCenterNotice>> entry : children.entrySet()) {
            Collections.sort(entry.getValue(), ORDER);
            notices.get(entry.getKey()).childs.set(entry.getValue());
        }
        Collections.sort(roots, ORDER);
        data.allRootNotices.set(roots);
        data.setValue(MessageCenterModuleData.Kvo_allMessageUnreadCount, unread);
    }

    @Override
    public void removeUserNotices(long uid) {
        JUserMessageNotice un = JUserMessageNotice.info(uid);
        if (un.unread != 0) {
            un.setValue(JUserMessageNotice.Kvo_unread, 0L);
            JUserMessageNotice.tableController.save(DbUtils.getUserDb(), un);
        }
        markRead(MessageNoticeKeyFormat.user.buildKey(uid));
    }

    @Override
    public void removeGroupNotices(long gid) {
        JGroupMessageNotice gn = JGroupMessageNotice.info(gid);
        if (gn.unread != 0) {
            gn.setValue(JGroupMessageNotice.Kvo_unread, 0L);
            JGroupMessageNotice.tableController.save(DbUtils.getUserDb(), gn);
        }
        markRead(MessageNoticeKeyFormat.group.buildKey(gid));
    }

    private void markRead(String key) {
        JMessageCenterNotice notice;
        synchronized (this) {
            notice = notices.get(key);
            if (notice == null || notice.unread == 0) {
                return;
            }
            notice.markRead();
            publish();
        }
        notifyEvent("E_MessageCenter_MakeReaded", notice);
    }

    @Override
    public void removeNotice(JMessageCenterNotice notice) {
        clearChatUnread(notice);
        synchronized (this) {
            notices.remove(notice.xkey);
            JMessageCenterNotice.delete(notice);
            publish();
        }
    }

    @Override
    public void removeNoticeTree(JMessageCenterNotice notice) {
        for (JMessageCenterNotice child : new ArrayList<JMessageCenterNotice>(notice.childs)) {
            removeNoticeTree(child);
        }
        removeNotice(notice);
    }

    /**
     * A conversation taken off the list keeps no unread count in its chat.
     */
    private void clearChatUnread(JMessageCenterNotice notice) {
        if (notice.xfrom == null) {
            return;
        }
        switch (MessageNoticeKeyFormat.matchFormat(notice.xkey)) {
            case user:
                removeUserNotices(Long.valueOf(notice.xfrom));
                break;
            case group:
                removeGroupNotices(Long.valueOf(notice.xfrom));
                break;
            default:
                break;
        }
    }
}
