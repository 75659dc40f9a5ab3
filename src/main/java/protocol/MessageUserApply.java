/*
 * Holds an immutable Wire protobuf message made of a nested UserInfo message, four unsigned
 * integer fields and a remark string, built only through its nested Builder. Chained Builder
 * setters collect the values, and build() hands them to the private constructor; a Builder can
 * also be seeded from an existing message. equals and hashCode cover the six declared fields, and
 * the hash is cached in the inherited hashCode field. The nested OpType enum maps the integers 0
 * to 4 to named constants, while the optype field itself is a plain Integer that callers convert
 * through OpType.valueOf.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class MessageUserApply extends Message {
    public static final String DEFAULT_REMARK = "";
    /**
     * These four defaults are final with no initializer, so the static block below must assign
     * each of them exactly once.
     */
    public static final Integer DEFAULT_OPTYPE;
    public static final Long DEFAULT_OPUID;
    public static final Integer DEFAULT_OPRESULT;
    public static final Integer DEFAULT_ROLER;
    @ProtoField(tag = 1)
    public final UserInfo userInfo;
    /**
     * UINT32 is held in a signed Integer, so a value above 2147483647 reads back negative. opuid's
     * UINT64 likewise reads back negative above Long.MAX_VALUE.
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer optype;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final java.lang.String remark;
    @ProtoField(tag = 4, type = Datatype.UINT64)
    public final java.lang.Long opuid;
    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer opresult;
    /**
     * The tags skip 6, so no field here decodes tag 6. Existing tag numbers must not be changed or
     * reused.
     */
    @ProtoField(tag = 7, type = Datatype.UINT32)
    public final Integer roler;

    private MessageUserApply(MessageUserApply.Builder builder) {
        this.userInfo = builder.userInfo;
        this.optype = builder.optype;
        this.remark = builder.remark;
        this.opuid = builder.opuid;
        this.opresult = builder.opresult;
        this.roler = builder.roler;
        this.setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        if(obj == this) {
            result = true;
        } else if(!(obj instanceof MessageUserApply)) {
            result = false;
        } else {
            MessageUserApply o = (MessageUserApply)obj;
            // userInfo, a nested message, goes through the same inherited two-argument equals as
            // the five scalar fields.
            if(!this.equals(this.userInfo, o.userInfo)
                    || !this.equals(this.optype, o.optype)
                    || !this.equals(this.remark, o.remark)
                    || !this.equals(this.opuid, o.opuid)
                    || !this.equals(this.opresult, o.opresult)
                    || !this.equals(this.roler, o.roler)) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // userInfo contributes its own hashCode, so the cached hash depends on the nested
            // message's hash.
            int fieldHash = this.userInfo != null?this.userInfo.hashCode():0;
            int result1 = fieldHash * 37;
            fieldHash = this.optype != null?this.optype.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.remark != null?this.remark.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.opuid != null?this.opuid.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.opresult != null?this.opresult.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.roler != null?this.roler.hashCode():0;
            result = result1 + fieldHash;
            this.hashCode = result;
        }

        return result;
    }

    public static MessageUserApply.Builder newBuilder() {
        return new MessageUserApply.Builder();
    }

    static {
        // Runs once at class initialization and sets all four defaults to 0.
        DEFAULT_OPTYPE = Integer.valueOf(0);
        DEFAULT_OPUID = Long.valueOf(0L);
        DEFAULT_OPRESULT = Integer.valueOf(0);
        DEFAULT_ROLER = Integer.valueOf(0);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MessageUserApply> {
        public UserInfo userInfo;
        public Integer optype;
        public java.lang.String remark;
        public java.lang.Long opuid;
        public Integer opresult;
        public Integer roler;

        public Builder() {
        }

        public Builder(MessageUserApply message) {
            super(message);
            if(message != null) {
                // Plain assignment, so the builder and the source message share the same UserInfo
                // instance.
                this.userInfo = message.userInfo;
                this.optype = message.optype;
                this.remark = message.remark;
                this.opuid = message.opuid;
                this.opresult = message.opresult;
                this.roler = message.roler;
            }

        }

        public MessageUserApply.Builder userInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public MessageUserApply.Builder optype(Integer optype) {
            this.optype = optype;
            return this;
        }

        public MessageUserApply.Builder remark(java.lang.String remark) {
            this.remark = remark;
            return this;
        }

        public MessageUserApply.Builder opuid(java.lang.Long opuid) {
            this.opuid = opuid;
            return this;
        }

        public MessageUserApply.Builder opresult(Integer opresult) {
            this.opresult = opresult;
            return this;
        }

        public MessageUserApply.Builder roler(Integer roler) {
            this.roler = roler;
            return this;
        }

        public MessageUserApply build() {
            return new MessageUserApply(this);
        }
    }

    /**
     * Maps integer codes to named constants. getValue returns the number a constant was declared
     * with: Refuse.getValue() is 4, and OpType.valueOf(4) returns Refuse.
     */
    public static enum OpType implements ProtoEnum {
        None(0),
        Apply(1),
        Pass(2),
        Add(3),
        Refuse(4);

        /**
         * These are constant expressions, so they can serve where getValue() calls cannot, such as
         * switch case labels.
         */
        public static final int None_VALUE = 0;
        public static final int Apply_VALUE = 1;
        public static final int Pass_VALUE = 2;
        public static final int Add_VALUE = 3;
        public static final int Refuse_VALUE = 4;
        private final int value;

        private OpType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        // Returns null for values that have no matching constant.
        public static OpType valueOf(int value) {
            // Passing the Integer optype field here unboxes it, which throws NullPointerException
            // when the field is unset, so callers must check for null first.
            switch(value) {
                case 0:
                    return None;
                case 1:
                    return Apply;
                case 2:
                    return Pass;
                case 3:
                    return Add;
                case 4:
                    return Refuse;
                default:
                    return null;
            }
        }
    }
}
