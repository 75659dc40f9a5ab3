package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.stub.HttpStub;
import com.duowan.xgame.ui.Album.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.GuildUtils;

/**
 * Creating a guild: from the guild tab's "my guild" to "create a guild", with a cropped logo, a
 * name and an intro the guild is made on the server and becomes the user's, whose guild home then
 * shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateGuildTest {
    private final GuildTestSupport s = new GuildTestSupport();

    private HttpStub storage;

    @After
    public void tearDown() {
        s.stop();
        if (storage != null) {
            storage.stop();
            System.clearProperty("xgame.http.port");
        }
    }

    @Test
    public void createdGuildBecomesMyGuild() throws Exception {
        // the logo goes to the storage server before the guild is made
        storage = new HttpStub().start(0);
        System.setProperty("xgame.http.port", String.valueOf(storage.getPort()));
        s.start();
        s.main.findViewById(R.id.vmshhs_indicator_2).performClick();
        final MyGuildActivity myGuild = s.open(MyGuildActivity.class);
        myGuild.findViewById(R.id.vmgfag_create_btn).performClick();
        Intent createIntent = shadowOf(myGuild).peekNextStartedActivityForResult().intent;
        CreateGuildActivity create = s.open(CreateGuildActivity.class);

        fill(create, "Sky guild", "We fly");
        create.getTitleBar().getRightTextBtn().performClick();
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return GuildUtils.getCurrentGuildId() != 0L;
            }
        }, 30000));
        long gid = GuildUtils.getCurrentGuildId();
        assertEquals("Sky guild", s.store.group(gid).name);

        shadowOf(myGuild).receiveResult(createIntent, Activity.RESULT_OK, null);
        GuildMainActivity home = s.open(GuildMainActivity.class);
        assertTrue(GuildTestSupport.waitForText(home, R.id.hgif_name, "Sky guild"));
    }

    /**
     * Fills the form as a user would: a logo from the crop screen, then the texts.
     */
    static void fill(CreateGuildActivity create, String name, String intro) throws Exception {
        create.findViewById(R.id.cga_icon_btn).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(create).getNextStartedActivityForResult();
        // the crop screen is not run: its result is handed back as it would give it
        shadowOf(create.getApplication()).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        File logo = File.createTempFile("logo", ".png");
        FileOutputStream out = new FileOutputStream(logo);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(create).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("image_crop_path", logo.getPath()));
        ((EditText) create.findViewById(R.id.acg_name_edit)).setText(name);
        ((EditText) create.findViewById(R.id.acg_intro_edit)).setText(intro);
    }
}
