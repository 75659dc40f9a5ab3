/*
 * Builds the extra-actions panel that sits under the chat input bar. It inflates the
 * panel_add_input layout with album, photo and video entries, keeps lazy handles to those three
 * entries, and gives them one shared click listener from a task posted to TaskDispatcher rather
 * than during construction. ChatInput calls setStyle whenever the input style changes.
 */
package com.duowan.xgame.ui.im.inputbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;

import unnamed.AdditionalPanelClickListener;
import unnamed.AdditionalPanelRunnable;
import unnamed.HierarchyEventDispatcher;
import unnamed.LazyView;
import unnamed.TaskDispatcher;

public class AdditionalPanel extends RelativeLayout {

	private HierarchyEventDispatcher mEventDispatcher;
	
	private LazyView<View> mAlbum;
	private LazyView<View> mPhoto;
	private LazyView<View> mVideo;
	/**
	 * One listener instance serves all three entries. Field initialisers run before the
	 * constructor body, so it already exists when initViews posts the attach task.
	 */
	private View.OnClickListener mClickListener = new AdditionalPanelClickListener(this);
	
	public AdditionalPanel(Context context) {
		super(context);
		initViews();
	}

	public AdditionalPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	/**
	 * Only style id 1 changes anything, making all three entries visible. Any other id leaves
	 * their visibility as it was.
	 */
	void setStyle(int style) {
		switch(style) {
		case 1:
			mAlbum.setVisibility(View.VISIBLE);
			mPhoto.setVisibility(View.VISIBLE);
			mVideo.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.panel_add_input, this);
		setBackgroundColor(0xffffffff);
		
		// The three ids must exist in panel_add_input, which is inflated into this view just
		// above. ChatInput's click handlers are keyed on the same ids.
		mAlbum = new LazyView<View>(this, R.id.chat_input_select_album);
		mPhoto = new LazyView<View>(this, R.id.chat_input_take_photo);
		mVideo = new LazyView<View>(this, R.id.chat_input_take_video);
		// the click listeners are attached by a posted task
		TaskDispatcher.getInstance().post(1, new AdditionalPanelRunnable(this));
	}
	
	/**
	 * Static bridge to the private attachClickListeners, for code outside the class that holds a
	 * panel reference.
	 */
	public static void bindClickListeners(AdditionalPanel panel) {
		panel.attachClickListeners();
	}
	
	public static HierarchyEventDispatcher getEventDispatcher(AdditionalPanel panel) {
		return panel.mEventDispatcher;
	}
	
	private void attachClickListeners() {
		mAlbum.get().setOnClickListener(mClickListener);
		mPhoto.get().setOnClickListener(mClickListener);
		mVideo.get().setOnClickListener(mClickListener);
	}

}
