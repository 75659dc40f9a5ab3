/*
 * Opens the guild main screen for the layout's guild on click. Only positive guild ids pass, so
 * zero and negative ids are ignored, whereas the game list listener rejects only zero.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.guild.GuildMainActivity;
import com.duowan.xgame.ui.liveroom.view.LiveAudioReceptionistLayout;

public class ReceptionistGuildClickListener implements View.OnClickListener {
	final LiveAudioReceptionistLayout layout;

	public ReceptionistGuildClickListener(LiveAudioReceptionistLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		if (LiveAudioReceptionistLayout.guildGidOf(layout) > 0) {
			GuildMainActivity.gotoGuildMainActivity((Activity) layout.getContext(),
					LiveAudioReceptionistLayout.guildGidOf(layout));
		}
	}

}
