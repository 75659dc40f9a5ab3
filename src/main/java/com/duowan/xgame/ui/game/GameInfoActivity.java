/*
 * Shows a game's detail page: logo, name, type, version, size and a download control above a pager
 * with three fragment tabs, an indicator and a slider. onCreate reads the game id, creates the
 * binder, lays out the views and posts a load task to scheduler queue 2. The KvoAnnotation setters
 * refresh each header field when the matching JGameInfo property changes. Static accessors expose
 * the id, binder, fragment classes and titles to code outside the class. onDestroy posts the
 * matching cancel task and releases the pager.
 */
package com.duowan.xgame.ui.game;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.view.AsyncImageView;
import com.duowan.xgame.ui.base.view.GBitampViewPagerSlider;
import com.duowan.xgame.ui.base.view.GFragmentViewPager;
import com.duowan.xgame.ui.base.view.GTitleViewPagerIndicator;
import com.duowan.xgame.ui.game.view.GameDownloadControlView;

import unnamed.FragmentClassPagerAdapter;
import unnamed.GameGiftFragment;
import unnamed.GameInfoPagerAdapter;
import unnamed.GameInfoLoadTask;
import unnamed.GameInfoCancelTask;
import unnamed.GameInfoDetailFragment;
import unnamed.GamePreferentialFragment;
import unnamed.ActivityStarter;
import unnamed.TaskScheduler;
import unnamed.KvoEvent;
import unnamed.KvoBinder;

public class GameInfoActivity extends GFragmentActivity {

    private AsyncImageView mLogo;
    private TextView mName;
    private GameDownloadControlView mHandle;
    private TextView mType;
    private TextView mVersion;
    private TextView mSize;

	/**
	 * Created in onCreate and replaceable through setBinder.
	 */
	private KvoBinder mBinder;

	private int mGameId;

    /**
     * Kept in the same order as the title array, three entries each, so index i pairs a fragment
     * class with its tab title.
     */
    private static final Class<?>[] GAME_ACTIVITY_FRAGMENT_CLS =  {
        GameInfoDetailFragment.class,
        GamePreferentialFragment.class,
        GameGiftFragment.class,
	};

	private static final int[] GAME_ACTIVITY_FRAGMENT_TITLES = {
		R.string.game_info_detail_title,
		R.string.game_preferential,
		R.string.game_gift,
	};

	private GFragmentViewPager mViewPager;
	private FragmentClassPagerAdapter mAdapter;

	public static void goGameInfo(Activity activity, int gid) {
	    Bundle bundle = new Bundle();
	    bundle.putInt("game_id", gid);
	    ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, GameInfoActivity.class, bundle));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Falls back to 0 when the "game_id" extra is absent.
		mGameId = getIntent().getIntExtra("game_id", 0);
		mBinder = new KvoBinder(this);
		initViews();
	}

	@SuppressWarnings("rawtypes")
    private void initViews() {
		setContentView(R.layout.activity_game_info);

		mViewPager = (GFragmentViewPager) findViewById(R.id.agi_pager);
        mName = (TextView) findViewById(R.id.agi_name);
        mHandle = (GameDownloadControlView) findViewById(R.id.agi_handle_button);
        mType = (TextView) findViewById(R.id.agi_type);
        mVersion = (TextView) findViewById(R.id.agi_version);
        mSize = (TextView) findViewById(R.id.agi_size);
        mLogo = (AsyncImageView) findViewById(R.id.agi_logo);

		mAdapter = new GameInfoPagerAdapter(this, this);
		mViewPager.setAdapter(mAdapter);
		// Opens on the first tab, the detail fragment at index 0.
		mViewPager.setInitPosition(0);
		GTitleViewPagerIndicator indicator = (GTitleViewPagerIndicator) findViewById(R.id.agi_indicator);
		GBitampViewPagerSlider slider = (GBitampViewPagerSlider) findViewById(R.id.agi_slider);
		indicator.setViewPager(mViewPager);
		slider.setGViewPager(mViewPager);

		// Loading is queued before the download control is filled from the currently cached info.
		registerListener();

		JGameInfo gameInfo = JGameInfo.info(mGameId);
        mHandle.update(gameInfo, 2);
	}

	@KvoAnnotation(name = "name", targetClass = JGameInfo.class, flag = 1)
	public void setName(KvoEvent.KvoChange change) {
        // The second argument is the fallback handed to getValue; the other text setters use the
        // same pattern.
        mName.setText(change.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "icon", targetClass = JGameInfo.class, flag = 1)
	public void setLogo(KvoEvent.KvoChange change) {
        mLogo.setImageURI(change.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "apksize", targetClass = JGameInfo.class, flag = 1)
	public void setApkSize(KvoEvent.KvoChange change) {
	    long apk = change.getValue(Long.class, 0l);
	    // Bytes go through integer division by 1024 twice, so the size is truncated to whole
	    // megabytes: 5,767,168 bytes is 5.5 MB and shows as "5M", and anything under 1,048,576
	    // bytes shows "0M".
	    long m = apk / 1024 / 1024;
        mSize.setText(m + "M");
	}

	@KvoAnnotation(name = "type", targetClass = JGameInfo.class, flag = 1)
	public void setType(KvoEvent.KvoChange change) {
	    mType.setText(change.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "version", targetClass = JGameInfo.class, flag = 1)
	public void setVersion(KvoEvent.KvoChange change) {
	    mVersion.setText(change.getValue(String.class, ""));
	}

	private void registerListener() {
	    // Loading runs as a task posted to scheduler queue 2 rather than inline, and
	    // unregisterListener posts its cancel counterpart to the same queue.
	    TaskScheduler.getInstance().post(2, new GameInfoLoadTask(this));
	}

	private void unregisterListener() {
	    TaskScheduler.getInstance().post(2, new GameInfoCancelTask(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterListener();
		// The pager is released once and the field cleared, so a repeated call skips it.
		if (mViewPager != null) {
			mViewPager.release();
			mViewPager = null;
		}
	}

	public static int getGameId(GameInfoActivity activity) {
        return activity.mGameId;
	}

	public static KvoBinder getBinder(GameInfoActivity activity) {
        return activity.mBinder;
	}

	public static KvoBinder setBinder(GameInfoActivity activity, KvoBinder kvoBinder) {
        // Replaces the binder and returns the new one.
        activity.mBinder = kvoBinder;
	    return activity.mBinder;
	}

	@SuppressWarnings("rawtypes")
    public static Class[] getFragmentClasses() {
        // Returns the shared static array itself, so a caller writing to it changes the tabs for
        // every instance; getFragmentTitles does the same.
        return GAME_ACTIVITY_FRAGMENT_CLS;
	}

	public static int[] getFragmentTitles() {
        return GAME_ACTIVITY_FRAGMENT_TITLES;
	}

}
