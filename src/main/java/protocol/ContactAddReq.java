/*
 * A Wire protobuf message with a required uint64 peerUid (tag 1) and an optional remark string
 * (tag 2). The Builder's build checks the required fields before constructing the message, so
 * peerUid must be non-null, while remark may stay null. Equality and hashing cover peerUid and
 * then remark.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ContactAddReq extends Message {

    /**
     * The builder does not apply these defaults. An unset peerUid stays null, and build rejects
     * it.
     */
    public static final Long DEFAULT_PEERUID = 0L;
    public static final String DEFAULT_REMARK = "";

    /**
     * This field is uint64 on the wire but is held in a signed Long, so values above
     * Long.MAX_VALUE read as negative.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long peerUid;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String remark;

    private ContactAddReq(Builder builder) {
        this.peerUid = builder.peerUid;
        this.remark = builder.remark;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContactAddReq)) return false;
        ContactAddReq other = (ContactAddReq) o;
        return equals(peerUid, other.peerUid) && equals(remark, other.remark);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: peerUid 5 with a null remark gives Long's hash of 5, which is 5, and then 5
            // * 37 + 0 = 185. That value is cached in the inherited field.
            result = peerUid != null ? peerUid.hashCode() : 0;
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ContactAddReq> {

        public Long peerUid;
        public String remark;

        public Builder() {
            super();
        }

        public Builder(ContactAddReq message) {
            super(message);
            // A null source leaves peerUid unset, so build fails until peerUid(...) is called.
            if (message == null) return;
            this.peerUid = message.peerUid;
            this.remark = message.remark;
        }

        public Builder peerUid(Long peerUid) {
            this.peerUid = peerUid;
            return this;
        }

        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        @Override
        public ContactAddReq build() {
            // The check runs before the private constructor, which copies the fields without
            // validating them.
            checkRequiredFields();
            return new ContactAddReq(this);
        }
    }
}
