/*
 * Request with no fields, so only its type matters. build() makes an instance from the Builder.
 * equals treats any two instances as equal, and hashCode returns the constant 0 to stay consistent
 * with that.
 */
package protocol;

import com.squareup.wire.Message;

/**
 * 获取购买YYCoins金币支付方式
 */
public final class UserYYCoinsPayMethodReq extends Message {

	private UserYYCoinsPayMethodReq(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
return (o instanceof UserYYCoinsPayMethodReq);	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserYYCoinsPayMethodReq> {

		public Builder() {
		}

		public Builder(UserYYCoinsPayMethodReq message) {
			super(message);
		}

		@Override
		public UserYYCoinsPayMethodReq build() {
			return new UserYYCoinsPayMethodReq(this);
		}
	}

}
