/*
 * Dismisses the activity's current dialog and nothing more. No request is sent, and the member
 * list stays as it was.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.GuildMemberManageActivity;

/**
 * Closes the kick-out dialog without kicking.
 */
public class KickoutCancelListener implements View.OnClickListener {
    final GuildMemberManageActivity activity;

    public KickoutCancelListener(GuildMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getDialogManager().dismissDialog();
    }
}
