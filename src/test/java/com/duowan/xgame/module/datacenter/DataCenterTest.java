package com.duowan.xgame.module.datacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMember;
import protocol.GroupMemberRoler;
import protocol.SexType;
import protocol.UserInfo;

import unnamed.DataCenterManager;
import unnamed.KvoBinder;
import unnamed.KvoEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataCenterTest extends DataCenterTestBase {

	static class NickView {
		final List<String> nicks = new ArrayList<String>();

		@KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
		public void onNick(KvoEvent.KvoChange change) {
			nicks.add(change.getValue(String.class, ""));
		}
	}

	private static UserInfo user(long uid, String nick) {
		return UserInfo.newBuilder().uid(uid).nick(nick).sex(SexType.Female).build();
	}

	/**
	 * As a group's message list stores its senders and GroupMemberManager a member: both come back
	 * from the database files once the app starts again with empty caches.
	 */
	@Test
	public void savedUserAndMemberAreReadBackAfterRestart() throws Exception {
		login(center, 0, 42);
		JUserInfo.info(user(7, "Ann"));
		JGroupMember.info(100L, GroupMember.newBuilder().user(user(7, "Ann"))
				.roler(GroupMemberRoler.GroupMemberRoler_Manager).contrib(5).build());
		flush();
		JUserInfo before = JUserInfo.info(7);

		DataCenterManager restarted = startApp();
		login(restarted, 0, 42);

		JUserInfo user = JUserInfo.info(7);
		assertNotSame(before, user);
		assertEquals("Ann", user.nickname);
		assertEquals(1, user.sex);
		JGroupMember member = JGroupMember.info(100, 7);
		assertEquals(60, member.roler);
		assertEquals(5, member.contrib);
		assertEquals(1, JGroupMember.queryGroupMembers(100).size());
	}

	/**
	 * A view bound to a stored user, as the profile screen binds it, hears of a new nickname that
	 * arrives for that user, and the new nickname is what is stored.
	 */
	@Test
	public void changeOfStoredRowReachesItsObserver() throws Exception {
		login(center, 0, 42);
		JUserInfo.info(user(8, "Bob"));
		flush();
		NickView view = new NickView();
		new KvoBinder(view).bind("user", JUserInfo.info(8));

		JUserInfo.info(user(8, "Bobby"));
		flush();

		assertEquals("Bobby", view.nicks.get(view.nicks.size() - 1));
		login(startApp(), 0, 42);
		assertEquals("Bobby", JUserInfo.info(8).nickname);
	}
}
