/*
 * Names the ways a game search can be narrowed, each fixed to a wire number from 0 to 6.
 * valueOf(int) maps a number back to its constant, and getValue() goes the other way.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GameSearchFilter implements ProtoEnum {
	
	/**
	 * UnknownFilter holds 0 and is the default filter in GameSearchReq and GameSearchRes.
	 */
	UnknownFilter(0), KeywordFilter(1), GameIdFilter(2), RecommendFilter(3), GroupIdFilter(4), OurGamesFilter(5), DiscountGames(6);

	public static final int DiscountGames_VALUE = 6;
	public static final int GameIdFilter_VALUE = 2;
	public static final int GroupIdFilter_VALUE = 4;
	public static final int KeywordFilter_VALUE = 1;
	public static final int OurGamesFilter_VALUE = 5;
	public static final int RecommendFilter_VALUE = 3;
	public static final int UnknownFilter_VALUE = 0;

	private final int value;

	private GameSearchFilter(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * A number outside 0 to 6 yields null rather than an exception. The enum's ordinal order
	 * matches the numbers, but the switch does not depend on that.
	 */
	public static GameSearchFilter valueOf(int value) {
		switch (value) {
		case 0:
			return UnknownFilter;
		case 1:
			return KeywordFilter;
		case 2:
			return GameIdFilter;
		case 3:
			return RecommendFilter;
		case 4:
			return GroupIdFilter;
		case 5:
			return OurGamesFilter;
		case 6:
			return DiscountGames;
		default:
			return null;
		}
	}
}
