/*
 * Shows one game gift as a header filled from the cached gift info, followed by a paged list of
 * guilds tied to that gift. onCreate reads the gift id from the launch extras and installs the
 * adapter and header. It then binds the gift's guild list under the binder and asks the group and
 * game services for data. Changes to that list reach onList, which fills the adapter, and the
 * adapter's onRefresh asks for further pages. The binder is cleared in onDestroy.
 */
package com.duowan.xgame.ui.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.game.view.GameGiftDetailEmptyView;
import com.duowan.xgame.ui.game.view.GameGiftDetailHeader;
import com.duowan.xgame.ui.game.view.GameGiftDetailListItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.EndlessLoadingAdapter;
import unnamed.GiftDetailShareClickListener;
import unnamed.ActivityStarter;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.PagedKvoList;
import unnamed.AppServiceNames;
import unnamed.GameService;
import unnamed.GameListData;
import unnamed.GroupSearchService;
import unnamed.NetRequests;

public class GameGiftDetailActivity extends GActivity {
    KvoBinder mBinder = new KvoBinder(this);
	public int mGiftId;

	HeaderListView mListView;
	GiftAdapter mAdapter;

	public static void goGameGiftDetail(Activity activity, int giftId) {
		Bundle bundle = new Bundle();
		bundle.putInt("game_gift_id", giftId);
		// The id travels under the "game_gift_id" key, which onCreate reads back, so both strings
		// must match.
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, GameGiftDetailActivity.class, bundle));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Falls back to 0 when the extra is absent.
	    mGiftId = getIntent().getIntExtra("game_gift_id", 0);
	    setContentView(R.layout.activity_game_gift_detail);
	    mListView = (HeaderListView) findViewById(R.id.aggd_list_view);
	    mAdapter = new GiftAdapter();
	    mListView.setAdapter(mAdapter);

	    GameGiftDetailHeader header = new GameGiftDetailHeader(this);
	    // The header is filled once from the cached info at creation and is not bound here.
	    header.update(JGameGiftInfo.info(mGiftId));
	    mListView.addHeaderView(header);

	    getTitleBar().getRightTextBtn().setOnClickListener(new GiftDetailShareClickListener(this));

	    loadGuildList();
	}

	@Override
	public void onDestroy() {
	    super.onDestroy();
	    mBinder.clearAll();
	}

	private void loadGuildList() {
	    // The list object is bound before the two requests are sent, so its later changes are
	    // delivered to onList.
	    mBinder.bind("GameGiftGuildList", GameListData.GuildGiftList.forGuild(mGiftId));
	    // No callback is passed, so results are seen only through the bound list.
	    AppServiceNames.groupList.get(GroupSearchService.class).fetchGiftGuilds(mGiftId, null);
	    AppServiceNames.game.get(GameService.class).queryPresentInfo((long) mGiftId, (NetRequests.ResponseCallback) null);
	}

	@KvoAnnotation(name = "guilds", targetClass = GameListData.GuildGiftList.class, flag = 1)
	public void onList(KvoEvent.KvoChange change) {
		// A null change or an empty list is replaced by a single Boolean.FALSE item, which
		// getDataItemViewType reports as type 1 and bindItemView leaves untouched.
		if (change == null || ((PagedKvoList)change.newValue).isEmpty()) {
			List<Object> items = new ArrayList<Object>(1);
			items.add(Boolean.FALSE);
			mAdapter.setDatas(items);
		} else {
			mAdapter.setDatas((PagedKvoList)change.newValue);
		}
	}

	class GiftAdapter extends EndlessLoadingAdapter {

		public GiftAdapter() {
			super(GameGiftDetailListItem.class, GameGiftDetailEmptyView.class);
		}

		@Override
		public void onRefresh() {
			AppServiceNames.groupList.get(GroupSearchService.class).fetchMoreGiftGuilds(mGiftId, null);
		}

		@Override
		public int getDataItemViewType(int position) {
			// Guild entries get type 0, and anything else, such as the Boolean placeholder, gets
			// type 1.
			Object o = getItem(position);
			if (o instanceof JGroupInfo) {
				return 0;
			} else {
				return 1;
			}
		}

		@Override
		public void bindItemView(View view, int position) {
			// Only list-item views are filled, so any other view type is shown as created.
			if (view instanceof GameGiftDetailListItem) {
				((GameGiftDetailListItem)view).update((JGroupInfo)getItem(position));
			}
		}

	}

}
