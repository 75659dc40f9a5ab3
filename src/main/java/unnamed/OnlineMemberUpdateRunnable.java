package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.liveroom.view.LiveRoomAudioOnlineMemberItem;

/**
 * Rebinds a member row to its member: the user info for the name, the member for the role badge.
 */
public class OnlineMemberUpdateRunnable implements Runnable {
	final LiveRoomAudioOnlineMemberItem item;
	final JGroupMember member;

	public OnlineMemberUpdateRunnable(LiveRoomAudioOnlineMemberItem item, JGroupMember member) {
		this.item = item;
		this.member = member;
	}

	@Override
	public void run() {
		KvoBinder binder = LiveRoomAudioOnlineMemberItem.binderOf(item);
		binder.clear();
		binder.bind("user", JUserInfo.info(member.uid));
		binder.bind("role", member);
	}
}
