/*
 * A clickable row that shows one game: logo, name, type, size, version, and three optional badges
 * for gifts, an activity and a discount. update stores the game and posts a bind task through
 * TaskScheduler; each display field then changes only in its own handler tagged with a JGameInfo
 * property name. Detaching posts a cancel task with the same scheduler argument. The three badge
 * handlers hide their whole layout for a zero count or an empty title and show it otherwise, so
 * each badge's visibility is decided again by every change.
 */
package com.duowan.xgame.ui.search.view;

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
import unnamed.KvoEvent;
import unnamed.SearchGameItemCancelTask;
import unnamed.SearchGameClickListener;
import unnamed.SearchGamePostTask;
import unnamed.TaskScheduler;

public class SearchGameItem extends RelativeLayout {

    private JGameInfo mInfo;
    private AsyncImageView mLogo;
    private TextView mName;
    private TextView mType;
    private TextView mSize;
    private TextView mVersion;
    private TextView mActivityText;
    private TextView mGameGiftText;
    private TextView mPreferentialText;
    private View mGameGiftLayout;
    private View mPreferentialLayout;
    private View mActivityLayout;

    /**
     * Created once in initView and never replaced in this class, so getBinder returns the same
     * instance for this view's whole life.
     */
    private KvoBinder mBinder;

    public SearchGameItem(Context context) {
        super(context);
        initView();
    }

    public SearchGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchGameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_game_item, this);
        mLogo = (AsyncImageView) findViewById(R.id.vsgai_portrait);
        mName = (TextView) findViewById(R.id.vsgai_name);
        mType = (TextView) findViewById(R.id.vsgai_type);
        mSize = (TextView) findViewById(R.id.vsgai_size);
        mVersion = (TextView) findViewById(R.id.vsgai_version);
        mActivityText = (TextView) findViewById(R.id.vsgai_activity_text);
        mGameGiftText = (TextView) findViewById(R.id.vsgai_gamegift_text);
        mPreferentialText = (TextView) findViewById(R.id.vsgai_preferential_text);
        mPreferentialLayout = findViewById(R.id.vsgai_preferential_layout);
        mGameGiftLayout = findViewById(R.id.vsgai_gamegift_layout);
        mActivityLayout = findViewById(R.id.vsgai_activity_layout);

        setOnClickListener(new SearchGameClickListener(this));
    }

    public void update(JGameInfo info) {
        // mInfo is set at once while the fields fill in later from the posted bind task, so
        // getInfo can be ahead of what is shown.
        mInfo = info;
        bindInfo(info);
    }

    @KvoAnnotation(name = "name", thread = 1, targetClass = JGameInfo.class)
    public void setName(KvoEvent.KvoChange change) {
        mName.setText(change.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "icon", thread = 1, targetClass = JGameInfo.class)
    public void setLogo(KvoEvent.KvoChange change) {
        // The icon string goes straight to AsyncImageView.setImageURI, with an empty string passed
        // as the fallback.
        mLogo.setImageURI(change.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "apksize", thread = 1, targetClass = JGameInfo.class)
    public void setApkSize(KvoEvent.KvoChange change) {
        // Size is bytes truncated to whole mebibytes by long division: 52428800 gives 50M, 1572864
        // (1.5 MiB) gives 1M, and anything under 1048576 bytes shows 0M.
        mSize.setText(change.getValue(Long.class, 0L) / 1024 / 1024 + "M");
    }

    @KvoAnnotation(name = "type", thread = 1, targetClass = JGameInfo.class)
    public void setType(KvoEvent.KvoChange change) {
        mType.setText(change.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "version", thread = 1, targetClass = JGameInfo.class)
    public void setVersion(KvoEvent.KvoChange change) {
        mVersion.setText(change.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "giftcount", thread = 1, targetClass = JGameInfo.class)
    public void setGiftCount(KvoEvent.KvoChange change) {
        int count = change.getValue(Integer.class, 0);
        // Zero, including the 0 passed as the fallback, hides the whole gift badge instead of
        // showing a count of 0.
        if (0 == count) {
            mGameGiftLayout.setVisibility(View.GONE);
        } else {
            mGameGiftLayout.setVisibility(View.VISIBLE);
            String tmpHint = getContext().getString(R.string.main_game_gift_count_format);
            SpannableString ss = new SpannableString(String.format(tmpHint, count));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFFF5959);
            // The highlight covers as many leading characters as count has digits, e.g. 12 colors
            // characters 0 and 1, so it marks the number only when the formatted text starts with
            // it.
            ss.setSpan(colorSpan, 0, String.valueOf(count).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mGameGiftText.setText(ss);
        }
    }

    @KvoAnnotation(name = "activitytitle", thread = 1, targetClass = JGameInfo.class)
    public void setActivity(KvoEvent.KvoChange change) {
        String str = change.getValue(String.class, "");
        // An empty title hides the activity badge; setPreferential below applies the same rule to
        // the discount badge.
        if (str.isEmpty()) {
            mActivityLayout.setVisibility(View.GONE);
        } else {
            mActivityLayout.setVisibility(View.VISIBLE);
            mActivityText.setText(str);
        }
    }

    @KvoAnnotation(name = "discounttitle", thread = 1, targetClass = JGameInfo.class)
    public void setPreferential(KvoEvent.KvoChange change) {
        String str = change.getValue(String.class, "");
        if (str.isEmpty()) {
            mPreferentialLayout.setVisibility(View.GONE);
        } else {
            mPreferentialLayout.setVisibility(View.VISIBLE);
            mPreferentialText.setText(str);
        }
    }


    private void bindInfo(JGameInfo info) {
        TaskScheduler.getInstance().post(2, new SearchGamePostTask(this, info));
    }

    private void unbindData() {
        TaskScheduler.getInstance().post(2, new SearchGameItemCancelTask(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindData();
    }

    public static JGameInfo getInfo(SearchGameItem item) {
        return item.mInfo;
    }

    public static KvoBinder getBinder(SearchGameItem item) {
        return item.mBinder;
    }
}
