/*
 * A TextView that shows linkified spans with inline emoji images and puts its own handling between
 * the view and its click and long-click listeners. It registers itself with the superclass for
 * both events. The overridden setters only store the external listeners, so every click goes
 * through onClick and onLongClick, where it can be blocked or flagged. setEmojiText linkifies the
 * text first and then replaces smileys at the size given by getEmojiImageSize.
 */
package com.duowan.xgame.ui.base.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.ClickableSpanMovementMethod;
import unnamed.SmileManager;
import unnamed.SpanLinkifier;
import unnamed.SpanMatcher;
import unnamed.SpanRenderer;

public class SpannableTextView extends TextView implements View.OnClickListener, View.OnLongClickListener {

    private int mEmojiImageSize;
    private boolean mReceiveClick;
    private boolean mHasPerformLongClick;

    private OnClickListener mOnClickListener;
    private OnLongClickListener mOnLongClickListener;

    public SpannableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpannableTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mEmojiImageSize = -1;
        mReceiveClick = true;
        mHasPerformLongClick = false;

        setMovementMethod(ClickableSpanMovementMethod.getInstance());

        // 重写了setOnClickListener方法, 这里使用super在父类中注册
        // SpannableTextView自身, 在onClick中再转发给外部的监听器
        super.setOnClickListener(this);

        // 同理, 重写的setOnLongClickListener只记录外部的监听器,
        // 这里使用super在父类中注册SpannableTextView自身, 在onLongClick中
        // 记录长按标志后再转发给外部的监听器
        super.setOnLongClickListener(this);
    }

    public void setEmojiText(String text) {
        SpannableString spannableString = new SpannableString(text);
        // linkify adds its spans to spannableString in place; the same object is then handed to
        // SmileManager, so the links survive into the text that gets set.
        SpanLinkifier.linkify(spannableString,
                new SpanMatcher(),
                new SpanRenderer());
        setText(SmileManager.replaceSmiles(
                spannableString,
                getEmojiImageSize()
                ));
    }

    public int getEmojiImageSize() {
        // -1 means no explicit size. The default is then recomputed from the text size on each
        // call, for example 20px text gives (int) 30.0 = 30px images, so it follows later
        // text-size changes.
        return mEmojiImageSize == -1 ? (int) (getTextSize() * 1.5) : mEmojiImageSize;
    }

    public void setEmojiImageSize(float emojiImageSize) {
        // The cast truncates, so 24.9 becomes 24; passing -1 returns to the text-size-based
        // default.
        mEmojiImageSize = (int)emojiImageSize;
    }

    public void setCanReceiveClick(boolean canReceiveClick) {
        mReceiveClick = canReceiveClick;
    }

    /**
     * The flag is only ever set by onLongClick and nothing in this class clears it, so callers
     * must reset it themselves.
     */
    public void resetLongClickFlag() {
        mHasPerformLongClick = false;
    }

    public boolean hasPerformLongClick() {
        return mHasPerformLongClick;
    }

    @Override   // 自定义实现的注册
    public void setOnClickListener(OnClickListener l) {
        mOnClickListener = l;
    }

    @Override   // 自定义实现的注册
    public void setOnLongClickListener(OnLongClickListener l) {
        mOnLongClickListener = l;
    }

    @Override
    public void onClick(View v) {
        // When mReceiveClick is false, the click still reaches this view's own listener but goes
        // no further.
        if (mReceiveClick && mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The flag is set even when no external listener exists; in that case false is returned,
        // so the long click counts as not handled.
        mHasPerformLongClick = true;
        boolean b = false;
        if (mOnLongClickListener != null) {
            b = mOnLongClickListener.onLongClick(v);
        }
        return b;
    }

}
