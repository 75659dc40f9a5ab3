/*
 * Shows one group as a clickable grid cell with a label, logo, name and member count, all filled
 * in from key-value-observation change events rather than read directly. update stores the
 * JGroupInfo and binds it through mBinder, after which the annotated on* methods receive changes
 * to the named JGroupInfo properties. The "baby" handler adds a second binding to a JUserInfo so
 * that its nickname feeds the name text. initViews must run before any event arrives, since every
 * handler writes to views it looks up.
 */
package com.duowan.xgame.ui.video.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.MainVideoGridItemClickListener;
import unnamed.StringUtils2;

public class MainVideoGridItem extends RelativeLayout {
    private JGroupInfo mInfo;

    private TextView mLabel;
    private AsyncImageView mLogo;
    private TextView mName;
    private TextView mMemberCount;
    /**
     * Holds the bindings that route property changes to this view's annotated handlers, keyed by
     * "JGroupInfo's class name" and "baby".
     */
    KvoBinder mBinder = new KvoBinder(this);

    /**
     * Static accessor to the last group passed to update, or null before the first update.
     */
    public static JGroupInfo getInfo(MainVideoGridItem item) {
        return item.mInfo;
    }

    public MainVideoGridItem(Context context) {
        super(context);
        initViews();
    }

    public MainVideoGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MainVideoGridItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Inflates into this layout, so the findViewById calls below resolve against this item's
        // own children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_video_grid_item, this);
        mLogo = (AsyncImageView) findViewById(R.id.vmvgi_logo);
        mName = (TextView) findViewById(R.id.vmvgi_name);
        mMemberCount = (TextView) findViewById(R.id.vmvgi_membercount);
        mLabel = (TextView) findViewById(R.id.vmvgi_label);

        setOnClickListener(new MainVideoGridItemClickListener(this));
    }

    public void update(JGroupInfo info) {
        mInfo = info;
        // Rebinding under the same class-name key each time lets a recycled cell follow the new
        // group.
        mBinder.bind(JGroupInfo.class.getName(), info);
    }

    @KvoAnnotation(name = "labelName", targetClass = JGroupInfo.class, mode = 1)
    public void onLabelName(KvoEvent.KvoChange kvo) {
        String name = kvo.getValue(String.class, "");
        // An empty or missing label leaves the previous text in place rather than clearing it.
        if (!StringUtils2.isEmpty(name)) {
            mLabel.setText(name);
        }
    }

    @KvoAnnotation(name = "labelColor", targetClass = JGroupInfo.class, mode = 1)
    public void onLabelColor(KvoEvent.KvoChange kvo) {
        String nameColor = kvo.getValue(String.class, "");
        if (!StringUtils2.isEmpty(nameColor)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as "red1" or "#12".
            mLabel.setBackgroundColor(Color.parseColor(nameColor));
        }
    }

    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, mode = 1)
    public void onLogo(KvoEvent.KvoChange kvo) {
        mLogo.setImageURI(kvo.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, mode = 1)
    public void onMemberCount(KvoEvent.KvoChange kvo) {
        // A missing count falls back to 0, so the view shows "0".
        Integer count = kvo.getValue(Integer.class, 0);
        mMemberCount.setText(String.valueOf(count));
    }

    // Follows the group's "baby" user so that its nickname change reaches onName
    @KvoAnnotation(name = "baby", targetClass = JGroupInfo.class, mode = 1)
    public void onBabyInfoChanged(KvoEvent.KvoChange kvoChange) {
        JUserInfo info = kvoChange.getValueOrNull(JUserInfo.class);
        if (info != null) {
            mBinder.bind("baby", info);
        } else {
            // Clearing the binding and the text keeps a previous user's nickname from staying on
            // screen.
            mBinder.clearBinding("baby");
            mName.setText("");
        }
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
    public void onName(KvoEvent.KvoChange kvo) {
        String roomName = kvo.getValue(String.class, "");
        mName.setText(roomName);
    }
}
