/*
 * Forwards a long press to ChatContentVoice.notifyLongClick, whose return value tells Android
 * whether the press was consumed.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatContentVoice;

public class VoiceLongClickListener implements View.OnLongClickListener {
    final ChatContentVoice voice;

    public VoiceLongClickListener(ChatContentVoice voice) {
        this.voice = voice;
    }

    @Override
    public boolean onLongClick(View v) {
        return ChatContentVoice.notifyLongClick(voice);
    }
}
