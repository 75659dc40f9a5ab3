/*
 * Builds the data objects used to record and play voice messages, and the file paths they use.
 * createRecordInfo prepares a recording description. getPlayInfo turns a voice message into a
 * cached play description keyed by its voice hash. buildFileName and buildFilePath produce paths
 * under the audio directory, and buildFilePath keeps a given name inside that directory.
 */
package com.duowan.xgame.module.audio;

import android.util.Base64;

import java.io.File;
import java.io.IOException;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.message.MessageDef;

import unnamed.AudioFileConfig;
import unnamed.Clock;
import unnamed.KvoCache;
import unnamed.Logger;
import unnamed.StringUtils2;
import unnamed.StringUtils3;

public class AudioHelper {
    public static enum AudioSource {
        USER_MESSAGE("usermsg"), GROUP_MESSAGE("groupmsg");
        private String name;

        private AudioSource(String str) {
            name = str;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Records at 16000 Hz mono and 24000 bit/s, capped at 240000 ms. Long voice raises the minimum
     * length from 1000 to 5000 ms and gets a volume buffer of 240000 / 100 = 2400 bytes.
     */
    public static AudioRecordModuleData.AudioRecordInfo createRecordInfo(String targetFilePath, boolean longVoice) {
        AudioRecordModuleData.AudioRecordInfo recordInfo = new AudioRecordModuleData.AudioRecordInfo();
        recordInfo.sampleType = 1;
        recordInfo.sampleTypeCount = 2;
        recordInfo.format = 3;
        recordInfo.sampleRate = 16000;
        recordInfo.channels = 1;
        recordInfo.bitRate = 24000;
        recordInfo.maxTime = (int) AudioRecordModuleData.RECORD_MAX_TIME;
        recordInfo.minTime = longVoice == true ? (int) AudioRecordModuleData.RECORD_MIN_TIME_FOR_SOUND : (int) AudioRecordModuleData.RECORD_MIN_TIME;
        if (longVoice) {
            recordInfo.volumnBuffer = new byte[(int) (AudioRecordModuleData.RECORD_MAX_TIME / 100)];
        }
        // Observed fields go through setValue so that watchers see the initial path, the state and
        // the zero length.
        recordInfo.setValue("filePath", targetFilePath);
        recordInfo.setState(AudioRecordModuleData.AudioRecordState.RECORD_STATE_NONE);
        recordInfo.setValue("voiceLength", 0);
        return recordInfo;
    }

    /**
     * Returns null for a non-voice message, or when the voice info or its hash is missing.
     */
    public static AudioPlayModuleData.AudioPlayInfo getPlayInfo(JMessage msg) {
        // content type 2 is a voice message
        if (msg.contentType() != 2) {
            return null;
        }
        MessageDef.VoiceInfo voiceInfo = msg.localMessage.voice;
        if (voiceInfo == null) {
            return null;
        }
        if (voiceInfo.hashs == null) {
            return null;
        }
        // Entries are shared per hash, so repeat calls return the same object. Only a newly
        // created entry is filled in, but message is replaced on every call.
        KvoCache.Entry entry = AudioPlayModuleData.AudioPlayInfo.findInfo(voiceInfo.hashs);
        AudioPlayModuleData.AudioPlayInfo playInfo = entry.create(AudioPlayModuleData.AudioPlayInfo.class);
        playInfo.message = msg;
        if (entry.created) {
            playInfo.type = 3;
            playInfo.cached = false;
            playInfo.paused = false;
            try {
                // Volumes arrive as Base64 text. If decoding fails, volumns stays null and the
                // failure is only logged, so the play info is still returned.
                if (!StringUtils2.isEmpty(voiceInfo.volumns)) {
                    byte[] volumes = Base64.decode(voiceInfo.volumns, Base64.DEFAULT);
                    playInfo.setValue("volumns", volumes);
                }
            } catch (Exception e) {
                playInfo.volumns = null;
                Logger.d(AudioHelper.class, "bad volumn format : " + voiceInfo.volumns);
            }
            playInfo.setValue("filePath", buildFilePath(voiceInfo.hashs));
            playInfo.setValue("url", voiceInfo.hashs);
            playInfo.setValue("prefix", voiceInfo.prefix);
            playInfo.setValue("playState", AudioPlayModuleData.AudioPlayState.AUDIO_PLAY_NONE);
        }

        return playInfo;
    }

    /**
     * For example, chatType 2, fromId 10 and toId 20 give dirPrefix + "usermsg.10.20." + the
     * current time + fileSuffix. Any other chat type uses "groupmsg" instead.
     */
    public static String buildFileName(int chatType, long fromId, long toId) {
        // chat type 2 is a private user chat
        AudioSource audioSource = chatType == 2 ? AudioSource.USER_MESSAGE : AudioSource.GROUP_MESSAGE;
        return StringUtils3.concat(AudioFileConfig.dirPrefix, audioSource.getName(), ".", fromId, ".", toId,
                                   ".", Clock.now(), AudioFileConfig.fileSuffix);
    }


    /**
     * A name whose path stays inside the audio directory is used as is, and a null name returns
     * the first concatenation unchanged. Otherwise slashes and backslashes become underscores, so
     * "../x" turns into ".._x" and can no longer climb out.
     */
    public static String buildFilePath(String name) {
        String path = StringUtils3.concat(AudioFileConfig.dirPrefix, name, AudioFileConfig.fileSuffix);
        if (name == null || isInsideAudioDir(path)) {
            return path;
        }
        String fileName = name.replace('/', '_').replace('\\', '_');
        return StringUtils3.concat(AudioFileConfig.dirPrefix, fileName, AudioFileConfig.fileSuffix);
    }

    /**
     * Compares canonical paths, so ".." segments are resolved first. The base gets a trailing
     * separator so that a sibling such as "dirA2" does not count as inside "dirA". An IOException
     * counts as outside, which sends the caller to the sanitised name.
     */
    private static boolean isInsideAudioDir(String path) {
        try {
            File baseDir = new File(StringUtils3.concat(AudioFileConfig.dirPrefix, AudioFileConfig.fileSuffix)).getParentFile();
            if (baseDir == null) {
                baseDir = new File(".");
            }
            String base = baseDir.getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
