/*
 * Gives each contact request and response kind a wire number for the Wire ProtoEnum interface. The
 * constructor stores the number, getValue returns it for encoding, and valueOf(int) maps a decoded
 * number back to its entry. The _VALUE constants at the end supply the switch labels, so an
 * entry's number and its constant must be kept equal.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 联系人微服务
 * `Contact`
 */

public enum SPContact implements ProtoEnum{
	/**
	 * 联系人列表请求
	 */
	PContactListReq(0x01),

	/**
	 * 联系人列表响应
	 */
	PContactListRes(0x02),

	/**
	 * 联系人查询请求
	 */
	PContactListSearchReq(0x05),

	/**
	 * 联系人查询响应
	 */
	PContactListSearchRes(0x06),

	/**
	 * 添加好友联系人请求
	 */
	PContactAddReq(0x07),

	/**
	 * 联系人插入响应
	 */
	PContactAddRes(0x08),

	/**
	 * 联系人重新审批
	 */
	PContactApproveReq(0x09),

	/**
	 * 联系人重新审批
	 */
	PContactApproveRes(0x0A),

	/**
	 * 联系人信息修改
	 */
	PContactModifyReq(0x0B),

	/**
	 * 联系人信息修改
	 */
	PContactModifyRes(0x0C),

	/**
	 * The numbers skip 3 and 4, so an entry's ordinal differs from its wire number:
	 * PContactListSearchReq has ordinal 2 but number 5, which is why encoding uses getValue and
	 * not ordinal().
	 */
	;

	private final int value;

	private SPContact(int value){
		this.value = value;
	}

	@Override public int getValue(){
		return value;
	}

	/**
	 * Overloads the implicit valueOf(String) by taking an int. Each case label must be a
	 * compile-time constant, and a repeated number among the labels would not compile.
	 */
	public static SPContact valueOf(int value){
		switch(value){
			case PContactListReq_VALUE:
				return PContactListReq;
			case PContactListRes_VALUE:
				return PContactListRes;
			case PContactListSearchReq_VALUE:
				return PContactListSearchReq;
			case PContactListSearchRes_VALUE:
				return PContactListSearchRes;
			case PContactAddReq_VALUE:
				return PContactAddReq;
			case PContactAddRes_VALUE:
				return PContactAddRes;
			case PContactApproveReq_VALUE:
				return PContactApproveReq;
			case PContactApproveRes_VALUE:
				return PContactApproveRes;
			case PContactModifyReq_VALUE:
				return PContactModifyReq;
			case PContactModifyRes_VALUE:
				return PContactModifyRes;
			default:
				// 0, 3, 4, negatives and anything above 0x0C fall through to here and return null.
				return null;
		}
	}

	/** See {@link #PContactListReq} */
	public static final int PContactListReq_VALUE = 0x01;
	/** See {@link #PContactListRes} */
	public static final int PContactListRes_VALUE = 0x02;
	/** See {@link #PContactListSearchReq} */
	public static final int PContactListSearchReq_VALUE = 0x05;
	/** See {@link #PContactListSearchRes} */
	public static final int PContactListSearchRes_VALUE = 0x06;
	/** See {@link #PContactAddReq} */
	public static final int PContactAddReq_VALUE = 0x07;
	/** See {@link #PContactAddRes} */
	public static final int PContactAddRes_VALUE = 0x08;
	/** See {@link #PContactApproveReq} */
	public static final int PContactApproveReq_VALUE = 0x09;
	/** See {@link #PContactApproveRes} */
	public static final int PContactApproveRes_VALUE = 0x0A;
	/** See {@link #PContactModifyReq} */
	public static final int PContactModifyReq_VALUE = 0x0B;
	/** See {@link #PContactModifyRes} */
	public static final int PContactModifyRes_VALUE = 0x0C;
}
