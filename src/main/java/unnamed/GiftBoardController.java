/*
 * Drives the gift board: it finds the board's views, pages the gift list eight per page through a
 * ViewPager, tracks the chosen gift and count, and sends gifts through GoldCoinService. The list
 * arrives by KVO: loadGiftsOnce posts a load task that binds the presenter to YYCoinsData, and
 * setData then feeds the adapter and page indicator. A send disables the button until
 * GiftDonateResponseHandler answers, and that reply may lead into startAuthPay when authorization
 * is required. fetchPayResult posts an encrypted confirmation query and reports the parsed result
 * to a PayResultListener. setGiftParam supplies sid, ssid and the listener told of a successful
 * send, and release tears down that listener, the bindings, the pages and the count popup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JYYGiftInfo;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.view.GViewPager;
import com.duowan.xgame.ui.liveroom.view.GiftBoardDialog;
import com.duowan.xgame.ui.base.view.CircleIconTabPagerIndicator;
import com.duowan.xgame.ui.liveroom.view.GiftDialogGiftPageView;
import com.duowan.xgame.ui.liveroom.view.GiftDialogSelectNumPop;
import com.duowan.xgame.ui.login.UserLoginDialog;
import com.loopj.android.http.AsyncHttpClient;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GiftBoardController {
    /**
     * Callback handed to startAuthPay when a donate reply asks for payment authorization.
     */
    AuthCallback authCallback = new PayAuthCallback(this);
    GiftPagerAdapter adapter;
    GFragmentActivity activity;
    private View controlLayout;
    private View giftLayout;
    private View rootView;
    private long sid;
    private CircleIconTabPagerIndicator pagerIndicator;
    private GiftDialogSelectNumPop selectNumPop;
    /**
     * Id of the gift to send; taken from the first gift of the first non-empty list, replaced by
     * the selection-change event, and read by the adapter whenever pages are built.
     */
    String selectedGiftId;
    View sendButton;
    GiftBoardDialog.SendClickListener sendClickListener;
    private long ssid;
    TextView nameText;
    TextView numText;
    /**
     * Holds the KVO bindings; GiftListLoadTask binds it to the gift data and GiftListClearTask
     * unbinds everything.
     */
    KvoBinder presenter;
    /**
     * Set once loadGiftsOnce has scheduled the load, so later calls do nothing; release does not
     * reset it.
     */
    private boolean giftListRequested;
    private GViewPager viewPager;

    public interface AuthCallback {
        void onAuthFailure();

        void onAuthSuccess(YYPayAuthResult yYPayAuthResult, String str, long j, long j2);
    }

    public interface PayResultListener {
        void onPayResult(YYPayResult payResult);
    }

    public abstract static class GiftPagerAdapter extends PagerAdapter {
        /**
         * Null until setDatas first runs, and never null afterwards, because setDatas swaps a null
         * argument for an empty list.
         */
        private List<JYYGiftInfo> gifts;
        private WeakReference<Context> contextRef;
        /**
         * Page views cached by page index; destroyItem never removes them, only release does.
         */
        private SparseArray<GiftDialogGiftPageView> pageViews;

        public GiftPagerAdapter(Context context) {
            contextRef = new WeakReference<>(context);
            pageViews = new SparseArray<>();
        }

        public void setDatas(List<JYYGiftInfo> list) {
            gifts = list == null ? new ArrayList<JYYGiftInfo>() : list;
            notifyDataSetChanged();
        }

        // eight gifts per page
        public List<JYYGiftInfo> getPageGifts(int page) {
            // Page p covers indexes 8p up to 8(p+1), capped at the list size: with 17 gifts, page
            // 2 is subList(16, 17), a single gift. The result is a new ArrayList, separate from
            // the backing list.
            return gifts != null && !gifts.isEmpty() ? new ArrayList<>(gifts.subList(page * 8, Math.min(gifts.size(), (page + 1) * 8))) : null;
        }

        @Override
        public int getCount() {
            // Full pages plus one for any remainder: 17 gifts give 17 / 8 = 2 full pages and a
            // remainder of 1, so 3 pages; an empty or unset list gives 0.
            int count = 0;
            if (gifts != null && !gifts.isEmpty()) {
                int fullPages = gifts.size() / 8;
                if (gifts.size() % 8 != 0) {
                    count = 1;
                }
                count += fullPages;
            }
            return count;
        }

        @Override
        public Object instantiateItem(View view, int position) {
            List<JYYGiftInfo> list = getPageGifts(position);
            GiftDialogGiftPageView pageView;
            // Page views are cached by position and reused. Every instantiation hands the view the
            // page's current gifts, and a view is added only if it has no parent.
            if (list != null && !list.isEmpty()) {
                pageView = pageViews.get(position);
                if (pageView == null) {
                    pageView = new GiftDialogGiftPageView(contextRef.get());
                    pageViews.put(position, pageView);
                }
                pageView.update(position, getSelectedGiftId(), list);
                if (pageView.getParent() == null) {
                    ((ViewPager) view).addView(pageView);
                }
            } else {
                pageView = null;
            }
            return pageView;
        }

        public GiftDialogGiftPageView getPageView(int position) {
            // The bound is checked against the number of cached entries, and the lookup is then by
            // key; an uncached position yields null.
            return position >= pageViews.size() ? null : pageViews.get(position);
        }

        @Override
        public void destroyItem(View view, int position, Object object) {}

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        // POSITION_NONE, so pages are rebuilt whenever the data changes
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }

        @Override
        public void startUpdate(View view) {}

        @Override
        public void finishUpdate(View view) {}

        @Override
        public Parcelable saveState() {
            // No state is saved and restoreState ignores its input, so page contents come only
            // from setDatas.
            return null;
        }

        @Override
        public void restoreState(Parcelable parcelable, ClassLoader loader) {}

        /**
         * Releases every cached page view, empties the cache, then resets the data to an empty
         * list so that getCount returns 0 and the pager is notified.
         */
        public void release() {
            for (int i = 0; i < pageViews.size(); i++) {
                pageViews.get(pageViews.keyAt(i)).release();
            }
            pageViews.clear();
            setDatas(null);
        }

        /**
         * Asked on each instantiateItem so a page can mark the currently chosen gift.
         */
        public abstract String getSelectedGiftId();
    }

    public GiftBoardController(View rootView, Activity activity) {
        // The activity must be a GFragmentActivity; any other type fails this cast.
        this.activity = (GFragmentActivity) activity;
        this.rootView = rootView;
        initViews();
    }

    private void initViews() {
        // Starting state: no chosen gift, both ids -1, and the list not yet requested.
        this.selectedGiftId = null;
        this.presenter = new KvoBinder(this);
        this.ssid = -1;
        this.sid = -1;
        this.giftListRequested = false;
        this.viewPager = (GViewPager) this.rootView.findViewById(R.id.vgdg_pager);
        this.controlLayout = this.rootView.findViewById(R.id.vgdg_control_layout);
        this.sendButton = this.controlLayout.findViewById(R.id.vgdg_send_gift);
        this.giftLayout = this.rootView.findViewById(R.id.vgdg_gift_ly);
        this.numText = (TextView) this.controlLayout.findViewById(R.id.vgdg_num);
        this.nameText = (TextView) this.controlLayout.findViewById(R.id.vgdg_name);
        this.pagerIndicator = (CircleIconTabPagerIndicator) this.rootView.findViewById(R.id.vgdg_indicator);
        // The default count is one. The Integer tag, not the text, is what sendGift reads, so the
        // two must change together, as GiftNumSelectListener does.
        this.numText.setText("1");
        this.nameText.setText("(" + String.format(this.rootView.getContext().getString(R.string.gift_one_heart)) + ")");
        this.numText.setTag(Integer.valueOf(1));
        this.sendButton.setOnClickListener(new GiftButtonClickListener(this));
        this.giftLayout.setOnClickListener(new GiftBoardOpenClickListener(this));
        this.viewPager.addOnPageChangeListener(new GiftPageChangeListener(this));
        this.adapter = new DefaultGiftPagerAdapter(this, this.rootView.getContext());
        this.viewPager.setAdapter(this.adapter);
        this.pagerIndicator.setViewPager(this.viewPager);
    }

    private void scheduleGiftRefresh() {
        // Posts the load task to scheduler queue 2 with a delay argument of 100; the clear task
        // goes to the same queue.
        TaskScheduler.getInstance().post(2, new GiftListLoadTask(this), 100L);
    }

    private void clearGiftList() {
        TaskScheduler.getInstance().post(2, new GiftListClearTask(this));
    }

    /**
     * Does nothing unless the user is logged in; it then needs an Integer count tag and an ssid
     * other than 0 before a donate request goes out.
     */
    final void sendGift() {
        if (UserLoginDialog.isLogin(this.activity)) {
            Object num = this.numText.getTag();
            if (num == null || !(num instanceof Integer)) {
                ToastUtils.showStringResource(R.string.show_send_gift_num_need);
            } else if (this.ssid == 0) {
                ToastUtils.showStringResource(R.string.baby_not_online);
            } else {
                // Blocks repeat sends; GiftDonateResponseHandler turns clicking back on in both
                // its reply path and its timeout path.
                this.sendButton.setClickable(false);
                AppServiceNames.pay.get(GoldCoinService.class).donateGift(((Integer) num).intValue(), this.sid, this.ssid, this.selectedGiftId, new GiftDonateResponseHandler(this));
            }
        }
    }

    final void startAuthPay(String url, String orderId, long sid, long ssid, AuthCallback callback) {
        this.activity.getDialogManager().a(this.activity.getString(R.string.pay_requesting), false);
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        try {
            // The handler receives the callback together with the order id and both ids taken from
            // the donate reply.
            client.post(url, new PayAuthResponseHandler(this, callback, orderId, sid, ssid));
        } catch (Exception e) {
            // If posting throws, the dialog manager's f is called and the error is logged; the
            // callback is not invoked.
            this.activity.getDialogManager().f();
            Logger.d(GiftBoardController.class, " YY AuthPay failed : " + e);
        }
    }

    final void fetchPayResult(String url, String confirm, String deductSettings, String urlType, String urlKey, PayResultListener listener) {
        // The four values are joined as given, without URL encoding of their own, before the whole
        // string is encrypted.
        String authInfo = "confirm=" + confirm + "&urlType=" + urlType + "&deductSettings=" + deductSettings + "&urlKey=" + urlKey;
        String encrypt = null;
        try {
            encrypt = JsonUtils.encrypt(authInfo);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // If encryption threw or produced an empty string, no request is made and the listener is
        // never called.
        if (!StringUtil.isEmpty(encrypt)) {
            try {
                encrypt = URLEncoder.encode(encrypt, "utf-8");
                // URLEncoder writes spaces as '+' and a literal '+' as %2B, so this replacement
                // turns only encoded spaces into %20.
                encrypt = encrypt.replaceAll("\\+", "%20");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
            // The encoded payload goes in as the data parameter, followed by the fixed t and ver
            // values.
            url = url + "?data=" + encrypt + "&t=" + 7 + "&ver=" + "8.4.0.3";
            AsyncHttpClient client = new AsyncHttpClient();
            client.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try {
                client.post(url, new GiftPayResponseHandler(this, listener));
            } catch (Exception e3) {
                Logger.d(GiftBoardController.class, "get YY PayResult failed : " + e3);
            }
        }
    }

    final void showNumSelector() {
        if (this.selectNumPop == null) {
            // The popup is created on first use and then reused until release drops it.
            this.selectNumPop = new GiftDialogSelectNumPop(this.rootView.getContext(), new GiftNumSelectListener(this));
        }
        // Gravity 80 is BOTTOM, so the popup appears at the bottom of the root view with no
        // offset.
        this.selectNumPop.showAtLocation(this.rootView, 80, 0, 0);
    }

    /**
     * Supplies the ids used by sendGift and the listener called after a successful donate.
     */
    public void setGiftParam(long sid, long ssid, GiftBoardDialog.SendClickListener listener) {
        this.sendClickListener = listener;
        this.sid = sid;
        this.ssid = ssid;
    }

    public void loadGiftsOnce() {
        if (!this.giftListRequested) {
            this.giftListRequested = true;
            scheduleGiftRefresh();
        }
    }

    /**
     * The success listener is cleared first, so a donate reply that arrives after release does not
     * call it. The adapter and popup are released and nulled, which makes setData and the page
     * listener skip their work.
     */
    public void release() {
        this.sendClickListener = null;
        clearGiftList();
        if (this.adapter != null) {
            this.adapter.release();
            this.adapter = null;
        }
        if (this.selectNumPop != null) {
            this.selectNumPop.release();
            this.selectNumPop = null;
        }
    }

    @KvoAnnotation(name = "yyGiftList", targetClass = YYCoinsData.class, thread = 1)
    public void setData(KvoSource.KvoChange kvo) {
        if (this.adapter != null) {
            // The new value is cast to a gift list without any check; an empty list still reaches
            // the adapter and gives zero pages.
            List<JYYGiftInfo> giftList = (List) kvo.newValue;
            // A default is picked only from a non-empty list and only while nothing is chosen, so
            // an existing selection survives list refreshes.
            if (!giftList.isEmpty() && this.selectedGiftId == null) {
                this.selectedGiftId = giftList.get(0).id;
            }
            this.adapter.setDatas(giftList);
            this.pagerIndicator.notifyDataSetChanged();
        }
    }

    @FwEventAnnotation(event = "E_GiftDialogGiftSelectChange", thread = 1)
    public void onItemSelectChange(FwEventCenter.AppStartEvent evt) {
        // The first event argument is taken as the new gift id.
        this.selectedGiftId = (String) evt.getArgs(evt)[0];
    }
}
