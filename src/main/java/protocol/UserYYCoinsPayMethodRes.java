/*
 * Reply holding the list of available purchase channels. The Builder keeps the list, and build()
 * passes it to the constructor, which stores an immutable copy. equals and hashCode depend only on
 * that list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

/**
 * 获取YYCoins购买渠道列表回复
 */
public final class UserYYCoinsPayMethodRes extends Message {

	public static final List<UserYYCoinsPayMethod> DEFAULT_METHODS = Collections
			.emptyList();

	// 方式列表
	@ProtoField(tag = 1, label = REPEATED)
	public final List<UserYYCoinsPayMethod> methods;

	private UserYYCoinsPayMethodRes(Builder builder) {
		methods = immutableCopyOf(builder.methods);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof UserYYCoinsPayMethodRes)) {
			return false;
		}
		return equals(methods, ((UserYYCoinsPayMethodRes) o).methods);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list counts as 1, which matches an empty List's hashCode, so both cases give
			// 1. Because 1 is non-zero, the cached value is reused on later calls.
			result = methods != null ? methods.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserYYCoinsPayMethodRes> {

		public List<UserYYCoinsPayMethod> methods;

		public Builder() {
		}

		public Builder(UserYYCoinsPayMethodRes message) {
			super(message);
			if (message == null)
				return;
			// copyOf gives the Builder a separate list from the one held by the source message.
			this.methods = copyOf(message.methods);
		}

		public Builder methods(List<UserYYCoinsPayMethod> methods) {
			// checkForNulls rejects a list containing a null element.
			this.methods = checkForNulls(methods);
			return this;
		}

		@Override
		public UserYYCoinsPayMethodRes build() {
			return new UserYYCoinsPayMethodRes(this);
		}
	}

}
