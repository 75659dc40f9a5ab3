/*
 * Drives voice recording for one chat target. Recording events start, stop or cancel the audio
 * record service. State changes on the current record, observed through KVO, drive the countdown
 * timer, the chat input's tip and duration, and the listener. Each start builds a new record info,
 * moves the state observer from the old record to it and hands it to the service. Stop, cancel and
 * error cancel the timer and reset the shown duration to 0.
 */
package unnamed;

import android.os.CountDownTimer;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.audio.AudioHelper;
import com.duowan.xgame.module.audio.AudioRecordModuleData;
import com.duowan.xgame.ui.im.inputbar.ChatInput;

public class VoiceRecordHandler {

    /**
     * The record being made now; it is replaced on each start and read when its state reaches
     * stop.
     */
    private AudioRecordModuleData.AudioRecordInfo currentRecord;

    private boolean isGroupChat;
    private long targetId;

    private RecordListener listener;

    /**
     * Package-private so RecordCountDownTimer can push the remaining seconds to it.
     */
    ChatInput chatInput;

    public VoiceRecordHandler(boolean isGroupChat, long targetId, ChatInput chatInput, RecordListener listener) {
        this.chatInput = chatInput;

        this.isGroupChat = isGroupChat;
        this.targetId = targetId;
        this.listener = listener;
    }

    /**
     * Returns true only for the five handled keys, so callers can pass other events on. msg.key
     * must be a non-null Integer or the unboxing cast throws. The listener is optional; when it is
     * null the callbacks are skipped.
     */
    public boolean handleRecordEvent(EventCenter.EventMessage msg, boolean isVoiceChangeMode) {
        boolean result = true;
        switch ((Integer)msg.key) {
            // start recording
            case 3145905:
            case 3145908: {
                // The previous record is kept only so its state observer can be removed. On the
                // first start it is null and unobserveRecord skips it.
                AudioRecordModuleData.AudioRecordInfo oldRecord = currentRecord;
                currentRecord = createAudioRecord(isVoiceChangeMode);
                switchRecord(oldRecord, currentRecord);
                // The observer is attached before startRecord, so state changes the service makes
                // from then on reach onStateChange.
                AppContext.audioRecord.getModule(AudioRecordService.class).startRecord(currentRecord);
                if (listener != null) {
                    listener.onRecordStart();
                }
                break;
            }
            // stop recording
            case 3145906:
            case 3145909:
                // Both stop keys call onRecordEnd as soon as the service call returns;
                // onRecordDone comes only from onStateChange.
                AppContext.audioRecord.getModule(AudioRecordService.class).stopRecord();
                if (listener != null) {
                    listener.onRecordEnd();
                }
                break;
            // abandon recording
            case 3145907:
                // After a cancel, the canceled state only stops the timer and dismisses the tip,
                // so onRecordDone is never called for it.
                AppContext.audioRecord.getModule(AudioRecordService.class).cancelRecord();
                if (listener != null) {
                    listener.onRecordEnd();
                }
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     *  Create a new record
     * */
    private AudioRecordModuleData.AudioRecordInfo createAudioRecord(boolean isVoiceChangeMode) {
        return AudioHelper.createRecordInfo(buildRecordPath(), isVoiceChangeMode);
    }

    /**
     *  Build the record's path
     * */
    private String buildRecordPath() {
        // Group chats use file type 1 and all other chats type 2. The name also takes the current
        // user's uid and the target id.
        int type = isGroupChat
                ? 1
                : 2;
        return AudioHelper.buildFileName(type, UserInfo2.getUid(), targetId);
    }

    private void switchRecord(AudioRecordModuleData.AudioRecordInfo oldRecord, AudioRecordModuleData.AudioRecordInfo newRecord) {
        // Removing before adding means a replaced record no longer notifies this handler.
        unobserveRecord(oldRecord);
        KvoHelper.addObserver(newRecord, "state", this, "onStateChange");
    }

    private void unobserveRecord(AudioRecordModuleData.AudioRecordInfo record) {
        if (record != null) {
            KvoHelper.removeObserver(record, "state", this, "onStateChange");
        }
    }

    @KvoAnnotation(targetClass = AudioRecordModuleData.AudioRecordInfo.class, name = "state", thread = 1)
    public void onStateChange(KvoHelper.KvoEvent event) {
        // A missing value falls back to RECORD_STATE_NONE, which no case handles, so nothing
        // happens.
        AudioRecordModuleData.AudioRecordState state = event.getValue(AudioRecordModuleData.AudioRecordState.class, AudioRecordModuleData.AudioRecordState.RECORD_STATE_NONE);
        switch (state) {
            case RECORD_STATE_START:
                startTimer();
                break;
            case RECORD_STATE_STOP:
                stopTimer();
                // voiceLength times 1000 is compared with minTime and maxTime. For example, with
                // minTime 1000, a length of 1 gives 1000 <= 1000. The chat input is told to
                // abandon, the tip is not dismissed here, and onRecordDone is skipped.
                if (currentRecord.voiceLength * 1000 <= currentRecord.minTime) {
                    chatInput.onRecordAbandon();
                    break;
                } else if (currentRecord.voiceLength * 1000 >= currentRecord.maxTime) {
                    chatInput.onRecordStop();
                }
                chatInput.dismissRecordTip();
                if (listener != null) {
                    listener.onRecordDone(currentRecord);
                }
                break;
            case RECORD_STATE_CANCELED:
                stopTimer();
                chatInput.dismissRecordTip();
                break;
            case RECORD_STATE_ERROR:
                stopTimer();
                // Errors reach both the chat input and the listener, after the timer is cancelled
                // and the duration is reset.
                chatInput.onRecordError();
                if (listener != null) {
                    listener.onRecordError();
                }
                break;
        }
    }

    @KvoAnnotation(targetClass = AudioRecordModuleData.AudioRecordInfo.class, name = "voiceLength", thread = 1)
    public void setVoiceLength(KvoHelper.KvoEvent event) {
        // A missing value reads as 0.
        int voiceLength = event.getValue(Integer.class, 0).intValue();
        chatInput.updateRecordDuration(voiceLength);
    }

    /**
     * Created on the first start and reused; each start restarts the same countdown.
     */
    private CountDownTimer timer;

    private void startTimer() {
        if (timer == null) {
            // 240 000 ms in total with a tick every 1000 ms, so the first tick shows about 240
            // seconds left.
            timer = new RecordCountDownTimer(this, 240 * 1000L, 1000L);
        }
        timer.start();
    }
    private void stopTimer() {
        // A null timer is skipped, so this also works before any start. The shown duration is
        // reset to 0 either way.
        if (timer != null) {
            timer.cancel();
        }
        chatInput.updateRecordDuration(0);
    }

    /**
     * onRecordStart and onRecordEnd come from handleRecordEvent; onRecordDone and onRecordError
     * come from onStateChange.
     */
    public interface RecordListener {
        void onRecordError();

        void onRecordStart();

        void onRecordDone(AudioRecordModuleData.AudioRecordInfo record);

        void onRecordEnd();
    }
}
