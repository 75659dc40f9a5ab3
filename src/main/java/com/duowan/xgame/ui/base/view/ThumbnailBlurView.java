/*
 * An image view that keeps the address it is given and, for addresses starting with one of two
 * fixed prefixes, loads a substituted address instead. setImageURI stores the original in
 * mOriginalUri, isThumbnailUrl chooses the branch, and getThumbnailUri builds the substitute from
 * the stored field. It therefore depends on the field being set first. Styled attributes are
 * obtained and recycled without any value being read.
 */
package com.duowan.xgame.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.duowan.xgame.R;

import unnamed.CollectionUtils;
import unnamed.MediaApi;

public class ThumbnailBlurView extends AsyncBlurImageView {

    private String mOriginalUri = null;

    public ThumbnailBlurView(Context context) {
        super(context);
        initAttributes(null);
    }

    public ThumbnailBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ThumbnailBlurView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        readStyledAttributes(attrs);
    }

    private void readStyledAttributes(AttributeSet attrs) {
        if (null != attrs) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ThumbnailView);
            a.recycle();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageURI(String uri) {
        // This must be stored before the branch, because getThumbnailUri reads the field rather
        // than taking a parameter; getOriginalUri returns this value even when a substitute was
        // loaded.
        mOriginalUri = uri;
        if (isThumbnailUrl(uri)) {
            super.setImageURI(getThumbnailUri());
        } else {
            super.setImageURI(uri);
        }
    }

    private boolean isThumbnailUrl(String url) {
        // This is a case-sensitive prefix test; null or empty input gives false and takes the
        // plain branch.
        return !TextUtils.isEmpty(url) && (url.startsWith("http://image.example/") || url.startsWith("http://cdn.example"));
    }

    /** 获取原始Url地址 **/
    public String getOriginalUri() {
        return mOriginalUri;
    }

    protected String getThumbnailUri() {
        // The stored address is kept as is when CollectionUtils.hasImageSuffix accepts it;
        // otherwise the result of MediaApi.appendImageSuffix is used. Subclasses can override this
        // to change the substitution.
        return CollectionUtils.hasImageSuffix(mOriginalUri) ? mOriginalUri : MediaApi.appendImageSuffix(mOriginalUri);
    }
}
