/*
 * Immutable Wire protobuf message carrying one unsigned 64-bit field plus three unsigned 32-bit
 * fields. A caller fills the nested Builder with chained setters and calls build(). The private
 * constructor then reads each field straight off the builder, and fields never set stay null.
 * equals and hashCode both walk the four fields in declaration order, and the hash is cached after
 * its first non-zero result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class PresentGroupTakeReq extends Message {

    /**
     * These defaults are reference values for readers of the message; build() never fills them in
     * for unset fields.
     */
    public static final Long DEFAULT_GID = Long.valueOf(0L);
    public static final Integer DEFAULT_PRESENTID = 0;
    public static final Integer DEFAULT_NUM = 0;
    public static final Integer DEFAULT_CONTRIB = 0;
    /**
     * UINT64 maps to a signed Long, so values above Long.MAX_VALUE read as negative numbers in
     * Java.
     */
    @ProtoField(tag = 1, type = UINT64)
    public final Long gid;
    @ProtoField(tag = 2, type = UINT32)
    public final Integer presentId;
    @ProtoField(tag = 3, type = UINT32)
    public final Integer num;
    @ProtoField(tag = 4, type = UINT32)
    public final Integer contrib;

    private PresentGroupTakeReq(PresentGroupTakeReq.Builder builder) {
        this.gid = builder.gid;
        this.presentId = builder.presentId;
        this.num = builder.num;
        this.contrib = builder.contrib;
        // setBuilder hands the builder to the Wire base class so it can take over what the base
        // builder holds, such as unknown fields read off the wire.
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this || obj instanceof PresentGroupTakeReq && this.equals(this.gid, ((PresentGroupTakeReq) obj).gid) && this.equals(this.presentId, ((PresentGroupTakeReq) obj).presentId) && this.equals(this.num, ((PresentGroupTakeReq) obj).num) && this.equals(this.contrib, ((PresentGroupTakeReq) obj).contrib);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Each step multiplies by 37 before adding the next field, so field order matters. For
            // example, gid 1, presentId 2, num 3 and contrib 4 give ((1*37+2)*37+3)*37+4 = 53506.
            result = this.gid != null ? this.gid.hashCode() : 0;
            result = result * 37 + (this.presentId != null ? this.presentId.hashCode() : 0);
            result = result * 37 + (this.num != null ? this.num.hashCode() : 0);
            result = result * 37 + (this.contrib != null ? this.contrib.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static PresentGroupTakeReq.Builder newBuilder() {
        return new PresentGroupTakeReq.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PresentGroupTakeReq> {

        public Long gid;
        public Integer presentId;
        public Integer num;
        public Integer contrib;

        public Builder() {
        }

        /**
         * super(message) lets the base builder take the message's unknown fields. A null message
         * leaves every field null, just like the no-argument constructor.
         */
        public Builder(PresentGroupTakeReq message) {
            super(message);
            if (message != null) {
                this.gid = message.gid;
                this.presentId = message.presentId;
                this.num = message.num;
                this.contrib = message.contrib;
            }
        }

        public PresentGroupTakeReq.Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public PresentGroupTakeReq.Builder presentId(Integer presentId) {
            this.presentId = presentId;
            return this;
        }

        public PresentGroupTakeReq.Builder num(Integer num) {
            this.num = num;
            return this;
        }

        public PresentGroupTakeReq.Builder contrib(Integer contrib) {
            this.contrib = contrib;
            return this;
        }

        public PresentGroupTakeReq build() {
            return new PresentGroupTakeReq(this);
        }
    }
}
