/*
 * Empty request for the in-app activity configuration. With no fields, any two instances are equal
 * and each hashes to 0, so build() needs no input beyond the builder itself.
 */
package protocol;

import com.squareup.wire.Message;

/**
 * 获取应用内活动的请求
 */
public final class AppActConfigReq extends Message {

	private AppActConfigReq(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof AppActConfigReq);
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AppActConfigReq> {

		public Builder() {

		}

		public Builder(AppActConfigReq message) {
			super(message);
		}

		@Override
		public AppActConfigReq build() {
			return new AppActConfigReq(this);
		}
	}
}
