/*
 * Maps the wire numbers 1 and 2 to two user flag constants; valueOf(int) returns null for any
 * other number, including 0 and 3.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserInfoFlags implements ProtoEnum {
	UserInfoFlags_MobilePhone(1),
	UserInfoFlags_Official(2);

	private final int value;

	public static final int UserInfoFlags_MobilePhone_VALUE = 1;
	public static final int UserInfoFlags_Official_VALUE = 2;

	private UserInfoFlags(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static UserInfoFlags valueOf(int value) {
		switch (value) {
		case 1:
			return UserInfoFlags_MobilePhone;
		case 2:
			return UserInfoFlags_Official;
		default:
			return null;
		}
	}
}
