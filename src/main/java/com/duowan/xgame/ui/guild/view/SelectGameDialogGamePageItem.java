/*
 * A cell on a select-game dialog page, showing a game logo and a selected check mark. update
 * records the game, sets the cell's visibility and the check mark, then posts a task built with
 * this cell to TaskDispatcher. A null game posts a refresh task instead. The logo URL is set by
 * the KVO callback setPortrait. infoOf and binderOf let outside classes reach the private game and
 * binder.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import unnamed.GameDialogGameUpdateTask;
import unnamed.GameDialogRefreshTask;
import unnamed.GameDialogSelectListener;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.TaskDispatcher;

public class SelectGameDialogGamePageItem extends RelativeLayout {
	private ThumbnailView mLogo;
	private ImageView mSelected;
	
	private JGameInfo mInfo;
	private KvoBinder mBinder;
	
	public static JGameInfo infoOf(SelectGameDialogGamePageItem item) {
		return item.mInfo;
	}
	
	/**
	 * The only way code outside this class reaches the binder.
	 */
	public static KvoBinder binderOf(SelectGameDialogGamePageItem item) {
		return item.mBinder;
	}
	
	public SelectGameDialogGamePageItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public SelectGameDialogGamePageItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public SelectGameDialogGamePageItem(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		mBinder = new KvoBinder(this);
		LayoutInflater.from(getContext()).inflate(R.layout.view_select_game_dialog_game_page_item, this);
		mLogo = (ThumbnailView) findViewById(R.id.vsgdgpi_logo);
		mSelected = (ImageView) findViewById(R.id.vsgdgpi_selected);
		// The select listener is built with this cell and can read the current game through
		// infoOf.
		setOnClickListener(new GameDialogSelectListener(this));
	}
	
	public void update(boolean showSelected, JGameInfo info) {
		this.mInfo = info;
		// A null game makes the cell INVISIBLE rather than GONE, so it keeps its space in the page
		// layout.
		if (mInfo == null) {
			this.setVisibility(View.INVISIBLE);
			clearGame();
		} else {
			this.setVisibility(View.VISIBLE);
			// Not selected hides the check mark completely (GONE).
			mSelected.setVisibility(showSelected ? View.VISIBLE : View.GONE);
			this.showGame(info);
		}
	}
	
	private void showGame(JGameInfo info) {
		// The work runs later through the dispatcher rather than inside update, so the cell's
		// contents may change after update returns.
		TaskDispatcher.getInstance().post(2, new GameDialogGameUpdateTask(this, info));
	}
	
	private void clearGame() {
		TaskDispatcher.getInstance().post(2, new GameDialogRefreshTask(this));
	}
	

	/**
	 * Posts the same refresh task as a null update, but leaves mInfo and visibility as they were.
	 */
	public void release() {
		clearGame();
	}
	@KvoAnnotation(a = "icon", c = JGameInfo.class, e = 1)
	public void setPortrait(KvoHelper.KvoEvent e) {
		// A null icon URL becomes the empty string.
		mLogo.setImageURI(e.getValue(String.class, ""));
	}
}
