/*
 * Acts as the controller of the chat input area. It stacks the inflated input bar with an emoji
 * panel and an AdditionalPanel that it creates in code, and keeps the keyboard and the two panels
 * from sharing the space. Clicks and gestures from child views arrive as hierarchy events matched
 * by the annotation ids. It toggles the layout itself and forwards sending, voice recording and
 * media picks through mEventDispatcher. When nobody marks a forwarded message handled, it falls
 * back to its own toast, album, camera or video action. Framework text events are bound while
 * attached and ignored between pause and resume.
 */
package com.duowan.xgame.ui.im.inputbar;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.Album.AlbumSelectActivity;
import com.duowan.xgame.ui.base.uievent.HierarchyEventAnnotation;
import com.duowan.xgame.ui.base.uievent.HierarchyNodeAnnotation;
import com.duowan.xgame.ui.utils.ActivityRequestCode;
import com.duowan.xgame.ui.video.VideoRecordActivity;

import java.io.File;
import java.lang.ref.WeakReference;

import unnamed.ChatInputCancelListener;
import unnamed.HierarchyEventDispatcher;
import unnamed.LazyView;
import unnamed.RecordTipView;
import unnamed.DensityUtil;
import unnamed.ToastUtil;
import unnamed.EventBus.EventMessage;
import unnamed.Logger;
import unnamed.PathUtils;
import unnamed.EventBinder;
import unnamed.UserInfo2;

/**
 * 输入Panel，主要是输入controller。
 * 按键到来时，ChatInput会根据自己的相关逻辑处理掉一些，
 * 然后上传Parent(其持有者)一些，这一些包括：普通消息的发送，录音等。
 */
public class ChatInput extends RelativeLayout {
    @HierarchyNodeAnnotation
    private LazyView<ChatInputBar> mInputBar;            
    @HierarchyNodeAnnotation
    private EmojiInputPanel mEmojiPanel;
    @HierarchyNodeAnnotation
    private AdditionalPanel mAddPanel;
    @HierarchyNodeAnnotation
    private RecordPanel mRocordPanel;
    /**
     * Supplied from outside through setRecordTip. Several recording handlers call it without a
     * null check, so it must be set before voice recording starts.
     */
    private RecordTipView mRecordTip;
    /**
     * Held weakly so this view does not keep the fragment alive. When set, album, photo and video
     * activities are started from the fragment so their results return to it; otherwise the
     * hosting Activity starts them.
     */
    private WeakReference<Fragment> mFragment;
    private HierarchyEventDispatcher mEventDispatcher;
    /**
     * Set by pause and cleared by resume. While it is true, the two framework text events are
     * dropped.
     */
    private boolean mInBackground;
    /**
     * Output file of the latest camera request. The result handler reads it back through
     * getCurrentPhotoTakeFilePath, and it survives state save and restore.
     */
    private String mPhotoTakeFilePath;
    private String mVideoTakeFilePath;
    
    
    public ChatInput(Context context) {
        super(context);
        initViews();
    }

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public void setRecordTip(RecordTipView v) {
        mRecordTip = v;
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the bind in onAttachedToWindow, so the event binding lasts only while the
        // view is attached.
        EventBinder.unbind(this);
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBinder.bind(this);
    }
    
    public void setFragment(Fragment fragment) {
        mFragment = new WeakReference<Fragment>(fragment);
    }
    
    /**
     * setStyle and switchStyle differ only in the input bar call. Both pass the style's numeric id
     * to the additional panel, which reacts only to id 1.
     */
    public void setStyle(ChatInputBar.Style style) {
        mInputBar.get().setStyle(style);
        mAddPanel.setStyle(style.getStyleId());
    }
    
    public void switchStyle(ChatInputBar.Style style) {
        mInputBar.get().switchStyle(style);
        mAddPanel.setStyle(style.getStyleId());
    }
    
    public void showInputVoiceRecord() {
        mInputBar.get().showVoiceRecordButton();
    }
    
    public void focusInput() {
        // Focus is requested only when the edit field is VISIBLE, so nothing happens while it is
        // hidden.
        if(mInputBar.get().getEdit().getVisibility() == View.VISIBLE)
            mInputBar.get().getEdit().requestFocus();
    }
    
    public String getInputText() {
        return mInputBar.get().getEdit().getText().toString();
    }

    public void showKeyboard() {
        // If the edit field is not visible, the whole method does nothing: no keyboard, and the
        // panels stay as they are.
        if(mInputBar.get().getEdit().getVisibility() == View.VISIBLE) {
            mInputBar.get().getEdit().requestFocus();
            // Requires the view's context to be an Activity. Any other context fails with a
            // ClassCastException here and in every other soft-input call in this class.
            DensityUtil.showSoftInput((Activity) getContext(), mInputBar.get().getEdit());
            
            // Closing both panels as the keyboard opens keeps the keyboard and panels from
            // overlapping.
            if(mEmojiPanel.getVisibility() == View.VISIBLE)
                mEmojiPanel.setVisibility(View.GONE);
            if(mAddPanel.getVisibility() == View.VISIBLE)
                hideAddPanel();
        }
    }
    
    public void hideEmojiPanel() {
        mEmojiPanel.setVisibility(View.GONE);
    }
    
    public boolean isEmojiPanelVisible() {
        return this.mEmojiPanel.getVisibility() == View.VISIBLE;
    }
    
    public Rect getVoiceRect() {
        return mInputBar.get().getVoiceRect();
    }
    
    public void updateRecordDuration(int second) {
        if(mRecordTip != null)
            mRecordTip.updateDuration(second);
    }
    
    public void cancelClickRecord() {
        mInputBar.get().cancelClickRecord();
    }
    
    public void onRecordError() {
        mRecordTip.showRecordErrorTip();
    }
    
    public void onRecordAbandon() {
        mRecordTip.showAbandonRecordTip();
    }
    
    public void onRecordStop() {
        mInputBar.get().resetVoiceRecord();
    }
    
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_input, this);
        mInputBar = new LazyView<ChatInputBar>(this, R.id.input_bar);
        // Order matters. Both panels are positioned BELOW R.id.input_bar, which exists only after
        // view_chat_input has been inflated.
        initEmojiPanel();
        initAddPanel();
    }

    public void clearEdit() {
        mInputBar.get().getEdit().setText("");
    }
    
    
    @HierarchyEventAnnotation(id = R.id.im_input_more)
    public void onClickBtnMore(EventMessage e) {
        showAddPanel();
        e.markHandled();
    }

    @HierarchyEventAnnotation(id = R.id.im_input_more_back)
    public void onClickBtnMoreBack(EventMessage e) {
        hideAddPanel();
        e.markHandled();
    }

    @HierarchyEventAnnotation(id = R.id.im_input_emoji)
    public void onClickBtnEmoji(EventMessage e) {
        // Tests for GONE only. An INVISIBLE panel therefore counts as shown and is set to GONE.
        if(mEmojiPanel.getVisibility() == View.GONE)
            showEmojiPanel();
        else
            mEmojiPanel.setVisibility(View.GONE);
        e.markHandled();
    }
    
    @HierarchyEventAnnotation(id = R.id.im_input_btn_text)
    public void onClickBtnText(EventMessage e) {
        showKeyboard();
        e.markHandled();
    }
    
    @HierarchyEventAnnotation(id = R.id.im_input_btn_voice)
    public void onClickBtnVoice(EventMessage e) {
        // Switching to voice input clears everything below the bar: both panels and the soft
        // keyboard.
        if(mEmojiPanel.getVisibility() == View.VISIBLE)
            mEmojiPanel.setVisibility(View.GONE);
        if(mAddPanel.getVisibility() == View.VISIBLE)
            hideAddPanel();   
        DensityUtil.hideSoftInput((Activity) getContext());
        e.markHandled();
    }
    
    @HierarchyEventAnnotation(id = R.id.im_input_btn_send)
    public void onClickBtnSend(EventMessage e) {
        // Without a network, a toast is shown and nothing is dispatched.
        if(!UserInfo2.isNetworkAvailable()) {
            ToastUtil.show(R.string.exception_net_problem);
            e.markHandled();
            return;
        }
        
        String text = e.arg(String.class);
        if(text != null) {
            // Whitespace is stripped only to test for emptiness. For example, " a b " becomes
            // "ab", which is not empty, so the original, unstripped args are forwarded as event
            // 3145732 and the add panel closes.
            String text3 = text.replaceAll("\\s","");
            if(!TextUtils.isEmpty(text3)) {
                if(mEventDispatcher != null) {
                    mEventDispatcher.dispatchEvent(this, 3145732, EventMessage.argsOf(e));
                }
                hideAddPanel();
            } else {
                // For blank text such as " \n", listeners get event 3145733 first. The "not empty"
                // toast appears only if none of them marks it handled, and with no dispatcher it
                // always appears.
                EventMessage msg = EventMessage.obtain(this, 3145733, EventMessage.argsOf(e));
                if(mEventDispatcher != null)
                    mEventDispatcher.dispatch(msg);
                if(!msg.isHandled())
                    ToastUtil.show(R.string.chat_send_not_null);
            }
        } else {
            // A message without a String argument takes the same path as blank text.
            EventMessage msg = EventMessage.obtain(this, 3145733, EventMessage.argsOf(e));
            if(mEventDispatcher != null)
                mEventDispatcher.dispatch(msg);
            if(!msg.isHandled())
                ToastUtil.show(R.string.chat_send_not_null);
        }
        e.markHandled();
    }
    
    @HierarchyEventAnnotation(id = 3145730)
    public void addEmoji(EventMessage e) {
        String name = e.arg(String.class);
        // A null name is ignored, but the event is still marked handled.
        if(name != null)
            mInputBar.get().getEdit().insertEmoji(name);
        e.markHandled();
    }
    
    @HierarchyEventAnnotation(id = 3145731)
    public void removeEmoji(EventMessage e) {
        // Deletes the way a hardware backspace would, by feeding a synthetic KEYCODE_DEL down
        // event to the edit field, so the field's own delete handling applies.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        mInputBar.get().getEdit().onKeyDown(KeyEvent.KEYCODE_DEL, event);
        e.markHandled();
    }
    
    @HierarchyEventAnnotation(id = 3145890)
    public void onLongPressMove(EventMessage e) {
        // Move and out only switch the tip's wording and dispatch nothing. The other gesture
        // handlers translate click start into 3145908, long-press start into 3145905, click end
        // into 3145909, long-press up into 3145906 and long-press cancel into 3145907.
        if(mRecordTip != null)
            mRecordTip.showSendRecordTip();
        e.markHandled();
    }
    
    @HierarchyEventAnnotation(id = 3145891)
    public void onLongPressOut(EventMessage e) {
        if(mRecordTip != null)
            mRecordTip.showCancelRecordTip();
        e.markHandled();
    }

    @HierarchyEventAnnotation(id = 3145894)
    public void onClickVoiceStart(EventMessage e) {
        // A click-started recording shows the tip with a cancel listener bound to this view. The
        // long-press variant passes false and no listener.
        mRecordTip.showSendRecordTip(true, new ChatInputCancelListener(this));
        if(mEventDispatcher != null)
            mEventDispatcher.dispatchEvent(this, 3145908);
        e.markHandled();
    }

    @HierarchyEventAnnotation(id = 3145889)
    public void onLongPressStart(EventMessage e){
        mRecordTip.showSendRecordTip(false, null);
        if(mEventDispatcher != null)
            mEventDispatcher.dispatchEvent(this, 3145905);
        e.markHandled();
    }
    
    @HierarchyEventAnnotation(id = 3145895)
    public void onClickVoiceEnd(EventMessage e) {
        if(mEventDispatcher != null)
            mEventDispatcher.dispatchEvent(this, 3145909);
        e.markHandled();
    }
    
    @HierarchyEventAnnotation(id = 3145892)
    public void onLongPressUp(EventMessage e) {
        if(mEventDispatcher != null)
            mEventDispatcher.dispatchEvent(this, 3145906);
        e.markHandled();
    }
    
    @HierarchyEventAnnotation(id = 3145893)
    public void onLongPressCancel(EventMessage e) {
        mRecordTip.showCancelRecordTip();
        if(mEventDispatcher != null)
            mEventDispatcher.dispatchEvent(this, 3145907);
        e.markHandled();
    }

    @HierarchyEventAnnotation(id = 3145729)
    public void onEditPressDown(EventMessage e) {
        // Listeners get the first chance through event 3145734. If one marks it handled, the
        // panels and keyboard are left unchanged.
        if(mEventDispatcher != null) {
            EventMessage msg = EventMessage.obtain(this, 3145734);
            mEventDispatcher.dispatch(msg);
            if(msg.isHandled()) {
                e.markHandled();
                return;
            }
        }
        
        // Otherwise both panels close and the keyboard opens. showKeyboard still skips everything
        // if the edit field is not visible.
        hideAddPanel();
        mEmojiPanel.setVisibility(View.GONE);
        showKeyboard();
        e.markHandled();
    }
    
    @HierarchyEventAnnotation(id = R.id.chat_input_select_album)
    public void onClickSelectAlbum(EventMessage e) {
        // Album, photo and video clicks share one pattern: dispatch an event with an empty-string
        // argument, then run the default action only if no listener marked it handled. Without a
        // dispatcher the default action always runs.
        EventMessage msg = EventMessage.obtain(this, 3145745, "");
        if(mEventDispatcher != null)            
            mEventDispatcher.dispatch(msg);
        if(!msg.isHandled())
            openAlbumSelector();
        e.markHandled();
    }
    
    @HierarchyEventAnnotation(id = R.id.chat_input_take_photo)
    public void onClickTakePhoto(EventMessage e) {
        EventMessage msg = EventMessage.obtain(this, 3145746, "");
        if(mEventDispatcher != null)            
            mEventDispatcher.dispatch(msg);
        if(!msg.isHandled())
            takePhoto();
        e.markHandled();     
    }
    
    @HierarchyEventAnnotation(id = R.id.chat_input_take_video)
    public void onClickTakeVideo(EventMessage e) {
        EventMessage msg = EventMessage.obtain(this, 3145747, "");
        if(mEventDispatcher != null)            
            mEventDispatcher.dispatch(msg);
        if(!msg.isHandled())
            recordVideo();
        e.markHandled(); 
    }
    
    public void enableRecordPanel(boolean enable) {
        mInputBar.get().enableRecordPanel(enable);
    }
    
    private void openAlbumSelector() {
        // The fragment is preferred so that the activity result is delivered to it.
        if(mFragment != null)
            AlbumSelectActivity.gotoAlbumSelectActivity(mFragment.get());
        else
            AlbumSelectActivity.gotoAlbumSelectActivity((Activity) getContext());
    }
    
    private void takePhoto() {        
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // A fresh path is created for every request and stored before launch. The "output" extra
        // is the standard camera output key, so the full-size image is written to that file and
        // not returned in the result.
        mPhotoTakeFilePath = DensityUtil.createPhotoFilePath();
        intent.putExtra("output", Uri.fromFile(new File(mPhotoTakeFilePath)));
        if(mFragment != null) {
            mFragment.get().startActivityForResult(intent, 
                    ActivityRequestCode.PS_REQUEST_TAKEPHOTO.getCode());
        } else {
            try {
                    ((Activity)getContext()).startActivityForResult(intent,
                            ActivityRequestCode.PS_REQUEST_TAKEPHOTO.getCode());
                } catch (ActivityNotFoundException e) {
                    Logger.log(this, "takePhoto:" + e.toString());
                    ToastUtil.show(R.string.exception_image_capture_not_found);
                }
        }          
    }
    
    public String getCurrentPhotoTakeFilePath() {
       return mPhotoTakeFilePath;
    }

    // The path must outlive a recreation of the screen while the camera is in front.
    @Override
    protected Parcelable onSaveInstanceState() {
        // Super state is nested under "super" so onRestoreInstanceState can unwrap it. The keys
        // here must match the ones read there.
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putString("photo_take_file_path", mPhotoTakeFilePath);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the incoming state is the Bundle built above. The superclass receives its own
        // nested parcelable, not the wrapper.
        Bundle bundle = (Bundle) state;
        mPhotoTakeFilePath = bundle.getString("photo_take_file_path");
        super.onRestoreInstanceState(bundle.getParcelable("super"));
    }
    
    
    public void stopRecordPanel() {
        if(mRocordPanel != null)
            mRocordPanel.stopRecord();
    }
    
    private void recordVideo() {
        if(mFragment != null) {
            // The request code is shared by both branches, so the result is recognisable whichever
            // component started the activity.
            Intent intent = new Intent(mFragment.get().getActivity(), VideoRecordActivity.class);
            mFragment.get().startActivityForResult(intent, ActivityRequestCode.PS_VIDEO_TAKE.getCode());
        } else {
            Intent intent = new Intent(getContext(), VideoRecordActivity.class);
            ((Activity) getContext()).startActivityForResult(intent, ActivityRequestCode.PS_VIDEO_TAKE.getCode());
        }
    }
    
    public String getCurrentVideoTakeFilePath() {
        return mVideoTakeFilePath;
    }
    
    private void initEmojiPanel() {
        mEmojiPanel = new EmojiInputPanel(getContext());
        // Created in code at full width and its own height, placed under the bar, and hidden until
        // requested.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.BELOW, R.id.input_bar);
        addView(mEmojiPanel, params);
        mEmojiPanel.setVisibility(View.GONE);
    }
    
    private void initAddPanel() {
        mAddPanel = new AdditionalPanel(getContext());
        // Height comes from a dimension resource, so the add panel keeps a fixed size regardless
        // of its content.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 
                getResources().getDimensionPixelSize(R.dimen.chat_input_additional_panel_height));
        params.addRule(RelativeLayout.BELOW, R.id.input_bar);
        addView(mAddPanel, params);
        mAddPanel.setVisibility(View.GONE);
    }
    
    private void showEmojiPanel() {
        // Showing emoji closes the add panel and the keyboard, so only one of the three occupies
        // the area.
        mEmojiPanel.setVisibility(View.VISIBLE);
        hideAddPanel();
        DensityUtil.hideSoftInput((Activity) getContext());
    }
    
    private void showAddPanel() {
        mEmojiPanel.setVisibility(View.GONE);
        mAddPanel.setVisibility(View.VISIBLE);
        // The bar's "more" control is hidden while the add panel is open, and hideAddPanel shows
        // it again.
        mInputBar.get().setMoreVisibility(false);
        DensityUtil.hideSoftInput((Activity) getContext());
    }
    
    public void hideAddPanel() {
        mAddPanel.setVisibility(View.GONE);
        mInputBar.get().setMoreVisibility(true);
    }

    public void dismissRecordTip() {
        mRecordTip.dismissWindow();
    }
    
    public void pause() {
        mInBackground = true;
    }
    
    public void resume() {
        mInBackground = false;
    }
    
    @FwEventAnnotation(value = "E_AppendEditText", threadType = 1)
    public void onAppendEdit(EventMessage e) {
        if(mInBackground)   return;
        
        String append = e.namedArg("append", String.class);
        // Appends to the end and moves the cursor there. For example, "hi" plus " there" gives "hi
        // there" with the cursor at 8.
        String text = mInputBar.get().getEdit().getText().toString() + append;
        mInputBar.get().getEdit().setText(text);
        mInputBar.get().getEdit().setSelection(text.length());
    }
    
    @FwEventAnnotation(value = "E_AddUserHyperLink", threadType = 1)
    public void onAddUserHyberLink(EventMessage e) {
        if(mInBackground)   return;
        
        // Accepts either a JMessage, taking its sender's nickname through userinfo(), or a plain
        // String. Other types, and names PathUtils.isEmpty reports as empty, add nothing.
        Object obj = e.arg(Object.class);
        String append = null;
        if(obj instanceof JMessage)
            append = e.arg(JMessage.class).userinfo().nickname;
        else if(obj instanceof String)
            append = e.arg(String.class);
        if(!PathUtils.isEmpty(append))
            mInputBar.get().addUserHyperLink(append);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each change reports both height and visibility. A resize sends 3145922 with the new
        // height and current visibility, and a visibility change sends 3145923 with the current
        // height and new visibility.
        if(mEventDispatcher != null)
            mEventDispatcher.dispatchEvent(this, 3145922, h, getVisibility());
    }
    
    @Override    
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(mEventDispatcher != null)
            mEventDispatcher.dispatchEvent(this, 3145923, getHeight(), visibility);
    }
}
