/*
 * Group tab of the search screen, set up like the game tab but with no loading indicator. An empty
 * view is overlaid on the list, a posted task binds search data so groupSearchList changes refill
 * the adapter, and search() hides the empty view before requesting results. onDestroy releases the
 * binder and the list directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.search.view.SearchGroupItem;

import java.util.List;

public class SearchGroupFragment extends SearchKeywordFragment {
    BaseListEmptyView emptyView;
    KvoBinder searchHelper;
    private EndlessLoadingAdapter<JGroupInfo> searchGroupAdapter;
    private HeaderListView searchList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before the posted SearchGroupScheduleTask runs; onDestroy nulls it.
        this.searchHelper = new KvoBinder(this);
    }

    @Override
    public View getContentView() {
        this.searchList = new HeaderListView(getActivity());
        return this.searchList;
    }

    @Override
    public void onFragmentViewCreated() {
        this.searchGroupAdapter = new SearchGroupAdapter(this, SearchGroupItem.class);
        this.searchList.setAdapter(this.searchGroupAdapter);
        this.emptyView = new BaseListEmptyView(getActivity());
        this.emptyView.setEmptyText(R.string.search_group_empty_text);
        ((FrameLayout) this.searchList.getParent()).addView(this.emptyView, new FrameLayout.LayoutParams(-1, -1));
        // 8 is GONE; only a search response or a timeout shows the empty view.
        this.emptyView.setVisibility(8);
        scheduleSearch();
    }

    @KvoAnnotation(name = "groupSearchList", targetClass = SearchLists.class, thread = 1)
    public void onGroupList(KvoCenter.KvoChange e) {
        if (this.searchGroupAdapter != null) {
            // Changes that arrive before the view is created are dropped.
            this.searchGroupAdapter.setDatas((List) e.newValue);
        }
    }

    @Override
    public void search(String keyword) {
        super.search(keyword);
        // A new search hides any empty view left from the previous search before the request goes
        // out.
        this.emptyView.setVisibility(8);
        AppServiceNames.search.getModule(SearchActions.class).refreshGroupSearch(keyword, new SearchGroupResponseCallback(this));
    }

    private void scheduleSearch() {
        TaskScheduler.getInstance().post(2, new SearchGroupScheduleTask(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing and nulling here makes a scheduled bind task that runs later skip its binding.
        if (this.searchHelper != null) {
            this.searchHelper.release();
            this.searchHelper = null;
        }
        if (this.searchList != null) {
            this.searchList.release();
            this.searchList = null;
        }
    }
}
