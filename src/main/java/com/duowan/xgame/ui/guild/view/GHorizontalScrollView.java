/*
 * A HorizontalScrollView that passes each scroll change to one optional listener before running
 * the default handling.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 *监听scroll滚动
 *
 */
public class GHorizontalScrollView extends HorizontalScrollView{

    public GHorizontalScrollView(Context context) {
        super(context);
    }

    public GHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnScrollChangedListener{
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Only one listener is kept; setScrollListener replaces it, and null turns forwarding off.
     */
    OnScrollChangedListener mListener;

    /*
    监听Scoller的scroll时间
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if(mListener!=null){
            // The listener sees the new and old offsets before the superclass handles the change.
            mListener.onScrollChanged(l,t,oldl,oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setScrollListener(OnScrollChangedListener l)
    {
        mListener= l;
    }

}
