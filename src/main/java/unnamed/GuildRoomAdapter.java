/*
 * RecyclerView adapter for guild rooms: it inflates a caller-supplied layout, shows each
 * JGroupInfo's name and a type icon, and uses the group's gid as the stable item id. The click
 * mode and edit flag go to the base classes, which hold the item list that binding and getItemId
 * read.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;

import java.util.ArrayList;

public class GuildRoomAdapter extends BaseRecyclerAdapter<JGroupInfo, GuildRoomAdapter.RoomViewHolder> {
	private int layoutId;
	private int clickMode;

	public GuildRoomAdapter(ArrayList<JGroupInfo> items, int itemLayout, int clickMode, boolean enableEdit) {

		super(enableEdit);
		layoutId = itemLayout;
		this.clickMode = clickMode;
		// Stable ids rely on getItemId returning each room's gid, so rooms in one list need
		// distinct gids for the RecyclerView to track them.
		setHasStableIds(true);
		setItemList(items);
	}

	@Override
	public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
		RoomViewHolder holder = new RoomViewHolder(v);
		return holder;
	}

	@Override
	public void onBindViewHolder(RoomViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		JGroupInfo build = items.get(position);
		String name = build.name;
		holder.nameText.setText(name);
		// gtype 3 gets the lobby icon and 5 the video icon. Other values get the layout's original logo.
		switch (build.gtype) {
		case 3:
			holder.logoView.setImageResource(R.drawable.icon_guild_lobby);
			break;

		case 5:
			holder.logoView.setImageResource(R.drawable.icon_guild_video);
			break;

		default:
			// Holders are recycled, so restoring defaultLogo here keeps a reused row from showing
			// a lobby or video icon left from an earlier room.
			holder.logoView.setImageDrawable(holder.defaultLogo);
		}
		// The row's tag carries the room name.
		holder.itemView.setTag(name);
	}

	public class RoomViewHolder extends BaseViewHolder {
		public TextView nameText;
		public ImageView logoView;
		private Drawable defaultLogo;

		public RoomViewHolder(View itemView) {
			super(itemView, clickMode);
			nameText = (TextView) itemView.findViewById(R.id.vroli_live_name);
			logoView = (ImageView) itemView.findViewById(R.id.vroli_live_logo);
			// The layout's initial drawable is captured once per holder so recycled rows can
			// restore it in the default branch.
			defaultLogo = logoView.getDrawable();
		}

		@Override
		public void onItemClicked(View v) {
		}

		@Override
		public boolean isItemSelectable(View v) {
			return true;
		}
	}

	@Override
	public long getItemId(int position) {
		return items.get(position).gid;
	}

}
