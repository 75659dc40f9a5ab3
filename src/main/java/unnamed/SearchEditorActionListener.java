/*
 * The search key of the editor and the title bar's right button both end in search. It reads the
 * manage screen's field, hides the keyboard and shows a loading dialog. It then asks the group
 * member service for matching members, and MemberLoadCallback receives the result.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildMemberManageActivity;

import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchBy;

/**
 * The search key of the manage screen's search field searches the guild's members by keyword.
 * An empty keyword searches nothing.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final GuildMemberManageActivity activity;

    public SearchEditorActionListener(GuildMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(activity);
        }
        // Returning false leaves the action unconsumed, so the framework may still apply its
        // default handling after the search starts.
        return false;
    }

    static void search(GuildMemberManageActivity activity) {
        // Trimming means a keyword of only spaces counts as empty, so no keyboard hiding, dialog
        // or request happens.
        String keyword = GuildMemberManageActivity.getSearchText(activity).getText().toString().trim();
        if (keyword.length() == 0) {
            return;
        }
        DensityUtil.hideSoftInput(activity);
        activity.getDialogManager().showLoading(activity.getString(R.string.searching), true);
        // The search covers only members holding the member role in the group whose id the
        // activity holds.
        AppContext.groupMember.getService(GroupMemberService.class).searchMembersByKeyword(GuildMemberManageActivity.getGid(activity),
                GroupMemberRoler.GroupMemberRoler_Member, GroupMemberSearchBy.GroupMemberSearchByKeyword, keyword,
                new MemberLoadCallback(activity));
    }
}
