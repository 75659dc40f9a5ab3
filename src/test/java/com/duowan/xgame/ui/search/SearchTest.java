/*
 * Seeds a StoreSession with a user, a guild, a team group and a game whose names all contain Moon,
 * starts it and opens SearchActivity. For the keyword moon it searches each of the four kinds in
 * turn through searchIn and waits for the matching name. For zzz it waits for each kind's empty
 * text, then checks that none of the four names is still shown.
 */
package com.duowan.xgame.ui.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.game.StoreSession;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupType;

/**
 * The search screen finds the stored user, guild, game and group whose names hold the keyword, and
 * shows each list's empty text for a keyword nothing holds.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final StoreSession s = new StoreSession();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void findsEachKindByKeywordAndNothingForAnUnknownOne() throws Exception {
        // Each entry is added before s.start() below.
        s.store.addUser(20005L, "Moonfox");
        s.store.addGroup(1000000301L, "Moon guild", GroupType.Group_Guild, 20005L);
        // The Group_Team entry is what the group search must find, while the Group_Guild entry is
        // found by the guild search.
        s.store.addGroup(1000000302L, "Moon team", GroupType.Group_Team, 20005L);
        s.store.addGame(303, "Moon raid", "com.example.moonraid");
        s.start();

        SearchActivity search = s.open(SearchActivity.class, new Bundle());
        EditText input = (EditText) search.findViewById(R.id.vstt_input);
        // The lowercase keyword must still find names that begin with Moon, so the search ignores
        // case.
        input.setText("moon");
        searchIn(search, R.id.as_select_user);
        assertTrue(StoreSession.waitForShownText(search, "Moonfox"));
        searchIn(search, R.id.as_select_guild);
        assertTrue(StoreSession.waitForShownText(search, "Moon guild"));
        searchIn(search, R.id.as_select_game);
        assertTrue(StoreSession.waitForShownText(search, "Moon raid"));
        searchIn(search, R.id.as_select_group);
        assertTrue(StoreSession.waitForShownText(search, "Moon team"));

        // The text is changed without reopening the screen; each searchIn below runs the search
        // again with the new keyword.
        input.setText("zzz");
        searchIn(search, R.id.as_select_user);
        assertTrue(StoreSession.waitForShownText(search, "No user found"));
        searchIn(search, R.id.as_select_guild);
        assertTrue(StoreSession.waitForShownText(search, "No guild found"));
        searchIn(search, R.id.as_select_game);
        assertTrue(StoreSession.waitForShownText(search, "No game found"));
        searchIn(search, R.id.as_select_group);
        assertTrue(StoreSession.waitForShownText(search, "No group found"));
        // After the last empty search, none of the earlier results may linger anywhere in the
        // window.
        List<String> shown = AppLauncher.shownTexts(search.getWindow().getDecorView());
        for (String name : new String[] { "Moonfox", "Moon guild", "Moon raid", "Moon team" }) {
            assertFalse(shown.toString(), shown.contains(name));
        }
    }

    /**
     * Taps the search field, which offers the four kinds, then the kind's line.
     */
    private static void searchIn(SearchActivity search, int kind) throws Exception {
        // The tap opens the kind menu; idling the main looper runs the posted work that shows it
        // before the kind's view is clicked.
        search.findViewById(R.id.vstt_input).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(kind).performClick();
    }
}
