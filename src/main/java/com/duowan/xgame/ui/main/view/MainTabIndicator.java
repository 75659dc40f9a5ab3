/*
 * Builds one tab per pager page from TAB_ICONS and the adapter's page title, and keeps the unread
 * badge of the tab at position 2. On attach the bar registers with EventBinder and posts an
 * UnreadCountUpdater to TaskScheduler queue 2. A new message-center root posts another updater. On
 * detach the bar unregisters and posts a TabIndicatorRefresher. onUnreadCount writes the badge
 * from the observed unread count on thread 1. The static accessors expose the pager, reselect
 * listener and binder to code outside the class.
 */
package com.duowan.xgame.ui.main.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.messagecenter.MessageCenterModuleData;
import com.duowan.xgame.ui.base.view.BaseTabPagerIndicator;
import com.duowan.xgame.ui.base.view.GBaseViewPagerIndicator;
import com.duowan.xgame.ui.base.view.GViewPager;

import unnamed.EventBinder;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.MainTabReselectListener;
import unnamed.TabIndicatorRefresher;
import unnamed.TaskScheduler;
import unnamed.UnreadCountUpdater;

/**
 * Bottom tab bar of MainActivity: an icon and a title per page, and on the message tab the count
 * of unread messages. Its tabs use TabTouchListener, which asks for a login before switching.
 */
public class MainTabIndicator extends BaseTabPagerIndicator {
    /**
     * This array is indexed by tab position, so the pager can have at most four pages.
     */
    private static final int[] TAB_ICONS = new int[]{
            R.drawable.selector_main_tab_guild,
            R.drawable.selector_main_tab_video,
            R.drawable.selector_main_tab_messagecenter,
            R.drawable.selector_main_tab_me};
    /**
     * Position of the message-center tab, which matches the third icon.
     */
    private static final int MESSAGE_TAB = 2;

    private KvoBinder mBinder = new KvoBinder(this);
    private GBaseViewPagerIndicator.OnTabReselectedListener mReselectedListener = new MainTabReselectListener(this);
    private TextView mUnreadView;

    /**
     * All four pager accessors return the same inherited field.
     */
    public static GViewPager getIndicatorPager(MainTabIndicator indicator) {
        return indicator.mViewPager;
    }

    public static GViewPager getHostPager(MainTabIndicator indicator) {
        return indicator.mViewPager;
    }

    public static GViewPager getViewPager(MainTabIndicator indicator) {
        return indicator.mViewPager;
    }

    public static GViewPager getTabViewPager(MainTabIndicator indicator) {
        return indicator.mViewPager;
    }

    public static GBaseViewPagerIndicator.OnTabReselectedListener getReselectedListener(MainTabIndicator indicator) {
        return indicator.mReselectedListener;
    }

    public static GBaseViewPagerIndicator.OnTabReselectedListener getTabListener(MainTabIndicator indicator) {
        return indicator.mReselectedListener;
    }

    public static KvoBinder getBinder(MainTabIndicator indicator) {
        return indicator.mBinder;
    }

    public MainTabIndicator(Context context) {
        super(context);
    }

    public MainTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getIndicatorView(int position, ViewPager pager) {
        // The view is inflated without attaching because it is returned rather than added here.
        View tab = LayoutInflater.from(getContext()).inflate(R.layout.view_main_tab_indicator_item, this, false);
        ((ImageView) tab.findViewById(R.id.am_indicator_icon)).setImageResource(TAB_ICONS[position]);
        ((TextView) tab.findViewById(R.id.am_indicator_title)).setText(pager.getAdapter().getPageTitle(position));
        TextView unread = (TextView) tab.findViewById(R.id.am_indicator_unread);
        // Every badge starts hidden, and only the message tab's badge is kept, so onUnreadCount
        // changes that one alone. If tabs are rebuilt, the latest message tab's badge replaces the
        // earlier one.
        unread.setVisibility(GONE);
        if (position == MESSAGE_TAB) {
            mUnreadView = unread;
        }
        return tab;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This registration is paired with the unregistration in onDetachedFromWindow.
        EventBinder.register(this);
        // Posting an updater here refreshes the count each time the bar appears.
        TaskScheduler.getInstance().post(2, new UnreadCountUpdater(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBinder.unregister(this);
        TaskScheduler.getInstance().post(2, new TabIndicatorRefresher(this));
    }

    /**
     * A login replaces the message-center data; the count follows the new one.
     */
    @FwEventAnnotation(event = "E_MessageCenter_NewRoot", thread = 1)
    public void onMsgCenterRootChange(EventBinder.AppStartEvent event) {
        // A new updater is posted because the count now comes from the new root.
        TaskScheduler.getInstance().post(2, new UnreadCountUpdater(this));
    }

    @KvoAnnotation(name = MessageCenterModuleData.Kvo_allMessageUnreadCount, targetClass = MessageCenterModuleData.class, thread = 1)
    public void onUnreadCount(KvoEvent.KvoChange change) {
        // Changes that arrive before the message tab is built are dropped.
        if (mUnreadView != null) {
            long count = change.getValue(Long.class, 0L);
            // A missing value reads as 0 and hides the badge. A count of 5 shows "5", and 150
            // shows "99+".
            mUnreadView.setText(count > 99 ? "99+" : String.valueOf(count));
            mUnreadView.setVisibility(count > 0 ? VISIBLE : GONE);
        }
    }
}
