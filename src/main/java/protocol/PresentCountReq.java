/*
 * Sends two unsigned 64-bit ids, uid and gid, as an immutable Wire message built through the
 * nested Builder. The constructor copies both from the builder unchanged, leaving any unset one
 * null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT64;

public final class PresentCountReq extends Message {

	public static final Long DEFAULT_UID = 0L;
	public static final Long DEFAULT_GID = 0L;

	@ProtoField(tag = 1, type = UINT64)
	public final Long uid;

	@ProtoField(tag = 2, type = UINT64)
	public final Long gid;

	private PresentCountReq(Builder builder) {
		uid = builder.uid;
		gid = builder.gid;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof PresentCountReq))
			return false;
		PresentCountReq other = (PresentCountReq) o;
		return equals(uid, other.uid)
				&& equals(gid, other.gid);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Hashes as uid times 37 plus gid, with null as 0, and caches the sum. uid 2 and gid 3
			// give 2*37+3 = 77, while swapping them gives 3*37+2 = 113, so field order matters.
			result = (uid != null ? uid.hashCode() : 0);
			result = result * 37 + (gid != null ? gid.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<PresentCountReq> {

		public Long uid;
		public Long gid;

		public Builder() {
		}

		/**
		 * A null message yields an empty builder. Otherwise both ids are copied, so one can be
		 * changed before build().
		 */
		public Builder(PresentCountReq message) {
			super(message);
			if (message == null)
				return;
			this.uid = message.uid;
			this.gid = message.gid;
		}

		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}

		public Builder gid(Long gid) {
			this.gid = gid;
			return this;
		}

		@Override
		public PresentCountReq build() {
			return new PresentCountReq(this);
		}
	}
}
