package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 礼包微服务
 * `Gift`
 */

public enum SPGift implements ProtoEnum{
	/**
	 * 礼包详情
	 */
	PGiftInfoReq(0x01),

	/**
	 * 礼包详情
	 */
	PGiftInfoRes(0x02),

	/**
	 * 添加礼包
	 */
	PGiftAddReq(0x03),

	/**
	 * 添加礼包
	 */
	PGiftAddRes(0x04),

	/**
	 * 修改礼包
	 */
	PGiftModifyReq(0x05),

	/**
	 * Response to PGiftModifyReq. As in every pair here, its code is the request's plus one (0x05
	 * to 0x06).
	 */
	PGiftModifyRes(0x06),

	/**
	 * 礼包列表
	 */
	PGiftListReq(0x07),

	/**
	 * 礼包列表
	 */
	PGiftListRes(0x08),

	/**
	 * 礼包统计
	 */
	PGiftCountReq(0x09),

	/**
	 * 礼包统计
	 */
	PGiftCountRes(0x0A),

	/**
	 * 礼包群组列表
	 */
	PGiftGroupListReq(0x0B),

	/**
	 * 礼包群组列表
	 */
	PGiftGroupListRes(0x0C),

	/**
	 * 用户领取礼包
	 */
	PGiftUserTakeReq(0x0D),

	/**
	 * 用户领取礼包
	 */
	PGiftUserTakeRes(0x0E),

	/**
	 * 群组领取礼包
	 */
	PGiftGroupTakeReq(0x0F),

	/**
	 * 群组领取礼包
	 */
	PGiftGroupTakeRes(0x10),

	/**
	 * 用户礼包请求
	 */
	PUserGiftReq(0x20),

	/**
	 * 用户礼包响应
	 */
	PUserGiftRes(0x21),

	/**
	 * 用户礼包列表
	 */
	PUserGiftListReq(0x22),

	/**
	 * 用户礼包列表
	 */
	PUserGiftListRes(0x23),

	/**
	 * Codes 0x11 to 0x1F are unassigned because the user gift pairs start at 0x20. valueOf(0x11)
	 * therefore returns null.
	 */
	;

	/**
	 * Set once by the constructor. The _VALUE constant of the same name must hold the same number,
	 * or valueOf maps the code to a different constant or to none.
	 */
	private final int value;

	private SPGift(int value){
		this.value = value;
	}

	@Override public int getValue(){
		return value;
	}

	/**
	 * Decodes a wire number into a constant. Numbers outside the twenty listed codes yield null,
	 * which callers must test before use.
	 */
	public static SPGift valueOf(int value){
		switch(value){
			case PGiftInfoReq_VALUE:
				return PGiftInfoReq;
			case PGiftInfoRes_VALUE:
				return PGiftInfoRes;
			case PGiftAddReq_VALUE:
				return PGiftAddReq;
			case PGiftAddRes_VALUE:
				return PGiftAddRes;
			case PGiftModifyReq_VALUE:
				return PGiftModifyReq;
			case PGiftModifyRes_VALUE:
				return PGiftModifyRes;
			case PGiftListReq_VALUE:
				return PGiftListReq;
			case PGiftListRes_VALUE:
				return PGiftListRes;
			case PGiftCountReq_VALUE:
				return PGiftCountReq;
			case PGiftCountRes_VALUE:
				return PGiftCountRes;
			case PGiftGroupListReq_VALUE:
				return PGiftGroupListReq;
			case PGiftGroupListRes_VALUE:
				return PGiftGroupListRes;
			case PGiftUserTakeReq_VALUE:
				return PGiftUserTakeReq;
			case PGiftUserTakeRes_VALUE:
				return PGiftUserTakeRes;
			case PGiftGroupTakeReq_VALUE:
				return PGiftGroupTakeReq;
			case PGiftGroupTakeRes_VALUE:
				return PGiftGroupTakeRes;
			case PUserGiftReq_VALUE:
				return PUserGiftReq;
			case PUserGiftRes_VALUE:
				return PUserGiftRes;
			case PUserGiftListReq_VALUE:
				return PUserGiftListReq;
			case PUserGiftListRes_VALUE:
				return PUserGiftListRes;
			default:
				// Returns null rather than an exception, so an unmatched code is reported as
				// absent and the caller decides how to treat it.
				return null;
		}
	}

	/** See {@link #PGiftInfoReq} */
	public static final int PGiftInfoReq_VALUE = 0x01;
	/** See {@link #PGiftInfoRes} */
	public static final int PGiftInfoRes_VALUE = 0x02;
	/** See {@link #PGiftAddReq} */
	public static final int PGiftAddReq_VALUE = 0x03;
	/** See {@link #PGiftAddRes} */
	public static final int PGiftAddRes_VALUE = 0x04;
	/** See {@link #PGiftModifyReq} */
	public static final int PGiftModifyReq_VALUE = 0x05;
	/** See {@link #PGiftModifyRes} */
	public static final int PGiftModifyRes_VALUE = 0x06;
	/** See {@link #PGiftListReq} */
	public static final int PGiftListReq_VALUE = 0x07;
	/** See {@link #PGiftListRes} */
	public static final int PGiftListRes_VALUE = 0x08;
	/** See {@link #PGiftCountReq} */
	public static final int PGiftCountReq_VALUE = 0x09;
	/** See {@link #PGiftCountRes} */
	public static final int PGiftCountRes_VALUE = 0x0A;
	/** See {@link #PGiftGroupListReq} */
	public static final int PGiftGroupListReq_VALUE = 0x0B;
	/** See {@link #PGiftGroupListRes} */
	public static final int PGiftGroupListRes_VALUE = 0x0C;
	/** See {@link #PGiftUserTakeReq} */
	public static final int PGiftUserTakeReq_VALUE = 0x0D;
	/** See {@link #PGiftUserTakeRes} */
	public static final int PGiftUserTakeRes_VALUE = 0x0E;
	/** See {@link #PGiftGroupTakeReq} */
	public static final int PGiftGroupTakeReq_VALUE = 0x0F;
	/** See {@link #PGiftGroupTakeRes} */
	public static final int PGiftGroupTakeRes_VALUE = 0x10;
	/** See {@link #PUserGiftReq} */
	public static final int PUserGiftReq_VALUE = 0x20;
	/** See {@link #PUserGiftRes} */
	public static final int PUserGiftRes_VALUE = 0x21;
	/** See {@link #PUserGiftListReq} */
	public static final int PUserGiftListReq_VALUE = 0x22;
	/** See {@link #PUserGiftListRes} */
	public static final int PUserGiftListRes_VALUE = 0x23;
}
