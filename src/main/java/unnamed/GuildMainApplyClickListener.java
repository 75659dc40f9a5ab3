/*
 * Sends the text typed into the apply input dialog as the member card for group mGid, after
 * showing a loading dialog; GuildMainApplyCallback handles the reply.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildMainActivity;

public class GuildMainApplyClickListener implements View.OnClickListener {

	final GuildMainActivity activity;

	public GuildMainApplyClickListener(GuildMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.getDialogManager().showLoading(activity.getString(R.string.applying_group_please_wait), false);

		String card = activity.getDialogManager().getInputDialog().getInputText();
		AppServiceNames.group.get(GroupService.class).setMemberCard(Long.valueOf(activity.mGid), null, card, null, null,
				new GuildMainApplyCallback(this));
	}
}
