/*
 * Receives voice recording callbacks for a group chat, and only onRecordDone acts on them. It
 * turns the recorded file into a group voice message for the activity's group, saves it in
 * GroupMessageStore and reports a group_voice stat. The start, end and error callbacks do nothing.
 */
package unnamed;

import com.duowan.xgame.module.audio.AudioRecordModuleData;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.im.GroupChatActivity;

import java.io.File;

public class GroupVoiceRecordListener implements VoiceRecordHandler.RecordListener {
    
    final GroupChatActivity activity; 
    
    public GroupVoiceRecordListener(GroupChatActivity activity){
        this.activity = activity; 
    }

    @Override
    public void onRecordDone(AudioRecordModuleData.AudioRecordInfo audioRecordInfo) {
        File f = new File(audioRecordInfo.filePath);

        // When the recorded file does not exist, the recording is dropped silently, with no
        // message and no stat.
        if (f.exists()) {
            JMessage message = MessageFactory.createGroupVoice(GroupChatActivity.getGid(activity), audioRecordInfo
                    .filePath, "", audioRecordInfo.voiceLength);
            AppServiceNames.groupMessage.get(GroupMessageStore.class).saveMessage(message);  
            
            // The stat is reported only after the message has been saved.
            StatReporter.report(activity, UserSession.current(), "group_voice");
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
