/*
 * Forwards long presses on a chat video to ChatContentVideo.onItemLongClickStatic, whose result
 * tells Android whether the press was consumed.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatContentVideo;

public class ChatContentVideoLongClickListener implements View.OnLongClickListener {
    
    final ChatContentVideo video;
    
    public ChatContentVideoLongClickListener(ChatContentVideo video){
        this.video = video;
    }

    @Override
    public boolean onLongClick(View v) {
        return ChatContentVideo.onItemLongClickStatic(video);
    }

}
