/*
 * Lists installed packages in a white HeaderListView created in code. The adapter is given this
 * activity and the PackageListItem row class, and the package list is exposed through
 * getPackageList.
 */
package com.duowan.xgame.ui.setting;

import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Bundle;

import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.setting.view.PackageListItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.PackageListAdapter;

public class PackageListActivity extends GActivity {
    private HeaderListView mListView;
    private List<PackageInfo> mPackageList = new ArrayList<PackageInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flags 0 asks the package manager for basic package info only. The result replaces the
        // empty list set at field initialisation.
        mPackageList = this.getPackageManager().getInstalledPackages(0);

        mListView = new HeaderListView(this);
        mListView.setBackgroundColor(Color.WHITE);
        setContentView(mListView);
        PackageListAdapter adapter = new PackageListAdapter(this, PackageListItem.class);
        mListView.setAdapter(adapter);
    }

    public static List<PackageInfo> getPackageList(PackageListActivity activity) {
        return activity.mPackageList;
    }
}
