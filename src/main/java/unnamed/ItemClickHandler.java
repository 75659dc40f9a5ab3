package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.OnlineMemberItem;

/**
 * A tap on an online member row hands the row's member to the row's listener, if one is set.
 */
public class ItemClickHandler implements View.OnClickListener {
	final OnlineMemberItem item;

	public ItemClickHandler(OnlineMemberItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		OnlineMemberItem.MemberClickListener listener = OnlineMemberItem.getListener(item);
		if (listener != null) {
			listener.onClick(OnlineMemberItem.getMember(item));
		}
	}
}
