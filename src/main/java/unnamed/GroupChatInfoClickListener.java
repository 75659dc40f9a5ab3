/*
 * When the bound view is tapped, opens GroupInfoActivity for the group that the group chat
 * activity shows, using the activity's group id.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.group.GroupInfoActivity;
import com.duowan.xgame.ui.im.GroupChatActivity;

public class GroupChatInfoClickListener implements View.OnClickListener{
    
    final GroupChatActivity activity;
    
    public GroupChatInfoClickListener(GroupChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GroupInfoActivity.goGroupInfo(activity, GroupChatActivity.getGid(activity));
    }

}
