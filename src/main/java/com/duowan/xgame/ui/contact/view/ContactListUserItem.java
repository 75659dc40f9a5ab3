/*
 * Renders a regular contact row with an optional letter header, a thumbnail, a name and a bottom
 * divider. update stores the contact and click callback and binds the contact and that contact's
 * JUserInfo into mBinder, keyed by their class names. It then shows or hides the header and
 * divider. The portrait and nickname are filled by the KVO-annotated handlers rather than by
 * update. Clicks on the main layout go to a UserItemClickListener built with this item, which can
 * reach the stored contact and callback through the static accessors.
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
import com.duowan.xgame.ui.base.view.ThumbnailView;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.UserItemClickListener;

public class ContactListUserItem extends RelativeLayout {
    private JContactInfo mContact;
    private ItemListener mItemListener;
    private KvoBinder mBinder;

    private View mTitleLine1;
    private View mTitleLine2;
    private TextView mKeyTitle;
    private View mBottomLine;

    private ThumbnailView mPortrait;
    private TextView mName;

    public static ItemListener getItemListener(ContactListUserItem item) {
        return item.mItemListener;
    }

    public static JContactInfo getContact(ContactListUserItem item) {
        return item.mContact;
    }

    public ContactListUserItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        mBinder = new KvoBinder(this);
        int contentId = R.layout.contact_list_user_item;
        LayoutInflater.from(getContext()).inflate(contentId, this);
        mKeyTitle = (TextView) findViewById(R.id.clui_title_text);
        mTitleLine1 = findViewById(R.id.clui_title_line_1);
        mTitleLine2 = findViewById(R.id.clui_title_line_2);

        mPortrait = (ThumbnailView) findViewById(R.id.clui_logo);
        mName = (TextView) findViewById(R.id.clui_name);
        mBottomLine = findViewById(R.id.clui_bottom_line);

        findViewById(R.id.clui_main_layout).setOnClickListener(new UserItemClickListener(this));
    }

    public void update(JContactInfo contactInfo, boolean drawTitleLayout, boolean drawbottomLine, ItemListener listener) {
        mContact = contactInfo;
        mItemListener = listener;

        // contactInfo must be non-null, because its uid is read on the next line to look up the
        // user record.
        mBinder.bind(JContactInfo.class.getName(), mContact);
        JUserInfo userInfo = JUserInfo.info(mContact.uid);
        mBinder.bind(JUserInfo.class.getName(), userInfo);

        // The header shows the contact's sort key character after resolveKeyTitle. For a key of
        // 'B', the header reads "B".
        if(drawTitleLayout) {
            String key = String.valueOf(contactInfo.sortKeyChar());
            String keyString = resolveKeyTitle(key);
            mKeyTitle.setText(keyString);

            mKeyTitle.setVisibility(VISIBLE);
            mTitleLine1.setVisibility(VISIBLE);
            mTitleLine2.setVisibility(VISIBLE);
        } else {
            mKeyTitle.setVisibility(GONE);
            mTitleLine1.setVisibility(GONE);
            mTitleLine2.setVisibility(GONE);
        }
        // GONE removes the divider from the layout, so rows without it are shorter.
        mBottomLine.setVisibility(drawbottomLine ? VISIBLE : GONE);
    }

    /**
     * Maps two sentinel sort keys to display text: "!" becomes the system broadcast string
     * resource and "|" becomes "#". Any other key is returned unchanged.
     */
    private String resolveKeyTitle(String keyTitle) {
        if("!".equals(keyTitle)) {
            keyTitle = getResources().getString(R.string.contact_system_broadcast);
        } else if("|".equals(keyTitle)) {
            keyTitle = "#";
        }
        return keyTitle;
    }

    @KvoAnnotation(name="logourl", targetClass= JUserInfo.class, mode= 1)
    public void setUserLogo(final KvoEvent.KvoChange change) {
        mPortrait.setImageURI(change.getValue(String.class, ""));
    }

    @KvoAnnotation(name="nickname", targetClass= JUserInfo.class, mode= 1)
    public void setUserNick(final KvoEvent.KvoChange change) {
        mName.setText(change.getValue(String.class, ""));
    }

    /**
     * Click callback passed in through update and kept in mItemListener; it receives the row's
     * contact.
     */
    public interface ItemListener {
        public void onClick(JContactInfo contactInfo);
    }
}
