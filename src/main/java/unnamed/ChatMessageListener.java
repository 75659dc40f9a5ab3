/*
 * Forwards each chat message from the event queue into the gift meteor queue, but only while the
 * live room view has a gift animation; otherwise the message is dropped here.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoView;

public class ChatMessageListener implements EventMessageQueue.MessageListener {
    final LiveRoomVideoView view;

    public ChatMessageListener(LiveRoomVideoView liveRoomVideoView) {
        this.view = liveRoomVideoView;
    }

    @Override
    public void onMessage(JMessage msg) {
        if (LiveRoomVideoView.getGiftAnim(this.view) != null) {
            GiftMeteorQueue.enqueue(msg);
        }
    }
}
