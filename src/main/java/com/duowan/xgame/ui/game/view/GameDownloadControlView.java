/*
 * Shows a game's local download state as one clickable control made of a text label, a progress
 * bar and an image, inflated from a layout and switched by status. update stores the game and
 * category, drops any earlier binding and binds the JLocalGameInfo record for that game's id.
 * Attaching to the window binds that record again if needed, and detaching unbinds it. Changes to
 * the record's downloadProgress and status properties arrive through the two annotated handlers,
 * which redraw the children. Clicks go to a DownloadButtonClickListener built around this view.
 */
package com.duowan.xgame.ui.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.module.datacenter.tables.JLocalGameInfo;

import unnamed.DownloadButtonClickListener;
import unnamed.KvoBinder;
import unnamed.KvoHelper;

public class GameDownloadControlView extends RelativeLayout {
	public static final int CATEGORY_MAIN_GAME_LIST = 0;
	public static final int CATEGORY_GUILD_GAME_LIST = 1;
	public static final int CATEGORY_GAME_INFO = 2;

	private int mCategory;
	private ProgressBar mProgress;
	private TextView mText;
	private ImageView mImage;
	private KvoBinder mBinder;
	private JGameInfo mInfo;
	/**
	 * True while mBinder holds the binding made by bindLocalGameInfo. It stops an attach after
	 * update from binding a second time, and it lets unbindData skip work when nothing is bound.
	 */
	private boolean mDataBinded;

	/**
	 * Static accessors let outside code that holds this view read the game and category from the
	 * last update. Before update they are null and 0, and 0 equals CATEGORY_MAIN_GAME_LIST.
	 */
	public static JGameInfo getInfo(GameDownloadControlView view) {
		return view.mInfo;
	}

	public static int getCategory(GameDownloadControlView view) {
		return view.mCategory;
	}

	public GameDownloadControlView(Context context) {
		super(context);
		initViews();
	}

	public GameDownloadControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public GameDownloadControlView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_game_download_control, this);
		mProgress = (ProgressBar) findViewById(R.id.vdc_progress);
		mText = (TextView) findViewById(R.id.vdc_text);
		mImage = (ImageView) findViewById(R.id.vdc_image);
		mBinder = new KvoBinder(this);
		mDataBinded = false;
		setOnClickListener(new DownloadButtonClickListener(this));
	}

	public void update(JGameInfo info, int category) {
		mCategory = category;
		mInfo = info;
		// Unbinding first makes a reused view stop following the previous game's record before the
		// new one is bound. With a null info the view ends up unbound.
		unbindData();
		bindLocalGameInfo();
	}

	private void bindLocalGameInfo() {
		// Nothing is bound until update supplies a game, and the flag keeps repeated attach calls
		// from binding twice.
		if (mInfo != null && !mDataBinded) {
			mBinder.bind("LocalGameInfo", JLocalGameInfo.info(mInfo.gameid));
			mDataBinded = true;
		}
	}

	private void unbindData() {
		if (mDataBinded) {
			mBinder.unbindAll();
			mDataBinded = false;
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		bindLocalGameInfo();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		unbindData();
	}

	@KvoAnnotation(name = "downloadProgress", targetClass = JLocalGameInfo.class, flag = 1)
	public void onProgressChanged(KvoHelper.KvoEvent event) {
		// A missing value is read as 0.
		int progress = event.getValue(Integer.class, 0);
		mProgress.setProgress(progress);
	}

	@KvoAnnotation(name = "status", targetClass = JLocalGameInfo.class, flag = 1)
	public void onStatusChanged(KvoHelper.KvoEvent event) {
		int status = event.getValue(Integer.class, 0);
		// Statuses 0 and 3 show the download label, 1 and 2 show the progress bar with the cancel
		// background, and 4 shows the start label. Any other value leaves the children as they
		// were.
		switch (status) {
		case 0:
		case 3:
			mProgress.setVisibility(INVISIBLE);
			mImage.setVisibility(INVISIBLE);
			mText.setVisibility(VISIBLE);
			mText.setText(R.string.download);
			break;
		case 1:
		case 2:
			mText.setVisibility(INVISIBLE);
			mImage.setVisibility(VISIBLE);
			mProgress.setVisibility(VISIBLE);
			mImage.setBackgroundResource(R.drawable.background_game_download_cancel);
			break;
		case 4:
			mProgress.setVisibility(INVISIBLE);
			mImage.setVisibility(INVISIBLE);
			mText.setVisibility(VISIBLE);
			mText.setText(R.string.start_game);
			break;
		}
	}
}
