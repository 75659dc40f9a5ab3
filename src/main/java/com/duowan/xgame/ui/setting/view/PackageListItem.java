/*
 * Shows one installed package as a row with two texts, the package name and its application label.
 * Each constructor inflates the row layout into this view, and update fills both texts from a
 * PackageInfo; calling update again rebinds the row.
 */
package com.duowan.xgame.ui.setting.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.BaseModule;

public class PackageListItem extends LinearLayout{
    private TextView mName;
    private TextView mPackage;

    public PackageListItem(Context context) {
        super(context);
        initViews();
    }

    public PackageListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public PackageListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_package_list_item, this, true);
        mName = (TextView) findViewById(R.id.vpli_name);
        mPackage = (TextView) findViewById(R.id.vpli_package);
    }

    public void update(PackageInfo info) {
        mPackage.setText(info.packageName);
        // The label stays empty when the package has no application info. An empty label is shown
        // as the literal text "null", so an unlabeled package shows "null" above its package name.
        CharSequence label = "";
        if (info.applicationInfo != null)
            label = BaseModule.context.getPackageManager().getApplicationLabel(info.applicationInfo);
        mName.setText(TextUtils.isEmpty(label) ? "null" : label);
    }
}
