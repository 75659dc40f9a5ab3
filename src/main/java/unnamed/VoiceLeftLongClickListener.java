/*
 * Forwards a long press to ChatContentVoiceLeft.notifyLongClick, whose return value tells Android
 * whether the press was consumed.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatContentVoiceLeft;

public class VoiceLeftLongClickListener implements View.OnLongClickListener {
    final ChatContentVoiceLeft voice;

    public VoiceLeftLongClickListener(ChatContentVoiceLeft voice) {
        this.voice = voice;
    }

    @Override
    public boolean onLongClick(View v) {
        return ChatContentVoiceLeft.notifyLongClick(voice);
    }
}
