/*
 * Sets up the empty-list placeholder for the guild main list: a no-group image above a light gray
 * 13sp hint text, with spacing given in dp.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;

import unnamed.DensityUtil;

public class GuildMainEmptyView extends BaseListEmptyView {

    public GuildMainEmptyView(Context context) {
        super(context);
        initViews();
    }
    
    private void initViews() {
        setEmptyImage(R.drawable.icon_no_group);
        setEmptyText(R.string.thousand_group_is_coming);
        getEmptyTextView().setTextColor(Color.parseColor("#d7d7d7"));
        getEmptyTextView().setTextSize(13.0f);
        ((RelativeLayout.LayoutParams)getEmptyTextView().getLayoutParams()).bottomMargin = DensityUtil.dip2px(getContext(), 60.0f);
        ((RelativeLayout.LayoutParams)getEmptyTextView().getLayoutParams()).topMargin = DensityUtil.dip2px(getContext(), 4.0f);
        ((RelativeLayout.LayoutParams)getEmptyImage().getLayoutParams()).topMargin = DensityUtil.dip2px(getContext(), 19.0f);
    }

}
