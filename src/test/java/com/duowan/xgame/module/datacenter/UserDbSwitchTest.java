/*
 * Logs users in one after another on the shared data center and checks that the user database
 * follows them. Each login opens a file named after the uid, and the change event carries the new
 * and old databases. Rows written under one user are hidden from the next user and come back when
 * the first user returns.
 */
package com.duowan.xgame.module.datacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMember;
import protocol.GroupMemberRoler;
import protocol.UserInfo;

import unnamed.DbUtils;
import unnamed.EventBinder;
import unnamed.EventBus;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDbSwitchTest extends DataCenterTestBase {

	public static class DbWatcher {
		final List<Object[]> changes = new ArrayList<Object[]>();

		@FwEventAnnotation(event = "E_DataCenter_UserDBChanged")
		public void onUserDBChange(EventBus.EventMessage e) {
			// Keeps every change's argument array in order, so the test can read the latest one.
			changes.add(EventBus.EventMessage.getArgs(e));
		}
	}

	/**
	 * When another user logs in, the data center opens that user's database and tells its
	 * listeners (new, old); the first user's members are back when the first user returns.
	 */
	@Test
	public void userDatabaseFollowsTheLoggedInUser() throws Exception {
		DbWatcher watcher = new DbWatcher();
		EventBinder.bind(watcher);

		login(center, 0, 42);
		JDb first = DbUtils.getUserDb();
		// The database file name ends in the uid after a closing parenthesis, for example ')42.db'
		// for user 42.
		assertTrue(first.getDatabaseName().endsWith(")42.db"));
		JGroupMember.info(100L, GroupMember.newBuilder().user(UserInfo.newBuilder().uid(7L).build())
				.roler(GroupMemberRoler.GroupMemberRoler_Member).build());
		flush();

		login(center, 42, 43);
		JDb second = DbUtils.getUserDb();
		assertTrue(second.getDatabaseName().endsWith(")43.db"));
		// Under user 43 the row written for user 42 is absent, so the lookup yields a member whose
		// roler is 0.
		assertEquals(0, JGroupMember.info(100, 7).roler);
		Object[] last = watcher.changes.get(watcher.changes.size() - 1);
		assertSame(second, last[0]);
		assertSame(first, last[1]);

		login(center, 43, 42);
		// Back under user 42, the member saved before the switch returns with roler 20.
		assertEquals(20, JGroupMember.info(100, 7).roler);
		EventBinder.unbind(watcher);
	}
}
