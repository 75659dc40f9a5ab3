/*
 * Checks that a picture received in a one-to-one chat can be saved from the image browser. setUp
 * registers the sender and starts the HTTP side, and the test registers the upload under the key
 * "image-1". The store then delivers an image message naming that key. The test waits until the
 * chat shows a ChatContentImage bound to a key, taps it into the browser and chooses save from the
 * more-button dialog. It then polls until the saved file holds exactly the uploaded bytes.
 */
package com.duowan.xgame.ui.im;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.Album.ImageBrowser;
import com.duowan.xgame.ui.im.chatitem.ChatContentImage;
import com.duowan.xgame.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import protocol.MessageContentType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.UserMsg;
import unnamed.ChatMessageHelper;
import unnamed.StorageUtils;
import unnamed.UserSession;

/**
 * An image in a chat opens in the image browser, and saving it there writes the image to the
 * device's photo folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatImageSaveTest extends ScreenTestCase {
    /**
     * The sender. setUp registers it with the store, so the incoming message comes from a known
     * user.
     */
    private static final long PEER = 30000001L;
    /**
     * Arbitrary bytes rather than a real picture. The final check compares them byte for byte, so
     * the file must hold the upload unchanged.
     */
    private static final byte[] IMAGE = "a picture from a friend".getBytes();

    @Before
    public void setUp() throws Exception {
        store.addUser(PEER, "friend");
        // Started before the test registers its upload, so the picture can be fetched once the
        // message arrives.
        startHttp();
    }

    @Test
    public void tappedImageOpensAndIsSaved() throws Exception {
        // the sender's upload
        uploaded("image-1", "jpg", IMAGE);

        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        ChatMessageHelper.pushUserChat(PEER);
        UserChatActivity.gotoUserChatActivity(main, PEER);
        // The result of settle is cast to the chat, so the test fails with a ClassCastException if
        // another screen is in front.
        final UserChatActivity chat = (UserChatActivity) app.settle(1000);
        // The message body is JSON inside a string: contentType 1 with an img entry whose only
        // hash is the key registered by uploaded above.
        store.handle(PEER, PType.PUserMsg_VALUE, 16, new ProtoBody.Builder().userMsg(new UserMsg.Builder()
                .destuid(UserSession.getUid()).contentType(MessageContentType.MessageContentTypeImage)
                .message("{\"contentType\":1,\"img\":{\"hashs\":[\"image-1\"],\"types\":[0]}}").build()).build());
        // A one-element array lets the anonymous Callable hand the found view back out, since the
        // locals it captures must be final.
        final View[] image = new View[1];
        assertTrue("the image shows in the chat", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                image[0] = ChatTestSupport.find(chat.getWindow().getDecorView(), ChatContentImage.class);
                // A null key means the view is shown but not yet bound to the message, so polling
                // goes on until it is.
                return image[0] != null && ChatContentImage.getKey((ChatContentImage) image[0]) != null;
            }
        }));

        image[0].findViewById(R.id.cci_image).performClick();
        ImageBrowser browser = (ImageBrowser) app.settle(1000);
        browser.findViewById(R.id.image_browser_more_btn).performClick();
        // The save entry is found by its localized text in the latest dialog's views. clickText
        // returns false, failing this assertion, if no view shows that text.
        assertTrue(ChatTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), browser.getString(R.string.save)));
        // The name is the upload key plus ".png" under the storage directory, even though the
        // upload was registered as jpg.
        final File saved = new File(StorageUtils.getDirectory() + "image-1.png");
        assertTrue("the image is saved", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return saved.exists() && Arrays.equals(IMAGE, Files.readAllBytes(saved.toPath()));
            }
        }));
    }
}
