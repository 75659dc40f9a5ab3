/*
 * Opens the image browser when a chat image is tapped, so the user can page through the images of
 * the same conversation. onClick picks a message list by the tapped message's kind and turns each
 * message into an ImageEntry, skipping messages that give none. It then starts ImageBrowser at the
 * tapped image's index in that filtered list.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.Album.ImageBrowser;
import com.duowan.xgame.ui.im.chatitem.ChatContentImage;

import java.util.ArrayList;
import java.util.List;

public class ChatContentImageClickListener implements View.OnClickListener{
    
    final ChatContentImage image;
    
    public ChatContentImageClickListener(ChatContentImage image){
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        // A tap does nothing while the image has no key.
        if (ChatContentImage.getKey(image) != null) {
            ArrayList<ImageEntry> list = new ArrayList<ImageEntry>();
            List<JMessage> mList;

            // Group, live and hall messages browse the group chat list and user messages browse
            // the user chat list; any other kind browses only the tapped message.
            if (ChatContentImage.getMessage(image).isGroupMsg() 
                    || ChatContentImage.getMessage(image).isLiveMsg()
                    || ChatContentImage.getMessage(image).isHallMsg()) {
                mList = ChatMessageHelper.getGroupChatList(ChatContentImage.getMessage(image).peerId()).mList;
            } else if (ChatContentImage.getMessage(image).isUserMsg()) {
                mList = ChatMessageHelper.getUserChatList(ChatContentImage.getMessage(image).peerId()).mList;
            } else {
                mList = new ArrayList<JMessage>();
                mList.add(ChatContentImage.getMessage(image));
            }

            int curImagePos = 0;

            for (JMessage msg : mList) {
                ImageEntry entry = ImageEntry.fromMessage(msg);
                if (entry != null) {
                    list.add(entry);

                    if (msg.equals(ChatContentImage.getMessage(image))) {
                        // The index counts only messages that yielded an entry. For example, if
                        // messages 0 and 2 have images and 2 was tapped, curImagePos is 1. If the
                        // tapped message is never matched, it stays 0.
                        curImagePos = list.size() - 1;
                    }
                }
            }

            // The view's context must be an Activity, or this cast throws ClassCastException.
            ImageBrowser.showImageBrowser((Activity) image.getContext(), list, curImagePos);
        }        
    }

}
