/*
 * Names the orderings a game search can request (by id, by user count and by hotness) with wire
 * numbers 0 to 2, and maps a number back to its constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GameSearchSortBy implements ProtoEnum {
	GameSortById(0), GameSortByUserCount(1), GameSortByHot(2);

	public static final int GameSortByHot_VALUE = 2;
	public static final int GameSortById_VALUE = 0;
	public static final int GameSortByUserCount_VALUE = 1;

	private final int value;

	private GameSearchSortBy(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * A number outside 0 to 2 returns null. 0 gives GameSortById, which is the default sort in
	 * both search messages.
	 */
	public static GameSearchSortBy valueOf(int value) {
		switch (value) {
		case 0:
			return GameSortById;
		case 1:
			return GameSortByUserCount;
		case 2:
			return GameSortByHot;
		default:
			return null;
		}
	}
}
