/*
 * Abstract RelativeLayout base for contact list rows. Its constructor calls the overridable init
 * hook, and each subclass supplies update and its layout resource id.
 */
package com.duowan.xgame.ui.contact.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.duowan.xgame.module.datacenter.tables.JContactInfo;

public abstract class ContactListItem extends RelativeLayout {

    public ContactListItem(Context context) {
        super(context);
        init();
    }

    public void init() {
    }

    public abstract void update(JContactInfo contact, boolean showTitle, boolean drawbottomLine);

    public abstract int getContentViewId();

}
