/*
 * Drag listener for the room order list whose two callbacks are empty, so drags cause no extra
 * work in the activity.
 */
package unnamed;

import com.duowan.xgame.ui.base.draglistview.DragListView;
import com.duowan.xgame.ui.guild.SettingRoomOrderActivity;

public class RoomDragListener implements DragListView.DragListener {
	final SettingRoomOrderActivity activity;

	public RoomDragListener(SettingRoomOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemDragStarted(int position) {

	}

	@Override
	public void onItemDragEnded(int fromPosition, int toPosition) {

	}
}
