/*
 * Drives the chat's hold-to-talk button with raw touch events from touch() and reads the app's
 * live recorder by reflection through recorder(). The test stands in for the microphone by writing
 * bytes into the recorder's file, then fires the recorder's file observer by hand so the recording
 * completes. It checks that the sent message carries a hash, that the HTTP server holds the
 * recorded bytes under it, and that tapping the item plays them. The same run then re-attaches the
 * button, forces a failure with storage removed, and checks that countdown digits do not carry
 * over to the next recording. The steps share the recorder and observer holders and depend on the
 * screen state left by the step before, so their order matters.
 */
package com.duowan.xgame.ui.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.module.audio.AudioPlayModuleData.AudioPlayState;
import com.duowan.xgame.ui.im.chatitem.ChatContentVoice;
import com.duowan.xgame.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import protocol.UserMsg;
import unnamed.AppContext;
import unnamed.AudioRecordService;
import unnamed.ChatMessageHelper;
import unnamed.VoiceRecorder;

/**
 * A voice held down and released in a chat's input bar is recorded, uploaded and sent to the peer,
 * and tapping it in the chat plays it; a second recording without an SD card is reported as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecordTest extends ScreenTestCase {
    private static final long PEER = 30000001L;
    /**
     * These bytes are written as the recording and expected back both from the upload and from the
     * played file.
     */
    private static final byte[] VOICE = "a short voice clip".getBytes();

    @Before
    public void setUp() throws Exception {
        store.addUser(PEER, "friend");
        startHttp();
        // Recording starts from mounted storage; the test later sets it to removed to force a
        // failure, then mounts it again.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Every data source gets 3000 ms of duration with no delay, so recordings whose paths are
        // unknown in advance can still be played.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(3000, 0);
            }
        });
    }

    @Test
    public void recordedVoiceIsSentAndPlays() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        ChatMessageHelper.pushUserChat(PEER);
        UserChatActivity.gotoUserChatActivity(main, PEER);
        final UserChatActivity chat = (UserChatActivity) app.settle(1000);

        // Toggles the input bar to voice input before the talk button is pressed.
        chat.findViewById(R.id.im_input_btn_voice).performClick();
        View talk = chat.findViewById(R.id.im_input_voice);
        // Holding needs separate down and up events, which a performClick cannot give.
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        final VoiceRecorder[] recorder = new VoiceRecorder[1];
        assertTrue("holding the voice button records", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The recorder is read again on each poll because the service creates it only
                // after the press.
                recorder[0] = recorder();
                return recorder[0] != null && recorder[0].isRecording();
            }
        }));
        // what the microphone gave
        File file = new File(recorder[0].getRecord().filePath);
        // The bytes must be in the recorder's own file before release, since that file is what
        // gets uploaded.
        Files.write(file.toPath(), VOICE);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        final FileObserver[] observer = new FileObserver[1];
        assertTrue(ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The observer field is set only after release, so the test waits for it before
                // firing an event on it.
                observer[0] = ReflectionHelpers.getField(recorder[0], "fileObserver");
                return observer[0] != null;
            }
        }));
        // the recorder closing its file, which the host's file watching does not report
        observer[0].onEvent(FileObserver.CLOSE_WRITE, file.getName());

        final String[] hash = new String[1];
        assertTrue("the voice reaches the peer", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (UserMsg m : store.userMessages(PEER)) {
                    // Group 1 takes the hash inside the "voice" object: for
                    // {"voice":{"hashs":"abc","len":3}} it yields "abc". Using [^}]* keeps the
                    // match from running past that object, and String.valueOf turns a null message
                    // into "null" rather than throwing.
                    Matcher voice = Pattern.compile("\"voice\":\\{[^}]*\"hashs\":\"([^\"]+)\"").matcher(String.valueOf(m.message));
                    if (voice.find()) {
                        hash[0] = voice.group(1);
                        return true;
                    }
                }
                return false;
            }
        }));
        // The HTTP server holding the same bytes under that hash shows the upload read the
        // recorded file.
        assertArrayEquals(VOICE, http.file(hash[0]));

        final ChatContentVoice[] item = new ChatContentVoice[1];
        assertTrue("the voice shows in the chat", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                item[0] = (ChatContentVoice) ChatTestSupport.find(chat.getWindow().getDecorView(), ChatContentVoice.class);
                return item[0] != null;
            }
        }));
        item[0].findViewById(R.id.chat_content_voice_content).performClick();
        assertTrue("the voice plays", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ChatContentVoice.getInfo(item[0]).playState == AudioPlayState.AUDIO_PLAY_START;
            }
        }));
        // The played path is taken from the item's own info rather than from the recorder.
        assertArrayEquals(VOICE, Files.readAllBytes(Paths.get(ChatContentVoice.getInfo(item[0]).filePath)));

        // the button taken off the screen and put back still records when held
        ViewGroup parent = (ViewGroup) talk.getParent();
        // Removing the button and adding it back at the same index keeps the layout order while
        // running its detach and attach handling.
        int index = parent.indexOfChild(talk);
        parent.removeView(talk);
        parent.addView(talk, index);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertTrue("holding the put back voice button records", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                VoiceRecorder again = recorder();
                return again != null && again.isRecording();
            }
        }));
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));

        // a second recording without an SD card fails, and the failure frees the recorder
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertTrue("the failed recording is reported", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A null recorder means the service dropped it after the failed start.
                return recorder() == null;
            }
        }));

        // a recording held until 10 or fewer seconds are left and then sent leaves no digits on the next recording's tip
        final View error = chat.findViewById(R.id.vvrt_error);
        // Waiting for the error tip to hide keeps it from mixing with the tip checks that follow.
        assertTrue("the failure tip goes away", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !error.isShown();
            }
        }));
        // Ends the failed press's gesture before storage is mounted again for the next recording.
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertTrue("holding the voice button records again", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // recorder[0] is overwritten so the file path and observer lookups below use the
                // new recording.
                recorder[0] = recorder();
                return recorder[0] != null && recorder[0].isRecording();
            }
        }));
        final TextView duration = (TextView) chat.findViewById(R.id.crst_duration);
        // Advances the main looper one second at a time until the duration text is a number from 1
        // to 10: "10" or "7" stop the loop, "11" or "0" do not. The 240-step cap keeps the loop
        // finite if the countdown never appears.
        for (int s = 0; s < 240 && !duration.getText().toString().matches("[1-9]|10"); s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue("the tip counts down the last seconds: " + duration.getText(), duration.isShown()
                && duration.getText().toString().matches("[1-9]|10"));
        // This recording writes to its own file, read from the current recorder rather than from
        // the first recording.
        final File last = new File(recorder[0].getRecord().filePath);
        Files.write(last.toPath(), VOICE);
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        assertTrue(ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                observer[0] = ReflectionHelpers.getField(recorder[0], "fileObserver");
                return observer[0] != null;
            }
        }));
        // Firing close-write with the new file's name completes this send, just as the first one
        // was completed.
        observer[0].onEvent(FileObserver.CLOSE_WRITE, last.getName());
        final View tip = chat.findViewById(R.id.vvrt_record);
        assertTrue("the sent recording's tip goes away", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !tip.isShown();
            }
        }));
        // This press comes only after the previous tip has hidden, so any digits seen now would be
        // carried over.
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertTrue("the next recording's tip shows", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                VoiceRecorder again = recorder();
                return again != null && again.isRecording() && tip.isShown();
            }
        }));
        // Fails if the duration view is shown with any all-digit text, such as a "7" left from the
        // previous countdown.
        assertFalse("the next recording's tip shows no old countdown: " + duration.getText(),
                duration.isShown() && duration.getText().toString().matches("\\d+"));
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
    }

    /**
     * Reads the private "recorder" field of the audio record service, which is null when no
     * recording is held.
     */
    private static VoiceRecorder recorder() {
        return ReflectionHelpers.getField(AppContext.audioRecord.get(AudioRecordService.class), "recorder");
    }

    /**
     * Down time and event time are both now, and down and up use the same point (10, 10), so the
     * release lands inside the button.
     */
    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }
}
