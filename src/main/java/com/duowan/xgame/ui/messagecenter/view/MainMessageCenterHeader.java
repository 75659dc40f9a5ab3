/*
 * Vertical LinearLayout used as the top of the message-center list; it adds no views or behaviour
 * of its own.
 */
package com.duowan.xgame.ui.messagecenter.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Header row of the message-center list.
 */
public class MainMessageCenterHeader extends LinearLayout {

    public MainMessageCenterHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
