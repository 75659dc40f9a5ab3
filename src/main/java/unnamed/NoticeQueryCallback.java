package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildNoticeActivity;

/**
 * The notice search of the notice screen; the notices themselves reach the group's message list
 * through the group message module.
 */
public class NoticeQueryCallback implements NetTask.Callback {
	final GuildNoticeActivity activity;

	public NoticeQueryCallback(GuildNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRespond(ProtocolResponse response) {
		if (!response.getBody().result.success) {
			ErrorHandler.handle(this, response.getBody().result);
		}
	}

	@Override
	public void onTimeOut(ProtocolResponse response) {
		ToastUtil.show(R.string.time_out);
	}
}
