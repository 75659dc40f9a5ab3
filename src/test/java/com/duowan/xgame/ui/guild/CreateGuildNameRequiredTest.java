/*
 * Checks that the create-guild form refuses an empty name before sending anything. The form is
 * filled through CreateGuildTest.fill with an empty name and submitted, and then the main looper
 * is idled. The toast's text is then checked, along with the count of frames the server has
 * received, which was taken before the form was filled.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.duowan.xgame.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A guild form without a name is refused as the form checks it, and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateGuildNameRequiredTest {
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void guildWithoutNameIsRefused() throws Exception {
        s.start();
        CreateGuildActivity create = s.openForGuild(CreateGuildActivity.class, 0L);
        // This is the frame count before the form is filled; an equal count afterwards means no
        // request went out.
        int frames = s.server.received().size();

        CreateGuildTest.fill(create, "", "We fly");
        create.getTitleBar().getRightTextBtn().performClick();
        // Idling runs the queued main-thread work, so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(create.getString(R.string.data_not_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(frames, s.server.received().size());
    }
}
