/*
 * Describes a pair of unsigned 64-bit values, startValue and stopValue, as an immutable Wire
 * protobuf message created through its Builder. Both are optional, and build() does no
 * required-field check. The code sets no ordering rule between the two values.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT64;

public final class UidRange extends Message {

	public static final Long DEFAULT_STARTVALUE = 0L;
	public static final Long DEFAULT_STOPVALUE = 0L;

	/**
	 * 开始
	 */
	@ProtoField(tag = 1, type = UINT64)
	public final Long startValue;

	/**
	 * 结束
	 */
	@ProtoField(tag = 2, type = UINT64)
	public final Long stopValue;

	private UidRange(final Builder builder) {
		this.startValue = builder.startValue;
		this.stopValue = builder.stopValue;
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this)
			return true;
		if (!(other instanceof UidRange))
			return false;
		final UidRange s = (UidRange) other;
		return equals(startValue, s.startValue) && equals(stopValue, s.stopValue);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// For example, startValue 1 and stopValue 2 give 1*37 + 2 = 39. With both null the
			// hash is 0, which counts as not computed, so it is worked out again on each call.
			result = startValue != null ? startValue.hashCode() : 0;
			result = result * 37 + (stopValue != null ? stopValue.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UidRange> {

		public Long startValue;
		public Long stopValue;

		public Builder() {
		}

		/**
		 * A null message leaves both values null. Otherwise both are copied, along with the
		 * message's unknown fields taken by the superclass constructor.
		 */
		public Builder(final UidRange message) {
			super(message);
			if (message == null)
				return;
			this.startValue = message.startValue;
			this.stopValue = message.stopValue;
		}

		public Builder startValue(final Long startValue) {
			this.startValue = startValue;
			return this;
		}

		public Builder stopValue(final Long stopValue) {
			this.stopValue = stopValue;
			return this;
		}

		@Override
		public UidRange build() {
			return new UidRange(this);
		}
	}

}
