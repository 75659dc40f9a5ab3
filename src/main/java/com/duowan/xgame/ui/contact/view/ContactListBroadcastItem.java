/*
 * Renders one system-account row in the contact list: an optional section header, a portrait, a
 * name and a bottom divider. update stores the contact, sets header and divider visibility, then
 * posts a delayed refresh task for this item. The portrait and name change only through the two
 * KVO-annotated handlers for the logourl and nickname properties of JUserInfo. Detaching from the
 * window unbinds everything held by mBinder and drops the contact and user references.
 */
package com.duowan.xgame.ui.contact.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JContactInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.BroadcastItemClickListener;
import unnamed.BroadcastItemRefreshTask;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.TaskScheduler;

public class ContactListBroadcastItem extends ContactListItem {

    private KvoBinder mBinder;
    private AsyncImageView mPortrait;
    private TextView mName;
    private RelativeLayout mKeyTitleLayout;
    private TextView mKeyTitle;
    private View mBottomLine;

    private JContactInfo mContact;
    /**
     * Never assigned in this class; it is only read through getKvoUserInfo and cleared on detach.
     */
    private JUserInfo mKvoUserInfo;

    /**
     * These static accessors give other classes read access to the private state of an item passed
     * in; the class has no instance getters.
     */
    public static JUserInfo getKvoUserInfo(ContactListBroadcastItem item) {
        return item.mKvoUserInfo;
    }

    public static JContactInfo getContact(ContactListBroadcastItem item) {
        return item.mContact;
    }

    public static KvoBinder getBinder(ContactListBroadcastItem item) {
        return item.mBinder;
    }

    public ContactListBroadcastItem(Context context) {
        super(context);
        init();
    }

    @Override
    public void init() {
        // The binder is created with this item as its owner before any view lookup, so it already
        // exists when update and the handlers run.
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.contact_list_broadcast_item, this);
        mPortrait = (AsyncImageView)findViewById(R.id.cli_broadcast_logo);
        mName = (TextView) findViewById(R.id.cli_broadcast_name);
        mKeyTitleLayout = (RelativeLayout) findViewById(R.id.cli_broadcast_title_layout);
        mKeyTitle = (TextView) findViewById(R.id.cli_broadcast_title_text);
        mBottomLine = findViewById(R.id.cli_broadcast_bottom_line);

        setupClickListener();
    }

    private void setupClickListener() {
        findViewById(R.id.cli_broadcast_main_layout).setOnClickListener(new BroadcastItemClickListener(this));
    }

    @Override
    public void update(JContactInfo contact, boolean showTitle, boolean drawbottomLine) {

        mContact = contact;
        if(showTitle) {
            // The header text is a fixed literal and is not taken from the contact.
            mKeyTitle.setText("系统号");
            mKeyTitleLayout.setVisibility(View.VISIBLE);
        } else {
            mKeyTitleLayout.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the divider's space in the layout, so the row keeps the same height
        // whether or not the line is drawn.
        mBottomLine.setVisibility(drawbottomLine ? View.VISIBLE : View.INVISIBLE);

        // Portrait and name are not set here; update only schedules a refresh task for this item
        // to run 100 ms later.
        postRefresh();
    }

    @KvoAnnotation(name="logourl", targetClass= JUserInfo.class, mode= 1)
    public void setUserLogo(final KvoEvent.KvoChange change) {
        mPortrait.setImageURI(change.getValue(String.class, ""));
    }

    @KvoAnnotation(name="nickname", targetClass= JUserInfo.class, mode= 1)
    public void setUserNick(final KvoEvent.KvoChange change) {
        mName.setText(change.getValue(String.class, ""));
    }

    private void unbindKvo() {
        mBinder.unbindAll();
    }

    private void postRefresh() {
        TaskScheduler.getInstance().postDelayed(2, new BroadcastItemRefreshTask(this), 100L);
    }

    @Override
    public int getContentViewId() {
        return R.layout.contact_list_broadcast_item;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindKvo();

        // Clearing both references after unbinding leaves a detached item holding no contact or
        // user data.
        mContact = null;
        mKvoUserInfo = null;
    }
}
