/*
 * Pairs a level with a head count, both optional uint32, as one immutable Wire message;
 * InvitationRes holds lists of these. The Builder gathers both values, and build() passes them to
 * the private constructor without validation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class InvitationLv extends Message {

    /**
     * uint32 values are held in a signed Integer, so counts above Integer.MAX_VALUE would read as
     * negative in Java.
     */
    public static final Integer DEFAULT_LV = 0;
    public static final Integer DEFAULT_NUMBER = 0;

    /**
     * 等级
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer lv;

    /**
     * 人数
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer number;

    private InvitationLv(Builder builder) {
        // Unset values stay null, because DEFAULT_LV and DEFAULT_NUMBER are not applied here.
        this.lv = builder.lv;
        this.number = builder.number;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof InvitationLv)) return false;
        InvitationLv o = (InvitationLv) obj;
        return equals(lv, o.lv)
                && equals(number, o.number);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = lv != null ? lv.hashCode() : 0;
            // For level 2 with 10 people the hash is 2*37 + 10 = 84. A null part adds 0.
            result = result * 37 + (number != null ? number.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<InvitationLv> {

        public Integer lv;
        public Integer number;

        public Builder() {
            super();
        }

        public Builder(InvitationLv message) {
            super(message);
            // A null source yields an empty builder.
            if (message == null) return;
            this.lv = message.lv;
            this.number = message.number;
        }

        /**
         * 等级
         */
        public Builder lv(Integer lv) {
            this.lv = lv;
            return this;
        }

        /**
         * 人数
         */
        public Builder number(Integer number) {
            this.number = number;
            return this;
        }

        @Override
        public InvitationLv build() {
            return new InvitationLv(this);
        }
    }
}
