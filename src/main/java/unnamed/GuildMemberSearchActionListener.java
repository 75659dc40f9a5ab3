package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildMemberListActivity;

import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchBy;

public class GuildMemberSearchActionListener implements TextView.OnEditorActionListener {
	
	final GuildMemberListActivity activity;
	
	public GuildMemberSearchActionListener(GuildMemberListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the search key starts a query; other editor actions are ignored.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);  
			if (imm.isActive()) {
				imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);   
			}
	        String keyword = activity.getKeyWord();
			
			// Loading is dismissed in GuildMemberSearchCallback on either response or timeout.
			activity.getDialogManager().showLoading(activity.getString(R.string.searching), true);
			AppServiceNames.groupMember.getService(GroupMemberService.class).searchMembersByKeyword(
			GuildMemberListActivity.accessGid(activity), GroupMemberRoler.GroupMemberRoler_Member, GroupMemberSearchBy.GroupMemberSearchByKeyword,
			keyword, new GuildMemberSearchCallback(this));
		}
		// Returning false leaves the action to default handling, even after a search has started.
		return false;
	}
}
