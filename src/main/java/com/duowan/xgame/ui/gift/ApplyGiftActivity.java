/*
 * A screen where a guild applies for a number of copies of a game gift. onCreate reads the group
 * and gift ids from the intent, sets up the views, the submit listener and the count watcher. It
 * then binds the gift and group records so the @KvoAnnotation setters fill the labels. submitApply
 * checks the two inputs, shows a progress dialog and sends addGroupPresent with a callback. The
 * response comes back through handleApplyResult to showApplyResult, which shows the error, or
 * shows success and closes the screen. onDestroy releases the binder.
 */
package com.duowan.xgame.ui.gift;

import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.GActivity;

import unnamed.AppContext;
import unnamed.ApplyGiftSubmitClickListener;
import unnamed.ApplyGiftRequestCallback;
import unnamed.ErrorHandler;
import unnamed.GiftPriceTextWatcher;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LazyView;
import unnamed.PathUtils;
import unnamed.PresentApi;
import unnamed.ProtocolResponse;
import unnamed.ToastUtil;

public class ApplyGiftActivity extends GActivity {

    /**
     * Created when the field is initialised, before onCreate runs; onDestroy releases it and sets
     * it to null.
     */
    KvoBinder mBinder = new KvoBinder(this);
    LazyView<TextView> mButton;
    LazyView<EditText> mContributionLimit; //贡献
    LazyView<EditText> mApplyCount;//申请数量
    LazyView<TextView> mGiftName;//礼包名
    LazyView<TextView> mPrice; //市价
    LazyView<TextView> mLeftNum;
    LazyView<TextView> mGuildName; //工会名
    LazyView<TextView> mGuildId; //工会ID
    /**
     * mSumPrice and mGiftId are public, unlike the other fields, so code outside the class can
     * reach them.
     */
    public LazyView<TextView> mSumPrice; //总价
    long mGid;
    public long mGiftId;

    /**
     * These static bridges let classes that hold the activity call the private submitApply and
     * showApplyResult.
     */
    public static void submit(ApplyGiftActivity activity) {
        activity.submitApply();
    }

    public static void handleApplyResult(ApplyGiftActivity activity, ProtocolResponse data) {
        activity.showApplyResult(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // A missing extra gives 0 for either id.
        mGid = getIntent().getLongExtra("group_id", 0L);
        mGiftId = getIntent().getLongExtra("game_gift_id", 0L);
        // initViews must come first: the setters called for the bound data dereference the
        // LazyView fields created there.
        initViews();
        bindData();
    }

    private void initViews() {
        setContentView(R.layout.activity_apply_gift);
        mGiftName = new LazyView<TextView>(this, R.id.apg_gift_name);
        mPrice = new LazyView<TextView>(this, R.id.apg_price);
        mGuildName = new LazyView<TextView>(this, R.id.apg_guild_name);
        mContributionLimit = new LazyView<EditText>(this, R.id.apg_min_contribution);
        mSumPrice = new LazyView<TextView>(this, R.id.apg_sum_price);
        mButton = new LazyView<TextView>(this, R.id.apg_apply_button);
        mApplyCount = new LazyView<EditText>(this, R.id.apg_apply_count);
        mLeftNum = new LazyView<TextView>(this, R.id.apg_left_num);
        mGuildId = new LazyView<TextView>(this, R.id.apg_guild_id);
        TextView applyTitle = (TextView) findViewById(R.id.apg_rule);

        // The rule text is a string resource parsed as HTML, so its markup shows as formatting.
        applyTitle.setText(Html.fromHtml(getString(R.string.gift_apply_rule)));
        mButton.setOnClickListener(new ApplyGiftSubmitClickListener(this));
        mApplyCount.get().addTextChangedListener(new GiftPriceTextWatcher(this));
    }

    private void bindData() {
        mBinder.bind("gift", JGameGiftInfo.info(mGiftId));
        mBinder.bind("guild", JGroupInfo.info(mGid));
    }

    private void submitApply() {
        String contributionLimitStr = mContributionLimit.get().getText().toString().trim();
        String applyCountStr = mApplyCount.get().getText().toString().trim();
        // Both fields are required once surrounding whitespace is trimmed; an empty field stops
        // here with a toast.
        if (PathUtils.isEmpty(contributionLimitStr) || PathUtils.isEmpty(applyCountStr)) {
            ToastUtil.showStringResource(R.string.gift_apply_count_no_empty);
            return;
        }
        // Text that is not an integer in int range shows a toast and sends nothing.
        int applyCount;
        int contributionLimit;
        try {
            applyCount = Integer.valueOf(applyCountStr);
            contributionLimit = Integer.valueOf(contributionLimitStr);
        } catch (NumberFormatException e) {
            ToastUtil.showStringResource(R.string.gift_apply_count_no_empty);
            return;
        }
        // Only the count must be non-zero; a contribution limit of 0 is accepted.
        if (applyCount == 0) {
            ToastUtil.showStringResource(R.string.apply_gift_no_zero);
            return;
        }
        getDialogManager().showProgressDialog(getString(R.string.requesting), false);
        AppContext.gift.getService(PresentApi.class).addGroupPresent(mGid, mGiftId, applyCount, contributionLimit,
                new ApplyGiftRequestCallback(this));
    }

    private void showApplyResult(ProtocolResponse data) {
        // On failure the error goes to ErrorHandler and the screen stays open with its input. On
        // success a toast is shown and the activity finishes.
        if(!data.body.result.success) {
            ErrorHandler.handleError(this, data.body.result);
        }else {
            ToastUtil.showStringResource(R.string.apply_success);
            finish();
        }
    }

    @KvoAnnotation(name = "name", targetClass = JGameGiftInfo.class, flag = 1)
    public void setGameName(KvoHelper.KvoEvent event) {
        mGiftName.get().setText(event.getValue(String.class));
    }

    @KvoAnnotation(name = "price", targetClass = JGameGiftInfo.class, flag = 1)
    public void setGamePrice(KvoHelper.KvoEvent event) {
        // Concatenating with "" turns the number into text. Passing an int to setText would be
        // taken as a string resource id instead.
        mPrice.get().setText("" + event.getValue(Integer.class));
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, flag = 1)
    public void setGuildName(KvoHelper.KvoEvent event) {
        mGuildName.get().setText(event.getValue(String.class));
    }

    @KvoAnnotation(name = "dgid", targetClass = JGroupInfo.class, flag = 1)
    public void setDgid(KvoHelper.KvoEvent event) {
        long dgid = event.getValue(Long.class);
        // A dgid of 0 falls back to the group's own gid, read from the event owner. With dgid 0
        // and gid 12345 the label reads "(12345)".
        if (dgid == 0L) {
            JGroupInfo groupInfo = (JGroupInfo) event.owner;
            dgid = groupInfo.gid;
        }

        mGuildId.get().setText("(" + dgid + ")");
    }

    @KvoAnnotation(name = "leftNum", targetClass = JGameGiftInfo.class, flag = 1)
    public void setLeftNum(KvoHelper.KvoEvent event) {
        mLeftNum.get().setText("" + event.getValue(Integer.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second release impossible if onDestroy runs again.
        if (mBinder != null) {
            mBinder.release();
            mBinder = null;
        }
    }
}
