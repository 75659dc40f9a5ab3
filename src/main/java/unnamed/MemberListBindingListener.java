/*
 * Reacts when a binding is added to a group's member holder. Binding mMemberList while the list
 * state is 0 starts a local reload, and binding SearchGroupMemberList fires a first-page search
 * for member role with an empty callback. Removing a binding does nothing.
 */
package unnamed;

import protocol.GroupMemberRoler;

import unnamed.Kvo.BaseMemberHolder;
import unnamed.Kvo.Binding;
import unnamed.Kvo.BindingListener;

class MemberListBindingListener implements BindingListener {

	final GroupMemberManager manager;

	MemberListBindingListener(GroupMemberManager mgr) {
		this.manager = mgr;
	}

	@Override
	public void onRemoveBinding(BaseMemberHolder holder, String key, Object value, Binding binding) {

	}

	@Override
	public void onAddBinding(BaseMemberHolder holder, String key, Object value, Binding binding) {
		// The cast throws ClassCastException on any other holder type; GroupMemberManager attaches
		// this listener only to GroupMemberListHolder instances.
		GroupMemberListHolder memberVmHolder = GroupMemberListHolder.class.cast(holder);
		long groupXid = memberVmHolder.userData.xid;
		if (key.equals("mMemberList")) {
			if (memberVmHolder.listState == 0) {
				this.manager.refreshMemberData(groupXid);
			}
		} else if (key.equals("SearchGroupMemberList")) {
			this.manager.searchMembersByRoler(groupXid, GroupMemberRoler.GroupMemberRoler_Member,
			        NetRequests.EMPTY_CALLBACK);
		}

	}
}
