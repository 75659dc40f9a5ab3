/*
 * Keeps the chat item it was made for; on each click it reads that item's current playback info
 * through ChatContentVoice's static helpers, and a click does nothing while the item has no info.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.audio.AudioPlayModuleData;
import com.duowan.xgame.ui.im.chatitem.ChatContentVoice;

/**
 * A click on a voice bubble stops it while it plays, and plays it otherwise.
 */
public class VoiceClickListener implements View.OnClickListener {
    final ChatContentVoice voice;

    public VoiceClickListener(ChatContentVoice voice) {
        this.voice = voice;
    }

    @Override
    public void onClick(View v) {
        AudioPlayModuleData.AudioPlayInfo info = ChatContentVoice.getInfo(voice);
        if (info == null) {
            return;
        }
        // Only AUDIO_PLAY_START counts as playing; any other state starts playback again with the
        // item's message.
        if (info.playState == AudioPlayModuleData.AudioPlayState.AUDIO_PLAY_START) {
            ChatContentVoice.stopPlay(voice);
        } else {
            ChatContentVoice.playVoice(voice, ChatContentVoice.getMessage(voice), info);
        }
    }
}
