/*
 * Opens the guild game list for the layout's guild on click, passing the guild id under
 * "group_id". A guild id of zero makes the click do nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.xgame.ui.game.GuildGameListActivity;
import com.duowan.xgame.ui.liveroom.view.LiveAudioReceptionistLayout;

public class ReceptionistGameListClickListener implements View.OnClickListener {
	final LiveAudioReceptionistLayout layout;

	public ReceptionistGameListClickListener(LiveAudioReceptionistLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		if (LiveAudioReceptionistLayout.guildGidOf(layout) != 0) {
			Bundle bundle = new Bundle();
			bundle.putLong("group_id", LiveAudioReceptionistLayout.guildGidOf(layout));
			// The layout's context must be an Activity for this cast to succeed.
			ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity) layout.getContext(),
					GuildGameListActivity.class, bundle));
		}
	}

}
