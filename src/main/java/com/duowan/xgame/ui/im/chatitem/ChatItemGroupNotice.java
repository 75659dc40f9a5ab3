/*
 * Renders a group notice row that is visible only when the notice reports a positive member
 * increase. It shows an optional timestamp and fills the name through a KVO binding on the
 * message's user info instead of setting it once, so setUserName rewrites the text when the bound
 * nickname changes; release drops every binding.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;

import unnamed.DensityUtil;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.TimeFormatter;

public class ChatItemGroupNotice extends ChatItemView
{
    private TextView mTimestamp;
    private TextView mName;
    private KvoBinder mBinder;
    
    public ChatItemGroupNotice(Context context)
    {
        super(context);
    }
    

    @Override
    public void onCreateContentView()
    {
        // The binder is created here, so updateInternal and release depend on onCreateContentView
        // having run first.
        mBinder = new KvoBinder(this);
        mName = (TextView) findViewById(R.id.chat_item_groupnotice_name);
        mTimestamp = (TextView) findViewById(R.id.chat_item_groupnotice_timestamp);
    }
    
    @Override
    public void setRVLP()
    {
        super.setRVLP();
        
        // The 20dp side padding is converted to pixels for the screen density and set after the
        // base call; setLayoutParam repeats the same step.
        final int padding = DensityUtil.dipToPx(getContext(), 20f);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void setLayoutParam()
    {
        super.setLayoutParam();
        
        final int padding = DensityUtil.dipToPx(getContext(), 20f);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void updateInternal()
    {
        // A memincr of zero or less hides the whole row and returns before binding, so no user
        // info is bound for it.
        if(mMessage.localMessage.gnotice.memincr > 0)
        {
            setVisibility(View.VISIBLE);
        }
        else
        {
            setVisibility(View.GONE);
            return;
        }
        
        if (mIsShowTimeStamp)
        {
            mTimestamp.setText(TimeFormatter.formatTimestamp(getContext(), mMessage.timestamp()));
            mTimestamp.setVisibility(View.VISIBLE);
        }
        else
        {
            mTimestamp.setVisibility(View.GONE);
        }

        mBinder.bind("uinfo", mMessage.userinfo());
    }

    /**
     * Invoked through the binder for the bound nickname; an empty string is passed to getValue as
     * the default.
     */
    @KvoAnnotation(a = "nickname", e = 1)
    public void setUserName(KvoEvent.KvoChange c)
    {
        mName.setText(c.getValue(String.class, ""));
    }

    @Override
    public int getContentViewId()
    {
        return R.layout.chat_item_groupnotice;
    }
    
    @Override
    public void release()
    {
        mBinder.unbindAll();
    }
}
