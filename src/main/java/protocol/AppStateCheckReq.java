/*
 * Empty query for the application states. It has no fields, so any two instances are equal, each
 * hashes to 0, and build() only hands the builder to the Message base.
 */
package protocol;

import com.squareup.wire.Message;

/**
 * 应用状态查询
 */
public final class AppStateCheckReq extends Message {

	private AppStateCheckReq(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof AppStateCheckReq);
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AppStateCheckReq> {

		public Builder() {

		}

		public Builder(AppStateCheckReq message) {
			super(message);
		}

		@Override
		public AppStateCheckReq build() {
			return new AppStateCheckReq(this);
		}
	}
}
