/*
 * Draws 28 labels in equal bands down the view's height and maps each touch to the band under it.
 * Down and move events report a band only when it differs from the selected one, and redraw so
 * that band turns white. Up or cancel clears the selection, reports the end and redraws. mSelected
 * is the only state that drawing and touch handling share.
 */
package com.duowan.xgame.ui.contact.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index beside the contact list: "↑", A to Z and "#" top to bottom. Touching or
 * dragging over it tells the listener the letter under the finger; lifting the finger deselects.
 */
public class ContactListSideBar extends View {

    public interface SideBarListener {
        void onSelect(String letter);

        void onDisSelect();
    }

    private static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SideBarListener mListener;
    /**
     * -1 means that no label is selected.
     */
    private int mSelected = -1;

    public ContactListSideBar(Context context) {
        super(context);
    }

    public ContactListSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactListSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSideBarTouchListener(SideBarListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        // The text size is the smaller of 80% of a band and 80% of the width, so labels fit a
        // narrow bar.
        mPaint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mSelected ? Color.WHITE : Color.GRAY);
            // The baseline sits a fifth of a band above the band's bottom edge.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 1) - cell * 0.2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch's y over the height is scaled to 28 bands: with height 560, a touch at y 100
        // gives 5, which is "E". The cast truncates toward zero, so a point just above the top
        // still gives 0. A y at or past the bottom gives 28 or more, which is ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Skipping the selected index stops a drag within one band from reporting the same
                // letter again.
                if (index >= 0 && index < LETTERS.length && index != mSelected) {
                    mSelected = index;
                    if (mListener != null) {
                        mListener.onSelect(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true for every event keeps the rest of the gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSelected = -1;
                if (mListener != null) {
                    mListener.onDisSelect();
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
