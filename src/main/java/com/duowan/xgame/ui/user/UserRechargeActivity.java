/*
 * Runs a recharge screen with a two-column grid of coin shop items, followed by one trailing entry
 * for a typed amount, and starts Alipay or UnionPay payments for the chosen item or amount.
 * onCreate builds the views and binds YYCoinsData and the user's JUserActiveData to mBinder, whose
 * changes arrive in setDiamond, onYYCoins and setYYCoinsList; the list handler fills the adapter
 * and preselects its first item. Selection events set mCurrentItem and isSelectEditItem, which the
 * pay methods and the adapter's highlighting both read. An order id stored through setOrderId is
 * checked with PayFacade once a result for request code 55 comes back.
 */
package com.duowan.xgame.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserActiveData;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.user.view.RechargeEditItem;
import com.duowan.xgame.ui.user.view.RechargeItem;

import protocol.UserYYCoinsShopItem;

import unnamed.AliPayClickListener;
import unnamed.BaseItemAdapter;
import unnamed.CoinShopListCallback;
import unnamed.EventBinder;
import unnamed.GoldCoinManager;
import unnamed.PagedKvoList;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.LogHelper;
import unnamed.MeasuredGridLayoutManager;
import unnamed.ModuleKeys;
import unnamed.PayFacade;
import unnamed.PayResultCheckCallback;
import unnamed.RechargeConfirmClickListener;
import unnamed.RechargePayResultListener;
import unnamed.RechargeRefreshTask;
import unnamed.RechargeTitleClickListener;
import unnamed.TaskScheduler;
import unnamed.ToastUtils;
import unnamed.UnionPayClickListener;
import unnamed.UserSession;
import unnamed.YYCoinsData;

public class UserRechargeActivity extends GActivity {

    /**
     * Inclusive upper bound for a typed amount: 1000000 is accepted, 1000001 shows the limit hint.
     */
    public static final int sMaxRechargeNum = 1000000;
    private Button mConfirm;
    private RecyclerView mGridView;
    private RechargeAdapter mAdapter;
    private TextView mDiamond, mYYCoins, mUnionPay, mAliPay;

    /**
     * Selected shop item; null while the typed-amount entry is selected, and also before any list
     * has arrived.
     */
    private UserYYCoinsShopItem mCurrentItem;
    private boolean isSelectEditItem;

    private KvoBinder mBinder = new KvoBinder(this);
    /**
     * -1 means there is no order to check; each pay attempt resets it, so checkPayResult does
     * nothing until a new id is stored.
     */
    private long mOrderId = -1;
    private GoldCoinManager.PayCallback mPayResultListener = new RechargePayResultListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    private void initViews() {
        setContentView(R.layout.activity_user_recharge);

        mDiamond = (TextView) findViewById(R.id.aur_diamond);
        mYYCoins = (TextView) findViewById(R.id.aur_yy_coins);
        mAliPay = (TextView) findViewById(R.id.aur_pay_zfb);
        mUnionPay = (TextView) findViewById(R.id.aur_pay_union);
        mGridView = (RecyclerView) findViewById(R.id.aur_recharge_grid);
        mConfirm = (Button) findViewById(R.id.aur_confirm);

        MeasuredGridLayoutManager layoutManager = new MeasuredGridLayoutManager(this, 2);
        mGridView.setLayoutManager(layoutManager);
        mAdapter = new RechargeAdapter();
        mGridView.setAdapter(mAdapter);

        getTitleBar().setRightClickListener(new RechargeTitleClickListener(this));

        mAliPay.setOnClickListener(new AliPayClickListener(this));
        mUnionPay.setOnClickListener(new UnionPayClickListener(this));
        mConfirm.setOnClickListener(new RechargeConfirmClickListener(this));

    }

    @Override
    protected void onStart() {
        super.onStart();
        requestShopItems();
    }

    @Override
    protected void onGActivityResult(int requestCode, int resultCode, Intent data) {
        super.onGActivityResult(requestCode, resultCode, data);
        // Other request codes are passed to the base class only and trigger no check.
        if(requestCode == 55) {
            checkPayResult();
        }
    }

    private void checkPayResult() {
        if(mOrderId == -1) return;

        getDialogManager().a(getString(R.string.check_pay_result), false);
        PayFacade.sendPayFeedback(mOrderId, new PayResultCheckCallback(this));
    }

    public void payWithAli() {
        if(!UserSession.isLoggedIn()) {
            ToastUtils.showStringResource(R.string.login_failed_net_problem);
            return;
        }

        // Cleared before the attempt so a stale order from an earlier payment is never checked.
        mOrderId = -1;

        int editRechargeNum = mAdapter.getEditRechargeNum();

        // A typed amount of 0 means use the selected grid item, paid as item id with count 1; a
        // typed 500 instead goes out as item 0 with count 500.
        if(editRechargeNum == 0) {
            if(mCurrentItem == null) {
                ToastUtils.showStringResource(R.string.recharge_no_empty);
                return;
            }
            getDialogManager().a(getString(R.string.load_jar), false);
            PayFacade.payByAlipay(this, mCurrentItem.itemId, 1, UserSession.getUid(), mPayResultListener);
        } else if(editRechargeNum < 0 || editRechargeNum > sMaxRechargeNum) {
            ToastUtils.showStringResource(R.string.recharge_max_hint);
        } else {
            getDialogManager().a(getString(R.string.load_jar), false);
            PayFacade.payByAlipay(this, 0, editRechargeNum, UserSession.getUid(), mPayResultListener);
        }
    }

    public void payWithUnion() {
        if(!UserSession.isLoggedIn()) {
            ToastUtils.showStringResource(R.string.login_failed_net_problem);
            return;
        }

        // Unlike payWithAli, this call comes before the amount checks, so it also runs when a
        // check then shows a toast and stops.
        getDialogManager().a(getString(R.string.load_jar), false);

        mOrderId = -1;
        int editRechargeNum = mAdapter.getEditRechargeNum();

        // Same three-way choice as payWithAli: selected item when nothing is typed, rejection when
        // out of range, typed amount otherwise.
        if(editRechargeNum == 0) {
            if(mCurrentItem == null) {
                ToastUtils.showStringResource(R.string.recharge_no_empty);
                return;
            }
            PayFacade.payByUnionpay(this, mCurrentItem.itemId, 1, UserSession.getUid(), mPayResultListener);
        } else if(editRechargeNum < 0 || editRechargeNum > sMaxRechargeNum) {
            ToastUtils.showStringResource(R.string.recharge_max_hint);
        } else {
            PayFacade.payByUnionpay(this, 0, editRechargeNum, UserSession.getUid(), mPayResultListener);
        }
    }

    private void initData() {
        LogHelper.logDebug(this);
        YYCoinsData data = ModuleKeys.payService.get(YYCoinsData.class);
        // Binding registers this activity for the KvoAnnotation handlers below; the keys here must
        // match what unbindData releases in onDestroy.
        mBinder.bind(YYCoinsData.class.getName(), data);

        JUserActiveData activeData = JUserActiveData.info(UserSession.getUid());
        // The user's active data supplies the diamond balance through the "coins" key handled by
        // setDiamond.
        mBinder.bind("coins", activeData);

        PayFacade.fetchCoinShopList(new CoinShopListCallback(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding before the adapter is dropped keeps late KVO changes from reaching a null
        // mAdapter.
        unbindData();
        if(mAdapter != null) {
            mAdapter.setDatas(null);
            mAdapter = null;
        }
    }

    private void unbindData() {
        mBinder.unbind();
        LogHelper.logError(this);
    }

    @FwEventAnnotation(a = "E_SelectRechargeItemChange", c = 1)
    public void onRechargeSelectItemChange(EventBinder.AppStartEvent event) {
        UserYYCoinsShopItem item = event.get(UserYYCoinsShopItem.class);
        // The typed-amount entry is recognised by its fixed fake item id; choosing it clears
        // mCurrentItem so the pay methods cannot fall back to a shop item.
        if(item.itemId.equals(RechargeEditItem.sFakeRechargeItemId)) {
            mCurrentItem = null;
            isSelectEditItem = true;
        } else {
            mCurrentItem = item;
            isSelectEditItem = false;
        }
        // A full refresh is needed because both the old and the new highlight have to be redrawn.
        mAdapter.notifyDataSetChanged();
    }

    @FwEventAnnotation(a = "E_SelectRechargeItemonSoftKeyboardClosed", c = 1)
    public void RechargeItemonSoftKeyboardClosed(EventBinder.AppStartEvent event) {
        getTitleBar().setVisibility(View.VISIBLE);
    }

    @FwEventAnnotation(a = "E_SelectRechargeItemonSoftKeyboardOpened", c = 1)
    public void RechargeItemonSoftKeyboardOpened(EventBinder.AppStartEvent event) {
        // The title bar is hidden only when there are more than five shop items, e.g. six items
        // plus the edit entry; the keyboard-closed event shows it again.
        if (mAdapter.getDatas().size() > 5) {
            getTitleBar().setVisibility(View.GONE);
        }
    }

    @KvoAnnotation(a = "coins", c = JUserActiveData.class, e = 1)
    public void setDiamond(KvoEvent.KvoChange kvo) {
        // 0 is the fallback passed to get when the change carries no Long.
        long coins = kvo.get(Long.class, 0L);
        mDiamond.setText(String.format(getString(R.string.diamond_format), coins));
    }

    @KvoAnnotation(a = "yycoins", c = YYCoinsData.class, e = 1)
    public void onYYCoins(KvoEvent.KvoChange kvo) {
        float value = kvo.get(Float.class, 0F);
        mYYCoins.setText(String.format(getString(R.string.yycoins_format), value));
    }

    @KvoAnnotation(a = "yycoinsList", c = YYCoinsData.class, e = 1)
    public void setYYCoinsList(KvoEvent.KvoChange kvo) {
        // A null list is ignored and the current grid and selection stay as they are.
        if (kvo.value == null) return;
        PagedKvoList datas = (PagedKvoList) kvo.value;
        mAdapter.setDatas(datas);
        if(datas.size() > 0) {
            // The first item becomes the default selection and any typed-amount selection is
            // dropped; an empty list leaves the selection unchanged.
            mCurrentItem = (UserYYCoinsShopItem) datas.get(0);
            isSelectEditItem = false;
        }
    }

    private void requestShopItems() {
        TaskScheduler.getInstance().schedule(2, new RechargeRefreshTask(this));
    }

    public static void setOrderId(UserRechargeActivity activity, long orderId) {
        activity.mOrderId = orderId;
    }

    public static void callCheckPayResult(UserRechargeActivity activity) {
        activity.checkPayResult();
    }

    class RechargeAdapter extends BaseItemAdapter {

        public RechargeAdapter() {
            // The two view classes match view types 0 (shop item) and 1 (typed-amount entry).
            super(RechargeItem.class, RechargeEditItem.class);
        }

        // The edit item sits right after the shop items in the grid.
        public int getEditRechargeNum() {
            // 0 doubles as "nothing typed", which the pay methods take as "use the selected item".
            int num = 0;
            // Looks up the on-screen child at index getDatas().size(), not an adapter position; if
            // that child is not a RechargeEditItem the result stays 0.
            View view = mGridView.getChildAt(getDatas().size());
            if(view instanceof RechargeEditItem) {
                num = ((RechargeEditItem) view).getRechargeNum();
            }
            return num;

        }

        @Override
        public int getItemViewType(int position) {
            // With six shop items, positions 0 to 5 are type 0 and position 6 is the edit entry of
            // type 1.
            return position == getDatas().size() ? 1 : 0;
        }

        public UserYYCoinsShopItem getShopItem(int position) {
            UserYYCoinsShopItem item = null;
            // Positions at or past the list size yield null, which includes the edit entry's
            // position.
            if (position < getDatas().size()) {
                item = (UserYYCoinsShopItem) getDatas().get(position);
            } else if (position == getDatas().size()) {
                item = null;
            }
            return item;
        }

        @Override
        public int getItemCount() {
            // One extra row for the trailing typed-amount entry, so an empty shop list still shows
            // it.
            return getDatas().size() + 1;
        }

        @Override
        public void bindItemView(View view, int position) {
            if(getItemViewType(position) == 0) {
                UserYYCoinsShopItem item = getShopItem(position);
                boolean isSelected = false;
                // Once something is chosen, items are highlighted by matching price, so no shop
                // item is lit while the edit entry is selected and equal prices are lit together.
                if (mCurrentItem != null || isSelectEditItem) {
                    if (mCurrentItem != null) {
                        isSelected = item.price.equals(mCurrentItem.price);
                    }
                } else {
                    // Before any choice, position 0 is shown as selected, in step with the default
                    // set in setYYCoinsList.
                    if (position == 0) {
                        isSelected = true;
                    }
                }
                ((RechargeItem) view).update(item, isSelected);
            } else {
                ((RechargeEditItem)view).update(null, isSelectEditItem);
            }
        }

        @Override
        public Object getItem(int position) {
            return getShopItem(position);
        }
    }
}
