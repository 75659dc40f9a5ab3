/*
 * Immutable protobuf pair of two REQUIRED unsigned integers. Its Builder's build() rejects a
 * missing field before the private constructor copies both values, and equals and hashCode use the
 * same two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LevelNumberItems extends Message {

	public static final Integer DEFAULT_LEVEL = 0;
	public static final Integer DEFAULT_NUMBER = 0;

	/**
	 * 等级
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32, label = Message.Label.REQUIRED)
	public final Integer level;

	/**
	 * 人数
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32, label = Message.Label.REQUIRED)
	public final Integer number;

	private LevelNumberItems(Builder builder) {
		level = builder.level;
		number = builder.number;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean isEquals = true;
		if (other == this) {
			return isEquals;
		} else if (!(other instanceof LevelNumberItems)) {
			isEquals = false;
		} else {
			LevelNumberItems o = (LevelNumberItems) other;
			if (!equals(level, o.level) || !equals(number, o.number)) {
				isEquals = false;
			}
		}
		return isEquals;
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Integer hashes equal their values, so level 3 and number 5 give 3·37+5 = 116. A result
		// of 0, as for level 0 and number 0, is not cached and is recomputed on every call.
		if (hashCode == 0) {
			hashCode = level != null ? level.hashCode() : 0;
			hashCode = hashCode * 37 + (number != null ? number.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<LevelNumberItems> {

		public Integer level;

		public Integer number;

		public Builder() {
			super();
		}

		public Builder(LevelNumberItems message) {
			super(message);
			if (message != null) {
				level = message.level;
				number = message.number;
			}
		}

		public Builder level(Integer level) {
			this.level = level;
			return this;
		}

		public Builder number(Integer number) {
			this.number = number;
			return this;
		}

		@Override
		public LevelNumberItems build() {
			// Both fields are REQUIRED, so build fails if either is null. Java Integer is signed,
			// so UINT32 values above 2147483647 show up here as negative numbers.
			checkRequiredFields();
			return new LevelNumberItems(this);
		}
	}
}
