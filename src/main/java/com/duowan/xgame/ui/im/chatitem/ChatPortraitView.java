/*
 * Shows a sender's portrait image and keeps it current. With a logo URL it loads the image
 * directly; without one it observes the user info so onLogoChanged loads the logo once it is set.
 * At most one user info is observed at a time, and release drops the observation.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import unnamed.PortraitClickListener;
import unnamed.PortraitLongClickListener;
import unnamed.KvoHelper;
import unnamed.KvoBinder;

public class ChatPortraitView extends ThumbnailView {
	private KvoBinder mBinder;
	private JMessage mMessage;
	
	/**
	 * Static accessor for code outside this class that needs the message last passed to update.
	 */
	public static JMessage getMessage(ChatPortraitView view) {
		return view.mMessage;
	}
	
	public ChatPortraitView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setupOptions();
	}

	public ChatPortraitView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	setupOptions();
    }
	
	public ChatPortraitView(Context context) {
		super(context);
		setupOptions();
	}
	
	private void setupOptions() {
		setOnClickListener(new PortraitClickListener(this));
		setOnLongClickListener(new PortraitLongClickListener(this));
		// Default portrait shown while no image has loaded.
		setTempImages(R.drawable.icon_default_user_portrait, R.drawable.icon_default_user_portrait);
	}
	
	public void update(JUserInfo info) {
		// Empty logo: observe for a later logourl. Otherwise release first so a late change from a
		// previously observed user cannot replace this image.
		if (TextUtils.isEmpty(info.logourl)) {
			bindUserInfo(info);
		} else {
			release();
			setImageURI(info.logourl);
		}
	}
	
	public void update(JMessage msg) {
		mMessage = msg;
		update(mMessage.userinfo());
	}
	
	private void bindUserInfo(JUserInfo userInfo) {
		if (mBinder == null) {
			mBinder = new KvoBinder(this);
		}
		// Cleared before binding so only the newest user is observed.
		mBinder.clearAll();
		mBinder.bind("userInfo", userInfo);
	}
	
	@KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, option = 1)
	public void onLogoChanged(KvoHelper.KvoEvent event) {
		String logourl = event.getValue(String.class, "");
		setImageURI(logourl);
	}
	
	/**
	 * The binder is recreated by the next bindUserInfo.
	 */
	public void release() {
		if (mBinder != null) {
			mBinder.clearAll();
			mBinder = null;
		}
	}
}
