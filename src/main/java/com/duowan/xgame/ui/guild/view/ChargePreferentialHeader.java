/*
 * A header showing one discount's first-charge text, follow-up text and goods, above a four-column
 * grid of that game's discount options. update(id) moves the KVO binding from the previous game's
 * discount list to the new game's and asks GameService for its discounts and related groups. An
 * arriving discountInfos list selects its first entry by default. A selection event switches the
 * current entry and redraws the grid. release drops the bindings.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.game.view.GamePreferentialItem;

import java.util.List;

import protocol.DiscountInfo;

import unnamed.AppServiceNames;
import unnamed.BaseItemAdapter;
import unnamed.ChargePreferentialAdapter;
import unnamed.FwEvent;
import unnamed.GameListData;
import unnamed.GameService;
import unnamed.KvoEvent;
import unnamed.LogHelper;
import unnamed.MeasuredGridLayoutManager;
import unnamed.ModuleKeys;
import unnamed.StringUtils2;

public class ChargePreferentialHeader extends RelativeLayout {
    private TextView mFirstDiscount;
    private TextView mFollowDiscount;
    private TextView mGoods;
    private BaseItemAdapter<DiscountInfo> mAdapter;
    private int mGameId;
    /**
     * The discount currently shown in the text fields; the grid adapter can read it through
     * getCurrentDiscountInfo.
     */
    private DiscountInfo mCurrentInfo;

    public ChargePreferentialHeader(Context context) {
        super(context);
        init();

    }


    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_charge_preferential_header, this);
        mFirstDiscount = (TextView) findViewById(R.id.vcph_first_discount);
        mFollowDiscount = (TextView) findViewById(R.id.vcph_follow_discount);
        RecyclerView grid = (RecyclerView) findViewById(R.id.vcph_grid);
        mGoods = (TextView) findViewById(R.id.vcph_goods);
        grid.setLayoutManager(new MeasuredGridLayoutManager(getContext(), 4));
        this.mAdapter = new ChargePreferentialAdapter(this, GamePreferentialItem.class);
        grid.setAdapter(this.mAdapter);
        LogHelper.logDebug(this);
        // Binding to the game service module data happens once here; only refreshBindings undoes
        // it.
        KvoEvent.bind(ModuleKeys.gameService.getModuleData(),this);
    }

    private void refreshBindings() {
        LogHelper.logError(this);
        // Drops the per-game discount binding for the current mGameId and the binding to the game
        // service module data. release relies on this.
        KvoEvent.unbind(GameListData.DiscountInfoList.forDiscount(mGameId),this);
        KvoEvent.unbind(ModuleKeys.gameService.getModuleData(),this);
    }


    @KvoAnnotation(name = "discountInfos",targetClass = GameListData.DiscountInfoList.class,thread = 1)
    public void onGameDiscountInfos(KvoEvent.KvoChange change) {
        // An empty list leaves the current discount texts unchanged, but the adapter still
        // receives the empty data.
        if (mAdapter != null) {
            List<DiscountInfo> data = (List<DiscountInfo>) change.newValue;
            if (!StringUtils2.isEmpty(data)) {
                //默认第一个
                setCurrentDiscountInfo(data.get(0));
            }
            mAdapter.setDatas(data);
        }
    }

    public void update(int id){
        //首先注销之前的监听
        KvoEvent.unbind(GameListData.DiscountInfoList.forDiscount(mGameId), this);
        // On the first call mGameId is still 0, so the unbind above targets forDiscount(0). The
        // new id is the gameid read from JGameInfo rather than the argument itself.
        mGameId = JGameInfo.info(id).gameid;
        //然后注册新的监听
        KvoEvent.bind(GameListData.DiscountInfoList.forDiscount(mGameId), this);
        //获取新的discountInfo
        AppServiceNames.game.getService(GameService.class).queryGameDiscounts(mGameId,null);
        AppServiceNames.game.getService(GameService.class).searchGroupsByGame(mGameId,null);//获取相关组
    }


    @FwEventAnnotation(name = "E_SelectGameDiscountItemChange",thread = 1)
    public void onGameDiscountSelectItemChange(FwEvent.AppStartEvent message) {
        // The event must carry a non-null DiscountInfo, because setCurrentDiscountInfo reads its
        // fields directly.
        DiscountInfo info = message.getArg(DiscountInfo.class);
        setCurrentDiscountInfo(info);
        // Redraws every grid item so each one can reflect the new current selection.
        mAdapter.notifyDataSetChanged();
    }

    private void setCurrentDiscountInfo(DiscountInfo info){
        this.mCurrentInfo = info;
        this.mFirstDiscount.setText(info.FirstDiscount);
        this.mFollowDiscount.setText(info.FollowDiscount);
        this.mGoods.setText(info.goods);
    }

    /**
     * Should be called when the header is discarded so it stops receiving discount and module
     * updates.
     */
    public void release(){
        refreshBindings();
    }

    public static DiscountInfo getCurrentDiscountInfo(ChargePreferentialHeader view){
        return view.mCurrentInfo;
    }
}
