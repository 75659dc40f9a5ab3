/*
 * A footer layout that inflates a GuildGroupBindItem and gives it a GroupBindListener built from
 * this view. It then posts a task holding the view to TaskScheduler queue 2. getHostContext
 * exposes the context passed to the two-argument constructor.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.listview.HeaderListView;

import unnamed.EmptyTask;
import unnamed.GroupBindListener;
import unnamed.KvoBinder;
import unnamed.TaskScheduler;

public class BindGroupFooterView extends RelativeLayout {
    private GuildGroupBindItem mBindItem;
    private ViewGroup mRootView;
    private KvoBinder mBinder;
    private long mGid;
    private Context mContext;
    private HeaderListView mHeaderListView;

    /**
     * Only the two-argument constructor sets mContext; a view built with the one-argument
     * constructor returns null here.
     */
    public static Context getHostContext(BindGroupFooterView view) {
        return view.mContext;
    }

    public BindGroupFooterView(Context context) {
        super(context);
        initView();
    }

    public BindGroupFooterView(Context context, HeaderListView headerListView)
    {
        super(context);
        this.mContext = context;
        mHeaderListView = headerListView;
        initView();
    }

    private void initView() {
        mBinder = new KvoBinder(this);
        // Inflating with this view as root attaches the layout's children directly to the footer,
        // so findViewById below searches them.
        mRootView = (ViewGroup) LayoutInflater.from(this.getContext()).inflate(R.layout.view_bind_group_footer, this);
        mBindItem = (GuildGroupBindItem) findViewById(R.id.vbgf_group_item);
        mBindItem.setGroupListChangedListener(new GroupBindListener(this));
        registerEvents();
    }

    private void registerEvents()
    {
        TaskScheduler.getInstance().post(2,new EmptyTask(this));
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
