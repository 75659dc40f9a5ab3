/*
 * Displays one game as a row in a recommend list, with its name, icon and a checkbox that shows
 * whether the game is in the guild's game list. As in the member row, initViews posts a task built
 * from the row, and static accessors give outside classes the listener, the game, the checkbox and
 * the click wiring. Both update overloads clear old bindings and then bind the game and its
 * GuildGameManageInfo, found by game id; only the two-argument overload stores a click listener.
 * Detaching clears all bindings.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.GuildGameManageInfo;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.RecommendGameCheckListener;
import unnamed.RecommendGameClickListener;
import unnamed.RecommendGameListItemTask;
import unnamed.TaskDispatcher;

public class GuildRecommendGameListItem extends RelativeLayout{

    public interface OnGameClickListener {
        boolean onClick(JGameInfo game);
    }

	private TextView mName;
	private CheckBox mCheckbox;
	private AsyncImageView mGameIcon;
	private JGameInfo mGameInfo;
	private OnGameClickListener mListener;
	private KvoBinder mBinder;

	// Accessors used by the listener and task classes
	public static void setupListeners(GuildRecommendGameListItem item) {
		item.bindClickListeners();
	}

	public static OnGameClickListener getListener(GuildRecommendGameListItem item) {
		// Null until the two-argument update has run. The one-argument update leaves the previous
		// listener in place.
		return item.mListener;
	}

	public static JGameInfo getGameInfo(GuildRecommendGameListItem item) {
		return item.mGameInfo;
	}

	public static CheckBox getCheckbox(GuildRecommendGameListItem item) {
		// Gives outside listeners direct access to the checkbox so they can read or change its
		// checked state.
		return item.mCheckbox;
	}

	public GuildRecommendGameListItem(Context context) {
		super(context);
		initViews();
	}

	public GuildRecommendGameListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	public GuildRecommendGameListItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
        initViews();
    }
	
	private void initViews(){
		mBinder = new KvoBinder(this);
		LayoutInflater.from(getContext()).inflate(R.layout.view_guild_recommend_game_list_item, this);
		
		mName = (TextView)findViewById(R.id.vgrgli_name);
		mGameIcon = (AsyncImageView)findViewById(R.id.vgrgli_icon);
		mCheckbox = (CheckBox)findViewById(R.id.vgrgli_checkbox);
		
		// click listeners are attached by a posted task
		TaskDispatcher.getInstance().post(1, new RecommendGameListItemTask(this));
	}
	
	private void bindClickListeners() {
	    setOnClickListener(new RecommendGameClickListener(this));
	    mCheckbox.setOnClickListener(new RecommendGameCheckListener(this));
	}
	
	public void update(JGameInfo gameInfo){
		// Unlike the member row's one-argument update, this overload also clears the old bindings
		// first.
		unbindData();
		
        this.mGameInfo = gameInfo;
        bindGameInfo(gameInfo);
	}
	
	public void update(JGameInfo gameInfo, OnGameClickListener listener) {
		unbindData();
	    
		this.mGameInfo = gameInfo;
	    this.mListener = listener;
	    bindGameInfo(gameInfo);
	}
	
	private void bindGameInfo(JGameInfo gameInfo) {
		mBinder.bind("gameInfo", gameInfo);
		// The manage info is looked up by gameInfo.gameid, so gameInfo must be non-null.
		mBinder.bind("guildgamemanage", GuildGameManageInfo.getByGameId(gameInfo.gameid));
	}
	
	private void unbindData() {
	    mBinder.clearAll();
	}
	
	@KvoAnnotation(name = "name", targetClass = JGameInfo.class, thread = 1)
    public void setNick(KvoEvent.KvoChange value){
        mName.setText(value.getValue(String.class, ""));
    }
	
	@KvoAnnotation(name = "icon", targetClass = JGameInfo.class, thread = 1)
    public void setIcon(KvoEvent.KvoChange value){
        mGameIcon.setImageURI(value.getValue(String.class, ""));
    }
    
	@KvoAnnotation(name = "isInGuildGameList", targetClass = GuildGameManageInfo.class, thread = 1)
	public void setmCheckbox(KvoEvent.KvoChange value){
        // A missing value falls back to false, so the box is unchecked until the flag arrives.
        Boolean select = value.getValue(Boolean.class,false);
        mCheckbox.setChecked(select);
    }
	
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The row stops observing the game and its manage info once it leaves the window.
        unbindData();
    }
}
