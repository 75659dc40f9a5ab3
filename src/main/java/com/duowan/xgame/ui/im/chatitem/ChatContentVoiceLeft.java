/*
 * Renders a voice chat message as a tappable background image with a duration label, a playback
 * animation, a played mark and a download mark, with no right-side layout variant. Construction
 * inflates the layout, applies XML attributes and attaches click and long-click listeners.
 * update() binds the message and its AudioPlayInfo to a KvoBinder and sets the background's width
 * from the clip length. Message state changes toggle the played mark and can create the play info
 * late; play state changes drive the animation, download mark and error toast, and a flag keeps
 * start and stop from repeating. release() clears the bindings.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.audio.AudioPlayModuleData;
import com.duowan.xgame.module.datacenter.tables.JMessage;

import unnamed.KvoEvent.KvoChange;
import unnamed.VoiceLeftClickListener;
import unnamed.VoiceLeftLongClickListener;
import unnamed.ToastUtils;
import unnamed.ScreenMetrics;
import unnamed.DensityUtil;
import unnamed.BaseModule;
import unnamed.EventCenter;
import unnamed.KvoBinder;
import unnamed.StringUtils3;
import unnamed.AppServiceNames;
import unnamed.AudioPlayApi;
import unnamed.UserSession;
import unnamed.ChatMessageHelper;

public class ChatContentVoiceLeft extends RelativeLayout {
    public static final int VOICE_MAX_LENGTH = 60;

    /**
     * Unlike ChatContentVoice, the base width is ScreenMetrics.minSide and the minimum is 40dp;
     * all three are computed once when the class loads.
     */
    public static final int SCREEN_WIDTH = ScreenMetrics.minSide;
    public static final int VOICE_MIN_WIDTH = DensityUtil.dip2px(BaseModule.appContext, 40.0F);
    public static final int VOICE_MAX_WIDTH = (SCREEN_WIDTH - DensityUtil.dip2px(BaseModule.appContext, 160.0F));

    /**
     * Holds the bindings from update() and onMsgReadStateChanged(); unbindMessage() clears them.
     */
    KvoBinder mBinder = new KvoBinder(this);

    /**
     * The clickable background; update() sets its width.
     */
    private ImageView mVoiceContent;

    private ImageView mAnimView;
    private ImageView mPlayedMarkView;
    private TextView mDuration;
    private View mDownloadMark;

    /**
     * Tracks whether the animation is running so startAnimation and stopAnimation act only on a
     * real change.
     */
    private boolean mAnimPlaying;
    private AnimationDrawable mAnimationDrawable;
    /**
     * Icon shown while not animating; 0 if the defaultIcon attribute is absent.
     */
    private int mAnimationStopIcon;

    private AudioPlayModuleData.AudioPlayInfo mInfo;
    private JMessage mMessage;

    // Accessors used by the listener classes.
    public static AudioPlayModuleData.AudioPlayInfo getInfo(ChatContentVoiceLeft left) {
        return left.mInfo;
    }

    public static void playVoice(ChatContentVoiceLeft left, JMessage msg, AudioPlayModuleData.AudioPlayInfo info) {
        left.playVoice(msg, info);
    }

    public static JMessage getMessage(ChatContentVoiceLeft left) {
        return left.mMessage;
    }

    public static void stopPlay(ChatContentVoiceLeft left) {
        left.stopPlay();
    }

    public static boolean notifyLongClick(ChatContentVoiceLeft left) {
        return left.notifyLongClick();
    }

    public ChatContentVoiceLeft(Context context) {
        super(context);
        init(null);
    }

    public ChatContentVoiceLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ChatContentVoiceLeft(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Views must be inflated before attributes and listeners are applied to them.
     */
    private void init(AttributeSet attrs) {
        initViews();
        applyStyleAttributes(attrs);
        bindListeners();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_content_voice_left, this);
        mVoiceContent = (ImageView) findViewById(R.id.ccvl_background);
        mAnimView = (ImageView) findViewById(R.id.ccvl_anim);
        mPlayedMarkView = (ImageView) findViewById(R.id.ccvl_played_mark);
        mDuration = (TextView) findViewById(R.id.ccvl_duration);
        mDownloadMark = findViewById(R.id.ccvl_download_mark);
    }

    private void applyStyleAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Reuses the ChatContentVoice styleable but reads no isLeft; missing attributes leave
            // the inflated layout's defaults.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ChatContentVoice);
            int animationResId = a.getResourceId(R.styleable.ChatContentVoice_animation, 0);
            if (animationResId != 0) {
                mAnimationDrawable = (AnimationDrawable) getResources().getDrawable(animationResId);
            }
            
            mAnimationStopIcon = a.getResourceId(R.styleable.ChatContentVoice_defaultIcon, 0);
            if (mAnimationStopIcon != 0) {
                mAnimView.setImageResource(mAnimationStopIcon);
            }

            int resId = a.getResourceId(R.styleable.ChatContentVoice_bg, 0);
            if (resId != 0) {
                mVoiceContent.setBackgroundResource(resId);
            }

            resId = a.getResourceId(R.styleable.ChatContentVoice_playedMark, 0);
            if (resId != 0) {
                mPlayedMarkView.setBackgroundResource(resId);
            }

            // A color of 0 counts as unset.
            int color = a.getColor(R.styleable.ChatContentVoice_durationTextColor, 0);
            if (color != 0) {
                mDuration.setTextColor(color);
            }

            // The 0.1 default with the greater-than-1 check keeps the layout's text size unless
            // the attribute is set.
            float size = a.getDimension(R.styleable.ChatContentVoice_durationTextSize, 0.1f);
            if (size > 1) {
                mDuration.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }

            a.recycle();
        }
    }

    private void bindListeners() {
        mVoiceContent.setOnClickListener(new VoiceLeftClickListener(this));
        mVoiceContent.setOnLongClickListener(new VoiceLeftLongClickListener(this));
    }

    /**
     * Publishes E_ChatItemLongClick with the current message, null before the first update();
     * always returns true.
     */
    private boolean notifyLongClick() {
        EventCenter.notifyEvent("E_ChatItemLongClick", mMessage);
        return true;
    }

    /**
     * Clears old bindings first so a reused view stops tracking its previous message, then binds
     * the new message and play info.
     */
    public void update(JMessage msg) {
        unbindMessage();
        mMessage = msg;
        mBinder.bind("msg", mMessage);

        mInfo = AudioPlayModuleData.AudioPlayInfo.fromMessage(mMessage);
        mBinder.bind("voice", mInfo);
        int len = msg.localMessage.voice.len;
        String durationString = null;

        // Same format as ChatContentVoice: 45 gives 45", 65 gives 1'05", 125 gives 2'05".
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
        // Width is written into the background's existing params; only the sizing is capped at 60
        // seconds.
        mVoiceContent.getLayoutParams().width = getContentVoiceLength(len);
    }

    private void unbindMessage() {
        mBinder.clear();
    }

    private void startAnimation() {
        // Repeated START changes are ignored, so the drawable is not restarted.
        if (mAnimationDrawable != null && !mAnimPlaying) {
            mAnimView.setImageDrawable(mAnimationDrawable);
            mAnimationDrawable.start();
            mAnimPlaying = true;
        }
    }

    private void stopAnimation() {
        // Only a running animation is stopped, so the many states that call this leave an idle
        // icon alone.
        if (mAnimationDrawable != null && mAnimPlaying) {
            mAnimationDrawable.stop();
            mAnimView.setImageResource(mAnimationStopIcon);
            mAnimPlaying = false;
        }
    }

    private void playVoice(JMessage msg, AudioPlayModuleData.AudioPlayInfo info) {
        ChatMessageHelper.storeMessage(msg);
        AppServiceNames.audioPlay.getInterface(AudioPlayApi.class).playAudio(info);
    }

    private void stopPlay() {
        AppServiceNames.audioPlay.getInterface(AudioPlayApi.class).stop();
    }

    @KvoAnnotation(name = "state", targetClass = JMessage.class, notifyMode = 1)
    public void onMsgReadStateChanged(KvoChange kvo) {
        JMessage msg = (JMessage) kvo.source;
        // The played mark shows only for another user's message whose read state equals 256.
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
        // AUDIO_PLAY_NONE is the fallback given to getNewValue and resets the view like STOP.
        AudioPlayModuleData.AudioPlayState state = kvo.getNewValue(AudioPlayModuleData.AudioPlayState.class,
                AudioPlayModuleData.AudioPlayState.AUDIO_PLAY_NONE);
        switch (state) {
            case AUDIO_PLAY_START:
                startAnimation();
                break;
            // The download mark stays visible until a success, stop, none, released or
            // download-failed state; ERROR does not hide it.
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

    public void release() {
        unbindMessage();
    }

    /**
     * Static here, so it needs no instance; same clamp and linear mapping as ChatContentVoice,
     * e.g. 30 seconds lands halfway between VOICE_MIN_WIDTH and VOICE_MAX_WIDTH.
     */
    public static int getContentVoiceLength(int audioPlayTime) {
        if (audioPlayTime > VOICE_MAX_LENGTH) {
            audioPlayTime = VOICE_MAX_LENGTH;
        }
        int result = VOICE_MIN_WIDTH + (VOICE_MAX_WIDTH - VOICE_MIN_WIDTH) * audioPlayTime / VOICE_MAX_LENGTH;
        return result;
    }
}
