/*
 * Plays a video named by a hash passed in the intent, from a local file under external storage or
 * after a download. Once the surface exists, an existing file goes to a scheduled progress task
 * and a missing one to the downloader. The download-completed event schedules a path task for the
 * matching hash. Playback goes through a MediaPlayer that starts only after it is both prepared
 * and has reported a nonzero video size. Pausing releases the player and resuming rebuilds it from
 * the stored path. Static helpers expose private fields and methods to outside code that is given
 * this activity.
 */
package com.duowan.xgame.ui.video;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnVideoSizeChangedListener;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import java.io.File;

import unnamed.AppServiceNames;
import unnamed.EventCenter;
import unnamed.LogHelper;
import unnamed.Logger;
import unnamed.StoragePaths;
import unnamed.StringUtils3;
import unnamed.TaskScheduler;
import unnamed.ToastUtils;
import unnamed.VideoCompletionListener;
import unnamed.VideoDownloader;
import unnamed.VideoPlayErrorListener;
import unnamed.VideoPlayPathTask;
import unnamed.VideoPlayTimeUpdater;
import unnamed.VideoProgressAdvancer;
import unnamed.VideoProgressListener;

public class VideoPlayActivity extends GActivity implements OnPreparedListener, OnVideoSizeChangedListener,
        SurfaceHolder.Callback {

    private AsyncImageView mSnapShotView;
    private VideoPlayProgressView mProgress;
    private TextView mPlayTime;

    private MediaPlayer mMediaPlayer;
    private SurfaceHolder mSurfaceHolder;
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * This flag and mIsVideoReadyToBePlayed are both needed before startPlayback runs, so the
     * start does not depend on which player callback arrives first.
     */
    private boolean mIsVideoSizeKnown = false;
    private boolean mIsVideoReadyToBePlayed = false;
    /**
     * Cleared in onCreate and resetPlayback, set in onPrepared, and readable or writable from
     * outside through isCountTime and setCountTime.
     */
    private boolean mCountTime;
    private String mVideoHash;
    private String mPlayPath;
    /**
     * Set in onPause only when a player existed, and consumed by onResume.
     */
    private boolean mResumePlayback;

    private OnCompletionListener mCompletionListener = new VideoCompletionListener(this);

    private OnErrorListener mErrorListener = new VideoPlayErrorListener(this);

    public static TextView getPlayTime(VideoPlayActivity activity) {
        return activity.mPlayTime;
    }

    public static void callScheduleProgress(VideoPlayActivity activity, float progress, String path) {
        activity.scheduleProgress(progress, path);
    }

    public static void callScheduleTimeUpdate(VideoPlayActivity activity, int time) {
        activity.scheduleTimeUpdate(time);
    }

    public static void callPlayVideo(VideoPlayActivity activity, String path) {
        activity.playVideo(path);
    }

    /**
     * Returns the value it stored, so a caller can assign and test in one expression.
     */
    public static boolean setCountTime(VideoPlayActivity activity, boolean countTime) {
        activity.mCountTime = countTime;
        return countTime;
    }

    public static VideoPlayProgressView getProgressView(VideoPlayActivity activity) {
        return activity.mProgress;
    }

    public static boolean isCountTime(VideoPlayActivity activity) {
        return activity.mCountTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hash names both the local file and the download; without it nothing can be played,
        // so the activity closes before any view is set up.
        mVideoHash = getIntent().getStringExtra("video_hash");
        if (TextUtils.isEmpty(mVideoHash)) {
            ToastUtils.showStringResource(R.string.load_video_failed);
            finish();
            return;
        } else {
            mCountTime = false;
            setContentView(R.layout.activity_video_play);
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.avp_surface);
            mPlayTime = (TextView) findViewById(R.id.avp_time);
            mProgress = (VideoPlayProgressView) findViewById(R.id.avp_progress);
            mSnapShotView = (AsyncImageView) findViewById(R.id.avp_snapshot);
            String snapShotUrl = getIntent().getStringExtra("video_snapshot_url");
            mSnapShotView.setImageURI(snapShotUrl);
            mSurfaceHolder = surfaceView.getHolder();
            mSurfaceHolder.addCallback(this);
            mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    private void beginLogging() {
        LogHelper.logDebug(this);
    }

    private void endLogging() {
        LogHelper.logError(this);
    }

    private void startDownload(String hash) {
        VideoDownloader downloader = AppServiceNames.videoPlay.getService(VideoDownloader.class);
        downloader.download(hash, new VideoProgressListener(this));
    }

    private void scheduleTimeUpdate(int time) {
        TaskScheduler.getInstance().schedule(1, new VideoPlayTimeUpdater(this, time), 1000L);
    }

    /**
     * Events for other hashes are ignored. Params arrive as success flag, hash, then local path.
     * On success, playback of that path is handed to a task scheduled 1000 ms later; on failure a
     * toast is shown and the activity closes.
     */
    @FwEventAnnotation(event = "E_VideoDownloadCompleted", thread = 1)
    public void onVideoDownloaded(final EventCenter.AppStartEvent event) {
        Object[] params = EventCenter.AppStartEvent.getParams(event);
        boolean success = (Boolean) params[0];
        String hash = (String) params[1];
        String path = (String) params[2];
        if (hash.equals(mVideoHash)) {
            if (success) {
                TaskScheduler.getInstance().schedule(1, 
                        new VideoPlayPathTask(this, path), 1000L);
            } else {
                ToastUtils.showStringResource(R.string.load_video_failed);
                finish();
            }
        }
    }

    @SuppressLint("NewApi")
    private void playVideo(String path) {
        // Clears the size and prepared flags first, so a new data source must report both again
        // before playback starts.
        resetPlayback();
        mPlayPath = path;
        try {
            if (mMediaPlayer != null) {
                // An existing player is reused after reset, which returns it to the idle state
                // that setDataSource requires.
                mMediaPlayer.reset();
            } else {
                mMediaPlayer = new MediaPlayer();
            }
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.setDisplay(mSurfaceHolder);
            mMediaPlayer.setOnPreparedListener(VideoPlayActivity.this);
            mMediaPlayer.setOnVideoSizeChangedListener(VideoPlayActivity.this);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
            mMediaPlayer.setOnErrorListener(mErrorListener);
            // Listeners are attached before prepare so the prepared and size callbacks from this
            // preparation reach this activity.
            mMediaPlayer.prepare();
        } catch (Exception e) {
            Logger.error(this, "error: " + e.getMessage(), e);
            ToastUtils.showStringResource(R.string.exception_video_play_failed);
            finish();
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Zero dimensions are ignored, so setFixedSize never receives a zero size.
        if (width == 0 || height == 0) {
            return;
        }
        mIsVideoSizeKnown = true;
        mVideoWidth = width;
        mVideoHeight = height;
        if (mIsVideoReadyToBePlayed && mIsVideoSizeKnown) {
            startPlayback();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mIsVideoReadyToBePlayed = true;
        // Whichever of onPrepared and onVideoSizeChanged arrives second starts playback; if the
        // size has not arrived yet, onVideoSizeChanged does it.
        if (mIsVideoReadyToBePlayed && mIsVideoSizeKnown) {
            startPlayback();
        }

        mCountTime = true;
        int msec = mp.getDuration();
        // Duration is rounded to whole seconds; for example 125400 ms becomes 125.4 and rounds to
        // 125.
        int sec = Math.round(msec / 1000.0f);
        if (sec < 0) {
            Logger.warn(this, "VideoPlay get Duration error : " + sec);
            sec = 0;
        }
        // Builds mm:ss from four digits. For 125 seconds: minutes 2 give tens 0 and ones 2,
        // seconds 5 give tens 0 and ones 5, which gives 02:05. Past 99 minutes the first part has
        // more than one digit.
        mPlayTime.setText(StringUtils3.join(sec / 60 / 10, sec / 60 % 10, ":", sec % 60 / 10, sec % 60 % 10));
        // The countdown starts one second below the total and its first update runs 1000 ms later.
        scheduleTimeUpdate(sec - 1);

        // The progress circle and snapshot stay over the surface until the player is prepared.
        mProgress.setVisibility(View.GONE);
        mSnapShotView.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read before releasePlayer nulls the player, so it records whether playback was active.
        mResumePlayback = mMediaPlayer != null;
        releasePlayer();
        resetPlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the surface outlived the pause, surfaceCreated is not called again, so the
        // released player is rebuilt here.
        if (mResumePlayback && mPlayPath != null && mSurfaceHolder != null
                && mSurfaceHolder.getSurface() != null && mSurfaceHolder.getSurface().isValid()) {
            mResumePlayback = false;
            playVideo(mPlayPath);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        endLogging();
        releasePlayer();
        // releasePlayer checks for null, so onDestroy is harmless after onPause has already
        // released, or after onCreate closed early.
        resetPlayback();
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void resetPlayback() {
        mVideoWidth = 0;
        mVideoHeight = 0;
        mIsVideoReadyToBePlayed = false;
        mIsVideoSizeKnown = false;
        mCountTime = false;
    }

    private void startPlayback() {
        // The surface buffer is sized to the video before start so frames are not drawn at the
        // surface's default size.
        mSurfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
        mMediaPlayer.start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The local file is named by the hash, under the external storage root, then rootDir,
        // appDir and a video folder.
        String path = StringUtils3.join(Environment.getExternalStorageDirectory().getAbsolutePath(), 
                "/", StoragePaths.rootDir, "/", StoragePaths.appDir, 
                "/", "video", "/", mVideoHash);
        // The surface may be created again after a pause, and each time the file check and
        // download decision run again from here.
        beginLogging();
        File f = new File(path);
        if (f.exists()) {
            // An existing file still goes through the progress task, starting at 0.01 after 10 ms,
            // rather than straight to playVideo.
            scheduleProgress(0.01f, path);
        } else {
            startDownload(mVideoHash);
        }
    }

    private void scheduleProgress(float progress, String path) {
        TaskScheduler.getInstance().schedule(1, 
                new VideoProgressAdvancer(this, progress, path), 10L);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {

    }

}
