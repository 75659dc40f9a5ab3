/*
 * Starts a member search when the keyboard's search action fires in a text field.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.duowan.xgame.ui.liveroom.LiveRoomMemberActivity;

public class MemberSearchEditorListener implements TextView.OnEditorActionListener {
    final LiveRoomMemberActivity activity;

    public MemberSearchEditorListener(LiveRoomMemberActivity memberActivity) {
        activity = memberActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trims surrounding whitespace from the query and then hides the soft keyboard.
            // Returning true marks the search action as handled; every other action returns false.
            LiveRoomMemberActivity.searchMembers(activity, v.getText().toString().trim());
            DensityUtil.hideSoftInput(v);
            return true;
        }
        return false;
    }

}
