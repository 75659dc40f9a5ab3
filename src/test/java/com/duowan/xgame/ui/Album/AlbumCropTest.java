/*
 * Changes the user's profile picture through the album and crop screens, then checks the upload.
 * setUp writes a temporary photo, points ChatTestSupport.Photos at it and registers that provider
 * so the album can list it. The test taps the logo, picks the album entry in the dialog and clicks
 * the photo. Robolectric does not pass results between activities, so each finishing screen's
 * result is handed to the screen below it by hand. The test then acts as the system cropper, and
 * polls until the user's logo URL names an uploaded file holding exactly the cropped bytes.
 */
package com.duowan.xgame.ui.Album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.Album.view.AlbumSelectListItem;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.liveroom.LiveRoomTestSupport;
import com.duowan.xgame.ui.main.MainActivity;
import com.duowan.xgame.ui.user.UserInfoEditActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.UserSession;

/**
 * A new profile picture: a photo picked from the album is cropped, uploaded and set as the user's
 * picture.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumCropTest extends ScreenTestCase {
    /**
     * The cropper writes these bytes and the final check compares the upload to them; they differ
     * from the photo's bytes, so a match shows the cropped square was sent, not the original.
     */
    private static final byte[] CROPPED = "the cropped square".getBytes();

    @Before
    public void setUp() throws Exception {
        startHttp();
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), "a holiday photo".getBytes());
        ChatTestSupport.Photos.photo = file.getPath();
        // "media" is MediaStore's authority, so album queries against media URIs reach this
        // provider and find the temporary photo.
        Robolectric.buildContentProvider(ChatTestSupport.Photos.class).create("media");
    }

    @Test
    public void pickedPhotoIsCroppedAndSent() throws Exception {
        MainActivity main = LiveRoomTestSupport.launchLoggedIn(app);
        final UserInfoEditActivity edit = (UserInfoEditActivity) app.follow(new Intent(main, UserInfoEditActivity.class), 1000);

        edit.findViewById(R.id.aue_logo_ly).performClick();
        // Tapping the logo shows a chooser dialog; the view whose text equals the album string is
        // clicked to pick the album as the source.
        ChatTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), edit.getString(R.string.album));
        // the crop screen opens the album at once
        AlbumSelectActivity album = (AlbumSelectActivity) app.settle(1000);
        // The crop screen sits under the album, so it is looked up by class instead of taken from
        // settle.
        CropImageActivity crop = app.find(CropImageActivity.class);

        // A one-element array lets the anonymous Callable hand the found view back, since it can
        // only capture final locals.
        final View[] item = new View[1];
        final Activity albumScreen = album;
        assertTrue("the album shows the photo", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                item[0] = ChatTestSupport.find(albumScreen.getWindow().getDecorView(), AlbumSelectListItem.class);
                return item[0] != null;
            }
        }));
        // Clicking the photo must finish the album with a result; the next assert checks that
        // before the result is passed on.
        item[0].performClick();
        assertTrue(album.isFinishing());
        ShadowActivity albumShadow = shadowOf(album);
        // The request intent names AlbumSelectActivity, so the crop screen can tell which screen
        // the result comes from.
        shadowOf(crop).receiveResult(new Intent(crop, AlbumSelectActivity.class), albumShadow.getResultCode(),
                albumShadow.getResultIntent());

        // the system cropper writes the square to the file it was given
        ShadowActivity.IntentForResult cropper = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", cropper.intent.getAction());
        // The pick result must carry the path set in setUp, given to the cropper as a file URI.
        assertEquals(Uri.parse("file://" + ChatTestSupport.Photos.photo), cropper.intent.getData());
        Uri output = cropper.intent.getParcelableExtra("output");
        // "output" is the extra the crop screen fills with the file the cropper must write to, so
        // the square is written there.
        Files.write(new File(output.getPath()).toPath(), CROPPED);
        // The result intent is empty, so the crop screen can only get the square from the output
        // file.
        shadowOf(crop).receiveResult(cropper.intent, Activity.RESULT_OK, new Intent());
        assertTrue(crop.isFinishing());
        shadowOf(edit).receiveResult(new Intent(edit, CropImageActivity.class), shadowOf(crop).getResultCode(),
                shadowOf(crop).getResultIntent());

        final long me = UserSession.getUid();
        assertTrue("the cropped picture is uploaded and becomes the user's", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String logo = store.user(me).logourl;
                if (logo == null) {
                    return false;
                }
                // The upload is looked up by the part of the URL after its last slash; for
                // ".../a1.jpg" that is "a1.jpg", and with no slash lastIndexOf gives -1, so the
                // whole URL is used.
                byte[] stored = http.file(logo.substring(logo.lastIndexOf('/') + 1));
                return stored != null && new String(stored).equals(new String(CROPPED));
            }
        }));
    }
}
