/*
 * Shows one guild as a row in search results. Calling update stores the guild, puts its id in the
 * id text at once, and posts a subscribe task to the dispatcher. The name, logo, member count and
 * intro are filled later by handlers annotated to watch those JGroupInfo fields. Detaching the row
 * from the window posts a matching cancel task. Static getters give other classes the stored info
 * and binder.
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
import unnamed.KvoHelper;
import unnamed.SearchGuildItemCancelTask;
import unnamed.SearchGuildItemClickListener;
import unnamed.SearchGuildItemPostTask;
import unnamed.TaskDispatcher;

public class SearchGuildItem extends RelativeLayout {

    private KvoBinder mBinder;
    private JGroupInfo mInfo;

    private TextView mName;
    private AsyncImageView mLogo;
    private TextView mId;
    private TextView mMemberCount;
    private TextView mIntro;
    
    public SearchGuildItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public SearchGuildItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SearchGuildItem(Context context) {
        super(context);
        initViews();
    }
    
    /**
     * Every constructor calls this, so each row gets its binder, inflated children and click
     * listener however it is created. The casts assume the inflated layout holds these ids.
     */
    private void initViews() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_guild_item, this);
        mName = (TextView) findViewById(R.id.vsgui_name);
        mLogo = (AsyncImageView) findViewById(R.id.vsgui_logo);
        mId = (TextView) findViewById(R.id.vsgui_id);
        mMemberCount = (TextView) findViewById(R.id.vsgui_member_count);
        mIntro = (TextView) findViewById(R.id.vsgui_intro);
        setOnClickListener(new SearchGuildItemClickListener(this));
    }
    
    /**
     * Each call replaces mInfo and posts a new subscription for it. Only the id is set here; the
     * other fields wait for events.
     */
    public void update(JGroupInfo info) {
        mInfo = info;
        // Concatenating with "" passes setText a string. Passed as an int, setText would read the
        // value as a string resource id.
        mId.setText("" + info.dgid);
        subscribeGroupInfo(mInfo);
    }
    
    private void subscribeGroupInfo(JGroupInfo info) {
        TaskDispatcher.getInstance().post(2, new SearchGuildItemPostTask(this, info));
    }
    
    /**
     * Each handler shows the new value carried by the event. "" here (0 for the member count) is
     * the fallback passed to getNewValue.
     */
    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, mode = 1)
    public void setName(KvoHelper.KvoEvent event) {
        mName.setText(event.getNewValue(String.class, ""));
    }
    
    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, mode = 1)
    public void setLogo(KvoHelper.KvoEvent event) {
        mLogo.setImageURI(event.getNewValue(String.class, ""));
    }
    
    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, mode = 1)
    public void setMemberCount(KvoHelper.KvoEvent event) {
        // toString is needed for the same resource-id reason as the id, so a count of 37 shows as
        // "37".
        mMemberCount.setText(event.getNewValue(Integer.class, 0).toString());
    }
    
    @KvoAnnotation(name = "intro", targetClass = JGroupInfo.class, mode = 1)
    public void setIntro(KvoHelper.KvoEvent event) {
        mIntro.setText(event.getNewValue(String.class, ""));
    }

    private void unsubscribeAll() {
        TaskDispatcher.getInstance().post(2, new SearchGuildItemCancelTask(this));
    }
    
    
    /**
     * The cancel is posted once the row leaves the window, pairing with the subscription that
     * update posts.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unsubscribeAll();
    }

    /**
     * Static accessors let other classes read the private info and binder without making the
     * fields public.
     */
    public static JGroupInfo getGuildInfo(SearchGuildItem item) {
        return item.mInfo;
    }

    public static KvoBinder getBinder(SearchGuildItem item) {
        return item.mBinder;
    }
}
