/*
 * Owns the per-group stream controller and channel session. onEnter creates both, and onExit tears
 * them down, stream first, and nulls them, so a second onExit does nothing. onSessionEvent toggles
 * voice only while a stream controller exists.
 */
package unnamed;

/**
 * 频道相关
 */
public class LiveSessionController {
    private ChannelSession2 channel;
    private VideoStreamController chatSession;

    public void onEnter(long groupId, long rootSid, long subSid) {
        chatSession = new VideoStreamController(groupId);
        // 频道环境
        channel = new ChannelSession2(groupId, rootSid, subSid);
    }

    public void onExit(long groupId) {
        if (chatSession != null) {
            chatSession.onExit(groupId);
            chatSession = null;
        }

        if (channel != null) {
            channel.onExit(groupId);
            channel = null;
        }

    }

    public void onSessionEvent(long groupId) {
        if (chatSession != null) {
            chatSession.toggleVoice(groupId);
        }
    }

}
