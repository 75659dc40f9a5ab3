/*
 * Keeps a group's member session alive by sending a member-count request on resume and then every
 * 15 seconds, using a self-rescheduling BackgroundCheckTask. pause halts the loop, and destroy
 * halts it for good and unbinds the app event handlers. Going to the background cancels the loop
 * and returning to the foreground restarts it, but both events are ignored after pause or destroy.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;

/**
 * 前台运行时每15秒发送一次保活请求
 */
public class BackgroundMonitor {
    private long groupId;
    /**
     * One task instance is reused, so every schedule and cancel call refers to the same runnable.
     */
    private Runnable checkTask = new BackgroundCheckTask(this);
    private volatile boolean inBackground;
    volatile boolean stopped;

    public BackgroundMonitor(long groupId) {
        this.groupId = groupId;
        EventBinder.bind(this);
    }

    public void destroy() {
        EventBinder.unbind(this);
        cancelCheck();
        // BackgroundCheckTask reads this flag before rescheduling, so the loop ends once it is
        // set.
        stopped = true;
    }

    public void resume() {
        inBackground = false;
        sendKeepAlive();
        cancelCheck();
        scheduleCheck();
    }

    public void pause() {
        inBackground = true;
        cancelCheck();
    }

    @FwEventAnnotation(a = "E_App_EnterBackground")
    public void onEnterBackground(AppEvents.AppStartEvent event) {
        if (!inBackground && !stopped)
            cancelCheck();
    }

    @FwEventAnnotation(a = "E_App_EnterForeground")
    public void onEnterForeground(AppEvents.AppStartEvent event) {
        if (!inBackground && !stopped)
            resume();
    }

    final void scheduleCheck() {
        TaskScheduler.getInstance().schedule(6, checkTask, 15000L);
    }

    private void cancelCheck() {
        TaskScheduler.getInstance().schedule(6, checkTask, null);
    }

    final void sendKeepAlive() {
        AppServiceNames.groupMember.getService(GroupMemberService.class).countMembers(groupId, null);
    }
}
