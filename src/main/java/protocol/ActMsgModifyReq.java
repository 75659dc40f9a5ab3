/*
 * Immutable message with five optional fields: revision and gid as UINT64 Longs, act and state as
 * UINT32 Integers, and a description string. Like ActMsgList, it is built through a nested Builder
 * with no required fields. build() therefore accepts any combination, and unset fields stay null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class ActMsgModifyReq extends Message {

    public static final Long DEFAULT_REVISION = 0L;
    public static final Long DEFAULT_GID = 0L;
    public static final Integer DEFAULT_ACT = 0;
    public static final String DEFAULT_DESCRIPTION = "";
    public static final Integer DEFAULT_STATE = 0;

    /**
     * revision and gid are 64-bit here, unlike the 32-bit Integer fields of the same names in
     * ActMsgList, so values moved between the two need conversion.
     */
    @ProtoField(type = UINT64, tag = 1)
    public final Long revision;

    @ProtoField(type = UINT64, tag = 2)
    public final Long gid;

    @ProtoField(type = UINT32, tag = 3)
    public final Integer act;

    @ProtoField(type = STRING, tag = 4)
    public final String description;

    @ProtoField(type = UINT32, tag = 5)
    public final Integer state;

    /**
     * Fields are copied one to one from the builder; no DEFAULT_ value is substituted for a null.
     */
    private ActMsgModifyReq(Builder builder) {
        this.revision = builder.revision;
        this.gid = builder.gid;
        this.act = builder.act;
        this.description = builder.description;
        this.state = builder.state;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActMsgModifyReq)) return false;
        ActMsgModifyReq o2 = (ActMsgModifyReq) o;
        return equals(revision, o2.revision)
                && equals(gid, o2.gid)
                && equals(act, o2.act)
                && equals(description, o2.description)
                && equals(state, o2.state);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Long.hashCode XORs the high and low 32 bits, so revision 1 hashes to 1; with only
            // revision 1 and state 3 set, the result is 37^4 + 3 = 1874164.
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (act != null ? act.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ActMsgModifyReq> {

        public Long revision;
        public Long gid;
        public Integer act;
        public String description;
        public Integer state;

        public Builder() {
        }

        /**
         * Seeds the builder from an existing message so single fields can be changed before
         * rebuilding; a null message leaves all fields null.
         */
        public Builder(ActMsgModifyReq message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.gid = message.gid;
            this.act = message.act;
            this.description = message.description;
            this.state = message.state;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder act(Integer act) {
            this.act = act;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder state(Integer state) {
            this.state = state;
            return this;
        }

        @Override
        public ActMsgModifyReq build() {
            // There is no checkRequiredFields call, since no field is marked REQUIRED.
            return new ActMsgModifyReq(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
