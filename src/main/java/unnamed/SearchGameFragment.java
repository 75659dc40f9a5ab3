/*
 * Game tab of the search screen. Its list view gets empty and loading overlays added to the list's
 * FrameLayout parent. A posted task binds search data so that gameSearchList changes refill the
 * adapter. search() shows the loading view and requests fresh results, and its callback hides that
 * view and toggles the empty view. Destruction posts a task that releases the binder, and the list
 * is released at once.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.base.listview.ListLoadingView;
import com.duowan.xgame.ui.search.view.SearchGameItem;

import java.util.List;

public class SearchGameFragment extends SearchKeywordFragment {
    BaseListEmptyView emptyView;
    ListLoadingView loadingView;
    /**
     * Created in onCreate, bound by SearchGameScheduleTask and released and nulled by
     * SearchGameCancelTask.
     */
    KvoBinder searchHelper;
    private EndlessLoadingAdapter<JGameInfo> searchGameAdapter;
    private HeaderListView searchList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.searchHelper = new KvoBinder(this);
    }

    @Override
    public View getContentView() {
        this.searchList = new HeaderListView(getActivity());
        return this.searchList;
    }

    @Override
    public void onFragmentViewCreated() {
        this.searchGameAdapter = new SearchGameAdapter(this, SearchGameItem.class);
        this.searchList.setAdapter(this.searchGameAdapter);
        this.emptyView = new BaseListEmptyView(getActivity());
        this.emptyView.setEmptyText(R.string.search_game_empty_text);
        ((FrameLayout) this.searchList.getParent()).addView(this.emptyView, new FrameLayout.LayoutParams(-1, -1));
        // 8 is GONE: the empty view stays hidden until a search response reveals it.
        this.emptyView.setVisibility(8);
        this.loadingView = new ListLoadingView(getActivity());
        // -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the loading indicator sits centred. It
        // is left visible while the first search runs.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = 17;
        ((FrameLayout) this.searchList.getParent()).addView(this.loadingView, params);
        // Binding runs later on the scheduler rather than inline in view setup.
        scheduleSearch();
    }

    @Override
    public void search(String keyword) {
        super.search(keyword);
        this.loadingView.setVisibility(0);
        // 0 is VISIBLE; a new search shows progress and hides any previous empty state.
        this.emptyView.setVisibility(8);
        StatReporter.report("search_game");
        AppServiceNames.search.getModule(SearchActions.class).refreshGameSearch(keyword, new SearchGameResponseCallback(this));
    }

    @KvoAnnotation(name = "gameSearchList", targetClass = SearchLists.class, thread = 1)
    public void onGameList(KvoCenter.KvoChange e) {
        // Changes that arrive before the view is created find no adapter and are dropped.
        if (this.searchGameAdapter != null) {
            this.searchGameAdapter.setDatas((List) e.newValue);
        }
    }

    private void scheduleSearch() {
        TaskScheduler.getInstance().post(2, new SearchGameScheduleTask(this));
    }

    private void cancelSearch() {
        TaskScheduler.getInstance().post(2, new SearchGameCancelTask(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binder is released later by a posted task, while the list is released right away.
        cancelSearch();
        if (this.searchList != null) {
            this.searchList.release();
            this.searchList = null;
        }
    }
}
