/*
 * A clickable row that shows one guild: logo, name, numeric id, introduction and member count.
 * update writes the id straight from the group and posts a bind task through TaskScheduler for the
 * rest, which arrive through the handlers tagged with the JGroupInfo properties name, logourl,
 * intro and members. Detaching posts a cancel task with the same scheduler argument, and the
 * static getters hand the binder and stored group to the objects built with this view.
 */
package com.duowan.xgame.ui.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.SearchGuildInitItemCancelTask;
import unnamed.SearchGuildInitItemClickListener;
import unnamed.SearchGuildInitItemPostTask;
import unnamed.TaskScheduler;

public class SearchGuildInitItem extends RelativeLayout {

    private JGroupInfo mInfo;
    private AsyncImageView mLogo;
    private TextView mName;
    private TextView mId;
    private TextView mIntro;
    private TextView mMemberCount;

    private KvoBinder mBinder;

    public SearchGuildInitItem(Context context) {
        super(context);
        initView();
    }

    public SearchGuildInitItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchGuildInitItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Created before the layout is inflated and never replaced here, so getBinder is non-null
        // once construction finishes.
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_guild_init_item, this);
        mName = (TextView) findViewById(R.id.vsgii_name);
        mLogo = (AsyncImageView) findViewById(R.id.vsgii_logo);
        mId = (TextView) findViewById(R.id.vsgii_id);
        mMemberCount = (TextView) findViewById(R.id.vsgii_member_count);
        mIntro = (TextView) findViewById(R.id.vsgii_intro);

        setOnClickListener(new SearchGuildInitItemClickListener(this));
    }

    public void update(JGroupInfo info) {
        mInfo = info;
        // The id is copied once here instead of bound, so it shows at once but does not follow
        // later changes to gid; info must be non-null or this line throws NullPointerException.
        // Example: gid 10086 becomes the text 10086.
        mId.setText(info.gid + "");
        bindInfo(info);
    }

    private void bindInfo(JGroupInfo info) {
        TaskScheduler.getInstance().post(2, new SearchGuildInitItemPostTask(this, info));
    }

    @KvoAnnotation(name = "name", thread = 1, targetClass = JGroupInfo.class)
    public void setName(KvoEvent.KvoChange change) {
        mName.setText(change.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "logourl", thread = 1, targetClass = JGroupInfo.class)
    public void setLogo(KvoEvent.KvoChange change) {
        mLogo.setImageURI(change.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "intro", thread = 1, targetClass = JGroupInfo.class)
    public void setIntro(KvoEvent.KvoChange change) {
        mIntro.setText(change.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "members", thread = 1, targetClass = JGroupInfo.class)
    public void setMemberCount(KvoEvent.KvoChange change) {
        // The boxed Integer becomes plain digits, e.g. 128 shows as 128, and the fallback 0 shows
        // as 0.
        mMemberCount.setText(change.getValue(Integer.class, 0).toString());
    }

    private void unbindData() {
        TaskScheduler.getInstance().post(2, new SearchGuildInitItemCancelTask(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindData();
    }

    public static KvoBinder getBinder(SearchGuildInitItem item) {
        return item.mBinder;
    }

    public static JGroupInfo getInfo(SearchGuildInitItem item) {
        return item.mInfo;
    }
}
