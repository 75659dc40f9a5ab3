/*
 * Shows user search results: it creates a list, overlays a full-size empty view and a centred
 * loading view on the list's FrameLayout parent, and schedules a task that binds the presenter to
 * the search service. search() stores the keyword, shows the loading view and asks SearchActions
 * to refresh user results, and SearchUserCallback then decides which view shows. Rows arrive only
 * through onUserList, and the adapter's onRefresh loads further pages for the stored keyword.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.base.listview.ListLoadingView;
import com.duowan.xgame.ui.search.view.SearchUserItem;

import java.util.List;

public class SearchUserFragment extends SearchKeywordFragment {

	private HeaderListView listView;
	private EndlessLoadingAdapter<JUserInfo> adapter;
	BaseListEmptyView emptyView;
	ListLoadingView loadingView;
	KvoBinder presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before the view exists so the bind task scheduled by requestUserList finds it.
		this.presenter = new KvoBinder(this);
	}

	@Override
	public View getContentView() {
		this.listView = new HeaderListView(getActivity());
		return this.listView;
	}

	@Override
	public void onFragmentViewCreated() {
		this.adapter = new SearchUserAdapter(this, SearchUserItem.class);
		this.listView.setAdapter(this.adapter);

		this.emptyView = new BaseListEmptyView(getActivity());
		this.emptyView.setEmptyText(R.string.search_user_empty_text);
		((FrameLayout) listView.getParent()).addView(
				this.emptyView, new FrameLayout.LayoutParams(-1, -1));
		this.emptyView.setVisibility(View.GONE);

		this.loadingView = new ListLoadingView(getActivity());
		// -2 is WRAP_CONTENT, while the empty view uses -1, MATCH_PARENT.
		FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(-2, -2);
		lps.gravity = Gravity.CENTER;
		((FrameLayout) this.listView.getParent()).addView(
				this.loadingView, lps);
		requestUserList();
	}

	@Override
	public void search(String keyword) {
		super.search(keyword);
		// Both views are created in onFragmentViewCreated, which must run before a search.
		loadingView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		StatReporter.report("search_user");
		AppServiceNames.search
				.get(SearchActions.class)
				.refreshUserSearch(keyword, new SearchUserCallback(this));
	}

	@KvoAnnotation(a = "users", c = SearchLists.class, e = 1)
	public void onUserList(final Kvo.KvoChange change) {
		// Changes that arrive before the adapter exists are dropped.
		if (this.adapter != null)
			this.adapter.setDatas((List<JUserInfo>) change.value);
	}

	private void requestUserList() {
		TaskScheduler.getInstance().schedule(2,
				new SearchUserPresenterTask(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The presenter is unbound right away, unlike on the guild page. A bind task still pending
		// after this finds it null and binds nothing.
		if (this.presenter != null) {
			this.presenter.unbind();
			this.presenter = null;
		}
		if (this.listView != null) {
			this.listView.release();
			this.listView = null;
		}
	}
}
