/*
 * Balance query that carries no fields. Every instance equals any other instance of this type, and
 * hashCode is fixed at 0 so the two stay consistent. The Builder exists only to produce instances.
 */
package protocol;

import com.squareup.wire.Message;

/**
 * 查询用户当前YYCoins余额
 */
public final class UserYYCoinsQueryReq extends Message {

	private UserYYCoinsQueryReq(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
return (o instanceof UserYYCoinsQueryReq);	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserYYCoinsQueryReq> {

		public Builder() {
		}

		public Builder(UserYYCoinsQueryReq message) {
			super(message);
		}

		@Override
		public UserYYCoinsQueryReq build() {
			return new UserYYCoinsQueryReq(this);
		}
	}

}
