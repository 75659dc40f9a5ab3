/*
 * Carries the result of a contact change: the affected peer uid and the kind of operation applied,
 * both labelled REQUIRED on the wire. Values are collected in the mutable Builder, and build()
 * checks the required fields. The private constructor then copies them into final fields, and
 * setBuilder hands the builder to the Wire base. equals compares field by field, and hashCode
 * caches its result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 修改联系人信息返回
 */
public final class ContactModifyRes extends Message {

    /**
     * The constructor does not apply these defaults, so a builder field left unset stays null in
     * the message.
     */
    public static final Long DEFAULT_PEERUID = 0L;
    public static final ContactOpType DEFAULT_OPTYPE = ContactOpType.ContactOpTypeRemove;
    /**
     * 联系人uid
     */
    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long peerUid;
    /**
     * 修改类型
     */
    @ProtoField(tag = 2, type = Datatype.ENUM, label = Label.REQUIRED)
    public final ContactOpType opType;

    private ContactModifyRes(Builder builder) {
        this.peerUid = builder.peerUid;
        this.opType = builder.opType;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ContactModifyRes)) return false;
        ContactModifyRes o = (ContactModifyRes) other;
        return equals(peerUid, o.peerUid)
                && equals(opType, o.opType);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet, so a hash that really
        // comes out as 0 is recomputed on every call. Example: peerUid 5 with opType null gives 5
        // * 37 + 0 = 185, which is then stored.
        int result = hashCode;
        if (result == 0) {
            result = peerUid != null ? peerUid.hashCode() : 0;
            result = result * 37 + (opType != null ? opType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ContactModifyRes> {

        public Long peerUid;
        public ContactOpType opType;

        public Builder() {
        }

        public Builder(ContactModifyRes message) {
            super(message);
            if (message == null) return;
            this.peerUid = message.peerUid;
            this.opType = message.opType;
        }

        /**
         * 联系人uid
         */
        public Builder peerUid(Long peerUid) {
            this.peerUid = peerUid;
            return this;
        }

        /**
         * 修改类型
         */
        public Builder opType(ContactOpType opType) {
            this.opType = opType;
            return this;
        }

        @Override
        public ContactModifyRes build() {
            // Fails before construction if peerUid or opType is still null, since both are
            // labelled REQUIRED.
            checkRequiredFields();
            return new ContactModifyRes(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

}
