/*
 * Click listener that runs ModifyGuildIntroActivity.saveIntro for its activity.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.ModifyGuildIntroActivity;

public class ModifyGuildIntroClickListener implements View.OnClickListener {
	final ModifyGuildIntroActivity activity;

	public ModifyGuildIntroClickListener(ModifyGuildIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ModifyGuildIntroActivity.saveIntro(activity);
	}
}
