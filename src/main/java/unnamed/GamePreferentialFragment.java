/*
 * Discount tab of a game: a header list whose header shows the game's discounts and whose rows are
 * guilds. Once the views exist, a dispatcher task binds requestHolder to the game's discount guild
 * list and starts a guild search; onGuildList then fills the adapter and shows the empty view for
 * an empty list. onDestroy queues the unbinding and releases the header and the list view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.game.view.GamePreferentialGuildItem;
import com.duowan.xgame.ui.game.view.GamePreferentialHeader;

import java.util.List;

public class GamePreferentialFragment extends FocusAwareFragment {

    private HeaderListView listView;
    private BaseListAdapter<JGroupInfo> adapter;
    private GamePreferentialHeader headerView;
    private BaseListEmptyView emptyView;
    private View rootView;

    KvoBinder requestHolder;
    /**
     * Read from the game_id argument, 0 when absent; the header, the adapter's load-more and the
     * request task all use it.
     */
    int gameId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameId = getArguments().getInt("game_id", 0);
        requestHolder = new KvoBinder(this);
    }

    @Override
    public View getContentView() {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_game_preferential, null);
        return rootView;
    }

    @Override
    public void onFragmentViewCreated() {
        listView = (HeaderListView) rootView.findViewById(R.id.fgp_list);
        emptyView = (BaseListEmptyView) rootView.findViewById(R.id.fgp_empty);
        ((RelativeLayout.LayoutParams)emptyView.getEmptyImage().getLayoutParams()).topMargin = DensityUtil.dip2px(getActivity(), 80.0F);
        emptyView.setBackgroundColor(0xFFFFFFFF);
        adapter = new GuildListAdapter(this, GamePreferentialGuildItem.class);
        listView.setAdapter(adapter);
        // The header is built for the same gameId as the guild list.
        headerView = new GamePreferentialHeader(getActivity(), gameId);
        listView.addHeaderView(headerView);

        requestGuildList();
    }

    private void requestGuildList() {
        TaskDispatcher.getInstance().schedule(2, new GuildListRequestTask(this));
    }

    @KvoAnnotation(a = "guildList", c = GameListData.DiscountGuildList.class, e = 1)
    public void onGuildList(final KvoHelper.KvoEvent evt) {
        // Events that arrive before the views are built are dropped.
        if (adapter != null) {
            final List<JGroupInfo> guildInfos = (List<JGroupInfo>) evt.value;
            // With no loading flag here, the empty view follows only the emptiness of the
            // delivered list.
            emptyView.setVisibility(guildInfos.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.setDatas(guildInfos);
        }
    }

    private void cancelGuildRequest() {
        TaskDispatcher.getInstance().schedule(2, new GuildListCancelTask(this));
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        StatReporter.report("click_game_discount_tab");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinding is queued first; header and list view are then released and set to null.
        cancelGuildRequest();

        if (headerView != null) {
            headerView.release();
            headerView = null;
        }

        if (listView != null) {
            listView.release();
            listView = null;
        }
    }
}
