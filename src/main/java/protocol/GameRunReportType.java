/*
 * Names the two kinds of game run report, install and start, with wire numbers 1 and 2, and maps a
 * number back to its constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GameRunReportType implements ProtoEnum {
	GameRunReportType_InstallGame(1), GameRunReportType_StartGame(2);

	public static final int GameRunReportType_InstallGame_VALUE = 1;
	public static final int GameRunReportType_StartGame_VALUE = 2;

	private final int value;

	private GameRunReportType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Any number other than 1 or 2 returns null, so callers must check the result. This overloads
	 * the built-in valueOf(String) rather than replacing it.
	 */
	public static GameRunReportType valueOf(int value) {
		switch (value) {
		case 1:
			return GameRunReportType_InstallGame;
		case 2:
			return GameRunReportType_StartGame;
		default:
			return null;
		}
	}
}
