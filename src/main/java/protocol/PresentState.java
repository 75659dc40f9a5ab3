/*
 * Immutable Wire protobuf message that pairs an unsigned 64-bit id (tag 1) with a PresentStateType
 * (tag 2), both marked REQUIRED. Callers fill a Builder through its chained setters and then call
 * build(), which checks the required fields before the private constructor copies the values
 * across. equals and hashCode compare and hash those same two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class PresentState extends Message {

    /**
     * These defaults are only for readers. The constructor copies builder fields unchanged, so an
     * unset field ends up null, not 0 or PresentState_Normal.
     */
    public static final Long DEFAULT_PRESENTID = 0L;
    public static final PresentStateType DEFAULT_STATE = PresentStateType.PresentState_Normal;

    @ProtoField(tag = 1, type = UINT64, label = REQUIRED)
    public final Long PresentId;

    @ProtoField(tag = 2, type = ENUM, label = REQUIRED)
    public final PresentStateType state;

    private PresentState(Builder builder) {
        PresentId = builder.PresentId;
        state = builder.state;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PresentState)) return false;
        PresentState o2 = (PresentState)o;
        return equals(PresentId, o2.PresentId) && equals(state, o2.state);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed",
        // so a pair that hashes to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = PresentId != null ? PresentId.hashCode() : 0;
            result = result * 37 + (state != null ? state.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<PresentState> {

        public Long PresentId;

        public PresentStateType state;

        public Builder() {
        }

        public Builder(PresentState message) {
            super(message);
            // A null message gives an empty builder instead of failing.
            if (message == null) return;
            this.PresentId = message.PresentId;
            this.state = message.state;
        }

        public Builder PresentId(Long PresentId) {
            this.PresentId = PresentId;
            return this;
        }

        public Builder state(PresentStateType state) {
            this.state = state;
            return this;
        }

        @Override
        public PresentState build() {
            // Fails before construction when PresentId or state is still null, because both tags
            // carry label REQUIRED.
            checkRequiredFields();
            return new PresentState(this);
        }
    }
}
