/*
 * Forwards long presses on a chat image to ChatContentImage.onItemLongClickStatic, whose result
 * tells Android whether the press was consumed.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatContentImage;

public class ChatContentImageLongClickListener implements View.OnLongClickListener {

    final ChatContentImage image;
    
    public ChatContentImageLongClickListener(ChatContentImage image){
        this.image = image;
    }

    @Override
    public boolean onLongClick(View v) {
        return ChatContentImage.onItemLongClickStatic(image);
    }

}
