/*
 * Scales and optionally rotates a TextureView so that a picture of known size keeps its aspect
 * ratio inside the view. The setters only store values, so adjustScale must be called after them.
 * onSizeChanged and enableAutoOrientation call adjustScale themselves. The posted work runs later
 * on the UI thread and uses whatever the four sizes hold at that time.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.view.TextureView;

import com.duowan.mobile.Constant;
import com.duowan.mobile.media.utils.CameraSizeUtil;

public class VideoPreview extends TextureView {

	// 图片真实大小
	CameraSizeUtil.ImageSize mRealPicSize;

	// 缩放模式
	Constant.ScaleMode mScaleMode = Constant.ScaleMode.AspectFit;

	// 采集或解码的图片大小
	int mPicWidth = 0, mPicHeight = 0;

	// View大小
	int mSurfaceWidth = 0, mSurfaceHeight = 0;

	// 是否自动旋转纠正
	boolean mAutoOrientation = false;

	public VideoPreview(Context context) {
		super(context);
	}

	public void setPicSize(int width, int height) {
		mPicWidth = width;
		mPicHeight = height;
	}

	public void setSurfaceSize(int width, int height) {
		mSurfaceWidth = width;
		mSurfaceHeight = height;
	}

	public void setScaleMode(Constant.ScaleMode mode) {
		mScaleMode = mode;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mSurfaceWidth = w;
		mSurfaceHeight = h;
		adjustScale();
	}

	public void enableAutoOrientation(boolean enable) {
		mAutoOrientation = enable;
		adjustScale();
	}

	/**
	 * Example: a 640x480 picture in a 1080x1920 view with AspectFit has real_ratio 1.333, which is
	 * above view_ratio 0.5625, so yscale = 0.5625/1.333 ≈ 0.42 and the picture is shown as
	 * 1080x810.
	 */
	public void adjustScale() {
		post(new Runnable() {
			@Override
			public void run() {
				// The check skips any division by zero; nothing changes until all four sizes are
				// positive.
				if (mPicHeight > 0 && mPicWidth > 0 && mSurfaceWidth > 0 && mSurfaceHeight > 0) {
					double real_ratio = 1.0 * mPicWidth / mPicHeight;
					double view_ratio;

					float xs = 1.0f, ys = 1.0f;
					// The picture and view differ in portrait/landscape here, so the view turns 90
					// degrees. The ratio then uses the swapped sides, and xs and ys stretch the
					// view so its rotated shape matches the original bounds.
					if (mAutoOrientation && ((mPicWidth < mPicHeight) != (mSurfaceWidth < mSurfaceHeight))) {
						view_ratio = 1.0 * mSurfaceHeight / mSurfaceWidth;
						xs = 1.0f * mSurfaceHeight / mSurfaceWidth;
						ys = 1.0f * mSurfaceWidth / mSurfaceHeight;
						setRotation(90);
					} else {
						view_ratio = 1.0 * mSurfaceWidth / mSurfaceHeight;
						setRotation(0);
					}

					float xscale = 1.0f, yscale = 1.0f;
					if (mScaleMode == Constant.ScaleMode.AspectFit) {
						if (real_ratio > view_ratio) {
							yscale = (float) (view_ratio / real_ratio);
						} else {
							xscale = (float) (real_ratio / view_ratio);
						}
					} else if (mScaleMode == Constant.ScaleMode.ClipToBounds) {
						if (real_ratio > view_ratio) {
							xscale = (float) (real_ratio / view_ratio);
						} else {
							yscale = (float) (view_ratio / real_ratio);
						}
					}

					xscale *= xs;
					yscale *= ys;

					setScaleX(xscale);
					setScaleY(yscale);
				}
			}
		});
	}

	public CameraSizeUtil.ImageSize getRealPicSize() {
		return mRealPicSize;
	}

	public void setRealPicSize(CameraSizeUtil.ImageSize picSize, CameraSizeUtil.ImageSize frameSize) {
		mRealPicSize = CameraSizeUtil.getRealSizeAfterInnerFit(picSize, frameSize);
	}
}
