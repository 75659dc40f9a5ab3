/*
 * Turns a finished voice recording into a user voice message for the chat's user and sends it
 * through UserMessageApi. The start, end and error callbacks do nothing.
 */
package unnamed;

import com.duowan.xgame.module.audio.AudioRecordModuleData;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.im.UserChatActivity;

import java.io.File;

public class UserChatVoiceRecordListener implements VoiceRecordHandler.RecordListener {

    final UserChatActivity activity;

    public UserChatVoiceRecordListener(UserChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordDone(AudioRecordModuleData.AudioRecordInfo audioRecordInfo) {
        File f = new File(audioRecordInfo.filePath);

        // When the recorded file is missing, nothing is sent and no error is shown.
        if (f.exists()) {
            JMessage message = MessageFactory.createUserVoice(UserChatActivity.getUid(activity),
                    audioRecordInfo.filePath, "", audioRecordInfo.voiceLength);
            UserMessageApi um = AppServiceNames.userMessage.get(UserMessageApi.class);
            // Unlike the group listener, this sends the message through the API instead of saving
            // it to a store, and it reports no stat.
            um.sendMessage(message);
        }
    }

    @Override
    public void onRecordStart() {        
    }

    @Override
    public void onRecordEnd() {        
    }

    @Override
    public void onRecordError() {        
    }

}
