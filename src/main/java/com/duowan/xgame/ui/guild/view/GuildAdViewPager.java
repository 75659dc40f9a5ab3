/*
 * A GViewPager for guild ads that, on construction, posts an AdPagerAutoScroller built with itself
 * to TaskScheduler queue 1.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.util.AttributeSet;

import com.duowan.xgame.ui.base.view.GViewPager;

import unnamed.AdPagerAutoScroller;
import unnamed.KvoBinder;
import unnamed.TaskScheduler;

public class GuildAdViewPager extends GViewPager {
    public GuildAdViewPager(Context context) {
        super(context);
        registerTask();
    }

    public GuildAdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerTask();
    }

    KvoBinder mBinder = new KvoBinder(this);
    /**
     * Field initializers run after super() and before registerTask, so this runnable exists when
     * it is posted; it is public, so other code can reach the same instance.
     */
    public Runnable task = new AdPagerAutoScroller(this);
    private void registerTask()
    {
        TaskScheduler.getInstance().post(1, task);
    }



}
