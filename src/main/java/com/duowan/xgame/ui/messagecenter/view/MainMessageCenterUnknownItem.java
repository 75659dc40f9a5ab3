package com.duowan.xgame.ui.messagecenter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;

/**
 * Row for a notice of a special group or of a format the list does not know. It shows the notice
 * alone and cannot be swiped.
 */
public class MainMessageCenterUnknownItem extends MainMessageCenterListItem {
    public MainMessageCenterUnknownItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_main_messagecenter_publicaccount, this);
        mName = (TextView) findViewById(R.id.vmmp_name);
        mTime = (TextView) findViewById(R.id.vmmp_time);
        mContent = (TextView) findViewById(R.id.vmmp_content);
        mUnread = (TextView) findViewById(R.id.vmmp_unread);
    }

    @Override
    public void update(int position, JMessageCenterNotice notice) {
        mName.setText(notice.xfrom);
        mBinder.bind("notice", notice);
    }
}
