/*
 * Checks that a voice message received from a peer can be played. The test registers an upload on
 * the HTTP server under the hash "voice-1" and tells the media player shadow about the local file
 * that hash maps to. It then opens the chat with PEER and has the store deliver a voice message
 * naming that hash. It waits for the voice item to render, taps it, waits for the play state to
 * reach start, and checks that the saved file holds exactly the uploaded bytes.
 */
package com.duowan.xgame.ui.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.module.audio.AudioHelper;
import com.duowan.xgame.module.audio.AudioPlayModuleData.AudioPlayState;
import com.duowan.xgame.ui.im.chatitem.ChatContentVoice;
import com.duowan.xgame.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import protocol.MessageContentType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.UserMsg;
import unnamed.ChatMessageHelper;
import unnamed.UserSession;

/**
 * A voice message from another user shows in the chat; tapping it fetches the voice from the
 * http server and plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePlayTest extends ScreenTestCase {
    private static final long PEER = 30000001L;
    /**
     * These bytes are the upload and the expected downloaded file. Any bytes serve, because the
     * shadowed player never decodes them.
     */
    private static final byte[] VOICE = "a short voice clip".getBytes();

    @Before
    public void setUp() throws Exception {
        store.addUser(PEER, "friend");
        startHttp();
    }

    @Test
    public void tappedVoiceIsFetchedAndPlayed() throws Exception {
        // the sender's upload
        uploaded("voice-1", "aac", VOICE);
        // The local path comes from the hash alone, so the test knows where the download will land
        // before it happens.
        final File file = new File(AudioHelper.buildFilePath("voice-1"));
        // The player shadow needs media info for this exact path before the app plays it: 60000 ms
        // of duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));

        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        ChatMessageHelper.pushUserChat(PEER);
        UserChatActivity.gotoUserChatActivity(main, PEER);
        // settle lets the app run for up to 1000 ms and returns the activity now in front, which
        // is expected to be the chat.
        final UserChatActivity chat = (UserChatActivity) app.settle(1000);
        // The "hashs" value must equal the uploaded key so the tap fetches that upload, and
        // destuid is the logged-in user, so the message is addressed to this client from PEER.
        store.handle(PEER, PType.PUserMsg_VALUE, 16, new ProtoBody.Builder().userMsg(new UserMsg.Builder()
                .destuid(UserSession.getUid()).contentType(MessageContentType.MessageContentTypeVoice)
                .message("{\"contentType\":2,\"voice\":{\"hashs\":\"voice-1\",\"len\":3}}").build()).build());
        // This is a one-element holder because the anonymous Callable can only capture final
        // locals; it keeps the found item for the tap below.
        final ChatContentVoice[] voice = new ChatContentVoice[1];
        assertTrue("the voice shows in the chat", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The lookup stays null until the message has been rendered into the chat window's
                // view tree, so the wait polls it.
                voice[0] = (ChatContentVoice) ChatTestSupport.find(chat.getWindow().getDecorView(), ChatContentVoice.class);
                return voice[0] != null;
            }
        }));

        // Clicking the item's content child starts the fetch and playback.
        voice[0].findViewById(R.id.chat_content_voice_content).performClick();
        assertTrue("the voice plays", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ChatContentVoice.getInfo(voice[0]).playState == AudioPlayState.AUDIO_PLAY_START;
            }
        }));
        // Matching bytes at the derived path show that the played file is the one fetched from the
        // HTTP server.
        assertArrayEquals(VOICE, Files.readAllBytes(file.toPath()));
    }
}
