/*
 * Task that wires a live room view to its data: it binds the group info and the group chat list,
 * requests the current user's member record, and fetches the gift list if none is cached.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoView;

public class RoomInfoLoader implements Runnable {
    final LiveRoomVideoView view;

    public RoomInfoLoader(LiveRoomVideoView liveRoomVideoView) {
        this.view = liveRoomVideoView;
    }

    @Override
    public void run() {
        // The event-bind flag is set, and the view logged, only on the first run for a view.
        if (!LiveRoomVideoView.isEventBind(this.view)) {
            LiveRoomVideoView.setEventBind(this.view, true);
            LogHelper.logDebug(this.view);
        }
        LiveRoomVideoView.getBinder(this.view).bind("liveroominfo", JGroupInfo.info(LiveRoomVideoView.getLiveRoomGid(this.view)));
        ChatMessageList groupChatList = ChatMessageHelper.getGroupChatList(LiveRoomVideoView.getLiveRoomGid(this.view));
        // The flags are saved before flag 4 is added, so RoomDisplayUpdater can return the list to
        // the flags it had before.
        LiveRoomVideoView.setPublicMsgContainerWatchFlag(this.view, groupChatList.watchFlags);
        groupChatList.addWatchFlag(4);
        LiveRoomVideoView.getBinder(this.view).bind("giftmessage", groupChatList);
        AppServiceNames.groupMember.get(GroupMemberService.class).fetchMember(LiveRoomVideoView.getLiveRoomGid(this.view), UserSession.getUid());
        // The gift list is fetched only when the pay data holds no gifts.
        if (ModuleKeys.payService.get(YYCoinsData.class).yyGiftList.isEmpty()) {
            PayFacade.fetchGiftList(null);
        }
    }
}
