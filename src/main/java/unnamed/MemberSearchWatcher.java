/*
 * Shows either the live-room member list or its search results from the search box text, fetching
 * both views anew through the activity's static getters on each edit; only afterTextChanged does
 * work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.duowan.xgame.ui.liveroom.LiveRoomMemberActivity;

/**
 * While the search box holds text the search results replace the member list; clearing it brings
 * the member list back.
 */
public class MemberSearchWatcher implements TextWatcher {
    final LiveRoomMemberActivity activity;

    public MemberSearchWatcher(LiveRoomMemberActivity memberActivity) {
        activity = memberActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text of only spaces counts as empty, so typing spaces keeps the member list shown.
        boolean searching = !TextUtils.isEmpty(s.toString().trim());
        // Each view is checked on its own, so a missing one still lets the other toggle.
        if (LiveRoomMemberActivity.getListView(activity) != null) {
            LiveRoomMemberActivity.getListView(activity).setVisibility(searching ? View.GONE : View.VISIBLE);
        }
        if (LiveRoomMemberActivity.getSearchListView(activity) != null) {
            LiveRoomMemberActivity.getSearchListView(activity).setVisibility(searching ? View.VISIBLE : View.GONE);
        }
    }
}
