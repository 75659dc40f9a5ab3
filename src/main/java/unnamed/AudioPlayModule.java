/*
 * Plays one voice at a time with MediaPlayer, updating the voice's playState at each step.
 * playAudio stops the previous voice and either starts a file already on the device or downloads
 * it and starts in downloaded. finish releases a player when it completes, fails or is stopped.
 * Every public method and the download and finish paths hold the module's lock, so player and
 * current change under that lock.
 */
package unnamed;

import android.media.MediaPlayer;

import com.duowan.xgame.module.audio.AudioPlayModuleData;
import com.duowan.xgame.module.audio.AudioPlayModuleData.AudioPlayInfo;
import com.duowan.xgame.module.audio.AudioPlayModuleData.AudioPlayState;

import java.io.File;

/**
 * Plays voice messages with MediaPlayer. The voice's playState follows each step: downloading
 * (when its file is not on the device yet), start, pause / resume, and complete, stop or error.
 */
public class AudioPlayModule extends BaseModule implements AudioPlayApi {
    private final AudioPlayModuleData data = new AudioPlayModuleData();
    /**
     * Non-null only from start until finish releases that same player.
     */
    private MediaPlayer player;
    /**
     * The voice asked for last; stop sets it back to null.
     */
    private AudioPlayInfo current;

    public AudioPlayModule() {
        ModuleKeys.audioPlayService.register(this, data);
    }

    @Override
    public synchronized void playAudio(final AudioPlayInfo info) {
        // Stopping first releases any earlier player and marks that voice stopped before this one
        // becomes current.
        stop();
        current = info;
        info.paused = false;
        if (new File(info.filePath).exists()) {
            info.cached = true;
            start(info);
            return;
        }
        info.setValue("playState", AudioPlayState.AUDIO_PLAY_DOWNLOADING);
        // A voice without its own prefix is fetched from CdnUrls.audioBaseUrl().
        String url = MediaApi.buildUrl(info.url, info.prefix != null ? info.prefix : CdnUrls.audioBaseUrl());
        MediaApi.downloadFile(url, info.filePath, new DownloadCallback() {
            @Override
            public void onResult(boolean isOk, String file) {
                downloaded(info, isOk);
            }
        });
    }

    synchronized void downloaded(AudioPlayInfo info, boolean isOk) {
        info.cached = isOk;
        info.setValue("playState", isOk ? AudioPlayState.AUDIO_PLAY_DOWNLOAD_SUCCESS : AudioPlayState.AUDIO_PLAY_DOWNLOAD_FAILED);
        // If stop or another playAudio ran during the download, current differs, so the file is
        // kept but not played.
        if (isOk && current == info) {
            start(info);
        }
    }

    private void start(final AudioPlayInfo info) {
        MediaPlayer mp = new MediaPlayer();
        // Set before prepare, so finish on a failure below can clear it.
        player = mp;
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish(mp, info, AudioPlayState.AUDIO_PLAY_COMPLETE);
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Logger.error(AudioPlayModule.this, "play " + info.filePath + " failed : " + what + "/" + extra);
                finish(mp, info, AudioPlayState.AUDIO_PLAY_ERROR);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            mp.setDataSource(info.filePath);
            // prepare is synchronous and runs while the lock is held.
            mp.prepare();
            mp.start();
            info.setValue("playState", AudioPlayState.AUDIO_PLAY_START);
        } catch (Exception e) {
            Logger.error(this, "play " + info.filePath + " failed : " + e);
            finish(mp, info, AudioPlayState.AUDIO_PLAY_ERROR);
        }
    }

    synchronized void finish(MediaPlayer mp, AudioPlayInfo info, AudioPlayState state) {
        mp.release();
        // A callback from an older player releases only that player and leaves a newer one in
        // place.
        if (player == mp) {
            player = null;
        }
        info.setValue("playState", state);
    }

    @Override
    public synchronized void stop() {
        AudioPlayInfo info = current;
        if (info == null) {
            return;
        }
        // Cleared before finish, so getPlayInfo returns null after a stop.
        current = null;
        info.paused = false;
        if (player != null) {
            finish(player, info, AudioPlayState.AUDIO_PLAY_STOP);
        } else if (info.playState == AudioPlayState.AUDIO_PLAY_DOWNLOADING) {
            info.setValue("playState", AudioPlayState.AUDIO_PLAY_STOP);
        }
    }

    @Override
    public synchronized void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            // The paused flag is what lets resume act; pausing a player that is not playing does
            // nothing.
            current.paused = true;
            current.setValue("playState", AudioPlayState.AUDIO_PLAY_PAUSE);
        }
    }

    @Override
    public synchronized void resume() {
        if (player != null && current.paused) {
            player.start();
            current.paused = false;
            current.setValue("playState", AudioPlayState.AUDIO_PLAY_RESUME);
        }
    }

    @Override
    public synchronized boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public synchronized AudioPlayInfo getPlayInfo() {
        return current;
    }
}
