/*
 * Maps the wire numbers 1 and 2 to two image ordering choices; valueOf(int) returns null for any
 * other number.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserImageOrderBy implements ProtoEnum {
	UserImageOrderBy_Default(1),
	UserImageOrderBy_LikesDesc(2);

	private final int value;

	public static final int UserImageOrderBy_Default_VALUE = 1;
	public static final int UserImageOrderBy_LikesDesc_VALUE = 2;

	private UserImageOrderBy(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * No constant uses 0, so a zero read from the wire yields null.
	 */
	public static UserImageOrderBy valueOf(int value) {
		switch (value) {
		case 1:
			return UserImageOrderBy_Default;
		case 2:
			return UserImageOrderBy_LikesDesc;
		default:
			return null;
		}
	}
}
