/*
 * Shows one guild as a list row. update stores the group and hands it, plus its baby user object,
 * to mBinder under their class names. Each annotated handler then writes one property into a child
 * of the inflated row layout: the logo comes from the user object, while the name, member count
 * and displayed id come from the group. A click opens the guild's main screen for mInfo.gid, so
 * update must run before the row is clicked.
 */
package com.duowan.xgame.ui.guild.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;
import com.duowan.xgame.ui.guild.GuildMainActivity;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.LazyView;

public class GuildInfoListItem extends RelativeLayout implements View.OnClickListener {

    KvoBinder mBinder = new KvoBinder(this);

    public GuildInfoListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public GuildInfoListItem(Context context) {
        super(context);
        init();
    }

    private void init() {
        initViews();
    }

    JGroupInfo mInfo;

    public void update(JGroupInfo info) {
        // Set before the binds so that onDgid, which falls back to mInfo.gid, reads this row's
        // gid.
        mInfo = info;
        mBinder.bind(JGroupInfo.class.getName(), info);
        mBinder.bind(JUserInfo.class.getName(), info.baby);
    }

    private void initViews() {
        // Inflating with this row as the root attaches the layout's children here, so the LazyView
        // ids below resolve against this row.
        LayoutInflater.from(getContext()).inflate(R.layout.view_guild_info_list_item, this);
        mLogo = new LazyView<ThumbnailView>(this, R.id.vgili_logo);
        mName = new LazyView<TextView>(this, R.id.vgili_name);
        mNotice = new LazyView<TextView>(this, R.id.vgili_notice);
        mMemberCount = new LazyView<TextView>(this, R.id.vgili_member_count);
        mDgid = new LazyView<TextView>(this, R.id.vgili_guild_id);
    }

    LazyView<ThumbnailView> mLogo;
    LazyView<TextView> mName;
    LazyView<TextView> mNotice;
    LazyView<TextView> mMemberCount;
    LazyView<TextView> mDgid;

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, flag = 1)
    public void onLogo(KvoEvent.KvoChange kvo) {
        mLogo.get().setImageURI(kvo.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, flag = 1)
    public void onName(KvoEvent.KvoChange kvo) {
        mName.get().setText(kvo.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, flag = 1)
    public void onMemberCount(KvoEvent.KvoChange kvo) {
        // A missing value shows as 0.
        Integer count = kvo.getValue(Integer.class, 0);
        mMemberCount.get().setText(String.valueOf(count));
    }

    @KvoAnnotation(name = "dgid", targetClass = JGroupInfo.class, flag = 1)
    public void onDgid(KvoEvent.KvoChange kvo) {
        // With no dgid value, or a dgid of 0, the row shows the internal gid instead.
        Long dgid = kvo.getValue(Long.class, mInfo.gid);
        // Example: gid 5001 with dgid 0 shows 5001, while dgid 123 shows 123.
        mDgid.get().setText(String.valueOf(dgid == 0 ? mInfo.gid : dgid));
    }

    @Override
    public void onClick(View v) {
        // The cast needs the row to live in an Activity context.
        GuildMainActivity.gotoGuildMainActivity((Activity) getContext(), mInfo.gid);
    }

}
