/*
 * Reads screen metrics once, when the class is first used, from BaseModule.context. That context
 * must already be set, because the static fields cannot be recomputed.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public class ScreenMetrics {
	/** 屏幕的短边长度 **/
	public static final int minSide;
	/** 屏幕的长边长度 **/
	public static final int maxSide;
	/** 状态栏高度 **/
	public static final int statusBarHeight;
	/** 触摸的距离超过这个值，才算进行手势滑动 **/
	public static final int touchSlop;
	/** 图片处理URL后缀 **/
	public static final String imageSuffix;

	static {
		int widthPixels = DensityUtil.getDisplayMetrics( BaseModule.context).widthPixels;
		int heightPixels = DensityUtil.getDisplayMetrics( BaseModule.context).heightPixels;
		// The sides ignore orientation: 1080x1920 and 1920x1080 both give minSide 1080 and maxSide
		// 1920.
		minSide = Math.min( widthPixels, heightPixels);
		maxSide = Math.max( widthPixels, heightPixels);
		statusBarHeight = DensityUtil.getStatusBarHeight();
		touchSlop = ViewConfiguration.get(BaseModule.context).getScaledTouchSlop();
		// The image URL suffix requests webp format only on API level 17 and above; lower levels
		// omit it.
		imageSuffix = Build.VERSION.SDK_INT >= 17 ? "?imageView/2/w/324/h/324/format/webp" : "?imageView/2/w/324/h/324";
	}
}
