/*
 * Of the record handler's four callbacks, only onRecordDone acts; start, end and error are left
 * empty.
 */
package unnamed;

import com.duowan.xgame.module.audio.AudioRecordModuleData;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.im.ChatHallActivity;

import java.io.File;

/**
 * Turns a finished recording into a voice message of the chat hall (gid 4000100001).
 */
public class ChatHallRecordListener implements VoiceRecordHandler.RecordListener {
    final ChatHallActivity activity;

    public ChatHallRecordListener(ChatHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordDone(AudioRecordModuleData.AudioRecordInfo audioRecordInfo) {
        // A recording whose file no longer exists is dropped without a message.
        if (new File(audioRecordInfo.filePath).exists()) {
            // The message is built from the file path and the recording's voice length. It is
            // handed to saveMessage of the GroupMessageStore from the groupMessage service.
            JMessage message = MessageFactory.createGroupVoice(4000100001L, audioRecordInfo.filePath, "",
                    audioRecordInfo.voiceLength);
            AppServiceNames.groupMessage.get(GroupMessageStore.class).saveMessage(message);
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
