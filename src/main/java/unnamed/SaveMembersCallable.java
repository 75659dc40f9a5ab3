/*
 * Runs inside SaveMembersTask's transaction. It deletes every stored member of the group, then
 * creates a JGroupMember for each GroupMember in owner.members and appends it to saved.
 * SaveMembersTask reads saved after the transaction returns.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import protocol.GroupMember;

class SaveMembersCallable implements Callable {
	final SaveMembersTask owner;
	final ArrayList saved;

	SaveMembersCallable(SaveMembersTask owner, ArrayList jGroupMembers) {
		this.owner = owner;
		this.saved = jGroupMembers;
	}

	@Override
	public Object call() throws Exception {
		return saveMembers();
	}

	public Void saveMembers() throws Exception {
		JGroupMember.deleteMembers(owner.groupId);
		// Unchecked cast: owner.members must hold GroupMember entries, or the loop throws
		// ClassCastException.
		List<GroupMember> members = (List<GroupMember>) owner.members;
		for (GroupMember member : members) {
			final JGroupMember info = JGroupMember.info(owner.groupId, member);
			saved.add(info);
		}
		return null;
	}
}
