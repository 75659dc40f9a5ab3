/*
 * Handles the reply to quitting a guild group: it closes the waiting dialog, then either shows a
 * quit message with the group's name and asks for the group's ordinary members, or hands the
 * failed result to ErrorReporter3; a timeout hides the loading dialog and reports a network
 * problem.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.guild.GuildInfoActivity;

import protocol.GroupMemberRoler;

public class GuildInfoQuitCallback implements ProtocolHandler.Callback {

	final GuildInfoActivity activity;

	public GuildInfoQuitCallback(GuildInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRespond(ProtocolResponse protocolresponse) {
		activity.getDialogManager().dismissWaitingDialog();

		// Only a result that reports success tells the user he left and fetches the group's
		// ordinary members again; a failed one is reported.
		if (protocolresponse.getResponse().result.success) {
			JGroupInfo group = JGroupInfo.info(GuildInfoActivity.getGid(activity));
			String message = String.format(activity.getString(R.string.quit_group_suc_format), group.name);
			ToastUtils.showToast(message);
			AppServiceNames.groupMember.get(GroupMemberService.class).searchMembersByRoler(GuildInfoActivity.getGid(activity),
					GroupMemberRoler.GroupMemberRoler_Member, null);
		} else {
			ErrorReporter3.report(this, protocolresponse.getResponse().result);
		}
	}

	@Override
	public void onTimeOut(ProtocolResponse protocolresponse) {
		// The timeout path calls hideLoading, not the dismissWaitingDialog used on a response.
		activity.getDialogManager().hideLoading();
		ToastUtils.showStringResource(R.string.exception_net_problem);
	}
}
