/*
 * Builds the chat input bar from an inflated layout and switches its child views between a typing
 * mode and a voice-recording mode. Each child is held in a LazyView, and a pluggable Style, one of
 * the three singletons in Styles, decides which children show, how the send button looks as the
 * text changes, and how voice-button events relabel the record view. setStyle must run before any
 * method that reads mStyle, and it always clears the typed text. Touch, text and click listeners
 * live in separate classes and reach private state through the static ...Of pass-throughs.
 * Hierarchy events arrive at the annotated on... methods and are handed to the current Style.
 */
package com.duowan.xgame.ui.im.inputbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.uievent.HierarchyEventAnnotation;
import com.duowan.xgame.ui.base.uievent.HierarchyNodeAnnotation;
import com.duowan.xgame.ui.im.emoji.EmojiEditText;

import unnamed.ChatInputBarClickListener;
import unnamed.ChatInputBarRunnable;
import unnamed.ChatInputBarTextWatcher;
import unnamed.ChatInputBarTouchListener;
import unnamed.HierarchyEventDispatcher;
import unnamed.LazyView;
import unnamed.TaskScheduler;
import unnamed.UiEvents;

public class ChatInputBar extends RelativeLayout {

	/**
	 * While this is null, sendEvent and sendEventWithArgs drop events without error.
	 */
	private HierarchyEventDispatcher mEventDispatcher;
	private LazyView<EmojiEditText> mEdit;
	@HierarchyNodeAnnotation
	private LazyView<LongPressTextView> mVoice;
	private LazyView<TextView> mBtnSend;
	private LazyView<ImageView> mBtnEmoji, mBtnMore, mBtnMoreBack, mBtnSticky;
	private LazyView<LinearLayout> mLeft;
	private LazyView<ImageView> mBtnVoice;
	private LazyView<ImageView> mBtnText;

	/**
	 * The idle and slim styles clear this on every style change; it is read through isStickiedOf.
	 */
	private boolean mStickied;
	private Style mStyle;

	/**
	 * One listener of each kind is created per bar and shared by every view that bindListeners
	 * attaches it to.
	 */
	private View.OnTouchListener mTouchListener = new ChatInputBarTouchListener(this);

	private TextWatcher mTextWatcher = new ChatInputBarTextWatcher(this);

	private View.OnClickListener mClickListener = new ChatInputBarClickListener(this);

	/**
	 * Subclasses must supply an id, the layout applied on a switch, and the reaction to voice
	 * events. The other hooks do nothing by default, except the voice/text toggles, which share
	 * one layout swap across all styles.
	 */
	public static abstract class Style {
		public abstract int getStyleId();
		public abstract void onStyleChange(ChatInputBar chatBar);

		public abstract boolean handleEvent(ChatInputBar chatBar, UiEvents.AppStartEvent ev);

		public void onTextChange(ChatInputBar chatBar, String text) {

		}

		public void onEditChanged(ChatInputBar chatBar, Editable s) {

		}

		public void onBtnMoreVisibilityChange(ChatInputBar chatBar, boolean show) {

		}

		public void onShowVoiceRecord(ChatInputBar chatBar) {

		}

		/**
		 * Swaps to voice mode: the voice and text toggles trade places, the edit, emoji and send
		 * views hide, and the record view shows. The button's resource id is then sent as the
		 * event id through the bar's dispatcher.
		 */
		public void onClickVoiceButton(ChatInputBar chatBar) {
			chatBar.mBtnVoice.setVisibility(View.GONE);
			chatBar.mBtnText.setVisibility(View.VISIBLE);
			getEditHolderOf(chatBar).setVisibility(View.GONE);
			chatBar.mVoice.setVisibility(View.VISIBLE);
			chatBar.mBtnEmoji.setVisibility(View.GONE);
			chatBar.mBtnSend.setVisibility(View.GONE);

			dispatchEventOf(chatBar, R.id.im_input_btn_voice);
		}

		/**
		 * Returns to typing mode and picks the right-hand button from the current text. A draft
		 * left before switching to voice therefore brings back the send button instead of the
		 * voice toggle.
		 */
		public void onClickTextButton(ChatInputBar chatBar) {
			// getEditHolderOf returns a raw LazyView, hence the cast on get().
			if(TextUtils.isEmpty(((EmojiEditText) getEditHolderOf(chatBar).get()).getText())) {
				chatBar.mBtnVoice.setVisibility(View.VISIBLE);
				chatBar.mBtnSend.setVisibility(View.GONE);
			}else {
				chatBar.mBtnVoice.setVisibility(View.GONE);
				chatBar.mBtnSend.setVisibility(View.VISIBLE);
			}

			chatBar.mBtnText.setVisibility(View.GONE);
			getEditHolderOf(chatBar).setVisibility(View.VISIBLE);
			chatBar.mVoice.setVisibility(View.GONE);
			chatBar.mBtnEmoji.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The private constructors keep these the only style instances, which lets switchStyle compare
	 * styles by reference.
	 */
	public static class Styles {
		public static Style idleStyle = new IdleStyle();
		public static Style textStyle = new TextStyle();
		public static Style slimStyle = new SlimStyle();
	}

	static class IdleStyle extends Style {
		private IdleStyle() {
		}

		@Override
		public int getStyleId() {
			return 1;
		}

		@Override
		public void onStyleChange(ChatInputBar chatBar) {
			chatBar.mBtnMore.setVisibility(View.VISIBLE);
			chatBar.mBtnEmoji.setVisibility(View.VISIBLE);
			getEditHolderOf(chatBar).setVisibility(View.VISIBLE);
			chatBar.mBtnVoice.setVisibility(View.VISIBLE);
			chatBar.mBtnMoreBack.setVisibility(View.GONE);
			getStickyHolderOf(chatBar).setVisibility(View.GONE);
			chatBar.mVoice.setVisibility(View.GONE);
			chatBar.mBtnText.setVisibility(View.GONE);
			chatBar.mBtnSend.setVisibility(View.GONE);

			setStickiedOf(chatBar, false);
			((EmojiEditText) getEditHolderOf(chatBar).get()).setText("");

			chatBar.mLeft.get().getLayoutParams().width = chatBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_width_1);
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) (chatBar.mBtnEmoji.get().getLayoutParams());
			lp.leftMargin = chatBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_icon_interval);
		}

		@Override
		public boolean handleEvent(ChatInputBar chatBar, UiEvents.AppStartEvent ev) {
			// Relabels the record view. Start or move-back-inside shows release_and_send, moving
			// out shows release_record_tips, and up or cancel restores press_and_talk; each of
			// these returns false, so handleHierarchyEvent leaves the event unconsumed. Only the
			// click start and end ids return true and get consumed. ev.id must hold an Integer for
			// the cast.
			switch ((Integer) ev.id) {
			case 3145889:
			case 3145890:
				chatBar.mVoice.get().setText(R.string.release_and_send);
				break;
			case 3145891:
				chatBar.mVoice.get().setText(R.string.release_record_tips);
				break;
			case 3145892:
			case 3145893:
				chatBar.mVoice.get().setText(R.string.press_and_talk);
				break;
			case 3145894:
			case 3145895:
				return true;
			}
			return false;
		}

		@Override
		public void onTextChange(ChatInputBar chatBar, String s) {
			if(TextUtils.isEmpty(s)) {
				chatBar.mBtnVoice.setVisibility(View.VISIBLE);
				chatBar.mBtnSend.setVisibility(View.GONE);
			}else {
				chatBar.mBtnVoice.setVisibility(View.GONE);
				chatBar.mBtnSend.setVisibility(View.VISIBLE);
				chatBar.mBtnSend.get().setTextColor(0xFFFFFFFF);
				chatBar.mBtnSend.get().setBackgroundResource(R.drawable.background_im_send);
			}
		}

		@Override
		public void onBtnMoreVisibilityChange(ChatInputBar chatBar, boolean show) {
			// Keeps more and its back button mutually exclusive: show=true gives more, false gives
			// the back button.
			chatBar.mBtnMore.setVisibility(show ? View.VISIBLE : View.GONE);
			chatBar.mBtnMoreBack.setVisibility(show ? View.GONE : View.VISIBLE);
		}

	}

	static class TextStyle extends Style {

		private TextStyle() {

		}

		@Override
		public int getStyleId() {
			return 2;
		}

		/**
		 * Typing-only layout: more, the voice toggle and the back button stay hidden, send is
		 * always shown, and the left container uses the second width. Unlike the other styles, it
		 * leaves the sticky button and mStickied as they were.
		 */
		@Override
		public void onStyleChange(ChatInputBar chatBar) {
			chatBar.mBtnMore.setVisibility(View.GONE);
			chatBar.mBtnEmoji.setVisibility(View.VISIBLE);
			getEditHolderOf(chatBar).setVisibility(View.VISIBLE);
			chatBar.mBtnVoice.setVisibility(View.GONE);
			chatBar.mBtnMoreBack.setVisibility(View.GONE);
			chatBar.mVoice.setVisibility(View.GONE);
			chatBar.mBtnText.setVisibility(View.GONE);
			chatBar.mBtnSend.setVisibility(View.VISIBLE);

			((EmojiEditText)getEditHolderOf(chatBar).get()).setText("");

			chatBar.mLeft.get().getLayoutParams().width = chatBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_width_2);
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) (chatBar.mBtnEmoji.get().getLayoutParams());
			lp.leftMargin = chatBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_icon_interval);
		}

		@Override
		public boolean handleEvent(ChatInputBar chatBar, UiEvents.AppStartEvent ev) {
			// Same label mapping and consume rule as IdleStyle.
			switch ((Integer) ev.id) {
			case 3145889:
			case 3145890:
				chatBar.mVoice.get().setText(R.string.release_and_send);
				break;
			case 3145891:
				chatBar.mVoice.get().setText(R.string.release_record_tips);
				break;
			case 3145892:
			case 3145893:
				chatBar.mVoice.get().setText(R.string.press_and_talk);
				break;
			case 3145894:
			case 3145895:
				return true;
			}
			return false;
		}

		@Override
		public void onTextChange(ChatInputBar chatBar, String s)
		{
			// Send never hides in this style; only its text colour and background switch between
			// an empty-draft look and the same active look IdleStyle uses.
			if(TextUtils.isEmpty(s)){
				chatBar.mBtnSend.get().setTextColor(0xFFE1E1E1);
				chatBar.mBtnSend.get().setBackgroundResource(R.drawable.background_im_input_edit);
			}else{
				chatBar.mBtnSend.get().setTextColor(0xFFFFFFFF);
				chatBar.mBtnSend.get().setBackgroundResource(R.drawable.background_im_send);
			}
		}

		@Override
		public void onBtnMoreVisibilityChange(ChatInputBar chatBar, boolean show) {
			// Both more buttons stay hidden whatever show is.
			chatBar.mBtnMore.setVisibility(View.GONE);
			chatBar.mBtnMoreBack.setVisibility(View.GONE);
		}
	}

	static class SlimStyle extends Style {

		private SlimStyle() {

		}

		@Override
		public int getStyleId() {
			return 3;
		}

		@Override
		public void onStyleChange(ChatInputBar chatBar) {
			chatBar.mBtnMore.setVisibility(View.VISIBLE);
			chatBar.mBtnEmoji.setVisibility(View.VISIBLE);
			getEditHolderOf(chatBar).setVisibility(View.VISIBLE);
			chatBar.mBtnVoice.setVisibility(View.VISIBLE);
			chatBar.mBtnMoreBack.setVisibility(View.GONE);
			getStickyHolderOf(chatBar).setVisibility(View.GONE);
			chatBar.mVoice.setVisibility(View.GONE);
			chatBar.mBtnText.setVisibility(View.GONE);
			chatBar.mBtnSend.setVisibility(View.GONE);

			setStickiedOf(chatBar, false);
			((EmojiEditText) getEditHolderOf(chatBar).get()).setText("");

			chatBar.mLeft.get().getLayoutParams().width = chatBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_width_1);
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) (chatBar.mBtnEmoji.get().getLayoutParams());
			lp.leftMargin = chatBar.getContext().getResources().getDimensionPixelOffset(R.dimen.input_bar_left_icon_interval);
		}

		@Override
		public boolean handleEvent(ChatInputBar chatBar, UiEvents.AppStartEvent ev) {
			// Same label mapping and consume rule as the other styles.
			switch ((Integer) ev.id) {
			case 3145889:
			case 3145890:
				chatBar.mVoice.get().setText(R.string.release_and_send);
				break;
			case 3145891:
				chatBar.mVoice.get().setText(R.string.release_record_tips);
				break;
			case 3145892:
			case 3145893:
				chatBar.mVoice.get().setText(R.string.press_and_talk);
				break;
			case 3145894:
			case 3145895:
				return true;
			}
			return false;
		}

		@Override
		public void onTextChange(ChatInputBar chatBar, String s) {
			// Toggles voice and send like IdleStyle but leaves the send button's colour and
			// background as they are.
			if(TextUtils.isEmpty(s)) {
				chatBar.mBtnVoice.setVisibility(View.VISIBLE);
				chatBar.mBtnSend.setVisibility(View.GONE);
			}else {
				chatBar.mBtnVoice.setVisibility(View.GONE);
				chatBar.mBtnSend.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onBtnMoreVisibilityChange(ChatInputBar chatBar, boolean show) {
			// Same mutually exclusive pair as IdleStyle.
			chatBar.mBtnMore.setVisibility(show ? View.VISIBLE : View.GONE);
			chatBar.mBtnMoreBack.setVisibility(show ? View.GONE : View.VISIBLE);
		}

	}

	/**
	 * These static pass-throughs give code outside this class access to private members and
	 * methods. The holders come back as raw LazyView, so callers cast what get() returns.
	 */
	public static void bindListenersOf(ChatInputBar chatBar) {
		chatBar.bindListeners();
	}

	public static void dispatchEventOf(ChatInputBar chatBar, int event) {
		chatBar.sendEvent(event);
	}

	public static void dispatchEventWithArgsOf(ChatInputBar chatBar, int event, Object[] args) {
		chatBar.sendEventWithArgs(event, args);
	}

	/**
	 * Returns the value just assigned.
	 */
	public static boolean setStickiedOf(ChatInputBar chatBar, boolean sticked) {
		return chatBar.mStickied = sticked;
	}

	public static Style getStyleOf(ChatInputBar chatBar) {
		return chatBar.mStyle;
	}

	public static void notifyVoiceClickOf(ChatInputBar chatBar) {
		chatBar.notifyVoiceClick();
	}

	public static LazyView getEditHolderOf(ChatInputBar chatBar) {
		return chatBar.mEdit;
	}

	public static boolean isStickiedOf(ChatInputBar chatBar) {
		return chatBar.mStickied;
	}

	public static LazyView getStickyHolderOf(ChatInputBar chatBar) {
		return chatBar.mBtnSticky;
	}

	public ChatInputBar(Context context) {
		super(context);

		initViews();
	}

	/**
	 * Lets the bar be declared in XML; both constructors run the same initViews.
	 */
	public ChatInputBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews();
	}

	private void sendEvent(int event) {
		if(mEventDispatcher != null) {
			mEventDispatcher.dispatchEvent(this, event);
		}
	}

	private void sendEventWithArgs(int event, Object...args) {
		if(mEventDispatcher != null) {
			mEventDispatcher.dispatchEvent(this, event, args);
		}
	}

	/**
	 * The layout must be inflated into this view first, because every holder below is built from
	 * this view and a child id from that layout. Listeners are not attached here: bindListeners is
	 * private and reached only through bindListenersOf.
	 */
	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_chat_input_bar, this);

		mEdit = new LazyView<>(this, R.id.im_input_edit);
		mVoice = new LazyView<>(this, R.id.im_input_voice);
		mBtnSend = new LazyView<>(this, R.id.im_input_btn_send);
		mBtnEmoji = new LazyView<>(this, R.id.im_input_emoji);
		mBtnMore = new LazyView<>(this, R.id.im_input_more);
		mBtnMoreBack = new LazyView<>(this, R.id.im_input_more_back);
		mBtnText = new LazyView<>(this, R.id.im_input_btn_text);
		mBtnSticky = new LazyView<>(this, R.id.im_input_sticky);
		mBtnVoice = new LazyView<>(this, R.id.im_input_btn_voice);
		mLeft = new LazyView<>(this, R.id.im_input_left);

		TaskScheduler.getInstance().schedule(1, new ChatInputBarRunnable(this));
	}

	@SuppressLint("ClickableViewAccessibility")
	private void bindListeners() {
		mEdit.get().addTextChangedListener(mTextWatcher);
		mEdit.get().setOnTouchListener(mTouchListener);

		mBtnMore.get().setOnClickListener(mClickListener);
		mBtnMoreBack.get().setOnClickListener(mClickListener);
		mBtnText.get().setOnClickListener(mClickListener);
		mBtnVoice.get().setOnClickListener(mClickListener);
		mBtnEmoji.get().setOnClickListener(mClickListener);
		mBtnSend.get().setOnClickListener(mClickListener);
		mBtnSticky.get().setOnClickListener(mClickListener);
	}

	/**
	 * Requires setStyle to have run; the style's return value alone decides whether the event is
	 * consumed.
	 */
	private void handleHierarchyEvent(UiEvents.AppStartEvent ev) {
		if(mStyle.handleEvent(this, ev)) {
			ev.consume();
		}
	}

	/**
	 * Each annotated handler receives the event whose id matches its annotation and forwards it
	 * unchanged; note that up is 3145892 and cancel is 3145893.
	 */
	@HierarchyEventAnnotation(3145889)
	public void onLongPressStart(UiEvents.AppStartEvent ev) {
		handleHierarchyEvent(ev);
	}

	@HierarchyEventAnnotation(3145890)
	public void onLongPressMove(UiEvents.AppStartEvent ev) {
		handleHierarchyEvent(ev);
	}

	@HierarchyEventAnnotation(3145891)
	public void onLongPressOut(UiEvents.AppStartEvent ev) {
		handleHierarchyEvent(ev);
	}

	@HierarchyEventAnnotation(3145893)
	public void onLongPressCancel(UiEvents.AppStartEvent ev) {
		handleHierarchyEvent(ev);
	}

	@HierarchyEventAnnotation(3145892)
	public void onLongPressUp(UiEvents.AppStartEvent ev) {
		handleHierarchyEvent(ev);
	}

	@HierarchyEventAnnotation(3145894)
	public void onClickStart(UiEvents.AppStartEvent ev) {
		handleHierarchyEvent(ev);
	}

	@HierarchyEventAnnotation(3145895)
	public void onClickEnd(UiEvents.AppStartEvent ev) {
		handleHierarchyEvent(ev);
	}

	/**
	 * Lets the current style run the voice-mode swap; code outside the class reaches it through
	 * notifyVoiceClickOf.
	 */
	private void notifyVoiceClick() {
		mStyle.onClickVoiceButton(this);
	}

	/**
	 * Always reapplies the style's layout, and so clears any draft, even when the style is already
	 * current. switchStyle skips this when the same instance is passed.
	 */
	public void setStyle(Style style) {
		mStyle = style;
		mStyle.onStyleChange(this);
	}

	public void switchStyle(Style style) {
		if(mStyle != style) {
			setStyle(style);
		}
	}

	public void addUserHyperLink(String username) {
		if(mEdit.get().getVisibility() == View.VISIBLE) {
			int selectionStart = Math.min(mEdit.get().getSelectionStart(), mEdit.get().getSelectionEnd());
			int selectionEnd = Math.max(mEdit.get().getSelectionStart(), mEdit.get().getSelectionEnd());
			mEdit.get().getText().replace(selectionStart, selectionEnd, ("@" + username + " "));
		}
	}

	public void showVoiceRecordButton() {
		mStyle.onShowVoiceRecord(this);
	}

	/**
	 * Returns the record view's bounds in window coordinates. For example, at location (40, 900)
	 * with size 200 by 80, the rect is left 40, top 900, right 240, bottom 980.
	 */
	public Rect getVoiceRect() {
		int[] location = new int[2];
		mVoice.get().getLocationInWindow(location);

		Rect rect = new Rect();
		rect.left = location[0];
		rect.top = location[1];
		rect.right = rect.left + mVoice.get().getWidth();
		rect.bottom = rect.top + mVoice.get().getHeight();
		return rect;
	}

	/**
	 * The call goes straight to the style rather than through handleHierarchyEvent, so only the
	 * label changes and the returned flag is ignored.
	 */
	public void resetVoiceRecord() {
		mVoice.get().resetLongPress();
		// restore the voice button text as after a long press release
		mStyle.handleEvent(this, UiEvents.AppStartEvent.create(this, Integer.valueOf(3145892), ""));
	}

	public void cancelClickRecord() {
		mVoice.get().cancelClickRecord();
	}

	/**
	 * Only enables or disables the voice toggle; the record view itself is untouched.
	 */
	public void enableRecordPanel(boolean enable) {
		mBtnVoice.get().setEnabled(enable);
	}

	public EmojiEditText getEdit() {
		return mEdit.get();
	}

	/**
	 * What show does depends on the style: Idle and Slim swap the two more buttons, while Text
	 * keeps both hidden.
	 */
	public void setMoreVisibility(boolean show) {
		mStyle.onBtnMoreVisibilityChange(this, show);
	}

	public View getSticky() {
		return mBtnSticky.get();
	}

}
