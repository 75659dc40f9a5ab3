/*
 * Request to change a core user, carrying an operation code, the target uid and a type, all
 * optional unsigned numbers. Values are set through the fluent Builder and copied into final
 * fields by the private constructor. build() performs no required-field check, so any of the three
 * may be null. equals compares all three, and hashCode folds them in declaration order with
 * multiplier 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 操作核心用户
 */
public final class CoreUserModifyReq extends Message {

    /**
     * The constructor does not apply these defaults; unset builder fields stay null in the
     * message.
     */
    public static final Integer DEFAULT_OPTYPE = 0;
    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    /**
     * optype is a plain integer, not the ContactOpType enum, so its values are not checked against
     * any set of constants.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer optype;
    /**
     * uid
     */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long uid;
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer type;

    private CoreUserModifyReq(Builder builder) {
        this.optype = builder.optype;
        this.uid = builder.uid;
        this.type = builder.type;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CoreUserModifyReq)) return false;
        CoreUserModifyReq o = (CoreUserModifyReq) other;
        return equals(optype, o.optype)
                && equals(uid, o.uid)
                && equals(type, o.type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: optype 1, uid 2 and type 3 give (1 * 37 + 2) * 37 + 3 = 1446. Reordering
            // these lines changes the hash value, though not equality.
            result = optype != null ? optype.hashCode() : 0;
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CoreUserModifyReq> {

        public Integer optype;
        public Long uid;
        public Integer type;

        public Builder() {
        }

        public Builder(CoreUserModifyReq message) {
            super(message);
            // A null source yields an empty builder with all three fields null.
            if (message == null) return;
            this.optype = message.optype;
            this.uid = message.uid;
            this.type = message.type;
        }

        public Builder optype(Integer optype) {
            this.optype = optype;
            return this;
        }

        /**
         * uid
         */
        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public CoreUserModifyReq build() {
            return new CoreUserModifyReq(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

}
