/*
 * Runs a scan loop on the main thread. The constructor builds the zxing hints, starts a
 * DecodeThread, starts the camera preview and asks for the first frame. CameraManager sends each
 * frame to the decode thread's handler as DECODE; the thread reads it and posts back
 * DECODE_SUCCEEDED with the Result, or DECODE_FAILED. A failure asks for another frame, while a
 * success hands the result to the activity and stops both frame requests and auto-focus.
 * quitSynchronously ends the loop, stops the preview and the decode thread, and drops any result
 * still queued.
 */
package com.duowan.xgame.ui.qrcode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.duowan.qrcode.zxing.android.camera.CameraManager;
import com.duowan.xgame.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Runs the scan of the capture screen: preview frames of the camera go to a decode thread, which
 * reads them with zxing; a code found goes to the screen, else the next frame is asked for.
 */
public final class CaptureActivityHandler extends Handler {
    /**
     * DECODE and QUIT go to the decode thread, DECODE_SUCCEEDED and DECODE_FAILED come back here,
     * and auto-focus uses R.id.auto_focus instead.
     */
    static final int DECODE = 1;
    static final int DECODE_SUCCEEDED = 2;
    static final int DECODE_FAILED = 3;
    static final int QUIT = 4;

    /**
     * PREVIEW while frames are being requested, SUCCESS after a read and at start, DONE after
     * quitSynchronously.
     */
    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private State state;

    /**
     * decodeFormats null reads QR codes; characterSet null leaves the text encoding to zxing.
     */
    CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats, String characterSet) {
        // Bound to the main looper, so handleMessage and the activity calls run on the UI thread
        // whichever thread creates the handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS,
                decodeFormats != null && !decodeFormats.isEmpty() ? decodeFormats : EnumSet.of(BarcodeFormat.QR_CODE));
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        decodeThread = new DecodeThread(this, hints);
        decodeThread.start();
        // SUCCESS is the state restartPreviewAndDecode needs, so setting it here lets that first
        // call start the loop.
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.auto_focus) {
            // Focusing goes on while the preview runs; a success stops it.
            if (state == State.PREVIEW) {
                CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            }
        } else if (message.what == DECODE_SUCCEEDED) {
            state = State.SUCCESS;
            // No further frame is requested after a success, and nothing in this class calls
            // restartPreviewAndDecode again, so scanning stays stopped.
            activity.handleDecode((Result) message.obj, null);
        } else if (message.what == DECODE_FAILED) {
            state = State.PREVIEW;
            // The next frame is requested only after a failure, so at most one frame is being
            // decoded at a time.
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        // QUIT makes the decode thread's looper quit; getHandler may block until that thread has
        // created its handler.
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
        try {
            // Waits at most 500 ms for the thread to end. If interrupted, the flag is restored and
            // shutdown continues.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Results posted before the thread stopped are removed, so none reaches the activity after
        // quitting.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        // The guard means only the first call after a success restarts frame requests, auto-focus
        // and the viewfinder.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
            CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            activity.drawViewfinder();
        }
    }

    /**
     * The thread the frames are read on, so the preview stays smooth.
     */
    static final class DecodeThread extends Thread {
        private final CaptureActivityHandler owner;
        private final MultiFormatReader reader = new MultiFormatReader();
        private Handler handler;
        /**
         * Lock and signal for handler, which is created on the decode thread and read from other
         * threads through getHandler.
         */
        private final Object ready = new Object();

        DecodeThread(CaptureActivityHandler owner, Map<DecodeHintType, Object> hints) {
            this.owner = owner;
            reader.setHints(hints);
        }

        Handler getHandler() {
            synchronized (ready) {
                // The loop re-checks after each wake-up; if the waiting thread is interrupted, the
                // flag is restored and null is returned.
                while (handler == null) {
                    try {
                        ready.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return null;
                    }
                }
                return handler;
            }
        }

        @Override
        public void run() {
            // The looper must be prepared first, since new Handler() binds to the current thread's
            // looper.
            Looper.prepare();
            synchronized (ready) {
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message message) {
                        if (message.what == DECODE) {
                            decode((byte[]) message.obj, message.arg1, message.arg2);
                        } else if (message.what == QUIT) {
                            Looper.myLooper().quit();
                        }
                    }
                };
                // Wakes every caller waiting in getHandler.
                ready.notifyAll();
            }
            Looper.loop();
        }

        /**
         * A frame is in the camera's YUV format, width by height.
         */
        private void decode(byte[] data, int width, int height) {
            Result result = null;
            try {
                // The whole frame is the read area: left 0, top 0, full width and height, not
                // mirrored.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                // no code in this frame
            } finally {
                // Resets the reader after every frame, whether or not a code was found.
                reader.reset();
            }
            if (result != null) {
                Message.obtain(owner, DECODE_SUCCEEDED, result).sendToTarget();
            } else {
                Message.obtain(owner, DECODE_FAILED).sendToTarget();
            }
        }
    }
}
