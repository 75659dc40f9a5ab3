/*
 * Immutable Wire protobuf message for a payment-gateway callback. The Builder gathers the channel
 * id, the signature, the request parameters and the callback data. build() checks that the two
 * REQUIRED fields are set before the private constructor copies all four strings into final
 * fields. equals and hashCode use the same four fields, and hashCode is cached after its first
 * non-zero result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 充值网关数据通知（网关回调给YYCoins）
 */
public final class UserYYCoinsPayGateCallbackReq extends Message {

	/**
	 * The constructor does not apply these empty-string defaults, so an unset param or data is
	 * null on the message rather than "".
	 */
	public static final String DEFAULT_APPID = "";
	public static final String DEFAULT_DATA = "";
	public static final String DEFAULT_PARAM = "";
	public static final String DEFAULT_SIGN = "";

	// 必填，渠道提供给充值网关的id
	@ProtoField(tag = 1, type = STRING, label = REQUIRED)
	public final String appId;

	// 必填，签名
	@ProtoField(tag = 2, type = STRING, label = REQUIRED)
	public final String sign;

	// 选传，充值请求参数
	@ProtoField(tag = 3, type = STRING)
	public final String param;

	// 选传，充值回调数据
	@ProtoField(tag = 4, type = STRING)
	public final String data;

	private UserYYCoinsPayGateCallbackReq(Builder builder) {
		appId = builder.appId;
		sign = builder.sign;
		param = builder.param;
		data = builder.data;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof UserYYCoinsPayGateCallbackReq)) {
			return false;
		}
		UserYYCoinsPayGateCallbackReq other = (UserYYCoinsPayGateCallbackReq) o;
		return equals(appId, other.appId) && equals(sign, other.sign)
				&& equals(param, other.param) && equals(data, other.data);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The strings are combined with multiplier 37, and null counts as 0. For example,
			// appId "a" (hash 97) with the rest null gives 97*37*37*37 = 4,913,341.
			result = appId != null ? appId.hashCode() : 0;
			result = result * 37 + (sign != null ? sign.hashCode() : 0);
			result = result * 37 + (param != null ? param.hashCode() : 0);
			result = result * 37 + (data != null ? data.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends
			Message.Builder<UserYYCoinsPayGateCallbackReq> {

		public String appId;
		public String sign;
		public String param;
		public String data;

		public Builder() {
		}

		/**
		 * With a null message, no fields are copied and the Builder starts empty.
		 */
		public Builder(UserYYCoinsPayGateCallbackReq message) {
			super(message);
			if (message == null)
				return;
			this.appId = message.appId;
			this.sign = message.sign;
			this.param = message.param;
			this.data = message.data;
		}

		public Builder appId(String appId) {
			this.appId = appId;
			return this;
		}

		public Builder sign(String sign) {
			this.sign = sign;
			return this;
		}

		public Builder param(String param) {
			this.param = param;
			return this;
		}

		public Builder data(String data) {
			this.data = data;
			return this;
		}

		@Override
		public UserYYCoinsPayGateCallbackReq build() {
			// Fails before construction if appId or sign is still null, so every message made
			// through build() carries both.
			checkRequiredFields();
			return new UserYYCoinsPayGateCallbackReq(this);
		}
	}

}
