/*
 * Text watcher for the guild intro editor that refreshes a character counter of the form n/200
 * after every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.xgame.ui.guild.ModifyGuildIntroActivity;

public class GuildIntroTextWatcher implements TextWatcher {
	final ModifyGuildIntroActivity activity;

	public GuildIntroTextWatcher(ModifyGuildIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Lengths above 200 still display as 200/200, e.g. 230 characters show 200/200; the text
		// itself is not trimmed here.
		ModifyGuildIntroActivity.getCountView(activity).setText(Math.min(200, s.toString().length()) + "/200");
	}
}
