/*
 * Gives each of the fourteen gold coin request and response kinds a wire number for the Wire
 * ProtoEnum interface. The constructor stores the number, and getValue returns it for encoding.
 * valueOf(int) maps a decoded number back to its entry through a switch on the _VALUE constants at
 * the end, and it returns null for numbers with no entry.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 元宝微服务
 * `GoldCoin`
 */

public enum SPGoldCoin implements ProtoEnum{
	/**
	 * 支付方式
	 */
	PUserYYCoinsPayMethodReq(0x01),

	/**
	 * 支付方式
	 */
	PUserYYCoinsPayMethodRes(0x02),

	/**
	 * 元宝商铺
	 */
	PUserYYCoinsShopListReq(0x05),

	/**
	 * 元宝商铺
	 */
	PUserYYCoinsShopListRes(0x06),

	/**
	 * 用户拥有元宝数
	 */
	PUserYYCoinsQueryReq(0x09),

	/**
	 * 用户拥有元宝数
	 */
	PUserYYCoinsQueryRes(0x0A),

	/**
	 * 用户购买元宝请求
	 */
	PUserYYCoinsBuyReq(0x11),

	/**
	 * 用户购买元宝响应
	 */
	PUserYYCoinsBuyRes(0x12),

	/**
	 * 购买反馈
	 */
	PUserYYCoinsBuyFeedbackReq(0x13),

	/**
	 * 购买反馈
	 */
	PUserYYCoinsBuyFeedbackRes(0x14),

	/**
	 * 用户充值历史
	 */
	PUserYYCoinsHistoryReq(0x15),

	/**
	 * 用户充值历史
	 */
	PUserYYCoinsHistoryRes(0x16),

	/**
	 * 支付通道回调
	 */
	PUserYYCoinsPayGateCallbackReq(0x17),

	/**
	 * 支付通道回调
	 */
	PUserYYCoinsPayGateCallbackRes(0x18),

	/**
	 * Each response is its request plus one, but the pairs are not contiguous: 3, 4, 7, 8 and 0x0B
	 * to 0x10 have no entry. Ordinal and number therefore differ; the purchase request, for one,
	 * has ordinal 6 and number 0x11 (17).
	 */
	;

	/**
	 * Set at construction and never reassigned, so getValue always returns the number the entry
	 * was declared with.
	 */
	private final int value;

	private SPGoldCoin(int value){
		this.value = value;
	}

	@Override public int getValue(){
		return value;
	}

	/**
	 * Several _VALUE constants below are written with an uppercase 0X prefix. Java reads it the
	 * same as 0x, so 0X0A is 10 and matches the entry number exactly.
	 */
	public static SPGoldCoin valueOf(int value){
		switch(value){
			case PUserYYCoinsPayMethodReq_VALUE:
				return PUserYYCoinsPayMethodReq;
			case PUserYYCoinsPayMethodRes_VALUE:
				return PUserYYCoinsPayMethodRes;
			case PUserYYCoinsShopListReq_VALUE:
				return PUserYYCoinsShopListReq;
			case PUserYYCoinsShopListRes_VALUE:
				return PUserYYCoinsShopListRes;
			case PUserYYCoinsQueryReq_VALUE:
				return PUserYYCoinsQueryReq;
			case PUserYYCoinsQueryRes_VALUE:
				return PUserYYCoinsQueryRes;
			// 17 (0x11) comes here, directly after 10 (0x0A), skipping the unassigned 11 to 16.
			case PUserYYCoinsBuyReq_VALUE:
				return PUserYYCoinsBuyReq;
			case PUserYYCoinsBuyRes_VALUE:
				return PUserYYCoinsBuyRes;
			case PUserYYCoinsBuyFeedbackReq_VALUE:
				return PUserYYCoinsBuyFeedbackReq;
			case PUserYYCoinsBuyFeedbackRes_VALUE:
				return PUserYYCoinsBuyFeedbackRes;
			case PUserYYCoinsHistoryReq_VALUE:
				return PUserYYCoinsHistoryReq;
			case PUserYYCoinsHistoryRes_VALUE:
				return PUserYYCoinsHistoryRes;
			case PUserYYCoinsPayGateCallbackReq_VALUE:
				return PUserYYCoinsPayGateCallbackReq;
			case PUserYYCoinsPayGateCallbackRes_VALUE:
				return PUserYYCoinsPayGateCallbackRes;
			default:
				// Unassigned numbers, including 0, negatives and anything above 0x18 (24), return
				// null instead of throwing.
				return null;
		}
	}

	/** See {@link #PUserYYCoinsPayMethodReq} */
	public static final int PUserYYCoinsPayMethodReq_VALUE = 0x01;
	/** See {@link #PUserYYCoinsPayMethodRes} */
	public static final int PUserYYCoinsPayMethodRes_VALUE = 0x02;
	/** See {@link #PUserYYCoinsShopListReq} */
	public static final int PUserYYCoinsShopListReq_VALUE = 0x05;
	/** See {@link #PUserYYCoinsShopListRes} */
	public static final int PUserYYCoinsShopListRes_VALUE = 0X06;
	/** See {@link #PUserYYCoinsQueryReq} */
	public static final int PUserYYCoinsQueryReq_VALUE = 0x09;
	/** See {@link #PUserYYCoinsQueryRes} */
	public static final int PUserYYCoinsQueryRes_VALUE = 0X0A;
	/** See {@link #PUserYYCoinsBuyReq} */
	public static final int PUserYYCoinsBuyReq_VALUE = 0x11;
	/** See {@link #PUserYYCoinsBuyRes} */
	public static final int PUserYYCoinsBuyRes_VALUE = 0X12;
	/** See {@link #PUserYYCoinsBuyFeedbackReq} */
	public static final int PUserYYCoinsBuyFeedbackReq_VALUE = 0x13;
	/** See {@link #PUserYYCoinsBuyFeedbackRes} */
	public static final int PUserYYCoinsBuyFeedbackRes_VALUE = 0X14;
	/** See {@link #PUserYYCoinsHistoryReq} */
	public static final int PUserYYCoinsHistoryReq_VALUE = 0x15;
	/** See {@link #PUserYYCoinsHistoryRes} */
	public static final int PUserYYCoinsHistoryRes_VALUE = 0X16;
	/** See {@link #PUserYYCoinsPayGateCallbackReq} */
	public static final int PUserYYCoinsPayGateCallbackReq_VALUE = 0x17;
	/** See {@link #PUserYYCoinsPayGateCallbackRes} */
	public static final int PUserYYCoinsPayGateCallbackRes_VALUE = 0X18;
}
