/*
 * Inflates the title bar layout into this RelativeLayout and wires its buttons. The back button
 * and both right buttons get click listener objects that are given this bar. The two image buttons
 * report their visibility changes to listener objects. The starting state comes from optional XML
 * attributes read once in init, and the setters change it later. Listeners passed to
 * setBackClickListener and setRightClickListener are only stored in fields, which outside classes
 * read through the static getters.
 */
package com.duowan.xgame.ui.base.title;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.LazyView;
import unnamed.TitleBarBackClickListener;
import unnamed.TitleBarRightClickListener;
import unnamed.TitleBarTextVisibilityListener;
import unnamed.TitleBarVisibilityListener;
import unnamed.VisibleChangeListener;

/**
 * Screen title bar: a back button (finishes the activity unless a back listener is set), the
 * title, and a right image button and right text button that both report to the right click
 * listener; the right text button shows once it has text. The dividers follow the visibility of
 * the back and right image buttons.
 */
public class TitleBar extends RelativeLayout {

    /**
     * Height in dp used when the parent does not fix one; at density 2 this is 96px.
     */
    private static final int TITLE_BAR_HEIGHT_DP = 48;

    private TitleImageButton mBackBtn;
    private View mLeftVerticalLine;
    private LazyView<TextView> mTitleText;
    private View mRightVerticalLine;
    private TitleImageButton mRightImageBtn;
    private TextView mRightTextBtn;

    private View.OnClickListener mBackClickListener;
    private View.OnClickListener mRightClickListener;

    public static LazyView<TextView> getTitleTextHolder(TitleBar bar) {
        return bar.mTitleText;
    }

    public static View getLeftVerticalLine(TitleBar bar) {
        return bar.mLeftVerticalLine;
    }

    public static View getRightVerticalLine(TitleBar bar) {
        return bar.mRightVerticalLine;
    }

    public static View.OnClickListener getBackClickListener(TitleBar bar) {
        return bar.mBackClickListener;
    }

    public static View.OnClickListener getRightClickListener(TitleBar bar) {
        return bar.mRightClickListener;
    }

    public TitleBar(Context context) {
        super(context);
        init(null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // A background set from XML or a style is kept; only a missing one becomes opaque white.
        if (getBackground() == null) {
            setBackgroundColor(0xFFFFFFFF);
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_title_bar, this, true);
        mBackBtn = (TitleImageButton) findViewById(R.id.vtb_back_btn);
        mLeftVerticalLine = findViewById(R.id.vtb_left_vertical_line);
        mTitleText = new LazyView<TextView>(this, R.id.vtb_title_text);
        mRightVerticalLine = findViewById(R.id.vtb_right_vertical_line);
        mRightImageBtn = (TitleImageButton) findViewById(R.id.vtb_right_btn);
        mRightTextBtn = (TextView) findViewById(R.id.vtb_right_text_btn);

        mBackBtn.setOnClickListener(new TitleBarBackClickListener(this));
        mRightImageBtn.setOnClickListener(new TitleBarRightClickListener(this));
        mRightTextBtn.setOnClickListener(new TitleBarRightClickListener(this));
        mBackBtn.setVisibleChangeListener(new TitleBarTextVisibilityListener(this));
        mRightImageBtn.setVisibleChangeListener(new TitleBarVisibilityListener(this));

        // Defaults for a bar built in code: back button shown, no title, and no right image or
        // text, so both right buttons start hidden.
        boolean backVisible = true;
        CharSequence title = null;
        Drawable backDrawable = null;
        Drawable rightDrawable = null;
        CharSequence rightText = null;
        if (attrs != null) {
            // The typed array is recycled straight after the five reads, as TypedArray requires.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar);
            backVisible = a.getBoolean(R.styleable.TitleBar_backBtnVisible, true);
            title = a.getText(R.styleable.TitleBar_titleText);
            backDrawable = a.getDrawable(R.styleable.TitleBar_backBtnDrawable);
            rightDrawable = a.getDrawable(R.styleable.TitleBar_rightImageBtnDrawable);
            rightText = a.getText(R.styleable.TitleBar_rightTextBtnText);
            a.recycle();
        }

        // Without a backBtnDrawable attribute, the image from the layout stays.
        if (backDrawable != null) {
            mBackBtn.setImageDrawable(backDrawable);
        }
        mBackBtn.setVisibility(backVisible ? View.VISIBLE : View.GONE);
        setTitle(title);
        // Going through setRightBtnDrawable means a null drawable hides the right image button,
        // which also notifies that button's visibility listener.
        setRightBtnDrawable(rightDrawable);
        mRightTextBtn.setText(rightText);
        // A missing or empty text hides the right text button at first.
        mRightTextBtn.setVisibility(rightText != null && rightText.length() > 0 ? View.VISIBLE : View.GONE);
        // A text set later (a screen's own button) shows the button.
        mRightTextBtn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher only ever shows the button; setting empty text later leaves it
                // visible.
                if (s.length() > 0) {
                    mRightTextBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Unless the layout gives the bar an exact height, it is 48dp high.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST and UNSPECIFIED heights are replaced, so wrap_content, which gives AT_MOST,
        // becomes 48dp, which is 144px at density 3. An exact height from the parent is used
        // unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (TITLE_BAR_HEIGHT_DP * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public Activity getActivity() {
        Context context = getContext();
        // Unwraps base contexts until it reaches an Activity or a context that is not a wrapper,
        // then casts the result to Activity.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public void setTitle(CharSequence title) {
        mTitleText.get().setText(title);
    }

    public void setTitle(int resId) {
        mTitleText.get().setText(resId);
    }

    public TextView getTitleTextView() {
        return mTitleText.get();
    }

    public ImageView getBackBtn() {
        return mBackBtn;
    }

    public ImageView getRightImageBtn() {
        return mRightImageBtn;
    }

    public TextView getRightTextBtn() {
        return mRightTextBtn;
    }

    /**
     * A null drawable hides the right image button.
     */
    public void setRightBtnDrawable(Drawable drawable) {
        mRightImageBtn.setImageDrawable(drawable);
        mRightImageBtn.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        mBackClickListener = listener;
    }

    public void setRightClickListener(View.OnClickListener listener) {
        mRightClickListener = listener;
    }

    /**
     * Image button of the bar that reports its visibility changes.
     */
    public static class TitleImageButton extends ImageView {
        /**
         * Null until it is set; until then visibility changes are not reported.
         */
        private VisibleChangeListener mVisibleChangeListener;

        public TitleImageButton(Context context) {
            super(context);
        }

        public TitleImageButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setVisibleChangeListener(VisibleChangeListener listener) {
            mVisibleChangeListener = listener;
        }

        @Override
        public void setVisibility(int visibility) {
            // The listener hears the value only after the view has applied it, and on every call,
            // even when the visibility has not changed.
            super.setVisibility(visibility);
            if (mVisibleChangeListener != null) {
                mVisibleChangeListener.onVisibleChange(visibility);
            }
        }
    }
}
