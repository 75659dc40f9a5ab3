/*
 * Maps two protocol version markers to the protobuf numbers 0 and 1, and valueOf turns a raw
 * number back into a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum ProtoVersion implements ProtoEnum {
	ProtoVersion_None(0), ProtoVersion_Current(1);

	public static final int ProtoVersion_Current_VALUE = 1;
	public static final int ProtoVersion_None_VALUE = 0;

	private final int value;

	private ProtoVersion(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Returns null for any number other than 0 or 1.
	 */
	public static ProtoVersion valueOf(int value) {
		switch (value) {
		case 0:
			return ProtoVersion_None;
		case 1:
			return ProtoVersion_Current;
		default:
			return null;
		}
	}
}
