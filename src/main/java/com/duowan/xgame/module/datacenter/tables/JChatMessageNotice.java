package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;

import java.util.List;

import unnamed.KvoEvent;
import unnamed.UserSession;

/**
 * Where the user stands in a chat, keyed by the chat's id (index 0), kept in the user database: the
 * newest reversion stored (version), how many newer messages from others arrived (unread) and the
 * oldest of them (minUnreadVersion). refMsg is the newest message, held in memory only.
 */
public abstract class JChatMessageNotice extends KvoEvent.BaseMemberHolder {
	public static final String Kvo_version = "version";
	public static final String Kvo_unread = "unread";
	public static final String Kvo_minUnreadVersion = "minUnreadVersion";
	public static final String Kvo_refMsg = "refMsg";

	@KvoAnnotation(name = Kvo_version, index = 1)
	public long version;

	@KvoAnnotation(name = Kvo_unread, index = 2)
	public long unread;

	@KvoAnnotation(name = Kvo_minUnreadVersion, index = 3)
	public long minUnreadVersion;

	@KvoAnnotation(name = Kvo_refMsg, flag = 1)
	public JMessage refMsg;

	/**
	 * Stores the row in its table.
	 */
	abstract void save();

	/**
	 * Takes in messages just stored: those newer than version move it on, and those among them
	 * from others count as unread.
	 */
	void update(List<JMessage> msgs) {
		long myUid = UserSession.currentUid();
		long newest = version;
		long minUnread = minUnreadVersion;
		long added = 0;
		JMessage newestMsg = refMsg;
		for (JMessage msg : msgs) {
			if (msg.reversion() <= version) {
				continue;
			}
			if (msg.reversion() > newest) {
				newest = msg.reversion();
				newestMsg = msg;
			}
			if (msg.uid() != myUid) {
				++added;
				if (minUnread == 0 || msg.reversion() < minUnread) {
					minUnread = msg.reversion();
				}
			}
		}
		if (newest == version) {
			return;
		}
		setValue(Kvo_refMsg, newestMsg);
		setValue(Kvo_minUnreadVersion, minUnread);
		setValue(Kvo_unread, unread + added);
		setValue(Kvo_version, newest);
		save();
	}

	public void clearLocalMinUnreadVersion() {
		setValue(Kvo_minUnreadVersion, 0L);
		save();
	}
}
