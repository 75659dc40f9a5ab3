/*
 * Header bar with optional title text, an optional right-hand button and a back button. The
 * two-argument constructor reads the title and the button flag from the AlbumTitleView styleable
 * attributes before initView, so initView can decide what to show. The one-argument constructor
 * skips that step, leaving no title and the button hidden. Clicks go to listener objects built
 * around this view.
 */
package com.duowan.xgame.ui.Album.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.AlbumBackClickListener;
import unnamed.AlbumTitleRightClickListener;
import unnamed.LazyView;
import unnamed.PathUtils;

public class AlbumTitleView extends RelativeLayout {

    LazyView<TextView> mTitle;
    LazyView<TextView> mRightBtn;

    String titleText;
    boolean showRightBtn;

    public AlbumTitleView(Context context) {
        super(context);
        initView();
    }

    public AlbumTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.AlbumTitleView);
        // Indexes 0 and 1 follow the order of the AlbumTitleView styleable array. The button
        // defaults to hidden when its attribute is absent.
        titleText = typedArray.getString(0);
        showRightBtn = typedArray.getBoolean(1, false);
        // The TypedArray is recycled as soon as both values are read, as the platform requires.
        typedArray.recycle();
        initView();
    }

    private void initView()
    {
        // In the layout editor nothing is inflated and no child views are bound.
        if (isInEditMode())
        {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_album_header, this);

        mTitle = new LazyView<TextView>(this, R.id.vbh_title_text);
        // When PathUtils.isEmpty reports the title empty, the title view is set to GONE instead of
        // showing blank text.
        if (PathUtils.isEmpty(titleText))
        {
            mTitle.setVisibility(View.GONE);
        }
        else
        {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.get().setText(titleText);
        }

        mRightBtn = new LazyView<TextView>(this, R.id.album_btn);
        mRightBtn.setVisibility(showRightBtn ? View.VISIBLE : View.GONE);
        // The click listener is attached even when the button is hidden.
        mRightBtn.setOnClickListener(new AlbumTitleRightClickListener(this));

        findViewById(R.id.vbh_back).setOnClickListener(new AlbumBackClickListener(this));
    }
}
