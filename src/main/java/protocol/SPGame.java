/*
 * Assigns a wire number to each game request and response kind for the Wire ProtoEnum interface.
 * Each entry passes its number to the private constructor, getValue hands that number to the
 * encoder, and the static valueOf(int) turns a decoded number back into its entry through a switch
 * on the _VALUE constants declared at the end. The enum constants, the _VALUE fields and the
 * switch cases list the same numbers three times. A new or renumbered kind must therefore be
 * changed in all three places, or lookups will return null or the wrong entry.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 游戏微服务
 * `Game`
 */

public enum SPGame implements ProtoEnum{
	/**
	 * Each response number is its request number plus one, as 0x01 and 0x02 are here. Every pair
	 * in this enum keeps that step, up to the last pair at 0x5E and 0x5F.
	 */
	PUserGameListReq(0x01),

	PUserGameListRes(0x02),

	/**
	 * The report kinds follow at 0x03 to 0x06, with no gap after the list pair.
	 */
	PUserGameListReportReq(0x03),

	PUserGameListReportRes(0x04),

	/** User game run report request. */
	PUserGameRunReportReq(0x05),

	PUserGameRunReportRes(0x06),

	/**
	 * Numbering jumps from 0x06 to 0x0D, so 7 to 12 have no entry and valueOf returns null for
	 * them. From here on, ordinal and wire number differ: this entry has ordinal 6 but number 13.
	 */
	PGameAddReq(0x0D),

	PGameAddRes(0x0E),

	/** Modify game data. */
	PGameModifyReq(0x0F),

	PGameModifyRes(0x10),

	/** Delete game data. */
	PGameRemoveReq(0x11),

	PGameRemoveRes(0x12),

	/**
	 * 0x13 to 0x18 are unassigned, and the search pair resumes at 0x19 (25).
	 */
	PGameSearchReq(0x19),

	PGameSearchRes(0x1A),

	PModifyGroupGameReq(0x1B),

	PModifyGroupGameRes(0x1C),

	/**
	 * From here a request can have an even number (0x20 is 32), so odd and even do not tell a
	 * request from a response; only the plus-one pairing holds.
	 */
	PGameDiscountListReq(0x20),

	PGameDiscountListRes(0x21),

	/**
	 * 0x22 and 0x23 follow directly, which leaves 0x24 to 0x2F unassigned before 0x30.
	 */
	PModifyGroupGameApkurlReq(0x22),

	PModifyGroupGameApkurlRes(0x23),

	/** Yonghu anzhuangyouxi */
	PSendInstallGameMsgReq(0x30),

	/** Yonghu anzhuangyouxi */
	PSendInstallGameMsgRes(0x31),

	/** 修改自研游戏状态 */
	PModifyOurGameStateReq(0x40),

	PModifyOurGameStateRes(0x41),

	/**
	 * 0x42 comes right after 0x41, and the next number in use is 0x50, so 0x44 to 0x4F resolve to
	 * null.
	 */
	PSearchGamesListReq(0x42),

	PSearchGamesListRes(0x43),

	/**
	 * 免安装游戏个数统计
	 */
	PGameCountReq(0x50),

	/**
	 * 免安装游戏个数统计
	 */
	PGameCountRes(0x51),

	/**
	 * 根据包名得到推荐游戏
	 */
	PRecommendPackNameReq(0x52),

	/**
	 * 根据包名得到推荐游戏
	 */
	PRecommendPackNameRes(0x53),

	/**
	 * 根据过滤条件请求游戏
	 */
	PGameFilterSearchReq(0x54),

	/**
	 * 根据过滤条件请求游戏
	 */
	PGameFilterSearchRes(0x55),

	/**
	 * 针对游戏的过滤修改
	 */
	PModifyGameFilterReq(0x56),

	/**
	 * 针对游戏的过滤修改
	 */
	PModifyGameFilterRes(0x57),

	/**
	 * 爬虫游戏
	 */
	PGameSpiderReq(0x58),

	/**
	 * 爬虫游戏
	 */
	PGameSpiderRes(0x59),

	/**
	 * 游戏折扣修改
	 */
	PModifyGameDiscountReq(0x5A),

	PModifyGameDiscountRes(0x5B),

	/**
	 * 群折扣游戏修改
	 */
	PModifyGroupDiscountReq(0x5C),

	PModifyGroupDiscountRes(0x5D),

	/**
	 * In the last pair, 0x5E is 94 and 0x5F is 95, the highest number valueOf accepts. The
	 * response is the 42nd entry, with ordinal 41.
	 */
	PGroupDiscountListReq(0x5E),

	PGroupDiscountListRes(0x5F),

	/**
	 * The semicolon ends the constant list before the fields and methods. Adding a kind needs an
	 * entry above, a matching _VALUE constant and a case in valueOf.
	 */
	;

	/**
	 * The wire number is set once in the constructor and is final, so an entry's number cannot
	 * change at run time.
	 */
	private final int value;

	private SPGame(int value){
		this.value = value;
	}

	/**
	 * Returns the stored number, not ordinal(); Wire writes this number when it encodes the enum.
	 */
	@Override public int getValue(){
		return value;
	}

	/**
	 * Overloads the implicit valueOf(String) by taking an int. The case labels can name the _VALUE
	 * constants declared further down because they are compile-time constants, and a repeated
	 * number among them would not compile.
	 */
	public static SPGame valueOf(int value){
		switch(value){
			case PUserGameListReq_VALUE:
				return PUserGameListReq;
			case PUserGameListRes_VALUE:
				return PUserGameListRes;
			case PUserGameListReportReq_VALUE:
				return PUserGameListReportReq;
			case PUserGameListReportRes_VALUE:
				return PUserGameListReportRes;
			case PUserGameRunReportReq_VALUE:
				return PUserGameRunReportReq;
			case PUserGameRunReportRes_VALUE:
				return PUserGameRunReportRes;
			// 13 (0x0D) lands here, the first case after the gap from 7 to 12.
			case PGameAddReq_VALUE:
				return PGameAddReq;
			case PGameAddRes_VALUE:
				return PGameAddRes;
			case PGameModifyReq_VALUE:
				return PGameModifyReq;
			case PGameModifyRes_VALUE:
				return PGameModifyRes;
			case PGameRemoveReq_VALUE:
				return PGameRemoveReq;
			case PGameRemoveRes_VALUE:
				return PGameRemoveRes;
			case PGameSearchReq_VALUE:
				return PGameSearchReq;
			case PGameSearchRes_VALUE:
				return PGameSearchRes;
			case PModifyGroupGameReq_VALUE:
				return PModifyGroupGameReq;
			case PModifyGroupGameRes_VALUE:
				return PModifyGroupGameRes;
			// The cases need not be in numeric order, but they follow the entry list, so comparing
			// the two shows any kind that has no case.
			case PGameDiscountListReq_VALUE:
				return PGameDiscountListReq;
			case PGameDiscountListRes_VALUE:
				return PGameDiscountListRes;
			case PModifyGroupGameApkurlReq_VALUE:
				return PModifyGroupGameApkurlReq;
			case PModifyGroupGameApkurlRes_VALUE:
				return PModifyGroupGameApkurlRes;
			case PSendInstallGameMsgReq_VALUE:
				return PSendInstallGameMsgReq;
			case PSendInstallGameMsgRes_VALUE:
				return PSendInstallGameMsgRes;
			case PModifyOurGameStateReq_VALUE:
				return PModifyOurGameStateReq;
			case PModifyOurGameStateRes_VALUE:
				return PModifyOurGameStateRes;
			case PSearchGamesListReq_VALUE:
				return PSearchGamesListReq;
			case PSearchGamesListRes_VALUE:
				return PSearchGamesListRes;
			case PGameCountReq_VALUE:
				return PGameCountReq;
			case PGameCountRes_VALUE:
				return PGameCountRes;
			case PRecommendPackNameReq_VALUE:
				return PRecommendPackNameReq;
			case PRecommendPackNameRes_VALUE:
				return PRecommendPackNameRes;
			case PGameFilterSearchReq_VALUE:
				return PGameFilterSearchReq;
			case PGameFilterSearchRes_VALUE:
				return PGameFilterSearchRes;
			case PModifyGameFilterReq_VALUE:
				return PModifyGameFilterReq;
			case PModifyGameFilterRes_VALUE:
				return PModifyGameFilterRes;
			case PGameSpiderReq_VALUE:
				return PGameSpiderReq;
			case PGameSpiderRes_VALUE:
				return PGameSpiderRes;
			case PModifyGameDiscountReq_VALUE:
				return PModifyGameDiscountReq;
			case PModifyGameDiscountRes_VALUE:
				return PModifyGameDiscountRes;
			case PModifyGroupDiscountReq_VALUE:
				return PModifyGroupDiscountReq;
			case PModifyGroupDiscountRes_VALUE:
				return PModifyGroupDiscountRes;
			case PGroupDiscountListReq_VALUE:
				return PGroupDiscountListReq;
			case PGroupDiscountListRes_VALUE:
				return PGroupDiscountListRes;
			default:
				// Any number without an entry, such as 0, 7, a negative or anything above 95,
				// returns null, so callers must check the result before using it.
				return null;
		}
	}

	/** See {@link #PUserGameListReq} */
	public static final int PUserGameListReq_VALUE = 0x01;
	/** See {@link #PUserGameListRes} */
	public static final int PUserGameListRes_VALUE = 0x02;
	/** See {@link #PUserGameListReportReq} */
	public static final int PUserGameListReportReq_VALUE = 0x03;
	/** See {@link #PUserGameListReportRes} */
	public static final int PUserGameListReportRes_VALUE = 0x04;
	/** See {@link #PUserGameRunReportReq} */
	public static final int PUserGameRunReportReq_VALUE = 0x05;
	/** See {@link #PUserGameRunReportRes} */
	public static final int PUserGameRunReportRes_VALUE = 0x06;
	/** See {@link #PGameAddReq} */
	public static final int PGameAddReq_VALUE = 0x0D;
	/** See {@link #PGameAddRes} */
	public static final int PGameAddRes_VALUE = 0x0E;
	/** See {@link #PGameModifyReq} */
	public static final int PGameModifyReq_VALUE = 0x0F;
	/** See {@link #PGameModifyRes} */
	public static final int PGameModifyRes_VALUE = 0x10;
	/** See {@link #PGameRemoveReq} */
	public static final int PGameRemoveReq_VALUE = 0x11;
	/** See {@link #PGameRemoveRes} */
	public static final int PGameRemoveRes_VALUE = 0x12;
	/** See {@link #PGameSearchReq} */
	public static final int PGameSearchReq_VALUE = 0x19;
	/** See {@link #PGameSearchRes} */
	public static final int PGameSearchRes_VALUE = 0x1A;
	/** See {@link #PModifyGroupGameReq} */
	public static final int PModifyGroupGameReq_VALUE = 0x1B;
	/** See {@link #PModifyGroupGameRes} */
	public static final int PModifyGroupGameRes_VALUE = 0x1C;
	/** See {@link #PGameDiscountListReq} */
	public static final int PGameDiscountListReq_VALUE = 0x20;
	/** See {@link #PGameDiscountListRes} */
	public static final int PGameDiscountListRes_VALUE = 0x21;
	/** See {@link #PModifyGroupGameApkurlReq} */
	public static final int PModifyGroupGameApkurlReq_VALUE = 0x22;
	/** See {@link #PModifyGroupGameApkurlRes} */
	public static final int PModifyGroupGameApkurlRes_VALUE = 0x23;
	/** See {@link #PSendInstallGameMsgReq} */
	public static final int PSendInstallGameMsgReq_VALUE = 0x30;
	/** See {@link #PSendInstallGameMsgRes} */
	public static final int PSendInstallGameMsgRes_VALUE = 0x31;
	/** See {@link #PModifyOurGameStateReq} */
	public static final int PModifyOurGameStateReq_VALUE = 0x40;
	/** See {@link #PModifyOurGameStateRes} */
	public static final int PModifyOurGameStateRes_VALUE = 0x41;
	/** See {@link #PSearchGamesListReq} */
	public static final int PSearchGamesListReq_VALUE = 0x42;
	/** See {@link #PSearchGamesListRes} */
	public static final int PSearchGamesListRes_VALUE = 0x43;
	/** See {@link #PGameCountReq} */
	public static final int PGameCountReq_VALUE = 0x50;
	/** See {@link #PGameCountRes} */
	public static final int PGameCountRes_VALUE = 0x51;
	/** See {@link #PRecommendPackNameReq} */
	public static final int PRecommendPackNameReq_VALUE = 0x52;
	/** See {@link #PRecommendPackNameRes} */
	public static final int PRecommendPackNameRes_VALUE = 0x53;
	/** See {@link #PGameFilterSearchReq} */
	public static final int PGameFilterSearchReq_VALUE = 0x54;
	/** See {@link #PGameFilterSearchRes} */
	public static final int PGameFilterSearchRes_VALUE = 0x55;
	/** See {@link #PModifyGameFilterReq} */
	public static final int PModifyGameFilterReq_VALUE = 0x56;
	/** See {@link #PModifyGameFilterRes} */
	public static final int PModifyGameFilterRes_VALUE = 0x57;
	/** See {@link #PGameSpiderReq} */
	public static final int PGameSpiderReq_VALUE = 0x58;
	/** See {@link #PGameSpiderRes} */
	public static final int PGameSpiderRes_VALUE = 0x59;
	/** See {@link #PModifyGameDiscountReq} */
	public static final int PModifyGameDiscountReq_VALUE = 0x5A;
	/** See {@link #PModifyGameDiscountRes} */
	public static final int PModifyGameDiscountRes_VALUE = 0x5B;
	/** See {@link #PModifyGroupDiscountReq} */
	public static final int PModifyGroupDiscountReq_VALUE = 0x5C;
	/** See {@link #PModifyGroupDiscountRes} */
	public static final int PModifyGroupDiscountRes_VALUE = 0x5D;
	/** See {@link #PGroupDiscountListReq} */
	public static final int PGroupDiscountListReq_VALUE = 0x5E;
	/** See {@link #PGroupDiscountListRes} */
	public static final int PGroupDiscountListRes_VALUE = 0x5F;
}
