/*
 * On click, dismisses the dialog and rejoins the channel named by the kick event.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import com.duowan.xgame.ui.liveroom.LiveRoomActivity;
import com.bratevik.outlet.SessEvent;

public class KickClickListener implements View.OnClickListener {
	final LiveRoomActivity activity;
	final SessEvent.ETSessMultiKick kick;
	final ChannelSession2 sender;
	
	public KickClickListener(LiveRoomActivity activity, SessEvent.ETSessMultiKick kick, ChannelSession2 sender)
	{
		this.activity = activity;
		this.kick = kick;
		this.sender = sender;
	}

	@Override
	public void onClick(View v) {
		activity.getDialogManager().dismiss();
		// The join info carries the kick context under key 1 and the bytes of "1" under key 2,
		// passed with 0 as the second argument.
		SparseArray<byte[]> info = new SparseArray<byte[]>();
		info.put(1, kick.mKickContext);
		info.put(2, "1".getBytes());
		sender.join(kick.mSid, 0, info);
	}

}
