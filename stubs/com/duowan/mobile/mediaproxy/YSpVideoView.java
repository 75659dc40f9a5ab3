// Stand-in for the native media SDK: the video view every display kind (surface, GL, texture) implements.
package com.duowan.mobile.mediaproxy;

import android.graphics.Bitmap;

import com.duowan.mobile.Constant;

public interface YSpVideoView {

	enum ViewType {
		SFView, GLView, TXView
	}

	ViewType getViewType();

	boolean setScaleMode(Constant.ScaleMode scaleMode);

	Constant.ScaleMode getScaleMode();

	Bitmap getVideoScreenshot();

	void setPlayListner(PlayNotify.PlayListner listener);

	void linkToStream(long channel, long subCH);

	void unLinkFromStream(long channel, long subCH);

	void release();

	void onPause();

	void onResume();

	void enableAutoOrientation(boolean enable);

	void setVisibility(int visibility);
}
