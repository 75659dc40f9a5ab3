/*
 * Task that undoes RoomInfoLoader: it puts back the chat list watch flags saved when the room was
 * loaded, then unbinds all of the view's KVO bindings and logs the view.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoView;

public class RoomDisplayUpdater implements Runnable {
    final LiveRoomVideoView view;

    public RoomDisplayUpdater(LiveRoomVideoView liveRoomVideoView) {
        this.view = liveRoomVideoView;
    }

    @Override
    public void run() {
        ChatMessageHelper.getGroupChatList(LiveRoomVideoView.getLiveRoomGid(this.view)).watchFlags = LiveRoomVideoView.getPublicMsgContainerWatchFlag(this.view);
        LiveRoomVideoView.getBinder(this.view).unbindAll();
        LogHelper.logError(this.view);
    }
}
