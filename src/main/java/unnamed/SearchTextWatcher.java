/*
 * One watcher serves two screens. Each constructor sets exactly one activity field and leaves the
 * other null, and afterTextChanged picks its branch by which field is set.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.xgame.ui.guild.GuildMemberListActivity;
import com.duowan.xgame.ui.guild.GuildMemberManageActivity;

/**
 * Clearing a member search field goes back from the search result to the member list.
 */
public class SearchTextWatcher implements TextWatcher {
    final GuildMemberListActivity listActivity;
    final GuildMemberManageActivity manageActivity;

    public SearchTextWatcher(GuildMemberListActivity activity) {
        this.listActivity = activity;
        this.manageActivity = null;
    }

    public SearchTextWatcher(GuildMemberManageActivity activity) {
        this.listActivity = null;
        this.manageActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-blank text returns at once, so typing never acts here. Text made only of spaces
        // counts as cleared.
        if (s.toString().trim().length() != 0) {
            return;
        }
        if (listActivity != null) {
            // On the member list screen, the pager goes back to its first page.
            GuildMemberListActivity.accessViewPager(listActivity).setCurrentItem(0);
        } else {
            // On the manage screen, the adapter is refilled with the SearchGroupMemberList that
            // GuildUtils holds for this group id, replacing the search result shown.
            long gid = GuildMemberManageActivity.getGid(manageActivity);
            GuildMemberManageActivity.getAdapter(manageActivity).setDatas(GuildUtils.getMemberInfo(gid).SearchGroupMemberList);
        }
    }
}
