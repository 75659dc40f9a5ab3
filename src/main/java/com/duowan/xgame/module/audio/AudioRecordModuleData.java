/*
 * Describes voice recording: its states, its time limits in milliseconds, and AudioRecordInfo.
 * AudioRecordInfo holds the recording settings, observed path, state and length fields, and an
 * optional buffer of volume samples.
 */
package com.duowan.xgame.module.audio;

import com.duowan.fw.kvo.KvoAnnotation;

import unnamed.BaseModule2;
import unnamed.KvoEvent;
import unnamed.Logger;

/**
 * 语音录制模块数据
 */
public class AudioRecordModuleData extends BaseModule2 {
  public static enum AudioRecordState {
    RECORD_STATE_NONE, RECORD_STATE_START, RECORD_STATE_STOP, RECORD_STATE_CANCELED, RECORD_STATE_ERROR, RECORD_STATE_RELEASED
  }

  /**
   * The cap is 240000 ms (4 minutes). The minimum is 1000 ms for ordinary recordings and 5000 ms
   * for long voice.
   */
  public static final long RECORD_MAX_TIME = 4 * 60 * 1000;
  public static final long RECORD_MIN_TIME = 1 * 1000;
  public static final long RECORD_MIN_TIME_FOR_SOUND = 5 * 1000;

  public static class AudioRecordInfo extends KvoEvent.BaseMemberHolder {
    public int format;
    public int sampleRate;
    public int channels;
    public int bitRate;
    public int maxTime;
    public int minTime;
    @KvoAnnotation(a = "filePath")
    public String filePath;
    public int sampleType;
    public int sampleTypeCount;
    @KvoAnnotation(a = "state")
    public volatile AudioRecordState state;
    @KvoAnnotation(a = "voiceLength")
    public volatile int voiceLength;
    public byte[] volumnBuffer;
    private int volumnIndex = 0;

    /**
     * Publishes the state through setValue so watchers are notified. The switch takes no action
     * for any state.
     */
    public void setState(AudioRecordState s) {
      setValue("state", s);
      switch (s) {
        case RECORD_STATE_START:
          break;
        case RECORD_STATE_CANCELED:
          break;
        case RECORD_STATE_ERROR:
          break;
        case RECORD_STATE_RELEASED:
          break;
        case RECORD_STATE_STOP:
          break;
      }
    }

    /**
     * Appends one sample at the next slot until the buffer is full; after that, samples are
     * dropped and logged. The index is never reset, so one info covers a single recording.
     */
    public void writeVolumn(byte v) {
      if (volumnIndex < volumnBuffer.length) {
        volumnBuffer[volumnIndex++] = v;
      } else {
        Logger.d(this, "write volumn length : " + volumnIndex);
      }
    }
  }
}
