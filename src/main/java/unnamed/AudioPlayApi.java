package unnamed;

import com.duowan.xgame.module.audio.AudioPlayModuleData;

/**
 * Voice message playback: one voice at a time.
 */
public interface AudioPlayApi {
    /**
     * Plays the voice, fetching its file first when it is not on the device; any other voice
     * playing is stopped.
     */
    void playAudio(AudioPlayModuleData.AudioPlayInfo info);

    void stop();

    void pause();

    void resume();

    boolean isPlaying();

    /**
     * The voice playing, or the last one played unless it was stopped; null otherwise.
     */
    AudioPlayModuleData.AudioPlayInfo getPlayInfo();
}
