/*
 * Defines an immutable Wire protobuf request with a required unsigned 64-bit uid, a required
 * nested UidRange message and an optional unsigned remove value. build() checks the two required
 * fields before the private constructor copies the three values, so leaving uid or uidRange unset
 * fails at build time rather than later when the message is read.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PublicNumAddReq extends Message {

	public static final Long DEFAULT_UID = 0L;
	public static final Integer DEFAULT_REMOVE = 0;

	/**
	 * UINT64 is carried in a signed Long, so wire values at or above 2^63 appear here as negative
	 * numbers.
	 */
	@ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
	public final Long uid;

	@ProtoField(tag = 2, label = Label.REQUIRED)
	public final UidRange uidRange;

	@ProtoField(tag = 3, type = Datatype.UINT32)
	public final Integer remove;

	private PublicNumAddReq(Builder builder) {
		this.uid = builder.uid;
		this.uidRange = builder.uidRange;
		this.remove = builder.remove;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof PublicNumAddReq))
			return false;
		PublicNumAddReq other = (PublicNumAddReq) o;
		return equals(uid, other.uid) && equals(uidRange, other.uidRange) && equals(remove, other.remove);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Long.hashCode XORs the high and low 32 bits; for example, uid 1 with the other
			// fields null hashes to 1 * 37 * 37 = 1369.
			result = uid != null ? uid.hashCode() : 0;
			result = result * 37 + (uidRange != null ? uidRange.hashCode() : 0);
			result = result * 37 + (remove != null ? remove.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<PublicNumAddReq> {

		public Long uid;

		public UidRange uidRange;

		public Integer remove;

		public Builder() {
		}

		public Builder(PublicNumAddReq message) {
			super(message);
			if (message == null)
				return;
			this.uid = message.uid;
			this.uidRange = message.uidRange;
			this.remove = message.remove;
		}

		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}

		public Builder uidRange(UidRange uidRange) {
			this.uidRange = uidRange;
			return this;
		}

		public Builder remove(Integer remove) {
			this.remove = remove;
			return this;
		}

		@Override
		public PublicNumAddReq build() {
			// Throws if uid or uidRange is missing, while remove may stay unset.
			checkRequiredFields();
			return new PublicNumAddReq(this);
		}
	}
}
