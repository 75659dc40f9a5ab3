/*
 * A list row for one game in the main list. Each constructor inflates the layout, caches the child
 * views and makes the whole row clickable. update stores the game and posts a GameSendRunnable to
 * TaskDispatcher, handing it this row and the info; the row makes no bind call of its own. It then
 * updates the download control directly. The @KvoAnnotation setters fill the text fields. They
 * show or hide the gift, activity and discount sections: each section is GONE when its value is
 * zero or empty.
 */
package com.duowan.xgame.ui.game.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.MainGameListItemClickListener;
import unnamed.GameSendRunnable;
import unnamed.TaskDispatcher;

public class MainGameListItem extends RelativeLayout {
    private KvoBinder mBinder;
    private JGameInfo mInfo;
    private GameDownloadControlView mHandle;
    private AsyncImageView mLogo;
    private TextView mName;
    private TextView mSize;
    private TextView mType;
    private TextView mVersion;
    private TextView mActivityText;
    private View mActivityLayout;
    private TextView mGameGiftText;
    private View mGameGiftLayout;
    private TextView mPreferentialText;
    private View mPreferentialLayout;

    /**
     * Static accessors give code outside the class the private info and binder. The info is null
     * until the first update.
     */
    public static JGameInfo getInfo(MainGameListItem mainGameListItem) {
        return mainGameListItem.mInfo;
    }

    /**
     * The binder is created in initViews, so it is non-null once any constructor returns.
     */
    public static KvoBinder getBinder(MainGameListItem mainGameListItem) {
        return mainGameListItem.mBinder;
    }

    public MainGameListItem(Context context) {
        super(context);
        initViews();
    }

    public MainGameListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MainGameListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // All three constructors go through here, so every instance gets a binder and cached
        // children whatever way it is inflated.
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_game_list_item, this);
        mLogo = (AsyncImageView) findViewById(R.id.vmgli_portrait);
        mHandle = (GameDownloadControlView) findViewById(R.id.vmgli_handle_button);
        mName = (TextView) findViewById(R.id.vmgli_name);
        mType = (TextView) findViewById(R.id.vmgli_type);
        mSize = (TextView) findViewById(R.id.vmgli_size);
        mVersion = (TextView) findViewById(R.id.vmgli_version);
        mActivityText = (TextView) findViewById(R.id.vmgli_activity_text);
        mGameGiftLayout = findViewById(R.id.vmgli_gamegift_layout);
        mGameGiftText = (TextView) findViewById(R.id.vmgli_gamegift_text);
        mPreferentialText = (TextView) findViewById(R.id.vmgli_preferential_text);
        mPreferentialLayout = findViewById(R.id.vmgli_preferential_layout);
        mActivityLayout = findViewById(R.id.vmgli_activity_layout);
        // The whole row is the click target, and the listener receives this row.
        setOnClickListener(new MainGameListItemClickListener(this));
    }


    public void update(JGameInfo info) {
        mInfo = info;
        // The load is handed to TaskDispatcher as a GameSendRunnable rather than being done inline
        // here.
        loadGameInfo(info);
        mHandle.update(info, 0);
    }

    @KvoAnnotation(name = "name", targetClass = JGameInfo.class, flag = 1)
    public void setName(KvoHelper.KvoEvent event) {
        mName.setText(event.get(String.class, ""));
    }

    @KvoAnnotation(name = "icon", targetClass = JGameInfo.class, flag = 1)
    public void setLogo(KvoHelper.KvoEvent event) {
        mLogo.setImageURI(event.get(String.class, ""));
    }

    @KvoAnnotation(name = "apksize", targetClass = JGameInfo.class, flag = 1)
    public void setApkSize(KvoHelper.KvoEvent event) {

        long apksize = event.get(Long.class, 0L);
        // Integer division gives whole megabytes: 3,145,728 bytes shows "3M", and anything under
        // 1,048,576 shows "0M".
        mSize.setText(apksize / 1024 / 1024 + "M");
    }

    @KvoAnnotation(name = "type", targetClass = JGameInfo.class, flag = 1)
    public void setType(KvoHelper.KvoEvent event) {
        mType.setText(event.get(String.class, ""));
    }

    @KvoAnnotation(name = "version", targetClass = JGameInfo.class, flag = 1)
    public void setVersion(KvoHelper.KvoEvent event) {
        mVersion.setText(event.get(String.class, ""));
    }

    @KvoAnnotation(name = "giftcount", targetClass = JGameInfo.class, flag = 1)
    public void setGiftCount(KvoHelper.KvoEvent event) {
        // A missing count defaults to 0 and hides the gift section.
        int count = event.get(Integer.class, 0);
        if (count == 0) {
            mGameGiftLayout.setVisibility(View.GONE);
        } else {
            mGameGiftLayout.setVisibility(View.VISIBLE);
            SpannableString label = new SpannableString(String.format(getContext().getString(R.string.main_game_gift_count_format), count));
            // The span colours as many leading characters as the count has digits, so for 12 it
            // colours characters 0 and 1. This covers the number only when the formatted string
            // begins with it.
            label.setSpan(new ForegroundColorSpan(0xFFFF5959), 0, String.valueOf(count).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mGameGiftText.setText(label);
        }
    }

    @KvoAnnotation(name = "activitytitle", targetClass = JGameInfo.class, flag = 1)
    public void setActivity(KvoHelper.KvoEvent event) {
        String activity = event.get(String.class, "");
        // A missing or empty activity title hides the whole activity section.
        if (activity.isEmpty()) {
            mActivityLayout.setVisibility(View.GONE);
        } else {
            mActivityLayout.setVisibility(View.VISIBLE);
            mActivityText.setText(activity);
        }
    }

    @KvoAnnotation(name = "discounttitle", targetClass = JGameInfo.class, flag = 1)
    public void setPreferential(KvoHelper.KvoEvent event) {
        // A missing or empty discount title hides the discount section.
        String activity = event.get(String.class, "");
        if (activity.isEmpty()) {
            mPreferentialLayout.setVisibility(View.GONE);
        } else {
            mPreferentialLayout.setVisibility(View.VISIBLE);
            mPreferentialText.setText(activity);
        }
    }

    private void loadGameInfo(JGameInfo info) {
        TaskDispatcher.getInstance().post(2, new GameSendRunnable(this, info));
    }
}
