/*
 * Immutable Wire protobuf message with two unsigned 32-bit fields and one unsigned 64-bit field.
 * Callers fill the nested Builder through chained setters and call build(), whose private
 * constructor copies the three values as they are. equals compares the same three fields in order.
 * hashCode folds them with a factor of 37 and caches the result in the base class.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class PresentListReq extends Message {

    /**
     * The constructor never substitutes these defaults; an unset field stays null and encodes as
     * absent.
     */
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final Long DEFAULT_GID = Long.valueOf(0L);
    @ProtoField(tag = 1, type = UINT32)
    public final Integer index;
    @ProtoField(tag = 2, type = UINT32)
    public final Integer fetchs;
    /**
     * UINT64 maps to a signed Long, so values past Long.MAX_VALUE appear negative here.
     */
    @ProtoField(tag = 3, type = UINT64)
    public final Long gid;

    private PresentListReq(PresentListReq.Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.gid = builder.gid;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this || obj instanceof PresentListReq && this.equals(this.index, ((PresentListReq) obj).index) && this.equals(this.fetchs, ((PresentListReq) obj).fetchs) && this.equals(this.gid, ((PresentListReq) obj).gid);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Worked example: index 0, fetchs 20 and gid 7 give (0*37+20)*37+7 = 747, and that
            // result is cached because it is non-zero.
            result = this.index != null ? this.index.hashCode() : 0;
            result = result * 37 + (this.fetchs != null ? this.fetchs.hashCode() : 0);
            result = result * 37 + (this.gid != null ? this.gid.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static PresentListReq.Builder newBuilder() {
        return new PresentListReq.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PresentListReq> {

        public Integer index;
        public Integer fetchs;
        public Long gid;

        public Builder() {
        }

        /**
         * A null message leaves all three fields null. Otherwise each value is taken over, and
         * super(message) lets the base builder take the unknown fields.
         */
        public Builder(PresentListReq message) {
            super(message);
            if (message != null) {
                this.index = message.index;
                this.fetchs = message.fetchs;
                this.gid = message.gid;
            }
        }

        public PresentListReq.Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public PresentListReq.Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public PresentListReq.Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public PresentListReq build() {
            return new PresentListReq(this);
        }
    }
}
