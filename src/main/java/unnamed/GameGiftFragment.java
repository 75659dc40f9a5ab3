/*
 * Tab listing the gifts of one game. onCreate reads game_id; once the views exist, the adapter and
 * pull-to-refresh list are set up, requestHolder is bound to that game's gift list on the
 * dispatcher, and the latest gifts are fetched. Changes to gameGiftInfos reach onGameGiftList,
 * which fills the adapter and toggles the empty and loading views, while the loading flag, cleared
 * by GameGiftResponseListener, keeps the empty view hidden until a fetch has ended. onDestroy
 * queues the unbinding and releases the list view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.PullToRefreshListView;
import com.duowan.xgame.ui.game.view.GameGiftListItem;

import java.util.List;

public class GameGiftFragment extends FocusAwareFragment {

    /**
     * Read from the game_id argument, 0 when absent; the adapter and the binding task both use it.
     */
    int gameId;

    PullToRefreshListView listView;
    BaseListAdapter<JGameGiftInfo> adapter;

    /**
     * Created in onCreate, bound by GameGiftRequestTask, then released and set to null by
     * GameGiftRequestCancel.
     */
    KvoBinder requestHolder;
    private View rootView;

    BaseListEmptyView emptyView;
    View loadingView;

    /**
     * Set true by requestGifts and false by the response listener; volatile so a write from one
     * thread is seen by readers on another.
     */
    volatile boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHolder = new KvoBinder(this);
        gameId = getArguments().getInt("game_id", 0);
    }

    @Override
    public View getContentView() {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_game_gift, null);
        return rootView;
    }

    @Override
    public void onFragmentViewCreated() {
        listView = (PullToRefreshListView) rootView.findViewById(R.id.fgg_list);
        emptyView = (BaseListEmptyView) rootView.findViewById(R.id.fgg_empty);
        loadingView = rootView.findViewById(R.id.fgg_loading);
        ((RelativeLayout.LayoutParams)emptyView.getEmptyImage().getLayoutParams()).topMargin = DensityUtil.dip2px(getActivity(), 100.0F);
        emptyView.setBackgroundColor(0xFFFFFFFF);
        adapter = new GameGiftAdapter(this, GameGiftListItem.class);
        listView.setAdapter(adapter);
        listView.setRefreshListener(new GameGiftRefreshListener(this));

        // registerGiftRequest binds the fragment to the gift list, and requestGifts then fetches
        // the latest gifts.
        registerGiftRequest();
        requestGifts();
    }

    final void requestGifts() {
        loading = true;
        AppContext.game.get(GameService.class).fetchLatestGameGifts(gameId, new GameGiftResponseListener(this));
    }

    @KvoAnnotation(a = "gameGiftInfos", c = GameListData.GiftList.class, e = 1)
    public void onGameGiftList(KvoHelper.KvoEvent evt) {
        // A null adapter means the views are not built yet, so such events are dropped.
        if (adapter != null) {
            final List<JGameGiftInfo> list = (List<JGameGiftInfo>) evt.value;
            // A non-empty list hides both placeholders; an empty one shows the empty view only
            // once no fetch is running, so during the first load the loading view stays up.
            if (!list.isEmpty()) {
                loadingView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            } else if (!loading){
                emptyView.setVisibility(View.VISIBLE);
            }
            adapter.setDatas(list);
        }
    }

    private void registerGiftRequest() {
        TaskDispatcher.getInstance().schedule(2, new GameGiftRequestTask(this));
    }

    private void unregisterGiftRequest() {
        TaskDispatcher.getInstance().schedule(2, new GameGiftRequestCancel(this));
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
        StatReporter.report("click_game_gift_tab");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinding is queued on the dispatcher rather than run inline.
        unregisterGiftRequest();

        if (listView != null) {
            listView.release();
            listView = null;
        }
    }
}
