/*
 * Protobuf enum of three lobby kinds, each carrying the integer written on the wire; valueOf(int)
 * maps a wire number back to its constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum LobbyType implements ProtoEnum {
	/**
	 * 无大厅
	 */
	LobbyType_None(0),
	/**
	 * 语音
	 */
	LobbyType_Voice(1),
	/**
	 * 视频
	 */
	LobbyType_Moive(2);

	private final int value;

	private LobbyType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static final int LobbyType_None_VALUE = 0;
	public static final int LobbyType_Voice_VALUE = 1;
	public static final int LobbyType_Moive_VALUE = 2;

	public static LobbyType valueOf(int value) {
		switch (value) {
		case 0:
			return LobbyType_None;
		case 1:
			return LobbyType_Voice;
		case 2:
			return LobbyType_Moive;
		default:
			// A number outside 0 to 2, such as 3, yields null rather than an exception, so callers
			// must handle null.
			return null;
		}
	}
}
