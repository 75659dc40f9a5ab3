/*
 * Renders one voice chat message as a tappable bubble with a duration label, a playback animation,
 * a played mark and a download mark, laid out for either side of the chat. Construction inflates
 * the layout, applies XML attributes and attaches click listeners, in that order. update() then
 * binds the message and its AudioPlayInfo to a KvoBinder and sizes the bubble from the clip
 * length. The annotated handlers target those two bound types: message state drives the played
 * mark and late creation of the play info, and play state drives the animation, download mark and
 * error toast. release() clears the bindings.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.audio.AudioPlayModuleData;
import com.duowan.xgame.module.datacenter.tables.JMessage;

import unnamed.KvoEvent.KvoChange;
import unnamed.VoiceClickListener;
import unnamed.VoiceLongClickListener;
import unnamed.ToastUtils;
import unnamed.DensityUtil;
import unnamed.BaseModule;
import unnamed.EventCenter;
import unnamed.KvoBinder;
import unnamed.StringUtils3;
import unnamed.AppServiceNames;
import unnamed.AudioPlayApi;
import unnamed.UserSession;
import unnamed.ChatMessageHelper;

public class ChatContentVoice extends RelativeLayout {
    /**
     * Clip length in seconds at which the bubble reaches full width; getContentVoiceLength clamps
     * longer clips to it.
     */
    public static final int VOICE_MAX_LENGTH = 60;

    /**
     * Static finals, so these are computed once when the class loads, from the application
     * context, and do not change afterwards.
     */
    public static final int SCREEN_WIDTH = DensityUtil.getDisplayMetrics(BaseModule.appContext).widthPixels;
    public static final int VOICE_MIN_WIDTH = DensityUtil.dip2px(BaseModule.appContext, 80.0F);
    /**
     * Upper width bound is the screen width less 160dp; getContentVoiceLength interpolates between
     * this and VOICE_MIN_WIDTH.
     */
    public static final int VOICE_MAX_WIDTH = (SCREEN_WIDTH - DensityUtil.dip2px(BaseModule.appContext, 160.0F));

    /**
     * Holds the bindings made in update() and onReadStateChanged(); unbindMessage() uses clear()
     * to drop them.
     */
    KvoBinder mBinder = new KvoBinder(this);

    private LinearLayout mVoiceContent;
    private RelativeLayout mRightContainer;
    private ImageView mAnimView;
    private ImageView mPlayedMarkView;
    private TextView mDuration;
    private View mDownloadMark;

    private AnimationDrawable mAnimationDrawable;
    /**
     * Image put back on mAnimView when the animation stops; 0 when the defaultIcon attribute is
     * absent.
     */
    private int mIconResId;
    /**
     * Set only by applyRightStyle(); it makes update() also widen the whole view so the duration
     * label fits beside the bubble.
     */
    private boolean mRightStyle;
    /**
     * Play info for the current message; onReadStateChanged can create it later if it is still
     * null.
     */
    private AudioPlayModuleData.AudioPlayInfo mInfo;
    private JMessage mMessage;

    // Accessors used by the listener classes.
    public static AudioPlayModuleData.AudioPlayInfo getInfo(ChatContentVoice voice) {
        return voice.mInfo;
    }

    public static void playVoice(ChatContentVoice voice, JMessage msg, AudioPlayModuleData.AudioPlayInfo info) {
        voice.playVoice(msg, info);
    }

    public static JMessage getMessage(ChatContentVoice voice) {
        return voice.mMessage;
    }

    public static void stopPlay(ChatContentVoice voice) {
        voice.stopPlay();
    }

    public static boolean notifyLongClick(ChatContentVoice voice) {
        return voice.notifyLongClick();
    }

    public ChatContentVoice(Context context) {
        super(context);
        init(null);
    }

    public ChatContentVoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ChatContentVoice(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Order matters: the child views must be inflated before attributes are applied to them and
     * before listeners are attached.
     */
    private void init(AttributeSet attrs) {
        initViews();
        applyStyleAttributes(attrs);
        bindListeners();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_content_voice, this);
        mRightContainer = (RelativeLayout) findViewById(R.id.chat_content_voice_right);
        mVoiceContent = (LinearLayout) findViewById(R.id.chat_content_voice_content);
        mAnimView = (ImageView) findViewById(R.id.chat_content_voice_anim);
        mPlayedMarkView = (ImageView) findViewById(R.id.chat_content_voice_played_mark);
        mDuration = (TextView) findViewById(R.id.chat_content_voice_duration);
        mDuration.setTypeface(null, Typeface.BOLD);
        mDownloadMark = findViewById(R.id.chat_content_voice_download_mark);
    }

    private void applyStyleAttributes(AttributeSet attrs) {
        // With no attributes, as from the one-argument constructor, no animation, icon or
        // right-side layout is set up, so the animation methods do nothing.
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ChatContentVoice);
            int animationResId = a.getResourceId(R.styleable.ChatContentVoice_animation, 0);
            if (animationResId != 0) {
                mAnimationDrawable = (AnimationDrawable) getResources().getDrawable(animationResId);
            }

            // A missing attribute means left style; only the right style rearranges the layout.
            boolean leftStyle = a.getBoolean(R.styleable.ChatContentVoice_isLeft, true);
            if (leftStyle) {
                mAnimView.setScaleType(ScaleType.FIT_START);
            } else {
                applyRightStyle();
            }

            mIconResId = a.getResourceId(R.styleable.ChatContentVoice_defaultIcon, 0);
            if (mIconResId != 0) {
                mAnimView.setImageResource(mIconResId);
            }

            int resId = a.getResourceId(R.styleable.ChatContentVoice_bg, 0);
            if (resId != 0) {
                mVoiceContent.setBackgroundResource(resId);
            }

            resId = a.getResourceId(R.styleable.ChatContentVoice_playedMark, 0);
            if (resId != 0) {
                mPlayedMarkView.setBackgroundResource(resId);
            }

            // A color of 0 is treated as unset, so a fully transparent color cannot be chosen
            // here.
            int color = a.getColor(R.styleable.ChatContentVoice_durationTextColor, 0);
            if (color != 0) {
                mDuration.setTextColor(color);
            }

            // The 0.1 default and the greater-than-1 check let a missing attribute keep the
            // layout's own text size; a set value is applied in pixels, as getDimension returns
            // it.
            float size = a.getDimension(R.styleable.ChatContentVoice_durationTextSize, 0.1f);
            if (size > 1) {
                mDuration.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }

            a.recycle();
        }
    }

    /**
     * Mirrors the layout for right-side messages: the bubble aligns to the parent's right edge,
     * the duration and mark container sits to its left with a margin, and the download mark moves
     * to that container's left.
     */
    private void applyRightStyle() {
        mRightStyle = true;
        LayoutParams lpContent = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpContent.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mVoiceContent.setLayoutParams(lpContent);
        mVoiceContent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        LayoutParams lpLeft = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // LEFT_OF needs the bubble to carry an id from the inflated layout.
        lpLeft.addRule(RelativeLayout.LEFT_OF, mVoiceContent.getId());
        lpLeft.rightMargin = getResources().getDimensionPixelSize(R.dimen.chat_item_read_mark_interval);
        mRightContainer.setLayoutParams(lpLeft);

        ((LayoutParams) mPlayedMarkView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        ((LayoutParams) mDownloadMark.getLayoutParams()).getRules()[RelativeLayout.RIGHT_OF] = 0;
        ((LayoutParams) mDownloadMark.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, mRightContainer.getId());

        // The two marks' layout params were edited in place, so a new layout pass is requested to
        // apply them.
        requestLayout();
    }

    private void bindListeners() {
        mVoiceContent.setOnClickListener(new VoiceClickListener(this));
        mVoiceContent.setOnLongClickListener(new VoiceLongClickListener(this));
    }

    /**
     * Publishes E_ChatItemLongClick with the current message, which is still null before the first
     * update(); always returns true.
     */
    private boolean notifyLongClick() {
        EventCenter.notifyEvent("E_ChatItemLongClick", mMessage);
        return true;
    }

    /**
     * Clears earlier bindings first so a reused view stops tracking its old message, then binds
     * the new message and a fresh play info.
     */
    public void update(JMessage msg) {
        unbindMessage();
        mMessage = msg;
        mBinder.bind("msg", mMessage);

        mInfo = AudioPlayModuleData.AudioPlayInfo.fromMessage(mMessage);
        mBinder.bind("voice", mInfo);
        int len = msg.localMessage.voice.len;
        String durationString = null;

        // Under a minute shows seconds only, e.g. 45 gives 45"; otherwise minutes and zero-padded
        // seconds, e.g. 65 gives 1'05" and 60 gives 1'00".
        if (len < 60) {
            durationString = len + "\"";
        } else {
            String minStr = len / 60 + "'";
            String secStr = len % 60 + "\"";
            if (len % 60 < 10) {
                secStr = "0" + secStr;
            }

            durationString = StringUtils3.concat(new Object[]{minStr, secStr});
        }

        mDuration.setText(durationString);

        // The bubble width follows the clip length but is capped at 60 seconds, even though the
        // label shows the full time.
        ViewGroup.LayoutParams lpContent = mVoiceContent.getLayoutParams();
        lpContent.width = getContentVoiceLength(len);

        // Right-style views also size the outer view, adding the duration-width dimension to the
        // bubble width.
        if (mRightStyle) {
            getLayoutParams().width = lpContent.width
                    + getResources().getDimensionPixelSize(R.dimen.chat_item_voice_duration_width);
        }
    }

    private void unbindMessage() {
        mBinder.clear();
    }

    /**
     * Swaps the static icon for the animation drawable; does nothing when no animation attribute
     * was given.
     */
    private void startAnimation() {
        if (mAnimationDrawable != null) {
            mAnimView.setImageDrawable(mAnimationDrawable);
            mAnimationDrawable.start();
        }
    }

    /**
     * There is no playing flag, so this runs for every non-start state and always resets the image
     * to mIconResId.
     */
    private void stopAnimation() {
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
            mAnimView.setImageResource(mIconResId);
        }
    }

    /**
     * Stores the message through ChatMessageHelper before asking the audio play service to play
     * the given info.
     */
    private void playVoice(JMessage msg, AudioPlayModuleData.AudioPlayInfo info) {
        ChatMessageHelper.storeMessage(msg);
        AppServiceNames.audioPlay.getInterface(AudioPlayApi.class).playAudio(info);
    }

    private void stopPlay() {
        AppServiceNames.audioPlay.getInterface(AudioPlayApi.class).stop();
    }

    @KvoAnnotation(name = "state", targetClass = JMessage.class, notifyMode = 1)
    public void onReadStateChanged(KvoChange kvo) {
        JMessage msg = (JMessage) kvo.source;
        // The played mark shows only for another user's message whose read state equals 256; the
        // user's own messages always hide it.
        if (msg.getReadState() == 256L && msg.uid() != UserSession.getMyUid()) {
            mPlayedMarkView.setVisibility(View.VISIBLE);
        } else {
            mPlayedMarkView.setVisibility(View.GONE);
        }

        // The play info may still be missing; create it once the send state is 0.
        if (mInfo == null && msg.getSendState() == 0) {
            mInfo = AudioPlayModuleData.AudioPlayInfo.fromMessage(msg);
            mBinder.bind("voice", mInfo);
        }
    }

    @KvoAnnotation(name = "playState", targetClass = AudioPlayModuleData.AudioPlayInfo.class, notifyMode = 1)
    public void onStateChanged(KvoChange kvo) {
        // AUDIO_PLAY_NONE is the fallback passed to getNewValue, and it resets the view the same
        // way STOP does.
        AudioPlayModuleData.AudioPlayState state = kvo.getNewValue(AudioPlayModuleData.AudioPlayState.class,
                AudioPlayModuleData.AudioPlayState.AUDIO_PLAY_NONE);
        switch (state) {
            case AUDIO_PLAY_START:
                startAnimation();
                break;
            // The download mark shows from DOWNLOADING until a success, stop, none, released or
            // download-failed state hides it; ERROR leaves it as it was.
            case AUDIO_PLAY_DOWNLOADING:
                mDownloadMark.setVisibility(View.VISIBLE);
                stopAnimation();
                break;
            case AUDIO_PLAY_DOWNLOAD_SUCCESS:
            case AUDIO_PLAY_STOP:
            case AUDIO_PLAY_NONE:
            case AUDIO_PLAY_RELEASED:
                stopAnimation();
                mDownloadMark.setVisibility(View.GONE);
                break;
            case AUDIO_PLAY_ERROR:
                ToastUtils.showStringResource(R.string.play_error);
                stopAnimation();
                break;
            case AUDIO_PLAY_DOWNLOAD_FAILED:
                stopAnimation();
                mDownloadMark.setVisibility(View.GONE);
                break;
            default:
                stopAnimation();
                break;
        }
    }

    /**
     * Drops every binding made by update() and onReadStateChanged().
     */
    public void release() {
        unbindMessage();
    }

    /**
     * Maps seconds linearly onto the range VOICE_MIN_WIDTH to VOICE_MAX_WIDTH, multiplying before
     * dividing to keep integer precision. E.g. with a 240px minimum and an 840px maximum, 15
     * seconds gives 240 + 600*15/60 = 390, and 90 seconds is clamped to 60 and gives 840.
     */
    public int getContentVoiceLength(int audioPlayTime) {
        if (audioPlayTime > VOICE_MAX_LENGTH) {
            audioPlayTime = VOICE_MAX_LENGTH;
        }
        int result = VOICE_MIN_WIDTH + (VOICE_MAX_WIDTH - VOICE_MIN_WIDTH) * audioPlayTime / VOICE_MAX_LENGTH;
        return result;
    }
}
