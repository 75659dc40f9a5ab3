/*
 * Runnable that binds the guild's game list to the dialog's binder under the dialog class name,
 * then logs the dialog at debug level.
 */
package unnamed;

import com.duowan.xgame.ui.guild.VoiceRoomSelectGameDialog;

public class VoiceRoomSelectGameTask implements Runnable {
	final VoiceRoomSelectGameDialog dialog;
	public VoiceRoomSelectGameTask(VoiceRoomSelectGameDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		// The game list is looked up by the dialog's guild gid, and the dialog's binder must
		// already exist when this runs.
		VoiceRoomSelectGameDialog.getBinder(dialog).bind(VoiceRoomSelectGameDialog.class.getName(), GameListData.GuildGameList.forGuild(VoiceRoomSelectGameDialog.getGuildGid(dialog)));
		LogHelper.logDebug(dialog);
	}
}
