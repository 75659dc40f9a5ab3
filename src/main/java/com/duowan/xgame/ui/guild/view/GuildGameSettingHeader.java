/*
 * Header of the guild game settings screen: a grid of the games in the guild's game list, each
 * with a delete button, plus a recommended-game title and an empty-list label. On construction it
 * posts a GameSettingHeaderReportTask and requests the guild's games for the given gid. The reply
 * reaches setGuildGameList, which replaces the list. User toggles go through updateGuildGame,
 * which adds or removes a game and caps the list at sMaxGuildGameSize. It also sets each game's
 * isInGuildGameList flag and tells the owning GuildGameSettingActivity to refresh, while
 * mAddGameIds and mRemoveGameIds record the net change for callers to read.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;
import com.duowan.xgame.ui.guild.GuildGameSettingActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppServiceNames;
import unnamed.GameListData;
import unnamed.GameService;
import unnamed.GameSettingGuildClickListener;
import unnamed.GameSettingHeaderCallback;
import unnamed.GameSettingHeaderReportTask;
import unnamed.GuildGameManageInfo;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.TaskScheduler;
import unnamed.ToastUtils;

public class GuildGameSettingHeader extends RelativeLayout {

	/**
	 * Upper bound on list size; addGuildGame refuses any add once the list holds this many games.
	 */
	public static final int sMaxGuildGameSize = 20;	
	
	private Context mContext;
	private long mGid;
	
	private ViewGroup mRootView;
	private RelativeLayout mGuildGamesLayout;
	private TextView mRecommendGameTitle;
	private GridView mGridView;
    private TextView mEmptyGames;
	
	private KvoBinder mBinder;
    private List<JGameGuildInfo> mGuildGamesList;
    private GuildGameGridAdapter mGuildGameGridAdapter;
    /**
     * An id is never in both sets at once, because each add or remove first cancels a pending
     * opposite entry before recording itself.
     */
    private Set<Integer> mAddGameIds;
    private Set<Integer> mRemoveGameIds;

    /**
     * These static accessors let the separate callback, task and listener classes reach this
     * header's private state.
     */
    public static long getGid(GuildGameSettingHeader header) {
        return header.mGid;
    }

    public static boolean dispatchRemoveGuildGame(GuildGameSettingHeader header, JGameGuildInfo gameInfo) {
        return header.removeGuildGame(gameInfo);
    }

    public static KvoBinder getBinder(GuildGameSettingHeader header) {
        return header.mBinder;
    }

	public GuildGameSettingHeader(long gId, Context context) {
		super(context);
		mContext = context;
		mGid = gId;
		initView();
	}
	
	private void initView() {
        mBinder = new KvoBinder(this);
        // The list is created before the adapter is set, because the adapter's getCount reads
        // mGuildGamesList directly.
        mGuildGamesList = new ArrayList<JGameGuildInfo>();
        mAddGameIds = new HashSet<Integer>();
        mRemoveGameIds = new HashSet<Integer>();
        mRootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.view_guild_game_manage_header, this);

		
		mRecommendGameTitle = (TextView) findViewById(R.id.guild_recommend_game_title);
		mGridView = (GridView) findViewById(R.id.vggmh_guild_games_grid);

        mGuildGameGridAdapter = new GuildGameGridAdapter(getContext());
        mGridView.setAdapter(mGuildGameGridAdapter);//在请求回包之前，先设置游戏容器可用
        mEmptyGames = (TextView) findViewById(R.id.vggmh_guild_games_empty);
        
        registerGameListener();
        // The games request is issued last, after every view and the adapter that setGuildGameList
        // touches have been created.
        loadGuildGames();
	}
	
	public void updateRecommendGameTitle(String title) {
		mRecommendGameTitle.setText(title);
	}
	
	private void registerGameListener() {
	    TaskScheduler.instance().post(2, 
	            new GameSettingHeaderReportTask(this));
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
	
	private void loadGuildGames() {
	    AppServiceNames.game.get(GameService.class).searchGroupGames(mGid, new GameSettingHeaderCallback(this));
	}
	
    /** 对此设定列表的修改操作 */
    public Set<Integer> getAddGameIds() {
        return mAddGameIds;
    }

    public Set<Integer> getRemoveGameIds() {
        return mRemoveGameIds;
    }

    /**
     * Membership is tested with List.contains, which relies on JGameGuildInfo.equals: a game that
     * is present is removed and an absent one is added. The return value tells whether the change
     * was applied.
     */
    public boolean updateGuildGame(JGameGuildInfo gameInfo) {
        if (mGuildGamesList.contains(gameInfo)) 
            return removeGuildGame(gameInfo);
        else 
            return addGuildGame(gameInfo);
    }
    
	private boolean addGuildGame(JGameGuildInfo gameInfo) {
	    // Only the first game added to an empty list hides the empty label; an empty list is never
	    // full, so that add always goes through.
	    if (mGuildGamesList.size() == 0 && !mGuildGamesList.contains(gameInfo))
	        mEmptyGames.setVisibility(View.GONE);

	    // Example: with 20 games, 20 >= 20, so a toast with the limit is shown and neither the
	    // list nor the id sets change.
	    if (isGameListFull()) {//显示上限提示
	        ToastUtils.showToast(String.format(mContext.getString(R.string.guild_game_count_format), sMaxGuildGameSize));
	        return false;
	    } else {
	        // Re-adding a game that was removed earlier cancels that pending removal instead of
	        // recording a new add.
	        if (mRemoveGameIds.contains(gameInfo.gameid)) 
	            mRemoveGameIds.remove(gameInfo.gameid);
	        else 
	            mAddGameIds.add(gameInfo.gameid);

            mGuildGamesList.add(gameInfo);
            // The flag is set on the shared per-game GuildGameManageInfo record, so anything bound
            // to that record sees the game as being in the list.
            GuildGameManageInfo.getByGameId(gameInfo.gameid).setValue("isInGuildGameList", true);
            // The grid is refreshed first and then the owning activity is told; mContext must be a
            // GuildGameSettingActivity for the cast on the next line.
            mGuildGameGridAdapter.notifyDataSetChanged();
            ((GuildGameSettingActivity) mContext).notifyListItemChange();
            return true;
	    }
	    
	}

	private boolean removeGuildGame(JGameGuildInfo gameInfo) {
        
        // The empty label reappears only when the single remaining game is the one being removed.
        if (mGuildGamesList.size() == 1 && mGuildGamesList.contains(gameInfo))
            mEmptyGames.setVisibility(View.VISIBLE);
        
        // Removing a game that was added earlier drops the pending add instead of recording a
        // removal.
        if (mAddGameIds.contains(gameInfo.gameid)) 
            mAddGameIds.remove(gameInfo.gameid);
        else 
            mRemoveGameIds.add(gameInfo.gameid);
            
        mGuildGamesList.remove(gameInfo);
        GuildGameManageInfo.getByGameId(gameInfo.gameid).setValue("isInGuildGameList", false);
        mGuildGameGridAdapter.notifyDataSetChanged();
        ((GuildGameSettingActivity) mContext).notifyListItemChange();
        // Removal has no limit to check, so it always reports success.
        return true;
	}
	
	/** 游戏数量上限判定 */
	private boolean isGameListFull() {
	    return mGuildGamesList.size() >= sMaxGuildGameSize;
	}
	
	@SuppressWarnings("unchecked")
	@KvoAnnotation(name = "games", 
			targetClass = GameListData.GuildGameList.class, 
			mode = 1)
	public void setGuildGameList(KvoEvent.KvoChange ev) {
		// The reply replaces the list object as a whole; the adapter reads the field on every
		// call, so it picks up the new list, and a null value becomes an empty list.
		mGuildGamesList = (List<JGameGuildInfo>) ev.newValue;
		if (mGuildGamesList == null)
		    mGuildGamesList = new ArrayList<JGameGuildInfo>();
		if (mGuildGamesList == null || mGuildGamesList.size() == 0)
		    mEmptyGames.setVisibility(View.VISIBLE);
		else 
		    mEmptyGames.setVisibility(View.GONE);
		
        for (JGameGuildInfo gameInfo : mGuildGamesList)//此列表中的项为游戏容器中游戏
            GuildGameManageInfo.getByGameId(gameInfo.gameid).setValue("isInGuildGameList", true);
		
		mGuildGameGridAdapter.notifyDataSetChanged();
	}
	
	public class GuildGameGridAdapter extends BaseAdapter {
		/**
		 * Exposes the outer header, so GameSettingGuildClickListener, which receives this adapter,
		 * can reach it.
		 */
		public final GuildGameSettingHeader header = GuildGameSettingHeader.this;
		private Context mContext;
		
		public GuildGameGridAdapter(Context context) {
			mContext = context;
		}

		@Override
		public int getCount() {
			return mGuildGamesList.size();
		}

		@Override
		public Object getItem(int position) {
			return mGuildGamesList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the item id, so ids shift whenever the list changes.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is recycled, so the logo, name, tag and delete listener are all set
			// again on every call; a reused cell never keeps another game's data.
			if (convertView == null) 
				convertView = LayoutInflater.from(mContext).inflate(R.layout.view_guild_game_with_delete_button, null);
			
			JGameGuildInfo gameInfo = (JGameGuildInfo) getItem(position);
			AsyncImageView logo = (AsyncImageView) convertView.findViewById(R.id.vggwdb_logo);
			logo.setImageURI(JGameInfo.info(gameInfo.gameid).icon);
			
            TextView name = (TextView) convertView.findViewById(R.id.vggwdb_game_name);
            name.setText(JGameInfo.info(gameInfo.gameid).name);
			
			logo.setTag(gameInfo.gameid);
			ImageView deleteButton = (ImageView) convertView.findViewById(R.id.vggwdb_delete);
            // A new listener on each bind holds this row's game, so a delete acts on the game
            // currently shown in the cell.
            deleteButton.setOnClickListener(new GameSettingGuildClickListener(this, gameInfo));
			return convertView;
		}
		
	}

    public void notifyDataSetChanged() {
        if (mGuildGameGridAdapter != null)
            mGuildGameGridAdapter.notifyDataSetChanged();
    }
}
