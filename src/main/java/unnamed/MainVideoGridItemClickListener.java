/*
 * When a grid item is clicked, enters the live room for that item's gid.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.liveroom.LiveRoomActivity;
import com.duowan.xgame.ui.video.view.MainVideoGridItem;

public class MainVideoGridItemClickListener implements View.OnClickListener {

	final MainVideoGridItem item;

	public MainVideoGridItemClickListener(MainVideoGridItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The item's context is cast to Activity, so the item must be attached to an Activity.
		LiveRoomActivity.enterLiveRoom((Activity) item.getContext(),
				MainVideoGridItem.getInfo(item).gid);
	}

}
