/*
 * Request message carrying one required unsigned 64-bit id, built through its nested Builder;
 * build() rejects a builder whose presentId is still null, so every instance built that way has it
 * set.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetGroupsByPresentIdReq extends Message {

    /**
     * The constructor never applies this default; it only records the value an unset field stands
     * for.
     */
    public static final Long DEFAULT_PRESENTID = 0L;

    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long presentId;

    private GetGroupsByPresentIdReq(Builder builder) {
        presentId = builder.presentId;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetGroupsByPresentIdReq)) {
            return false;
        }
        GetGroupsByPresentIdReq other = (GetGroupsByPresentIdReq) o;
        return equals(presentId, other.presentId);
    }

    @Override
    public int hashCode() {
        // Uses the hash cached in the Wire base class, where 0 means not yet computed, so a
        // message whose id hashes to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            int hash = (presentId != null ? presentId.hashCode() : 0);
            result = hash;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GetGroupsByPresentIdReq> {

		public Long presentId;

        public Builder() {
        }

        public Builder(GetGroupsByPresentIdReq message) {
            super(message);
            // A null source leaves presentId null, which build() will then reject.
            if (message == null) {
                return;
            }
            presentId = message.presentId;
        }

		public Builder presentId(Long presentId) {
			this.presentId = presentId;
			return this;
		}

        @Override
        public GetGroupsByPresentIdReq build() {
            checkRequiredFields();
            return new GetGroupsByPresentIdReq(this);
        }
    }
}
