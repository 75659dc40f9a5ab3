/*
 * Folder list that notifies a CancelListener whenever a touch starts on it, then lets the normal
 * list handling continue.
 */
package com.duowan.xgame.ui.Album.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.duowan.xgame.ui.base.listview.HeaderListView;

public class AlbumSelectTopListView extends HeaderListView {

    CancelListener mListener;

    public AlbumSelectTopListView(Context context) {
        super(context);
    }

    public AlbumSelectTopListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCancelListener(CancelListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers, so each gesture reports one cancel. setCancelListener must be
        // called first, or the first touch dereferences a null listener.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mListener.onCancel();
        }
        // The event still reaches the list, so taps on rows keep working.
        return super.onTouchEvent(ev);
    }

    public static interface CancelListener {
        public void onCancel();
    }
}
