/*
 * Click listener that opens the user info page for the live room's baby member, looked up from the
 * group info for the layout's gid.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.liveroom.view.LiveVideoReceptionistLayout;
import com.duowan.xgame.ui.user.UserInfoActivity;

public class ReceptionistInfoClickListener implements View.OnClickListener {
    final LiveVideoReceptionistLayout layout;

    public ReceptionistInfoClickListener(LiveVideoReceptionistLayout liveVideoReceptionistLayout) {
        this.layout = liveVideoReceptionistLayout;
    }

    @Override
    public void onClick(View view) {
        JGroupInfo info = JGroupInfo.info(LiveVideoReceptionistLayout.getLiveRoomGid(this.layout));
        // If the group info has no baby, the click does nothing.
        if (info.baby != null) {
            // The layout's context is cast to Activity to start the page.
            UserInfoActivity.goUserInfo((Activity) this.layout.getContext(), info.baby.uid);
        }
    }
}
