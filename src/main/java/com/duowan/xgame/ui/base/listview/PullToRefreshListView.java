/*
 * Combines the pull-to-refresh layout with a fixed header and list. Each constructor creates a new
 * HeaderListView and a PTRDefaultHeader, installs them as content and header, and the other public
 * methods pass their calls straight to the list.
 */
package com.duowan.xgame.ui.base.listview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class PullToRefreshListView extends PullToRefreshLayout {

    private HeaderListView mListView;

    public PullToRefreshListView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This runs after the superclass constructor, so the touch slop is already read; the header is
     * added before the content.
     */
    private void init() {
        mListView = new HeaderListView(getContext());
        PTRDefaultHeader header = new PTRDefaultHeader(getContext());
        setHeaderView(header);
        setContentView(mListView);
    }

    /**
     * mListView is created in every constructor, so this and the other forwarding methods always
     * have a list to call.
     */
    public void release() {
        mListView.release();
    }

    public HeaderListView getListView(){
        return mListView;
    }

    public void setAdapter(RecyclerView.Adapter adapter){
        mListView.setAdapter(adapter);
    }

    public void addHeaderView(View header){
        mListView.addHeaderView(header);
    }

    public void addHeaderView(View view, Object data, boolean isSelectable){
        mListView.addHeaderView(view, data, isSelectable);
    }

    public void addFooterView(View footer){
        mListView.addFooterView(footer);
    }

    public void addFooterView(View view, Object data, boolean isSelectable){
        mListView.addFooterView(view, data, isSelectable);
    }

    public void setEmptyView(View emptyView){
        mListView.setEmptyView(emptyView);
    }
}
