/*
 * Empty reply after an ad is deleted. Having no fields, all instances are equal and share hash 0,
 * and the builder carries nothing but itself into the Message base.
 */
package protocol;

import com.squareup.wire.Message;

/**
 * 广告删除之后的消息
 */
public final class AdRemoveRes extends Message {

	private AdRemoveRes(Builder builder) {
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof AdRemoveRes);
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AdRemoveRes> {

		public Builder() {

		}

		public Builder(AdRemoveRes message) {
			super(message);
		}

		@Override
		public AdRemoveRes build() {
			return new AdRemoveRes(this);
		}
	}
}
