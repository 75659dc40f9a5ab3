/*
 * Requests a change to one contact, named by its uid, with an operation type and an optional
 * remark. A Builder collects the three values, and build() throws if the uid or the operation is
 * missing. The private constructor then copies them into final fields. equals compares all three,
 * and hashCode caches a combined value in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 修改联系人
 */
public final class ContactModifyReq extends Message {

    public static final Long DEFAULT_PEERUID = 0L;
    public static final String DEFAULT_REMARK  = "";
    public static final ContactOpType DEFAULT_OPTYPE = ContactOpType.ContactOpTypeRemove;

    
    /**
     * 联系人uid
     */
    @ProtoField(label = REQUIRED, type = UINT64, tag = 1) public final Long peerUid;
    /**
     * 修改内容
     */
    @ProtoField(label = REQUIRED, type = ENUM, tag = 2)   public final ContactOpType opType;
    /**
     * 备注
     */
    @ProtoField(type = STRING, tag = 3)                   public final String remark;

    private ContactModifyReq(Builder builder) {
        this.peerUid = builder.peerUid;
        this.opType = builder.opType;
        this.remark = builder.remark;
        setBuilder(builder);
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContactModifyReq)) return false;
        ContactModifyReq o2 = (ContactModifyReq) o;
        return equals(peerUid, o2.peerUid)
                && equals(opType, o2.opType)
                && equals(remark, o2.remark);
    }

    /**
     * Combines the fields as (peerUid*37 + opType)*37 + remark, with null terms counted as 0; e.g.
     * peerUid 10 alone gives 10*37*37 = 13690. The opType term is an identity-based enum hash, so
     * results differ between runs.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = peerUid != null ? peerUid.hashCode() : 0;
            result = result * 37 + (opType != null ? opType.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ContactModifyReq> {
        public Long peerUid;
        public ContactOpType opType;
        public String remark;

        public Builder() {
        }
        /**
         * Copies an existing request so its fields can be edited; a null message gives an empty
         * builder.
         */
        public Builder(ContactModifyReq message) {
            super(message);
            if (message == null) return;
            this.peerUid = message.peerUid;
            this.opType = message.opType;
            this.remark = message.remark;
        }

        public Builder peerUid(Long peerUid) {
            this.peerUid = peerUid;
            return this;
        }

        public Builder opType(ContactOpType opType) {
            this.opType = opType;
            return this;
        }

        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        /**
         * peerUid and opType are REQUIRED, so building without either throws.
         */
        @Override public ContactModifyReq build() {
            checkRequiredFields();
            return new ContactModifyReq(this);
        }
    }

    public static Builder newBuilder(){
        return new Builder();
    }

}
