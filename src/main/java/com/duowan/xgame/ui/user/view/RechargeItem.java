/*
 * Selectable recharge option row. update stores the shop item, shows its price and coin count, and
 * sets the selected state. Clicks go to a RechargeItemClickListener built with this view, which
 * can read the stored item back through the static getItem.
 */
package com.duowan.xgame.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;

import protocol.UserYYCoinsShopItem;

import unnamed.RechargeItemClickListener;

public class RechargeItem extends RelativeLayout {
    private TextView mText;
    private UserYYCoinsShopItem mItem;

    public RechargeItem(Context context) {
        super(context);
        initView();
    }

    public RechargeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RechargeItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_item, this);
        mText = (TextView) findViewById(R.id.vri_text);
        setOnClickListener(new RechargeItemClickListener(this));
    }

    public void update(UserYYCoinsShopItem item, boolean selected) {
        mItem = item;
        // Uses the same format string as the custom entry, filled here with price first, then
        // coins.
        String text = String.format(getContext().getString(R.string.recharge_item_format), item.price, item.coins);
        mText.setText(text);
        setSelected(selected);
    }

    public static UserYYCoinsShopItem getItem(RechargeItem item) {
        return item.mItem;
    }
}
