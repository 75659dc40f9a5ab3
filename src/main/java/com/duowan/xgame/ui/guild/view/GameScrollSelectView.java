/*
 * A horizontal strip of game icons and names, with an arrow that can point at any horizontal
 * position, used to pick one game. The game list is bound to GameListData under "gameList", and
 * setDatas rebuilds one item view per game, tracking the name views by gameid. Clicks, scrolling
 * and a delayed initial task are handled by GameItemClickListener, GameScrollListener and
 * GameScrollInitTask, which can call the static selectGame and moveArrow helpers. Changing the
 * selection recolors the names and notifies the OnGameSelectListener. release drops the binding
 * and the cached name views.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.GameItemClickListener;
import unnamed.GameListData;
import unnamed.GameScrollInitTask;
import unnamed.GameScrollListener;
import unnamed.KvoBinder;
import unnamed.ModuleKeys;
import unnamed.TaskScheduler;

/**
 * 横向Scroll 选中
 */
public class GameScrollSelectView extends RelativeLayout {

    KvoBinder mBinder = new KvoBinder(this);
    public LinearLayout mLinearLayout;
    public List<JGameInfo> mGames;
    SparseArray<TextView> mTextViews = new SparseArray<TextView>();
    public GHorizontalScrollView mScrollView;
    OnGameSelectListener mGameSelectListener;
    View mArrow;
    /**
     * Item width: 73 dp converted to pixels for the current screen density.
     */
    public int mItemWith;

    public static void selectGame(GameScrollSelectView view, int gameId) {
        view.setSelectedGame(gameId);
    }

    public static void moveArrow(GameScrollSelectView view, int position) {
        view.moveArrowTo(position);
    }

    public GameScrollSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameScrollSelectView(Context context) {
        super(context);
        initView();
    }

    /**
     * Field initializers run before the constructor body, so this listener exists by the time
     * initView installs it.
     */
    GHorizontalScrollView.OnScrollChangedListener mScrollListener = new GameScrollListener(this);

    private void initView() {
        mItemWith = DensityUtil.dip2px(getContext(), 73.0F);
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_game_scroll_select, this);

        mScrollView = (GHorizontalScrollView) findViewById(R.id.vgss_scroll);
        mLinearLayout = (LinearLayout) mScrollView.findViewById(R.id.vgss_ly);
        mScrollView.setScrollListener(mScrollListener);
        mArrow = findViewById(R.id.vgss_arrow);
        loadGameList();
    }

    /**
     * The last horizontal pixel position passed to moveArrowTo.
     */
    public int mAuthor;


    private void loadGameList() {
        mBinder.bind("gameList", ModuleKeys.gameService.getData(GameListData.class));
    }

    public void setGameSelectListener(OnGameSelectListener l)
    {
        mGameSelectListener = l;
    }


    public void setDatas(List<JGameInfo> games) {
        // A null list is ignored and the current items stay.
        if (games == null)
            return;
        mGames = games;
        mTextViews.clear();
        mLinearLayout.removeAllViews();
        for (JGameInfo game : mGames) {
            mLinearLayout.addView(createGameItemView(game));

        }

        // Resetting to -1 lets the next setSelectedGame with any real id pass its change check and
        // notify the listener.
        mSelectGameId = -1;
        //Init Scroller Select position
        TaskScheduler.getInstance().postDelayed(1, new GameScrollInitTask(this), 50L);

    }

    private View createGameItemView(JGameInfo game) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_charge_preferential_game_item, null);
        AsyncImageView imageView = (AsyncImageView) itemView.findViewById(R.id.vcpgi_logo);
        imageView.setImageURI(game.icon);

        TextView name = (TextView) itemView.findViewById(R.id.vcpgi_game_name);
        name.setText(game.name);
        // Names of five or more characters are left-aligned and shorter ones are centered. For
        // example, "Dota2" has five characters and is left-aligned.
        if(game.name.length()>=5)
        {
            name.setGravity(Gravity.LEFT);
        }
        else
        {
            name.setGravity(Gravity.CENTER);
        }
        // Keyed by gameid; a duplicate id overwrites the earlier entry, so only the last item's
        // name gets recolored.
        mTextViews.put(game.gameid, name);
        GameItemClickListener onClickListener = new GameItemClickListener(this,game);
        imageView.setOnClickListener(onClickListener);
        name.setOnClickListener(onClickListener);

        return itemView;
    }

    int mSelectGameId;

    private void setSelectedGame(int gameId) {
        // Reselecting the same id does nothing, not even a callback. A listener must be set before
        // any real change, because it is called without a null check.
        if (mSelectGameId != gameId) {
            TextView old = mTextViews.get(mSelectGameId);
            if (old != null) {
                old.setSelected(false);
                old.setTextColor(Color.parseColor("#565555"));
            }
            TextView gameName = mTextViews.get(gameId);
            if (gameName != null) {
                gameName.setSelected(true);
                gameName.setTextColor(Color.parseColor("#2599f3"));
            }
            mSelectGameId = gameId;//最后更新id
            mGameSelectListener.onGameChange(mSelectGameId);
        }
    }

    private void moveArrowTo(int position) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mArrow.getLayoutParams();
        // Centers the arrow on the position. For example, position 200 with a 20 px arrow gives a
        // leftMargin of 190; before layout the width is 0, so the margin equals the position.
        lp.leftMargin = position - mArrow.getWidth() / 2;
        mArrow.setLayoutParams(lp);
        mAuthor = position;
    }


    /**
     * After release, mBinder and mTextViews are null, so setDatas and selection must not be used
     * again.
     */
    public void release() {
        mGames = null;
        if(mBinder!=null)
        {
            mBinder.clearAll();
            mBinder = null;
        }
        if (mTextViews != null) {
            mTextViews.clear();
            mTextViews = null;
        }
    }

    public interface OnGameSelectListener{
        public void onGameChange(int gameId);
    }
}
