/*
 * Numbers the pages an ad can be shown on, pairing each constant with its wire number through
 * getValue and valueOf.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 广告的页面
 */
public enum AdPage implements ProtoEnum {
	/**
	 * 热门商品
	 */
	AdPage_Popular(1),
	/**
	 * 最新活动
	 */
	AdPage_Active(2),
	/**
	 * 明星大咖
	 */
	AdPage_Star(3),
	/**
	 * 关注品牌
	 */
	AdPage_Fllow(4);
	
	private final int value;
	
	private AdPage(int value) {
		this.value = value;
	}
	
	@Override
	public int getValue() {
		return value;
	}
	
	/**
	 * Maps a wire number back to its page. Any number outside 1 to 4, such as 0 or 5, gives null,
	 * so callers must check the result.
	 */
	public static AdPage valueOf(int value) {
		switch (value) {
		case 1: return AdPage_Popular;
		case 2: return AdPage_Active;
		case 3: return AdPage_Star;
		case 4: return AdPage_Fllow;
		default:return null;
		}
	}

	public static final int AdPage_Active_VALUE = 2;
	public static final int AdPage_Fllow_VALUE = 4;
	public static final int AdPage_Popular_VALUE = 1;
	public static final int AdPage_Star_VALUE = 3;

}
