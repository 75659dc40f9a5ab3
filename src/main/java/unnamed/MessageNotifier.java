/*
 * Turns message-center notices for user and group chats into user alerts. Framework events drive
 * it: an update event is checked against settings, per-user receive flags, a minimum interval and
 * a per-key count cap, and then either plays sound and vibration in the foreground or posts a
 * status bar notification. All notices share the E_NormalMsg notification id. Three fields hold
 * state across events: the last notify time, the notice shown under each id, and per-key counts.
 * Read events, user changes and cancel calls reset them.
 */
package unnamed;

import android.app.NotificationManager;
import android.util.SparseArray;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.module.messagecenter.MessageCenterModuleData;
import com.duowan.xgame.ui.notification.NotificationID;
import com.duowan.xgame.ui.notification.SoundNotification;

import java.util.HashMap;

import protocol.GroupMsg;
import protocol.UserMsg;

public class MessageNotifier {
    /**
     * Created once by the static initializer; every static entry point delegates to it.
     */
    private static MessageNotifier instance;
    /**
     * Milliseconds of the last notice that passed the interval check; resetting it to 0 lets the
     * next notice pass that check at once.
     */
    private long lastNotifyTime;
    /**
     * Maps a notification id to the notice last shown under it; both show methods use E_NormalMsg,
     * so only the latest message notice is kept.
     */
    private SparseArray<Object> activeNotices;
    /**
     * Counts, per notice key, the notices that passed the count cap; a key stops alerting once its
     * count reaches the configured maximum.
     */
    private HashMap<String, Long> noticeCountByKey;

    public static void cancelNotification(int id) {
        instance.dismissNotification(id);
    }

    public static void clearAllNotifications() {
        instance.cancelAllNotifications();
    }

    /**
     * Returns null when nothing was shown under the id or it has since been cancelled.
     */
    public static Object getActiveNotice(int id) {
        return instance.activeNotices.get(id);
    }

    static {
        MessageNotifier.instance = new MessageNotifier();
    }

    /**
     * Its body is empty, but calling any static method loads the class and runs the static
     * initializer, creating the instance.
     */
    public static void init() {
    }

    private MessageNotifier() {
        this.lastNotifyTime = 0L;
        this.activeNotices = new SparseArray<Object>();
        this.noticeCountByKey = new HashMap<String, Long>();
        LogHelper.logDebug(this);
    }

    @FwEventAnnotation(event = "E_MessageCenter_MakeReaded")
    public void onMsgCenterNoticeMakeRead(final EventCenter.AppStartEvent event) {
        // Marking a notice read forgets its key's count, so that conversation can alert again up
        // to the maximum.
        this.noticeCountByKey.remove(event.getArg(JMessageCenterNotice.class).xkey);
    }

    @FwEventAnnotation(event = "E_UserChange_After")
    public void onUserChangeAfter(final EventCenter.AppStartEvent event) {
        // A user switch drops every posted notification and all per-user counters.
        this.cancelAllNotifications();
    }

    @FwEventAnnotation(event = "E_Message_Notification_Update", thread = 1)
    public void handlerEvent(final EventCenter.AppStartEvent event) {
        if (!UserSession.isNotificationSuppressed()) {
            final JMessageCenterNotice messageCenterNotice = event.getArg(JMessageCenterNotice.class);
            // Notices with no unread messages produce nothing, and formats other than user and
            // group are ignored.
            if (messageCenterNotice.unread != 0L) {
                if (MessageCenterModuleData.MessageNoticeKeyFormat.user.getPrefix().equals(messageCenterNotice.xformat)) {
                    this.dispatchNotice(messageCenterNotice);
                } else if (MessageCenterModuleData.MessageNoticeKeyFormat.group.getPrefix().equals(messageCenterNotice.xformat)) {
                    this.dispatchNotice(messageCenterNotice);
                }
            }
        }
    }

    /**
     * Clears every notification this app posted, as well as all local state.
     */
    private void cancelAllNotifications() {
        ((NotificationManager) BaseModule.context.getSystemService("notification")).cancelAll();
        this.activeNotices.clear();
        this.noticeCountByKey.clear();
        this.lastNotifyTime = 0L;
    }

    private void dismissNotification(final int notificationId) {
        ((NotificationManager) BaseModule.context.getSystemService("notification")).cancel(notificationId);
        this.activeNotices.remove(notificationId);
        this.lastNotifyTime = 0L;
        // Only dismissing the shared message notification resets per-key counts, since that id is
        // the one that was counted.
        if (notificationId == NotificationID.E_NormalMsg.getOrdinal()) {
            this.noticeCountByKey.clear();
        }
    }

    private void dispatchNotice(final JMessageCenterNotice messageCenterNotice) {
        // A filtered notice gives neither sound nor a notification.
        if (!this.isFiltered(messageCenterNotice)) {
            // In the foreground only sound and vibration are used, no status bar notification
            if (!AppServiceNames.app.getModule(ActivityTracker.class).isForeground()) {
                if (MessageCenterModuleData.MessageNoticeKeyFormat.user.getPrefix().equals(messageCenterNotice.xformat)) {
                    this.showUserNotice(messageCenterNotice);
                } else if (MessageCenterModuleData.MessageNoticeKeyFormat.group.getPrefix().equals(messageCenterNotice.xformat)) {
                    this.showGroupNotice(messageCenterNotice);
                }
            } else {
                this.alertForNotice(messageCenterNotice, true, true);
            }
        }
    }

    /**
     * The title is the group name, or E_NormalMsg's name string when the group has none. The body
     * describes the decoded group message payload, or is empty when none is attached. The badge is
     * the total unread count cast to int.
     */
    private void showGroupNotice(final JMessageCenterNotice messageCenterNotice) {
        this.alertForNotice(messageCenterNotice, true, true);
        this.activeNotices.put(NotificationID.E_NormalMsg.getOrdinal(), messageCenterNotice);
        final String name = JGroupInfo.info(Long.valueOf(messageCenterNotice.xfrom)).name;
        String describeMessage = "";
        final GroupMsg groupMsg = messageCenterNotice.messageOf(GroupMsg.class);
        if (groupMsg != null) {
            describeMessage = ChatMessageHelper.describeMessage(MessageDef.LocalMessage.fromJson(groupMsg.message));
        }
        NotificationHelper.showIdNotification(BaseModule.context, NotificationID.E_NormalMsg, (name == null) ? BaseModule.context.getString(NotificationID.E_NormalMsg.getNameRes()) : name, describeMessage, (int) ModuleKeys.messageCenterService.getModuleData(MessageCenterModuleData.class).allMessageUnreadCount);
    }

    private void showUserNotice(final JMessageCenterNotice messageCenterNotice) {
        // Alerts first, then records and posts the notification, in the same steps as
        // showGroupNotice, but titled with the sender's nickname.
        this.alertForNotice(messageCenterNotice, true, true);
        this.activeNotices.put(NotificationID.E_NormalMsg.getOrdinal(), messageCenterNotice);
        final String nickname = JUserInfo.info(Long.valueOf(messageCenterNotice.xfrom)).nickname;
        String describeMessage = "";
        final UserMsg userMsg = messageCenterNotice.messageOf(UserMsg.class);
        if (userMsg != null) {
            describeMessage = ChatMessageHelper.describeMessage(MessageDef.LocalMessage.fromJson(userMsg.message));
        }
        NotificationHelper.showIdNotification(BaseModule.context, NotificationID.E_NormalMsg, (nickname == null) ? BaseModule.context.getString(NotificationID.E_NormalMsg.getNameRes()) : nickname, describeMessage, (int) ModuleKeys.messageCenterService.getModuleData(MessageCenterModuleData.class).allMessageUnreadCount);
    }

    /**
     * shouldShowNotice returns true for every notice, and every caller passes true for both flags,
     * so only the two settings decide sound and vibration.
     */
    private void alertForNotice(final JMessageCenterNotice messageCenterNotice, final boolean withSound, final boolean withVibration) {
        if (this.shouldShowNotice(messageCenterNotice)) {
            if (withSound && this.isSoundEnabled()) {
                SoundNotification.play(SoundNotification.SoundResource.ofResource(R.raw.recvmsg));
            }
            if (withVibration && this.isVibrationEnabled()) {
                DensityUtil.vibrate();
            }
        }
    }

    private boolean isSoundEnabled() {
        // Defaults to enabled when the setting was never stored.
        return DSetting.getValue("Sound_Notify", true);
    }

    private boolean isVibrationEnabled() {
        return DSetting.getValue("Vibration_Notify", true);
    }

    private boolean shouldShowNotice(final JMessageCenterNotice messageCenterNotice) {
        return true;
    }

    private boolean isFiltered(final JMessageCenterNotice messageCenterNotice) {
        // Short-circuits in this order. A notice stopped by the interval check never touches the
        // count. One that passes the interval but hits the cap has still moved lastNotifyTime.
        return this.isReceiveDisabled(messageCenterNotice) || this.isWithinMinInterval(messageCenterNotice) || this.exceedsMaxCount(messageCenterNotice);
    }

    private boolean isReceiveDisabled(final JMessageCenterNotice messageCenterNotice) {
        // With Message_Notify off, every notice is filtered. Otherwise only user notices from a
        // sender whose receive flag is false are filtered; group notices pass.
        if (DSetting.getValue("Message_Notify", true)) {
            return MessageCenterModuleData.MessageNoticeKeyFormat.user.getPrefix().equals(messageCenterNotice.xformat) && !ReceiveSpecificUserModel.forUser(Long.valueOf(messageCenterNotice.xfrom)).receive;
        }
        return true;
    }

    private boolean isWithinMinInterval(final JMessageCenterNotice messageCenterNotice) {
        final Long minInterval = DSetting.getValue("Notification_MinInterval", 3000L);
        final long currentTimeMillis = System.currentTimeMillis();
        // With the default 3000 ms and a last time of 10000, a notice at 12000 (gap 2000) is
        // filtered and the time stays 10000. One at 13500 passes and becomes the new last time.
        if (currentTimeMillis - this.lastNotifyTime < minInterval) {
            return true;
        }
        this.lastNotifyTime = currentTimeMillis;
        return false;
    }

    private boolean exceedsMaxCount(final JMessageCenterNotice messageCenterNotice) {
        final String xkey = messageCenterNotice.xkey;
        Long count = this.noticeCountByKey.get(xkey);
        if (count == null) {
            count = 0L;
        }
        final Integer maxCount = DSetting.getValue("Notification_MaxCount", 3);
        // With the default maximum 3, a key's first three notices see counts 0, 1 and 2 and pass,
        // storing 1, 2 and 3. The fourth sees 3 and is filtered until the count is reset.
        if (count >= maxCount) {
            return true;
        }
        this.noticeCountByKey.put(xkey, count + 1L);
        return false;
    }
}
