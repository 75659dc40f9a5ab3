/*
 * Enumerates the kinds of group change carried in GroupIncrement, each tied to a fixed wire number
 * from 0 to 7 that getValue returns. The _VALUE int constants repeat these numbers, and
 * valueOf(int) maps a number back to its constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupIncrementType implements ProtoEnum {

	GroupNone(0),

	GroupCreate(1),

	GroupApplyPassed(2),

	GroupDestroyed(3),

	GroupKick(4),

	GroupQuit(5),

	GroupRolerUpdate(6),

	GroupJoined(7),
	;

	private final int value;

	private GroupIncrementType(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static final int GroupNone_VALUE = 0;
	public static final int GroupCreate_VALUE = 1;
	public static final int GroupApplyPassed_VALUE = 2;
	public static final int GroupDestroyed_VALUE = 3;
	public static final int GroupKick_VALUE = 4;
	public static final int GroupQuit_VALUE = 5;
	public static final int GroupRolerUpdate_VALUE = 6;
	public static final int GroupJoined_VALUE = 7;

	public static GroupIncrementType valueOf(int value) {

		switch (value) {
		case 0:
			return GroupNone;
		case 1:
			return GroupCreate;
		case 2:
			return GroupApplyPassed;
		case 3:
			return GroupDestroyed;
		case 4:
			return GroupKick;
		case 5:
			return GroupQuit;
		case 6:
			return GroupRolerUpdate;
		case 7:
			return GroupJoined;
		// Numbers outside 0 to 7, such as 8 or -1, yield null, so callers must handle a null
		// result.
		default:
			return null;
		}
	}
}
