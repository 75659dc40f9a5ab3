/*
 * After each change to the notice text, writes the used count over 200 into the activity's counter
 * view. The other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.xgame.ui.guild.CreateGuildNoticeActivity;

/**
 * Shows how many of the notice's 200 characters are used.
 */
public class CreateGuildNoticeTextWatcher implements TextWatcher {
	final CreateGuildNoticeActivity activity;

	public CreateGuildNoticeTextWatcher(CreateGuildNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The count is capped at 200, so 250 characters still show "200/200". The length counts
		// UTF-16 chars.
		activity.mTextCount.get().setText(Math.min(200, s.toString().length()) + "/200");
	}
}
