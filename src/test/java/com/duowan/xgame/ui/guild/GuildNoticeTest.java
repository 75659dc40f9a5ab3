/*
 * Posts a guild notice before the app starts by sending the store the owner's modify request. The
 * test then opens the home as a member and taps the announcement button, and expects the notice
 * screen to show both the text and the poster's nickname.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertTrue;

import com.duowan.xgame.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupInfo;
import protocol.GroupMemberRoler;
import protocol.GroupType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGroup;

/**
 * The notice the guild's owner posted shows, with his name, in the notice screen the member opens
 * from the guild home.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildNoticeTest {
    private static final long GUILD = 1000000132L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void guildNoticeShowsInTheNoticeScreen() throws Exception {
        s.store.addGroup(GUILD, "Moon guild", GroupType.Group_Guild, 20001L);
        GroupInfo notice = new GroupInfo.Builder().gid(GUILD).notice("Raid at nine tonight").build();
        // handle runs the request as user 20001 through the same path a client's group info change
        // takes, so the notice is stored as the owner's.
        s.store.handle(20001L, PType.PGroup_VALUE, SPGroup.PGroupInfoModifyReq_VALUE, new ProtoBody.Builder().groupInfo(notice).build());
        s.start();
        s.store.addMember(GUILD, s.uid, GroupMemberRoler.GroupMemberRoler_Member);

        GuildMainActivity.gotoGuildMainActivity(s.main, GUILD);
        GuildMainActivity home = s.open(GuildMainActivity.class);
        assertTrue(GuildTestSupport.waitForText(home, R.id.hgif_name, "Moon guild"));
        home.findViewById(R.id.hgif_announcement_btn).performClick();
        GuildNoticeActivity notices = s.open(GuildNoticeActivity.class);

        assertTrue(GuildTestSupport.waitForShownText(notices, "Raid at nine tonight"));
        // "owner" is user 20001's nickname, and here it is expected as the poster's name beside
        // the notice.
        assertTrue(GuildTestSupport.waitForShownText(notices, "owner"));
    }
}
