/*
 * Animated banner that announces a gift: it fills two user names, a gift icon and count and level
 * styling from a message, then runs a chain of slide animations driven by a small state machine.
 * play asks getMeteorAnimation for the animation named by mNextState, onAnimationStart advances
 * mState and mNextState, and onAnimationEnd either plays the next step or detaches once the next
 * state is idle. makeSomeSpace lets a caller switch a staying view onto the down, stay_down,
 * out_down branch. Views come from and return to a static pool of at most three through create and
 * recycle.
 */
package com.duowan.xgame.ui.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.datacenter.tables.JYYGiftInfo;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import java.util.LinkedList;

import unnamed.BaseModule;
import unnamed.DensityUtil;
import unnamed.GiftMeteorDetachRunnable;
import unnamed.KvoEvent;
import unnamed.Logger;
import unnamed.TaskScheduler;

public class GiftMeteorView extends MeteorBaseView implements  Animation.AnimationListener {
	/**
	 * Normal path is idle, in, stay, out, then idle; when makeSomeSpace interrupts stay the path
	 * becomes down, stay_down, out_down, then idle (see nextState).
	 */
	public enum State {
		idle,		//初始化
		in,			//动画播放中(进入)
		stay,		//停留，DURATION_STATY_FULL时间后转out
		down,		//同屏效果--向下移动的动画
		stay_down,	//[同屏时]down之后的停留
		out_down,	//[同屏时]stay_down之后离开
		out;		//离开屏幕
	}
	
	private static final boolean DEBUG = false;
	
	/** gift显示在屏幕中间的最短时间, ms*/
	public static final int DURATION_STAY_AT_LEASE = 1500;
	/** 删除view，缓存数组的最大数目 */
    private static final int sMaxListCount = 3;
    /** 渐隐流星view，缓存数组 */
    private static LinkedList<GiftMeteorView> sGiftMeteorList = new LinkedList<GiftMeteorView>();
	
	/**
	 * Durations in ms: the in and out slides take 500, a full stay 1800, the downward shift 200.
	 */
	private final int DURATION_IN = 500;
	private final int DURATION_OUT = 500;
	private final int DURATION_STATY_FULL = 1800;
	private final int DURATION_DOWN = 200;
	/**
	 * Distance the view moves down when making space, converted from 80dp to pixels for this
	 * context.
	 */
	public final int mDownDistance = DensityUtil.dipToPx(getContext(), 80.0F);	//80dp
	
    public TextView mNameS;
    private TextView mNameM;
    private TextView mSendText;
    private TextView mSendText2;
    private AsyncImageView mGiftLogo;
    private ImageView mIconX;
    private ImageView mGiftNumber;
    private ViewGroup mRootView;
    DisplayMetrics metrics = DensityUtil.getMetrics(BaseModule.SCREEN);
    
    private JUserInfo mUserS;
    private JUserInfo mUserM;
    private JYYGiftInfo mGiftInfo;

    private int id;
    /**
     * mState is the step now animating; mNextState is the step the next play will run, and after
     * onAnimationStart it already names the step after that.
     */
    private State mState = State.idle;
    private State mNextState = State.in;
    /**
     * Guards the one-time offsetTopAndBottom at the end of the down step; reset by recycle.
     */
    private boolean mIsDown = false;	//used in down, out_down
    boolean mIsPlaying = false;	//使用此来处理play-->onAnimationEnd的回调处理,防止重复退出和loop
    
    public static interface OnDetachListener {
    	public void onDetach(GiftMeteorView view);
    }
    private OnDetachListener mListener;
    public void setListener(OnDetachListener listener) {
    	mListener = listener;
    }
    
    public static OnDetachListener getListener(GiftMeteorView view) {
    	return view.mListener;
    }
    
    public static void log(GiftMeteorView view, String text) {
    	view.log(text);
    }
    
    /**
     * Empty body, so every log call in this class has no effect.
     */
    private void log(String text) {
    }
    
    private long mBeginStayTime;	//用来处理新进入时stay的时间
    @Override
	public void onAnimationStart(Animation animation) {
    	//进入下一步状态
		mState = mNextState;
		// Advancing here means getMeteorAnimation, called from the next play, sees the step after
		// the one now running. Example: from idle/in, play runs the in slide; on start mState
		// becomes in and mNextState becomes stay.
		mNextState = nextState(mNextState);
		if (mState==State.stay) {
			// The stay start time is recorded only when entering stay, so a later stay_down can
			// work out how much of the minimum stay is left.
			mBeginStayTime = System.currentTimeMillis();
		}
		
        mIsPlaying = true;
        log("[onAnimationStart]");
	}

	/**
	 * 动画完成回调，
	 * 1.结束播放動畫判斷
	 * 2.偏移操作
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		log("[onAnimationEnd]");
		// A TranslateAnimation only moves the drawing, so once the down slide ends the view is
		// shifted by the same distance for real; without it the view would jump back up.
		if (mState==State.down) {
			//需要offsetTopAndBottom
			if (!mIsDown) {	//保证只调用一次
				log("[onAnimationEnd-offsetTopAndBottom]");
				offsetTopAndBottom(mDownDistance);
				mIsDown = true;
			}
		}
		// Cleared before deciding the next step; makeSomeSpace reads it to avoid restarting an
		// animation that is already running.
		mIsPlaying = false;	//回復初始化值
		//是否需要继续play
		boolean isNextNormal = mNextState!=State.idle;
		// mNextState becomes idle only once out or out_down (or idle itself) has started, so
		// reaching idle ends the chain with a detach instead of another play.
		if (isNextNormal) {
			log("[onAnimationEnd-play]");
			play();
		}else {
			detach();
			log("[onAnimationEnd-detach]");
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	
	/**
	 * Maps a step to the one after it; out, out_down and any unlisted state lead to idle.
	 */
	private State nextState(State curState) {
		switch (curState) {
		case in:
			return State.stay;
		case stay:
			return State.out;
		case out:
			return State.idle;
		case down:
			return State.stay_down;
		case stay_down:
			return State.out_down;
		case out_down:
			return State.idle;
		default:	//包括idle
			return State.idle;
		}
	}
	/**
	 * Reuses a pooled view only if it was created with an equal Context; otherwise the whole pool
	 * is cleared and a fresh view is built, so views from another context are dropped rather than
	 * reused.
	 */
	public static GiftMeteorView create(Context context) {
		GiftMeteorView view = null;
         if (sGiftMeteorList.isEmpty()) {
             view = new GiftMeteorView(context);
         } else {
             view = sGiftMeteorList.pop();
             if (!(view.getContext().equals(context))) {
                 release();
                 view = new GiftMeteorView(context);
             }
         }
    	return view;
	}
	
    /**
     * Resets the state machine to idle/in and drops KVO bindings, then returns the view to the
     * pool unless it already holds three; extra views are not kept.
     */
    public void recycle() {
    	log("[recycle]");
        mBeginStayTime = 0;
        mState = State.idle;
        mNextState = State.in;
        unbindData();
        mIsDown = false;
    	mIsPlaying = false;
    	if (sGiftMeteorList.size() < sMaxListCount) {
	        sGiftMeteorList.push(this);
    	}
    }

    public static void release() {
        if (null != sGiftMeteorList) {
            sGiftMeteorList.clear();
        }
    }
    
 	public State getState() {
		return mState;
	}

 	public void detach() {
 		log("[detach]");
		// Detaching is handed to a GiftMeteorDetachRunnable scheduled through TaskScheduler
		// instead of running inside the animation callback.
		TaskScheduler.getInstance().schedule(1, 
				new GiftMeteorDetachRunnable(this));
 	}
    
	private GiftMeteorView(Context context) {
		super(context);
		initViews();
	}
	
	private void initViews() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_gift_meteor, this);
        mRootView = (ViewGroup) findViewById(R.id.vgm_root_view);
        mNameS = (TextView) findViewById(R.id.vgm_name_s);
        mNameM = (TextView) findViewById(R.id.vgm_name_m);
        mSendText = (TextView) findViewById(R.id.vgm_send_text);
        mSendText2 = (TextView) findViewById(R.id.vgm_send_text_2);
        mGiftLogo = (AsyncImageView) findViewById(R.id.vgm_gift_icon);
        mIconX = (ImageView) findViewById(R.id.vgm_x_icon);
        mGiftNumber = (ImageView) findViewById(R.id.vgm_count);
	}

	public void setState(State state) {
		mState = state;
	}
	
	public void update(JMessage messageSource) {
		// Messages without a local message or event are ignored, leaving the view's previous
		// content in place.
		if (messageSource.localMessage==null || messageSource.localMessage.event==null) {
			return;
		}
		MessageDef.MessageEvent eventData = messageSource.localMessage.event;
		// mUserS comes from the message uid, mUserM from the event uid, and the gift from the
		// event's extField.
		bindData(messageSource.uid(), eventData.uid, eventData.extField);
		updateStyle(eventData.itemNum, eventData.itemLevel);
	}
	
	@Override
	public void play() {
		log("play");
		super.play();
	}
	
	//按数量和等级设置图标、背景和字体颜色
	private void updateStyle(int num, int level) {
	    // Only the listed counts have their own image; any other count, e.g. 7, shows the count-1
	    // image.
	    switch (num) {
            case 520:
                mGiftNumber.setImageResource(R.drawable.icon_gift_metoer_count_520);
                break;
            case 1:
                mGiftNumber.setImageResource(R.drawable.icon_gift_metoer_count_1);
                break;
            case 10:
                mGiftNumber.setImageResource(R.drawable.icon_gift_metoer_count_10);
                break;
            case 30:
                mGiftNumber.setImageResource(R.drawable.icon_gift_metoer_count_30);
                break;
            case 66:
                mGiftNumber.setImageResource(R.drawable.icon_gift_metoer_count_66);
                break;
            case 188:
                mGiftNumber.setImageResource(R.drawable.icon_gift_metoer_count_188);
                break;
            case 1314:
                mGiftNumber.setImageResource(R.drawable.icon_gift_metoer_count_1314);
                break;
            default:
                mGiftNumber.setImageResource(R.drawable.icon_gift_metoer_count_1);
                break;
        }
	    // Levels above 6 are capped, so level 9 styles like level 6; any level below 2, including
	    // 0 or negative, gets background 1.
	    if (level>6) {
			level = 6;
		}
	    //默认字体颜色
	    mSendText.setTextColor(Color.parseColor("#ffffff"));
	    mSendText2.setTextColor(Color.parseColor("#ffffff"));
	    mNameM.setTextColor(Color.parseColor("#ffffff"));
	    mNameS.setTextColor(Color.parseColor("#ffffff"));
	    switch (level) {
	        case 2:
	            mRootView.setBackgroundResource(R.drawable.background_gift_meteor_2);
                break;
            case 3:
                mRootView.setBackgroundResource(R.drawable.background_gift_meteor_3);
                break;
            case 4:
               mRootView.setBackgroundResource(R.drawable.background_gift_meteor_4);
                break;
            case 5:
               mRootView.setBackgroundResource(R.drawable.background_gift_meteor_5);
	            mSendText.setTextColor(Color.parseColor("#ffff00"));
	            mSendText2.setTextColor(Color.parseColor("#ffff00"));
                break;
            case 6:
               mRootView.setBackgroundResource(R.drawable.background_gift_meteor_6);
               mSendText.setTextColor(Color.parseColor("#7a1010"));
	           mSendText2.setTextColor(Color.parseColor("#7a1010"));
	           mNameM.setTextColor(Color.parseColor("#a61717"));
	           mNameS.setTextColor(Color.parseColor("#a61717"));
                break;
            default:
               mRootView.setBackgroundResource(R.drawable.background_gift_meteor_1);
                break;
        }
	}
	
	/**
	 * Each bind links a model field to the named annotated setter here, so text and icon update
	 * when nickname or dynamicUrl changes; unbindData undoes all three.
	 */
	public void bindData(long uidS, long uidM, String giftId) {
		mUserS = JUserInfo.info(uidS);
		mUserM = JUserInfo.info(uidM);
		mGiftInfo = JYYGiftInfo.info(giftId);
		
		KvoEvent.bind(mUserS, "nickname", this, "setNameS");
		KvoEvent.bind(mUserM, "nickname", this, "setNameM");
		KvoEvent.bind(mGiftInfo, "dynamicUrl", this, "setGiftLogo");
	}

	@KvoAnnotation(targetClass = JUserInfo.class, name = "nickname", mode = 1)
	public void setNameS(KvoEvent.KvoChange kvo) {
		mNameS.setText(kvo.get(String.class, ""));
	}
	
	@KvoAnnotation(targetClass = JUserInfo.class, name = "nickname", mode = 1)
	public void setNameM(KvoEvent.KvoChange kvo) {
		mNameM.setText(kvo.get(String.class, ""));
	}
	
	@KvoAnnotation(targetClass = JYYGiftInfo.class, name = "dynamicUrl", mode = 1)
	public void setGiftLogo(KvoEvent.KvoChange kvo) {
		mGiftLogo.setImageURI(kvo.get(String.class, ""));
	}
	
	public void attachParentView(RelativeLayout parentView) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// Top margin is 30% of screen height, e.g. 576px on a 1920px-tall screen.
		layoutParams.setMargins(0, (int)(DensityUtil.getMetrics(BaseModule.SCREEN).heightPixels * 0.3), 0, 0);
		parentView.addView(this, layoutParams);
	}
	
	@Override
	Animation getMeteorAnimation() {
		Animation animation = null;
		log("          (getMeteorAnimation)");
		//此时next标示为当前状态
		switch (mNextState) {
		case in:
			animation = createInAnimation();
			break;
		case stay_down:
		case stay:
			animation = createStayAnimation();
			break;
		case out_down:
		case out:
			animation = createOutAnimation();
			break;
		case down:
			animation = createDownAnimation();
			break;
		default:
			log("[!]wrong state!!");
			Logger.error(this, "(jordan log) getMeteorAnimation wrong next state = " + mNextState);
			break;
		}
		if (null!=animation) {
			//need to set animation listener
			log("[!]animation != null");
			// The listener drives the state machine; an animation without it would not advance to
			// the next step.
			animation.setAnimationListener(this);
		}
		return animation;
	}
	
	/**
	 * 为新进入的gift腾出位置
	 * ####如果in或idle，直接false
	 * ####如果当前是stay,
	 *     如果next不是down，换成down并取消当前动画，true
	 *     如果next是down，未在播放时开始播放，false
	 * ####其他状态(down, out等)直接true
	 * 
	 * @return true表示被处理了
	 */
	public boolean makeSomeSpace() {
		boolean result = false;
		if (mState==State.in || mState==State.idle) {
			return false;
		}
		if (mState==State.stay) {
			// A view already marked for down but not animating is started here, and the call still
			// reports false.
			if (mNextState==State.down) {
				if (!mIsPlaying) {//要判断play，否者会loop
					play();
				}
			}else {
				//设置为down
				mNextState = State.down;
				//取消当前动画
				clearAnimation();
				result = true;
			}
		}else {
			//down or out，原样保留
			result = true;
		}
		return result;
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		unbindData();
	}

	private void unbindData() {
		KvoEvent.unbind(mUserS, this);
		KvoEvent.unbind(mUserM, this);
		KvoEvent.unbind(mGiftInfo, this);
	}

	private Animation createInAnimation() {
		TranslateAnimation in = new TranslateAnimation(metrics.widthPixels, 0, 0, 0);
		in.setDuration(DURATION_IN);
		return in;
	}
	
	/**
	 * 由于此过程中，状态可切换(同屏)，所以需要记录开始stay的时间
	 * mBeginStayTime
	 */
	private Animation createStayAnimation() {
		TranslateAnimation stay = new TranslateAnimation(0, 0, 0, 0);
		long duration = 0;
		if (mNextState==State.stay_down) {
			//处理固定停留时间
			//此时被标记为stay_down，但实际为stay
			long timePass = System.currentTimeMillis() - mBeginStayTime;
			// Example: stay began, 600 ms later down was triggered and took 200 ms, so 1500 - 800
			// leaves 700 ms; after more than 1500 ms the duration is 0.
			long timeLeft = DURATION_STAY_AT_LEASE - timePass;
			duration = timeLeft>=0 ? timeLeft : 0;
		}else {
			duration = DURATION_STATY_FULL;
		}
		stay.setDuration(duration);
		return stay;
	}
	
	private Animation createOutAnimation() {
		TranslateAnimation out = new TranslateAnimation(0, -metrics.widthPixels, 0, 0);
		out.setDuration(DURATION_OUT);
		return out;
	}
	
	private Animation createDownAnimation() {
		// Moves down by mDownDistance; onAnimationEnd then makes the shift permanent.
		TranslateAnimation out = new TranslateAnimation(0, 0, 0, mDownDistance);
		out.setDuration(DURATION_DOWN);
		return out;
	}
}
