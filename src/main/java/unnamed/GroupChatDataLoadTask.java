/*
 * Loads the data for a group chat screen. It puts the group's info into the activity's binder
 * under "groupinfo" and asks GroupService to fetch the info when the cached record lacks flag 1.
 * It then binds the list view to the group's chat list and message store.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.im.GroupChatActivity;

public class GroupChatDataLoadTask implements Runnable{
    
    final GroupChatActivity activity;
    
    public GroupChatDataLoadTask(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
	public void run() {
		// get info
		JGroupInfo info = JGroupInfo.info(GroupChatActivity.getGid(activity));
		GroupChatActivity.getBinder(activity).put("groupinfo", info);
		// GroupService.getGroupInfo is called only when the cached record for this group lacks
		// flag 1.
		if (!JGroupInfo.tableController
		        .queryCache(DbUtils.getAppDb(), GroupChatActivity.getGid(activity), true)
		        .hasFlag(1)) {
			GroupService gs = AppServiceNames.group.get(GroupService.class);
			gs.getGroupInfo(GroupChatActivity.getGid(activity), true);
		}
        
        LogHelper.logDebug(activity);

        // Binding is skipped when the list view is null.
        if (GroupChatActivity.getListView(activity) != null) {
            GroupChatActivity.getListView(activity)
                    .bindData(ChatMessageHelper.getGroupChatList(GroupChatActivity.getGid(activity)),
                            ChatMessageHelper.getGroupChatStore(GroupChatActivity.getGid(activity)));
        }
	}

}
