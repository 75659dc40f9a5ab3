/*
 * Describes voice playback: the states a playback goes through, and AudioPlayInfo, a per-voice
 * play description. Its annotated fields notify watchers when they are set through setValue. Its
 * instances live in one shared cache keyed by the voice hash.
 */
package com.duowan.xgame.module.audio;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.tables.JMessage;

import unnamed.BaseModule2;
import unnamed.JsonCodec;
import unnamed.KvoCache;
import unnamed.KvoEvent;

/**
 * 语音播放模块数据
 */
public class AudioPlayModuleData extends BaseModule2 {
  public static enum AudioPlayState {
    AUDIO_PLAY_NONE, AUDIO_PLAY_START, AUDIO_PLAY_STOP, AUDIO_PLAY_COMPLETE, AUDIO_PLAY_ERROR, AUDIO_PLAY_RELEASED,
    AUDIO_PLAY_DOWNLOADING, AUDIO_PLAY_DOWNLOAD_FAILED, AUDIO_PLAY_DOWNLOAD_SUCCESS, AUDIO_PLAY_PAUSE, AUDIO_PLAY_RESUME
  }

  public static class AudioPlayInfo extends KvoEvent.BaseMemberHolder {
    /**
     * One cache serves every play info, named "AudioPlayInfo" and using a JSON codec.
     * AudioHelper.getPlayInfo relies on it to map each voice hash to a single object.
     */
    public static KvoCache sTableInfo = KvoCache.of("AudioPlayInfo", new JsonCodec());

    public boolean paused; // 是否暂停
    public boolean cached; // 是否已缓存
    public JMessage message;
    public int type;
    @KvoAnnotation(a = "playState")
    public AudioPlayState playState = AudioPlayState.AUDIO_PLAY_NONE;
    @KvoAnnotation(a = "url")
    public String url;
    @KvoAnnotation(a = "filePath")
    public String filePath;
    @KvoAnnotation(a = "volumns")
    public byte[] volumns;
    @KvoAnnotation(a = "prefix")
    public String prefix;


    /**
     * Delegates to AudioHelper.getPlayInfo, so it returns null for anything that is not a voice
     * message with a hash.
     */
    public static AudioPlayInfo fromMessage(JMessage msg) {
      return AudioHelper.getPlayInfo(msg);
    }


    public static KvoCache.Entry findInfo(String url) {
      return sTableInfo.lookup(url, true);
    }
  }
}
