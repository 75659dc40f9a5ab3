package unnamed;

import android.os.Bundle;
import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.CreateGuildNoticeActivity;
import com.duowan.xgame.ui.guild.GuildNoticeActivity;

/**
 * The title bar's Add button, shown to managers: opens the notice editor for this guild.
 */
public class NoticeRightClickListener implements View.OnClickListener {
	final GuildNoticeActivity activity;

	public NoticeRightClickListener(GuildNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putLong("group_id", activity.mGid);
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, CreateGuildNoticeActivity.class, bundle, R.anim.push_up_in, 0));
	}
}
