/*
 * Maps the two backstage message kinds to their wire numbers through the Wire ProtoEnum interface:
 * getValue gives an entry's number, and valueOf(int) turns a number back into its entry or null.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 后台管理
 * `Backstage`
 */

public enum SPBackstage implements ProtoEnum{
	/**
	 * 升级后台分配到的GID和SID请求
	 */
	PBackstageGidSidReq(0x01),

	/**
	 * 升级后台分配到的GID和SID响应
	 */
	PBackstageGidSidRes(0x02),

	;

	private final int value;

	private SPBackstage(int value){
		this.value = value;
	}

	@Override public int getValue(){
		return value;
	}

	public static SPBackstage valueOf(int value){
		switch(value){
			case PBackstageGidSidReq_VALUE:
				return PBackstageGidSidReq;
			case PBackstageGidSidRes_VALUE:
				return PBackstageGidSidRes;
			default:
				// Any number other than 1 or 2 yields null, so callers must check the result.
				return null;
		}
	}

	/** See {@link #PBackstageGidSidReq} */
	public static final int PBackstageGidSidReq_VALUE = 0x01;
	/** See {@link #PBackstageGidSidRes} */
	public static final int PBackstageGidSidRes_VALUE = 0x02;
}
