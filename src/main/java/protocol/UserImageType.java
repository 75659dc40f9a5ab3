/*
 * Maps the wire numbers 0 and 1 to the constants held in UserImageOpReq.imageType; valueOf(int)
 * returns null for any other number.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserImageType implements ProtoEnum {
	UserImageType_Default(0),
	UserImageType_ShowAlbum(1);

	private final int value;

	public static final int UserImageType_Default_VALUE = 0;
	public static final int UserImageType_ShowAlbum_VALUE = 1;

	private UserImageType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Unlike UserImageOrderBy, 0 is a valid value here.
	 */
	public static UserImageType valueOf(int value) {
		switch (value) {
		case 0:
			return UserImageType_Default;
		case 1:
			return UserImageType_ShowAlbum;
		default:
			return null;
		}
	}
}
