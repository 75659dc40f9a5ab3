/*
 * Checks sending a photo from the album through the chat input bar. setUp writes known bytes to a
 * temp file and registers ChatTestSupport.Photos so the album lists that file as its one camera
 * picture. The test picks the photo, then hands the album's result to the chat through Robolectric
 * shadows. It then waits for a message to the peer carrying an image hash, checks that the HTTP
 * side holds the photo's bytes under that key, and checks that the chat shows the image with the
 * same key.
 */
package com.duowan.xgame.ui.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.Album.AlbumSelectActivity;
import com.duowan.xgame.ui.Album.view.AlbumSelectListItem;
import com.duowan.xgame.ui.im.chatitem.ChatContentImage;
import com.duowan.xgame.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import protocol.UserMsg;
import unnamed.ChatMessageHelper;

/**
 * A photo picked from the album through the chat input bar is uploaded, reaches the peer with its
 * image key, and shows in the sender's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageMessageTest extends ScreenTestCase {
    private static final long PEER = 30000001L;
    /**
     * Known bytes, so the upload can be compared exactly against what was written to the temp
     * file.
     */
    private static final byte[] PHOTO = "a holiday photo".getBytes();

    @Before
    public void setUp() throws Exception {
        store.addUser(PEER, "friend");
        startHttp();
        // A real file is needed because the provider reports only a path, and the app reads the
        // picture from that path.
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), PHOTO);
        // The path must be set before the album queries the provider, since every query returns it
        // as its single row.
        ChatTestSupport.Photos.photo = file.getPath();
        // Registers the provider under the authority "media", so the app's media queries are
        // answered by Photos.
        Robolectric.buildContentProvider(ChatTestSupport.Photos.class).create("media");
    }

    @Test
    public void pickedPhotoIsSentAndShown() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        ChatMessageHelper.pushUserChat(PEER);
        UserChatActivity.gotoUserChatActivity(main, PEER);
        final UserChatActivity chat = (UserChatActivity) app.settle(1000);

        // The more button opens the extra input panel, and the album entry is in that panel.
        chat.findViewById(R.id.im_input_more).performClick();
        chat.findViewById(R.id.chat_input_select_album).performClick();
        final AlbumSelectActivity album = (AlbumSelectActivity) app.settle(1000);
        final View[] item = new View[1];
        assertTrue("the album shows the photo", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                item[0] = ChatTestSupport.find(album.getWindow().getDecorView(), AlbumSelectListItem.class);
                return item[0] != null;
            }
        }));
        // Picking the item finishes the album with a result. The next assertion checks that it is
        // finishing.
        item[0].performClick();
        assertTrue(album.isFinishing());
        ShadowActivity albumShadow = shadowOf(album);
        // The album's result code and intent are passed to the chat's shadow, which delivers them
        // as the result of an album request. Only then does the chat start sending the photo.
        shadowOf(chat).receiveResult(new Intent(chat, AlbumSelectActivity.class), albumShadow.getResultCode(),
                albumShadow.getResultIntent());

        final String[] key = new String[1];
        assertTrue("the image key reaches the peer", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (UserMsg m : store.userMessages(PEER)) {
                    // Finds the first hash inside the img object. For example,
                    // "img":{"hashs":["k1"]} gives k1, and [^}]* keeps the match from running past
                    // the object's end.
                    Matcher img = Pattern.compile("\"img\":\\{[^}]*\"hashs\":\\[\"([^\"]+)\"").matcher(String.valueOf(m.message));
                    if (img.find()) {
                        key[0] = img.group(1);
                        return true;
                    }
                }
                return false;
            }
        }));
        // The upload stored under the sent key must equal the photo's bytes exactly.
        assertArrayEquals(PHOTO, http.file(key[0]));
        assertTrue("the image shows in the chat", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View image = ChatTestSupport.find(chat.getWindow().getDecorView(), ChatContentImage.class);
                // The chat must show an image bound to the same key that reached the peer.
                return image != null && key[0].equals(ChatContentImage.getKey((ChatContentImage) image));
            }
        }));
    }
}
