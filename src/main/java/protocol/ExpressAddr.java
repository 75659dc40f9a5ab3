/*
 * Immutable protocol message holding a contact record: a numeric id, a 64-bit uid and three
 * free-text strings named mobile, QQ and address. All five fields are optional, so build skips any
 * required-field check and any of them may be null. The private constructor copies from the
 * Builder, and equals and hashCode both work over the five fields in tag order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ExpressAddr extends Message {

    public static final Integer DEFAULT_ID = 0;
    public static final Long DEFAULT_UID = 0L;
    public static final String DEFAULT_MOBILE = "";
    public static final String DEFAULT_QQ = "";
    public static final String DEFAULT_ADDRESS = "";

    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer id;

    /**
     * UINT64 maps to Long, so a uid above Long.MAX_VALUE reads back as a negative number.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long uid;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String mobile;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String QQ;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String address;

    /**
     * Reachable only through Builder.build. setBuilder is called after the fields are copied.
     */
    private ExpressAddr(Builder builder) {
        this.id = builder.id;
        this.uid = builder.uid;
        this.mobile = builder.mobile;
        this.QQ = builder.QQ;
        this.address = builder.address;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExpressAddr)) return false;
        ExpressAddr o = (ExpressAddr) other;
        return equals(id, o.id)
                && equals(uid, o.uid)
                && equals(mobile, o.mobile)
                && equals(QQ, o.QQ)
                && equals(address, o.address);
    }

    @Override
    public int hashCode() {
        // Cached the same way as in the other messages, with 0 meaning not computed. With id = 2
        // and all other fields null, the result is 2 * 37^4 = 2 * 1874161 = 3748322.
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
            result = result * 37 + (QQ != null ? QQ.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<ExpressAddr> {

        public Integer id;
        public Long uid;
        public String mobile;
        public String QQ;
        public String address;

        public Builder() {
        }

        /**
         * Copy constructor for editing an existing address before rebuilding it. A null message
         * leaves all fields null.
         */
        public Builder(ExpressAddr message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.uid = message.uid;
            this.mobile = message.mobile;
            this.QQ = message.QQ;
            this.address = message.address;
        }

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder QQ(String QQ) {
            this.QQ = QQ;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        /**
         * No checkRequiredFields call is made here, because no field of this message is labelled
         * REQUIRED.
         */
        @Override
        public ExpressAddr build() {
            return new ExpressAddr(this);
        }
    }
}
