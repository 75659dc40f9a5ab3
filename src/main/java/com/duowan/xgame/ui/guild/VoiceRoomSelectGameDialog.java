/*
 * A centered dialog for choosing a group's main game. It starts with the group's current
 * mainGameId as the selection, or -1 if there is none, and shows guild games eight per page in a
 * pager with a circle indicator. The game list arrives through the "games" KVO change, and each
 * selection arrives through the E_GameDialogGameSelectChange event. On confirm, the chosen game's
 * id is written back into the group's "mainGameId". Static accessors let the adapter subclass, the
 * page listener and the posted task read the dialog's private state.
 */
package com.duowan.xgame.ui.guild;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.dialog.GCenterDialog;
import com.duowan.xgame.ui.base.view.GViewPager;
import com.duowan.xgame.ui.base.view.CircleIconTabPagerIndicator;
import com.duowan.xgame.ui.guild.view.SelectGameDialogGamePageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.FwEvent;
import unnamed.GameListData;
import unnamed.GamePageChangeListener;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.TaskScheduler;
import unnamed.ToastUtils;
import unnamed.VoiceRoomSelectGameDialogAdapter;
import unnamed.VoiceRoomSelectGameTask;

public class VoiceRoomSelectGameDialog extends GCenterDialog implements View.OnClickListener {

    private GViewPager mViewPager;
    private CircleIconTabPagerIndicator mIndicator;
    private GamePagerAdapter mAdapter;

    private List<JGameGuildInfo> mGuildGamesList;

    /**
     * Holds the constructor's context, which the constructor also casts to Activity, so callers
     * must pass an Activity.
     */
    private Context mContent;

    private long mGid;
    private long mGuildGid;
    private KvoBinder mBinder;
    /**
     * -1 means no game is chosen; the confirm button refuses to close while it stays -1.
     */
    private int mSelectGameId;

    /**
     * These static getters give helper classes built with this dialog access to its private
     * fields.
     */
    public static int getSelectGameId(VoiceRoomSelectGameDialog dialog) {
        return dialog.mSelectGameId;
    }

    public static GamePagerAdapter getAdapter(VoiceRoomSelectGameDialog dialog) {
        return dialog.mAdapter;
    }

    public static long getGuildGid(VoiceRoomSelectGameDialog dialog) {
        return dialog.mGuildGid;
    }

    public static KvoBinder getBinder(VoiceRoomSelectGameDialog dialog) {
        return dialog.mBinder;
    }

    /**
     * gid names the group whose mainGameId is read and written; guildGid is only stored here and
     * exposed through getGuildGid.
     */
    public VoiceRoomSelectGameDialog(Context context, long guildGid, long gid) {
        super(context);

        mGid = gid;
        mGuildGid = guildGid;
        mContent = context;
        setOwnerActivity((Activity) context);
        initCenterWindow();
    }

    private void initCenterWindow() {
        mBinder = new KvoBinder(this);
        mGuildGamesList = new ArrayList<JGameGuildInfo>();
        // A mainGameId of 0 or below becomes -1. For example, a group with mainGameId 0 opens with
        // nothing selected and must pick before confirming.
        mSelectGameId = (JGroupInfo.info(mGid).mainGameId > 0 ? JGroupInfo.info(mGid).mainGameId : -1);

        setContentView(R.layout.dialog_voice_room_select_game);

        mViewPager = (GViewPager) findViewById(R.id.dvrsg_pager);
        mIndicator = (CircleIconTabPagerIndicator) findViewById(R.id.dvrsg_indicator);
        findViewById(R.id.dvrsg_left_btn).setOnClickListener(this);
        findViewById(R.id.dvrsg_right_btn).setOnClickListener(this);

        // The adapter starts with no games, so getCount is 0 and the pager is empty until
        // setGuildGameList supplies data.
        mAdapter = new VoiceRoomSelectGameDialogAdapter(this, getContext());
        mViewPager.setAdapter(mAdapter);
        mIndicator.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new GamePageChangeListener(this));
        registerEvents();
    }

    private void registerEvents() {
        // Defers further setup to TaskScheduler queue 2 with a task that holds this dialog, so it
        // runs after the constructor returns.
        TaskScheduler.getInstance().post(2, new VoiceRoomSelectGameTask(this));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dvrsg_left_btn:
                dismiss();
                break;
            case R.id.dvrsg_right_btn:
                // The selection is still the -1 sentinel from initCenterWindow, and no selection
                // event has replaced it.
                if(mSelectGameId==-1){
                    ToastUtils.showStringResource(R.string.please_select_one_game);
                }else{
                    JGameInfo info = JGameInfo.info(mSelectGameId);
                    // The stored value is the gameid read from the JGameInfo lookup, not
                    // mSelectGameId directly.
                    JGroupInfo.info(mGid).setValue("mainGameId",info.gameid);
                    dismiss();
                }
                break;
        }
    }


    @KvoAnnotation(name = "games", targetClass = GameListData.GuildGameList.class, thread = 1)
    public void setGuildGameList(KvoEvent.KvoChange change) {
        // A null newValue is passed on as is; setDatas turns it into an empty list, so the pager
        // shows zero pages.
        mGuildGamesList = (List) change.newValue;
        mAdapter.setDatas(mGuildGamesList);
        mIndicator.notifyDataSetChanged();

    }

    @FwEventAnnotation(name = "E_GameDialogGameSelectChange", thread = 1)
    public void onItemSelectChange(FwEvent.AppStartEvent message) {
        // The first event argument is cast to Integer and becomes the new selection, replacing any
        // earlier one.
        mSelectGameId = (Integer) FwEvent.AppStartEvent.getArgs(message)[0];
    }

    /**
     * Splits the game list into pages of eight; getPageSize comes from the subclass and is only
     * handed to each page view.
     */
    public static abstract class GamePagerAdapter extends PagerAdapter {
        private List<JGameGuildInfo> games;
        private WeakReference<Context> contextRef;
        /**
         * Page views cached by position. Entries are only added, and destroyItem does nothing, so
         * a created page stays cached and attached.
         */
        private SparseArray<SelectGameDialogGamePageView> pageViews;

        public GamePagerAdapter(Context context) {
            contextRef = new WeakReference<>(context);
            pageViews = new SparseArray<>();
        }

        abstract public int getPageSize();

        public void setDatas(final List<JGameGuildInfo> games) {
            // Keeps the caller's list reference rather than a copy, so later changes to that list
            // show up on the next page build.
            this.games = (games == null ? new ArrayList<JGameGuildInfo>() : games);
            notifyDataSetChanged();
        }

        public List<JGameGuildInfo> getPageGames(int position) {
            if (games == null || games.isEmpty()) {
                return null;
            }
            // Returns a copy of one page's slice. For example, with 19 games, position 2 yields
            // subList(16, 19), which is three games.
            return new ArrayList<>(games.subList(position * 8, Math.min(games.size(), (position + 1) * 8)));
        }

        @Override
        public int getCount() {
            int count = 0;
            if (games != null && !games.isEmpty()) {
                // Ceiling division by eight: 19 games gives 2 plus 1, which is 3 pages, while 16
                // games gives exactly 2.
                count = games.size() / 8;
                if (games.size() % 8 != 0) {
                    count += 1;
                }
            }
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void startUpdate(View container) {

        }

        @Override
        public Object instantiateItem(View container, int position) {
            // An empty or null page yields a null item and no view is added.
            List<JGameGuildInfo> games = getPageGames(position);
            SelectGameDialogGamePageView pageView = null;

            if (games != null && !games.isEmpty()) {
                pageView = pageViews.get(position);
                // A cached view is reused, and every instantiation hands it the page's current
                // games.
                if (pageView == null) {
                    pageView = new SelectGameDialogGamePageView(contextRef.get());
                    pageViews.put(position, pageView);
                }
                // Every instantiation refreshes the page view's contents, so a cached view always
                // shows the latest slice.
                pageView.update(position, getPageSize(), games);
                // The parent check keeps a reused cached view from being added to the pager a
                // second time.
                if (pageView.getParent() == null) {
                    ((ViewPager) container).addView(pageView);
                }
            }
            return pageView;
        }

        public SelectGameDialogGamePageView getPageView(int position) {
            return position >= pageViews.size() ? null : pageViews.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {

        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every item as changed on notifyDataSetChanged,
            // so pages are re-instantiated and refreshed from the cache.
            return POSITION_NONE;
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, so page contents are rebuilt from data rather than
            // restored.
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }
    }
}
