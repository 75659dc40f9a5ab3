/*
 * Row for one user task that shows its text, its rewards and a state area where refreshState
 * leaves exactly one of these visible: the done image, the Get button, the not-started label or
 * the progress percentage. update stores the UserTaskData and binds it, after which the annotated
 * setters receive changes to its text, coins, experience, progress and fetched values. Changes to
 * progress and fetched both rerun refreshState, which reads mState directly. A Get click goes to
 * UserTaskItemClickListener, which reaches the button, the state, the listener and getCoin through
 * the static helpers.
 */
package com.duowan.xgame.ui.user.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;

import unnamed.AppServiceNames;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.StringUtils3;
import unnamed.UserModuleApi;
import unnamed.UserTaskData;
import unnamed.UserTaskItemClickListener;
import unnamed.UserTaskRewardCallback;

public class UserTaskItem extends RelativeLayout {
    private TextView mContent;
    private TextView mGet;
    private TextView mExperience;
    private TextView mDiamond;
    private ImageView mDoneImage;

    private TextView mNotStart;
    private TextView mProgress;

    private RewardListener mListener;

    private KvoBinder mBinder;
    private UserTaskData mState;

    public UserTaskItem(Context context) {
        super(context);
        initView();
    }

    public UserTaskItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserTaskItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_task_item, this);
        mContent = (TextView) findViewById(R.id.vuti_content);
        mExperience = (TextView) findViewById(R.id.vuti_experience);
        mDiamond = (TextView) findViewById(R.id.vuti_diamond);
        mDoneImage = (ImageView) findViewById(R.id.vuti_done);

        mNotStart = (TextView) findViewById(R.id.vuti_not_start);
        mProgress = (TextView) findViewById(R.id.vuti_in_progress);

        mGet = (TextView) findViewById(R.id.vuti_get);
        mGet.setOnClickListener(new UserTaskItemClickListener(this));
    }

    private void getCoin() {
        // The button is disabled before the request, so further taps do nothing until something
        // enables it again. mState must already be set by update, and UserTaskRewardCallback,
        // built with this item, receives the result.
        mGet.setEnabled(false);
        AppServiceNames.user.get(UserModuleApi.class).takeTaskAward(mState.type, new UserTaskRewardCallback(this));
    }

    public void update(UserTaskData state) {
        mState = state;
        // mState is assigned before binding because the setters below call refreshState, which
        // reads mState, and they may run as soon as the binding is made.
        mBinder.bind(UserTaskData.class.getName(), state);
    }

    public void update(UserTaskData state, RewardListener listener) {
        update(state);
        // The listener is set after the state is bound. The one-argument update leaves any earlier
        // listener in place.
        mListener = listener;
    }

    /*
     * Kvo
     */
    @KvoAnnotation(a = "progress", c = UserTaskData.class, e = 1)
    public void setProgress(KvoEvent.KvoChange ch) {
        refreshState();
    }

    @KvoAnnotation(a = "fetched", c = UserTaskData.class, e = 1)
    public void setFetched(KvoEvent.KvoChange ch) {
        final boolean fetched = ch.get(Boolean.class, false);
        refreshState();
    }

    @KvoAnnotation(a = "text", c = UserTaskData.class, e = 1)
    public void setText(KvoEvent.KvoChange ch) {
        final String content = ch.get(String.class, "");
        mContent.setText(content);
    }

    @KvoAnnotation(a = "coins", c = UserTaskData.class, e = 1)
    public void setCoins(KvoEvent.KvoChange ch) {
        final int coins = ch.get(Integer.class, 0);
        // The coin count fills task_diamond_add_format, and a missing value shows as 0.
        String diamondStr = String.format(getContext().getString(R.string.task_diamond_add_format), coins);
        SpannableString sp = new SpannableString(diamondStr);
        mDiamond.setText(sp);
    }

    @KvoAnnotation(a = "experience", c = UserTaskData.class, e = 1)
    public void setExperience(KvoEvent.KvoChange ch) {
        final int experience = ch.get(Integer.class, 0);
        // The experience value fills task_experience_add_format, and a missing value shows as 0.
        String experienceStr = String.format(getContext().getString(R.string.task_experience_add_format), experience);
        SpannableString sp = new SpannableString(experienceStr);
        mExperience.setText(sp);
    }

    private void refreshState() {
        // The branch order matters. A fetched task shows done whatever its progress. Progress 0
        // with count 0 shows Get, while progress 0 with count 5 falls through to not started.
        if (mState.fetched) { // 已完成
            mDoneImage.setVisibility(View.VISIBLE);
            mGet.setVisibility(View.GONE);
            mNotStart.setVisibility(View.GONE);
            mProgress.setVisibility(View.GONE);
        } else if (mState.progress == 0 && mState.count == 0) { // 可领取
            mGet.setVisibility(View.VISIBLE);
            mNotStart.setVisibility(View.GONE);
            mDoneImage.setVisibility(View.GONE);
            mProgress.setVisibility(View.GONE);
        } else if (mState.progress == 0) { // 未开始
            mNotStart.setVisibility(View.VISIBLE);
            mGet.setVisibility(View.GONE);
            mDoneImage.setVisibility(View.GONE);
            mProgress.setVisibility(View.GONE);
        } else if (mState.progress >= mState.count) { // 涨经验
            mGet.setVisibility(View.VISIBLE);
            mNotStart.setVisibility(View.GONE);
            mDoneImage.setVisibility(View.GONE);
            mProgress.setVisibility(View.GONE);
        } else { // 进行中
            // With progress above 0 and below count, e.g. 3 of 4, the ratio is 0.75 before
            // StringUtils3 formats it.
            float percent = (float) mState.progress / mState.count;
            mProgress.setText(StringUtils3.formatPercent(percent));
            mProgress.setVisibility(View.VISIBLE);
            mGet.setVisibility(View.GONE);
            mNotStart.setVisibility(View.GONE);
            mDoneImage.setVisibility(View.GONE);
        }
    }

    public static TextView getGetButton(UserTaskItem item) {
        return item.mGet;
    }

    public static UserTaskData getState(UserTaskItem item) {
        return item.mState;
    }

    public static void fetchCoin(UserTaskItem item) {
        item.getCoin();
    }

    public static RewardListener getListener(UserTaskItem item) {
        return item.mListener;
    }

    /**
     * Callback that receives an int id; the two-argument update stores it, and getListener returns
     * it.
     */
    public interface RewardListener {
        public void onReward(int id);
    }
}
