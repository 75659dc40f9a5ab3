/*
 * Drives a video message round trip in a logged-in chat. A fake back camera lets the record screen
 * run, and the test writes the clip bytes itself. It sends the clip, hands the record result back
 * to the chat, reads the file hash out of the message the peer received and checks the upload on
 * the http server. It then taps the video item, lets the player fetch the file, and checks the
 * shown duration and the downloaded bytes.
 */
package com.duowan.xgame.ui.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.im.UserChatActivity;
import com.duowan.xgame.ui.im.chatitem.ChatContentVideo;
import com.duowan.xgame.ui.liveroom.LiveRoomTestSupport;
import com.duowan.xgame.ui.main.MainActivity;
import com.duowan.xgame.ui.utils.ActivityRequestCode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import protocol.UserMsg;
import unnamed.ChatMessageHelper;
import unnamed.VideoPathBuilder;

/**
 * A video recorded in a chat is sent to the peer, and tapping it in the chat opens it in the
 * player, which fetches it from the http server.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoMessageTest extends ScreenTestCase {
    private static final long PEER = 30000001L;
    private static final byte[] CLIP = "a short video clip".getBytes();

    @Before
    public void setUp() throws Exception {
        store.addUser(PEER, "friend");
        startHttp();
        // Robolectric has no camera unless one is added, so a back-facing camera with id 0 and a
        // high-quality recording profile for it are registered for the record screen to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
                ShadowCamcorderProfile.createProfile(15, CamcorderProfile.QUALITY_HIGH, 2, 2, 3000000, 30, 640, 480, 3, 64000, 44100, 1));
    }

    @After
    public void tearDown() {
        // Camera info is kept in static shadow state, so it is cleared to keep it from reaching
        // later tests.
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void recordedVideoIsSentAndPlays() throws Exception {
        MainActivity main = LiveRoomTestSupport.launchLoggedIn(app);
        ChatMessageHelper.pushUserChat(PEER);
        UserChatActivity.gotoUserChatActivity(main, PEER);
        final UserChatActivity chat = (UserChatActivity) app.settle(1000);

        // as the input bar's video button does
        chat.startActivityForResult(new Intent(chat, VideoRecordActivity.class), ActivityRequestCode.PS_VIDEO_TAKE.getCode());
        VideoRecordActivity record = (VideoRecordActivity) app.settle(1000);
        surfaceReady((SurfaceView) record.findViewById(R.id.avr_surface));
        // The control button is tapped twice, as a user starts and then stops a recording.
        record.findViewById(R.id.avr_control_btn).performClick();
        record.findViewById(R.id.avr_control_btn).performClick();
        // what the camera wrote
        Files.write(Paths.get(VideoRecordActivity.getFilePath(record)), CLIP);
        record.findViewById(R.id.avr_send).performClick();
        assertTrue(record.isFinishing());
        // Robolectric does not deliver a finished activity's result to its caller, so the record
        // screen's result code and intent are passed to the chat by hand.
        shadowOf(chat).receiveResult(new Intent(chat, VideoRecordActivity.class), shadowOf(record).getResultCode(),
                shadowOf(record).getResultIntent());

        // A one-element array carries the hash out of the anonymous callback, which can only read
        // final locals.
        final String[] hash = new String[1];
        assertTrue("the video reaches the peer", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (UserMsg m : store.userMessages(PEER)) {
                    // Looks in the message text for a video object with a hashs field and captures
                    // its quoted value. For text containing "video":{"hashs":"ab12"} the hash is
                    // ab12.
                    Matcher video = Pattern.compile("\"video\":\\{[^}]*\"hashs\":\"([^\"]+)\"").matcher(String.valueOf(m.message));
                    if (video.find()) {
                        hash[0] = video.group(1);
                        return true;
                    }
                }
                return false;
            }
        }));
        assertArrayEquals(CLIP, http.file(hash[0]));

        // The player's source is the local file path built from the hash. Registering a 3000 ms
        // duration for it, with no preparation delay, is what later makes the time label read
        // 00:03.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VideoPathBuilder.buildVideoFilePath(hash[0])),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        final View[] item = new View[1];
        assertTrue("the video shows in the chat", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                item[0] = ChatTestSupport.find(chat.getWindow().getDecorView(), ChatContentVideo.class);
                // The poll waits for the item to have a key as well as to exist.
                return item[0] != null && ChatContentVideo.getKey((ChatContentVideo) item[0]) != null;
            }
        }));
        item[0].findViewById(R.id.ccv_view).performClick();
        final VideoPlayActivity player = (VideoPlayActivity) app.settle(1000);
        surfaceReady((SurfaceView) player.findViewById(R.id.avp_surface));
        assertTrue("the player fetches and opens the video", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "00:03".equals(((TextView) player.findViewById(R.id.avp_time)).getText().toString())
                        && player.findViewById(R.id.avp_snapshot).getVisibility() == View.GONE;
            }
        }));
        // The bytes at that local path equal the clip, which shows the player downloaded the file
        // from the http server.
        assertArrayEquals(CLIP, Files.readAllBytes(Paths.get(VideoPathBuilder.buildVideoFilePath(hash[0]))));
    }

    /** The surface of the view gets its size, as when the window is laid out. */
    private static void surfaceReady(SurfaceView view) {
        // Robolectric creates no real surface. Each callback registered on the fake holder is
        // therefore told the surface was created, then that it changed to 640 by 480 with format
        // 0, in that order.
        SurfaceHolder holder = view.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 640, 480);
        }
    }
}
