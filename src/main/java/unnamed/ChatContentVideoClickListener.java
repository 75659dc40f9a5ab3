/*
 * Starts VideoPlayActivity when a chat video is tapped, passing the message's video hash and the
 * snapshot's image URI in a Bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatContentVideo;
import com.duowan.xgame.ui.video.VideoPlayActivity;

public class ChatContentVideoClickListener implements View.OnClickListener{
    
    final ChatContentVideo video;
    
    public ChatContentVideoClickListener(ChatContentVideo video){
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        // A tap is ignored while the video has no key.
        if (ChatContentVideo.getKey(video) != null) {
            // The message is handed to ChatMessageHelper.storeMessage before the player is
            // started.
            ChatMessageHelper.storeMessage(ChatContentVideo.getMessage(video));
            Bundle bd = new Bundle();
            bd.putString("video_hash", ChatContentVideo.getMessage(video).localMessage.video.hashs);
            bd.putString("video_snapshot_url", ChatContentVideo.getSnapshot(video).getImageUriString());
            // The view's context is cast to Activity, so the view must sit in an Activity.
            ActivityStarter.StartRequest request = ActivityStarter.StartRequest.create((Activity) video.getContext(), 
                    VideoPlayActivity.class, bd);
            ActivityStarter.startActivity(request);
        }        
    }

}
