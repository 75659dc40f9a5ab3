/*
 * Base layout for meteor views: play starts whatever animation the subclass's getMeteorAnimation
 * returns for the current step.
 */
package com.duowan.xgame.ui.gift.view;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

/**
 * 流星基layout, 播放流星动画
 */
abstract public class MeteorBaseView extends RelativeLayout {
	
	public MeteorBaseView(Context context) {
		super(context);
	}
	
	/**
	 * 播放流星动画
	 */
	public void play() {
		startAnimation(getMeteorAnimation());
	}
	
	/**
	 * 必须被複寫
	 */
	abstract Animation getMeteorAnimation();
	
}
