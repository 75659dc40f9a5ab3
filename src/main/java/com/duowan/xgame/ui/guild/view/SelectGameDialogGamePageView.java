/*
 * Shows one page of a game picker as a fixed grid of eight item views, four across and two down,
 * placed inside a FrameLayout by left and top margins. The page keeps the game list and the
 * selected game id. It redraws by posting an update task to dispatcher queue 1, either from update
 * or when a selection-change event arrives. Event binding is posted to queue 2 during
 * construction, and unbinding is posted to the same queue in release. Static accessors return the
 * private list, item array and selected id to code outside the class.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;

import java.util.List;

import unnamed.SelectGamePageUpdateTask;
import unnamed.SelectGamePageBindEventsTask;
import unnamed.SelectGamePageUnbindEventsTask;
import unnamed.EventBus;
import unnamed.BaseModule;
import unnamed.TaskDispatcher;
import unnamed.ScreenMetrics;
import unnamed.DensityUtil;

public class SelectGameDialogGamePageView extends FrameLayout {
    /**
     * Cell width is the screen's shorter side minus 66dp of horizontal space, split over four
     * columns with integer division. For example, if minSide is 1080 and dip2px returns 198, each
     * cell is (1080 - 198) / 4 = 220 px. It is computed once, when the class loads.
     */
    public static final int sGameDialogItemWidth = (ScreenMetrics.minSide - DensityUtil.dip2px(BaseModule.appContext, 66.0F)) / 4;
    /**
     * Two rows share a total height of 130dp, so each row gets half of it.
     */
    public static final int sGameDialogItemHeight = DensityUtil.dip2px(BaseModule.appContext, 130.0F) / 2;

    private List<JGameGuildInfo> mList;
    private SelectGameDialogGamePageItem[] mItems;
    private int mSelectGameId;

    public static List accessList(SelectGameDialogGamePageView view) {
        return view.mList;
    }

    public static SelectGameDialogGamePageItem[] accessItems(SelectGameDialogGamePageView view) {
        return view.mItems;
    }

    public static int accessSelectGameId(SelectGameDialogGamePageView view) {
        return view.mSelectGameId;
    }
    
    /**
     * Every constructor calls this, so the grid always holds exactly eight items in mItems index
     * order: 0 to 3 form the top row with left margins 0, w, 2w and 3w, and 4 to 7 repeat those
     * margins with a top margin of one cell height. mSelectGameId starts at -1 until update or a
     * select event sets it. Binding events comes last, after every item is in place.
     */
    private void initItems() {
        mSelectGameId = -1;
        mItems = new SelectGameDialogGamePageItem[8];
        
        SelectGameDialogGamePageItem item = new SelectGameDialogGamePageItem(getContext());
        addView(item, new FrameLayout.LayoutParams(sGameDialogItemWidth, sGameDialogItemHeight));
        mItems[0] = item;
        
        item = new SelectGameDialogGamePageItem(getContext());
        LayoutParams lp = new FrameLayout.LayoutParams(sGameDialogItemWidth, sGameDialogItemHeight);
        lp.leftMargin = sGameDialogItemWidth;
        addView(item, lp);
        mItems[1] = item;

        item = new SelectGameDialogGamePageItem(getContext());
        lp = new FrameLayout.LayoutParams(sGameDialogItemWidth, sGameDialogItemHeight);
        lp.leftMargin = sGameDialogItemWidth * 2;
        addView(item, lp);
        mItems[2] = item;

        item = new SelectGameDialogGamePageItem(getContext());
        lp = new FrameLayout.LayoutParams(sGameDialogItemWidth, sGameDialogItemHeight);
        lp.leftMargin = sGameDialogItemWidth * 3;
        addView(item, lp);
        mItems[3] = item;

        // The second row starts here: the same column margins, moved down by one cell height.
        item = new SelectGameDialogGamePageItem(getContext());
        lp = new FrameLayout.LayoutParams(sGameDialogItemWidth, sGameDialogItemHeight);
        lp.topMargin = sGameDialogItemHeight;
        addView(item, lp);
        mItems[4] = item;

        item = new SelectGameDialogGamePageItem(getContext());
        lp = new FrameLayout.LayoutParams(sGameDialogItemWidth, sGameDialogItemHeight);
        lp.leftMargin = sGameDialogItemWidth;
        lp.topMargin = sGameDialogItemHeight;
        addView(item, lp);
        mItems[5] = item;
        
        item = new SelectGameDialogGamePageItem(getContext());
        lp = new FrameLayout.LayoutParams(sGameDialogItemWidth, sGameDialogItemHeight);
        lp.leftMargin = sGameDialogItemWidth * 2;
        lp.topMargin = sGameDialogItemHeight;
        addView(item, lp);
        mItems[6] = item;
        
        item = new SelectGameDialogGamePageItem(getContext());
        lp = new FrameLayout.LayoutParams(sGameDialogItemWidth, sGameDialogItemHeight);
        lp.leftMargin = sGameDialogItemWidth * 3;
        lp.topMargin = sGameDialogItemHeight;
        addView(item, lp);
        mItems[7] = item;
        
        bindEvents();
    }
    
    public SelectGameDialogGamePageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initItems();
    }

    public SelectGameDialogGamePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItems();
    }

    public SelectGameDialogGamePageView(Context context) {
        super(context);
        initItems();
    }
    
    /**
     * The list and id are stored on every call, but the page is refreshed only when guideNum is 0.
     * With any other value, the new data stays unseen until doUpdate is called or a selection
     * event arrives.
     */
    public void update(int guideNum, int gameId, List<JGameGuildInfo> list) {
        mList = list;
        mSelectGameId = gameId;
        if (guideNum == 0) {
            doUpdate();
        }
    }

    /**
     * The redraw does not happen before this method returns. It is queued on dispatcher queue 1
     * and reads the view's fields when it runs.
     */
    public void doUpdate() {
        TaskDispatcher.getInstance().post(1, new SelectGamePageUpdateTask(this));
    }
    
    @FwEventAnnotation(event = "E_GameDialogGameSelectChange", thread = 1)
    public void onItemSelectChange(EventBus.EventMessage message) {
        // The first event argument is taken as the newly selected game id. Storing it and then
        // redrawing lets each page update its highlight from the shared event.
        int selectId = (Integer) EventBus.EventMessage.argsOf(message)[0];
        mSelectGameId = selectId;
        doUpdate();
    }
    
    private void bindEvents() {
        TaskDispatcher.getInstance().post(2, new SelectGamePageBindEventsTask(this));
    }
    
    /**
     * Unbinding goes to queue 2, the same queue as the bind posted at construction. Nulling mItems
     * makes a second call skip releasing the items.
     */
    public void release() {
        TaskDispatcher.getInstance().post(2, new SelectGamePageUnbindEventsTask(this));
        mList = null;
        if (mItems != null) {
            for (SelectGameDialogGamePageItem item: mItems) {
                item.release();
            }
            mItems = null;
        }
    }
}
