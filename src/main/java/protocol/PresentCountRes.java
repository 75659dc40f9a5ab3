/*
 * Returns a single unsigned 32-bit count as an immutable Wire message built through the nested
 * Builder, compared and hashed by that count alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class PresentCountRes extends Message {

	public static final Integer DEFAULT_COUNT = 0;

	/**
	 * UINT32 values are held in a Java Integer, so a count above Integer.MAX_VALUE shows up here
	 * as a negative number.
	 */
	@ProtoField(tag = 1, type = UINT32)
	public final Integer count;

	private PresentCountRes(Builder builder) {
		count = builder.count;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof PresentCountRes))
			return false;
		PresentCountRes other = (PresentCountRes) o;
		return equals(count, other.count);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The hash is the count itself and is cached. A null or zero count hashes to 0, the
		// empty-cache marker, and is therefore recomputed on each call.
		return result != 0 ? result : (hashCode = (count != null ? count.hashCode() : 0));
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<PresentCountRes> {

		public Integer count;

		public Builder() {
		}

		public Builder(PresentCountRes message) {
			super(message);
			if (message == null)
				return;
			this.count = message.count;
		}

		public Builder count(Integer count) {
			this.count = count;
			return this;
		}

		@Override
		public PresentCountRes build() {
			return new PresentCountRes(this);
		}
	}
}
