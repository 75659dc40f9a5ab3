package unnamed;

import com.duowan.xgame.module.audio.AudioRecordModuleData.AudioRecordInfo;

/**
 * Voice recording as the chat screens reach it through AppContext.audioRecord.
 */
public interface AudioRecordService {
    void startRecord(AudioRecordInfo recordInfo);

    void stopRecord();

    void cancelRecord();
}
