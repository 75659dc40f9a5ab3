/*
 * Pager adapter for the game selection dialog whose page count is the value returned by the
 * dialog's getSelectGameId.
 */
package unnamed;

import android.content.Context;

import com.duowan.xgame.ui.guild.VoiceRoomSelectGameDialog;

public class VoiceRoomSelectGameDialogAdapter extends VoiceRoomSelectGameDialog.GamePagerAdapter {
	final VoiceRoomSelectGameDialog dialog;

	public VoiceRoomSelectGameDialogAdapter(VoiceRoomSelectGameDialog dialog, Context context) {
		super(context);
		this.dialog = dialog;
	}

	@Override
	public int getPageSize() {
		return VoiceRoomSelectGameDialog.getSelectGameId(dialog);
	}
}
