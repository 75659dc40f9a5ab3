/*
 * Centered dialog that shows the diamond shop layout; the back key or a tap outside closes it, and
 * it sets no data or listeners.
 */
package com.duowan.xgame.ui.user.view;

import android.content.Context;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.dialog.GCenterDialog;

public class DiamondShopDialog extends GCenterDialog {

    public DiamondShopDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.view_diamond_shop_dialog);
    }

}
