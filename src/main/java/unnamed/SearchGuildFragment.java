/*
 * Shows guild search results: it creates a list, overlays a full-size empty view and a centred
 * loading view on the list's FrameLayout parent, and schedules a task that binds the presenter to
 * the search service. search() stores the keyword, shows the loading view and asks SearchActions
 * to refresh guild results; GuildSearchCallback then decides which view shows. Rows come only
 * through onGuildList, and the adapter's onRefresh loads more for the stored keyword. onDestroy
 * schedules the presenter's release rather than doing it at once.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.base.listview.ListLoadingView;
import com.duowan.xgame.ui.search.view.SearchGuildItem;

import java.util.List;

public class SearchGuildFragment extends SearchKeywordFragment {
	private EndlessLoadingAdapter<JGroupInfo> adapter;
	private HeaderListView listView;
	BaseListEmptyView emptyView;
	ListLoadingView loadingView;
	KvoBinder presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created early because the scheduled bind and release tasks both read this field.
		this.presenter = new KvoBinder(this);
	}

	@Override
	public View getContentView() {
		this.listView = new HeaderListView(getActivity());
		return this.listView;
	}

	@Override
	public void onFragmentViewCreated() {
		this.adapter = new SearchGuildListAdapter(this, SearchGuildItem.class);
		this.listView.setAdapter(this.adapter);

		this.emptyView = new BaseListEmptyView(getActivity());
		this.emptyView.setEmptyText(R.string.search_guild_empty_text);
		((FrameLayout) this.listView.getParent()).addView(emptyView,
				new FrameLayout.LayoutParams(-1, -1));
		this.emptyView.setVisibility(View.GONE);

		this.loadingView = new ListLoadingView(getActivity());
		// -2 is WRAP_CONTENT, while the empty view above uses -1, MATCH_PARENT.
		FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(-2, -2);
		lps.gravity = Gravity.CENTER;
		((FrameLayout) this.listView.getParent())
				.addView(loadingView, lps);
		requestGuildList();
	}

	@KvoAnnotation(a = "guildSearchList", c = SearchLists.class, e = 1)
	public void onGuildList(final Kvo.KvoChange change) {
		// Changes that arrive before onFragmentViewCreated are dropped, since the adapter does not
		// exist yet.
		if (this.adapter != null)
			this.adapter.setDatas((List<JGroupInfo>) change.value);
	}

	private void requestGuildList() {
		TaskScheduler.getInstance().schedule(2,
				new GuildSearchPresenterTask(this));
	}

	@Override
	public void search(String keyword) {
		super.search(keyword);
		// Needs onFragmentViewCreated to have run first, because both views are created there.
		this.loadingView.setVisibility(View.VISIBLE);
		this.emptyView.setVisibility(View.GONE);
		StatReporter.report("search_guild");
		AppServiceNames.search
				.get(SearchActions.class)
				.refreshGuildSearch(keyword, new GuildSearchCallback(this));
	}

	private void cancelGuildRequest() {
		TaskScheduler.getInstance().schedule(2,
				new GuildPresenterReleaseTask(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		cancelGuildRequest();
		if (this.listView != null) {
			this.listView.release();
			this.listView = null;
		}
	}
}
