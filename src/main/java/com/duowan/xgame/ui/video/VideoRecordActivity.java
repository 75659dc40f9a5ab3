/*
 * Records a short video with the camera and MediaRecorder. Creation lays out the controls, wires
 * them to listener objects and pauses app audio, which onDestroy resumes. The first surfaceChanged
 * opens the back camera and starts its preview. Recording unlocks the camera into a recorder with
 * a fixed profile and a 15 second limit. Stopping resets the recorder and reconnects the camera so
 * the user can cancel or send. Errors show a toast and close the activity; surfaceDestroyed
 * releases the recorder before the camera.
 */
package com.duowan.xgame.ui.video;

import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;

import java.util.Locale;

import unnamed.AppServiceNames;
import unnamed.AudioPlayApi;
import unnamed.Logger;
import unnamed.StorageUtils;
import unnamed.StringUtils3;
import unnamed.TaskScheduler;
import unnamed.ToastUtils;
import unnamed.VideoRecordCancelListener;
import unnamed.VideoRecordConfirmListener;
import unnamed.VideoRecordErrorListener;
import unnamed.VideoRecordInfoListener;
import unnamed.VideoRecordResetListener;
import unnamed.VideoRecordTimeUpdater;
import unnamed.VideoRecordToggleListener;

/**
 * 视频录制页面
 */
public class VideoRecordActivity extends GActivity implements SurfaceHolder.Callback {

    private SurfaceHolder mHolder;
    private MediaRecorder mMediaRecorder;
    private Camera mCamera;
    /**
     * Holds the camera id passed to Camera.open and is also used as the CamcorderProfile id; it
     * stays -1 until a camera opens.
     */
    private int mCurrentCamera;
    private ImageView mStartBtn;
    private ImageView mCameraSwitchBtn;
    private TextView mTime;
    private TextView mCancel;
    private TextView mSend;
    /**
     * Remembers whether app audio was playing at creation, so onDestroy resumes it only in that
     * case.
     */
    private boolean mIsAudioPlaying;

    private String mFilePath;

    private MediaRecorder.OnErrorListener mOnErrorListener = new VideoRecordErrorListener(this);

    private MediaRecorder.OnInfoListener mOnInfoListener = new VideoRecordInfoListener(this);

    public static void callOnRecordError(VideoRecordActivity activity) {
        activity.onRecordError();
    }

    public static void callScheduleTimeUpdate(VideoRecordActivity activity, int time) {
        activity.scheduleTimeUpdate(time);
    }

    public static void callOnRecordStopped(VideoRecordActivity activity) {
        activity.onRecordStopped();
    }

    public static ImageView getStartBtn(VideoRecordActivity activity) {
        return activity.mStartBtn;
    }

    public static void callStartRecording(VideoRecordActivity activity) {
        activity.startRecording();
    }

    public static String getFilePath(VideoRecordActivity activity) {
        return activity.mFilePath;
    }

    public static void callRestartPreview(VideoRecordActivity activity) {
        activity.restartPreview();
    }

    public static TextView getTimeView(VideoRecordActivity activity) {
        return activity.mTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCurrentCamera = -1;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_video_record);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.avr_surface);
        mHolder = surfaceView.getHolder();
        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mStartBtn = (ImageView) findViewById(R.id.avr_control_btn);
        mTime = (TextView) findViewById(R.id.avr_time);
        mCancel = (TextView) findViewById(R.id.avr_cancel);
        mSend = (TextView) findViewById(R.id.avr_send);
        mCameraSwitchBtn = (ImageView) findViewById(R.id.avr_camera_switch_btn);

        mStartBtn.setOnClickListener(new VideoRecordToggleListener(this));
        mCancel.setOnClickListener(new VideoRecordCancelListener(this));
        mSend.setOnClickListener(new VideoRecordConfirmListener(this));
        mCameraSwitchBtn.setOnClickListener(new VideoRecordResetListener(this));

        int nCameraCount = Camera.getNumberOfCameras();
        // With no camera the activity closes at once; with one camera the switch button is hidden
        // because there is nothing to switch to.
        if (nCameraCount < 1) {
            onCameraError();
        } else if (nCameraCount == 1) {
            mCameraSwitchBtn.setVisibility(View.GONE);
        }

        mIsAudioPlaying = AppServiceNames.audioPlay.getService(AudioPlayApi.class).isPlaying();
        if (mIsAudioPlaying) {
            AppServiceNames.audioPlay.getService(AudioPlayApi.class).pause();
        }
    }

    private void startRecording() {
        // The controls switch to the recording state before the recorder is prepared; any failure
        // goes to onRecordError, which closes the activity.
        mCameraSwitchBtn.setVisibility(View.GONE);
        mStartBtn.setVisibility(View.VISIBLE);
        mStartBtn.setSelected(true);
        mCancel.setVisibility(View.GONE);
        mSend.setVisibility(View.GONE);
        try {
            prepareRecorder();
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // The elapsed-time display starts at 1, with its first update 1000 ms later.
            scheduleTimeUpdate(1);
        } catch (Exception e) {
            Logger.warn(this, "start VideoRecord Failed : " + e.toString());
            onRecordError();
        }
    }

    private void prepareRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
        } else {
            mMediaRecorder = new MediaRecorder();
        }
        // The camera must be unlocked before the recorder can use it; onRecordStopped takes it
        // back with reconnect.
        mCamera.unlock();
        mMediaRecorder.setCamera(mCamera);

        // The sources are set before setProfile, which MediaRecorder requires.
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);

        CamcorderProfile profile = CamcorderProfile.get(mCurrentCamera, CamcorderProfile.QUALITY_HIGH);

        // The high-quality profile is overridden for audio: 24 kbps, stereo, 16 kHz AAC, in an
        // MPEG-4 file with H.264 video.
        profile.audioBitRate = 24000;
        profile.audioChannels = 2;
        profile.audioSampleRate = 16000;
        profile.audioCodec = MediaRecorder.AudioEncoder.AAC;// AAC LC
        profile.fileFormat = MediaRecorder.OutputFormat.MPEG_4;

        profile.videoCodec = MediaRecorder.VideoEncoder.H264;
        adjustProfileForDevice(profile);
        // The cap is applied after the device adjustment; a profile asking 12000000 bps records at
        // 4000000.
        if (profile.videoBitRate > 4000000) {
            profile.videoBitRate = 4000000;
        }
        mMediaRecorder.setProfile(profile);
        // The camera id is compared with the back-facing constant: 90 degrees for that camera, 270
        // for any other, so the file plays upright in portrait.
        mMediaRecorder.setOrientationHint(mCurrentCamera == Camera.CameraInfo.CAMERA_FACING_BACK ? 90 : 270);
        // Recording stops after 15000 ms and the recorder reports it through the info listener.
        mMediaRecorder.setMaxDuration(15000);
        mMediaRecorder.setOnErrorListener(mOnErrorListener);
        mMediaRecorder.setOnInfoListener(mOnInfoListener);
        mMediaRecorder.setPreviewDisplay(mHolder.getSurface());
        mMediaRecorder.setOutputFile(generateOutputPath());
    }

    private void adjustProfileForDevice(CamcorderProfile profile) {
        try {
            // Lower-casing with Locale.US keeps the comparisons independent of the device's
            // default locale.
            String model = android.os.Build.MODEL.toLowerCase(Locale.US);
            String product = android.os.Build.PRODUCT.toLowerCase(Locale.US);
            String brand = android.os.Build.BRAND.toLowerCase(Locale.US);
            String manufacturer = android.os.Build.MANUFACTURER.toLowerCase(Locale.US);

            // For one device, matched by brand or manufacturer and by model or product, the frame
            // size is forced to 1280x960. Errors are only logged and leave the profile unchanged.
            if ((("oppo".equals(brand) || "oppo".equals(manufacturer)) && 
                    ("1107".equals(model) || "1107".equals(product)))) {
                profile.videoFrameHeight = 960;
                profile.videoFrameWidth = 1280;
            }
        } catch (Exception e) {
            Logger.logException(this, e);
        }
    }

    private void scheduleTimeUpdate(int time) {
        TaskScheduler.getInstance().schedule(1, 
                new VideoRecordTimeUpdater(this, time), 1000L);
    }

    private String generateOutputPath() {
        // Each recording gets a new file in the record directory, named by the current time in
        // milliseconds with an .mp4 extension, and the path is kept for later reads.
        mFilePath = StringUtils3.join(StorageUtils.getRecordDir(), System.currentTimeMillis(), ".mp4");
        return mFilePath;
    }

    private void onRecordStopped() {
        mStartBtn.setVisibility(View.GONE);
        mCancel.setVisibility(View.VISIBLE);
        mSend.setVisibility(View.VISIBLE);

        // The recorder is reset before reconnect so the camera is no longer held by it when the
        // activity reclaims it.
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
        }
        try {
            mCamera.reconnect();
        } catch (Exception e) {
            Logger.warn(this, "camera reconnect failed when recorder stopped : " + e.toString());
            onRecordError();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void onRecordError() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
        }
        ToastUtils.showStringResource(R.string.video_record_error);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen ends it; surfaceDestroyed then releases the recorder and camera.
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The camera opens once the surface has dimensions, always starting with the back camera.
        openCamera(Camera.CameraInfo.CAMERA_FACING_BACK, width, height);
    }

    private void openCamera(int type, int width, int height) {
        try {
            mCamera = Camera.open(type);
            Camera.Parameters parameters = mCamera.getParameters();
            mCamera.setParameters(parameters);

            mCamera.setPreviewDisplay(mHolder);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(type, info);

            int rotation = getWindowManager().getDefaultDisplay().getRotation();//获得判断的角度
            // Display rotation constants run 0 to 3, so multiplying by 90 gives degrees.
            int degrees = rotation * 90;
            int result = 0;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front camera with orientation 270 and display rotated 90: (270 + 90) % 360 is 0,
                // and (360 - 0) % 360 is 0. The extra subtraction mirrors the result for the front
                // lens.
                result = (360 - ((info.orientation + degrees) % 360)) % 360;
            } else {
                // Back camera with orientation 90 and display at 0: (90 - 0 + 360) % 360 gives 90.
                // Adding 360 keeps the value non-negative.
                result = (info.orientation - degrees + 360) % 360;
            }
            mCamera.setDisplayOrientation(result);
            mCamera.startPreview();
            // Set only after the preview has started, so a failed open leaves the previous id.
            mCurrentCamera = type;
        } catch (Exception e) {
            Logger.warn(this, "open camera failed : " + e.toString());
            onCameraError();
        }
    }

    private void restartPreview() {
        releaseCamera();
        // Switches between camera ids 0 and 1; from -1 it opens camera 0.
        openCamera(mCurrentCamera == 0 ? 1 : 0, mHolder.getSurfaceFrame().width(), mHolder.getSurfaceFrame().height());
    }

    private void onCameraError() {
        ToastUtils.showStringResource(R.string.camera_open_failed);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIsAudioPlaying) {
            AppServiceNames.audioPlay.getService(AudioPlayApi.class).resume();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The recorder goes first because it may still hold the unlocked camera.
        releaseRecorder();
        releaseCamera();
    }

    private void releaseCamera() {
        try {
            if (mCamera != null) {
                // The preview callback is cleared before stopping so no frame callback arrives
                // during release; errors are logged only.
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        } catch (Exception e) {
            Logger.warn(this, "release Camera Error : " + e);
        }
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }
}
