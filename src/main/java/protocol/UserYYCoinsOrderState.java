/*
 * Maps the four order states to wire numbers 0 to 3. getValue gives the number written for a
 * constant, and valueOf(int) turns a received number back into a constant; here each number
 * happens to equal the constant's ordinal.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 订单状态
 */
public enum UserYYCoinsOrderState implements ProtoEnum {
	// 无此订单
	OrderStateNone(0),

	// 订单已关闭
	OrderStateClosed(1),

	// 订单已生成，待支付
	OrderStatePayWait(2),

	// 订单已完成
	OrderStatePaySuccess(3);

	public static final int OrderStateNone_VALUE = 0;
	public static final int OrderStateClosed_VALUE = 1;
	public static final int OrderStatePayWait_VALUE = 2;
	public static final int OrderStatePaySuccess_VALUE = 3;

	private final int value;

	private UserYYCoinsOrderState(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static UserYYCoinsOrderState valueOf(int value) {
		switch (value) {
		case 0:
			return OrderStateNone;
		case 1:
			return OrderStateClosed;
		case 2:
			return OrderStatePayWait;
		case 3:
			return OrderStatePaySuccess;
		// Any number outside 0 to 3 gives null (valueOf(4) returns null), so callers must handle
		// an unknown state.
		default:
			return null;
		}
	}
}
