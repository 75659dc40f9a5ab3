/*
 * Reply with a user's id and remaining coin balance; both fields are optional. The Builder's
 * setters fill its fields, build() hands the Builder to the private constructor, and the
 * constructor copies both values into final fields. equals compares the two fields, and hashCode
 * combines them once and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.FLOAT;
import static com.squareup.wire.Message.Datatype.UINT64;

/**
 * 查询用户当前YYCoins余额回复
 */
public final class UserYYCoinsQueryRes extends Message {

	public static final Long DEFAULT_YYUID = 0L;
	/**
	 * coins is a Float, so the balance keeps only about seven significant decimal digits. Unset
	 * fields stay null rather than taking these defaults.
	 */
	public static final Float DEFAULT_COINS = 0f;

	// 可选，yyuid
	@ProtoField(tag = 1, type = UINT64)
	public final Long yyuid;

	// 可选，用户剩余货币数量
	@ProtoField(tag = 2, type = FLOAT)
	public final Float coins;

	private UserYYCoinsQueryRes(Builder builder) {
		yyuid = builder.yyuid;
		coins = builder.coins;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof UserYYCoinsQueryRes)) {
			return false;
		}
		UserYYCoinsQueryRes other = (UserYYCoinsQueryRes) o;
		return equals(yyuid, other.yyuid) && equals(coins, other.coins);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// For example, yyuid 5 with coins null gives Long.hashCode(5) = 5, then 5*37+0 = 185.
			result = yyuid != null ? yyuid.hashCode() : 0;
			result = result * 37 + (coins != null ? coins.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserYYCoinsQueryRes> {

		public Long yyuid;
		public Float coins;

		public Builder() {
		}

		public Builder(UserYYCoinsQueryRes message) {
			super(message);
			if (message == null)
				return;
			this.yyuid = message.yyuid;
			this.coins = message.coins;
		}

		public Builder yyuid(Long yyuid) {
			this.yyuid = yyuid;
			return this;
		}

		public Builder coins(Float coins) {
			this.coins = coins;
			return this;
		}

		@Override
		public UserYYCoinsQueryRes build() {
			return new UserYYCoinsQueryRes(this);
		}
	}

}
