/*
 * Shows one contact as a nickname and portrait, using the guild member list item layout.
 * initLayout creates the binder and inflates the views, then tries to bind the contact and its
 * JUserInfo. The two KVO-annotated handlers write the nickname and the logo URL into the views.
 */
package com.duowan.xgame.ui.contact.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JContactInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.KvoBinder;
import unnamed.KvoEvent;

public class ContactListUserItemMy extends RelativeLayout {

    private KvoBinder mBinder;
    private JContactInfo contactInfo;

    private AsyncImageView mPortrait;
    private TextView mName;

    public ContactListUserItemMy(Context context) {
        super(context);
        initLayout();
    }

    private void initLayout(){
        mBinder = new KvoBinder(this);
        int contentId = R.layout.view_guild_member_list_item;
        LayoutInflater.from(getContext()).inflate(contentId, this);
        mName = (TextView) findViewById(R.id.vgmlni_nick);
        mPortrait = (AsyncImageView) findViewById(R.id.vgmlni_portrait);
        bindKvoData();
    }

    private void bindKvoData(){
        // Binding happens only when contactInfo is non-null. When it is null, the method returns
        // and nothing is bound.
        if (contactInfo == null) {
            return;
        }
        // The contact and its user record are bound under the keys "contactInfo" and "userInfo",
        // unlike the class-name keys used by ContactListUserItem.
        mBinder.bind("contactInfo", contactInfo);
        JUserInfo userInfo = JUserInfo.info(contactInfo.uid);
        mBinder.bind("userInfo", userInfo);
    }

    @KvoAnnotation(name="nickname", targetClass= JUserInfo.class, mode= 1)
    public void setDatas(final KvoEvent.KvoChange change) {
        mName.setText(change.getValue(String.class, ""));
    }

    @KvoAnnotation(name="logourl", targetClass= JUserInfo.class, mode= 1)
    public void setPortrait(final KvoEvent.KvoChange change) {
        mPortrait.setImageURI(change.getValue(String.class, ""));
    }

}
