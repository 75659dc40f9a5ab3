/*
 * A Wire protobuf message with a required uint64 uid (tag 1), an optional ContactApplyResult enum
 * appResult (tag 2) and an optional remark string (tag 3). The Builder's setters fill the fields,
 * and build rejects a null uid through the base class's required-field check before the private
 * constructor copies all three. Equality and hashing cover uid, appResult and remark in that
 * order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ContactAddRes extends Message {

    public static final Long DEFAULT_UID = 0L;
    /**
     * As with the other defaults, the builder does not assign this constant, so an unset appResult
     * stays null.
     */
    public static final ContactApplyResult DEFAULT_APPRESULT = ContactApplyResult.ContactApplyApprovaling;
    public static final String DEFAULT_REMARK = "";

    /**
     * This field is uint64 on the wire but is stored in a signed Long, so values above
     * Long.MAX_VALUE appear negative.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long uid;

    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final ContactApplyResult appResult;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String remark;

    private ContactAddRes(Builder builder) {
        this.uid = builder.uid;
        this.appResult = builder.appResult;
        this.remark = builder.remark;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContactAddRes)) return false;
        ContactAddRes other = (ContactAddRes) o;
        return equals(uid, other.uid)
                && equals(appResult, other.appResult)
                && equals(remark, other.remark);
    }

    @Override
    public int hashCode() {
        // Example: uid 5 with appResult and remark both null gives 5, then 5 * 37 = 185, then 185
        // * 37 = 6845, which is cached. With a non-null appResult the enum's identity-based
        // hashCode is mixed in, so the result can differ between JVM runs.
        int result = hashCode;
        if (result == 0) {
            result = uid != null ? uid.hashCode() : 0;
            result = result * 37 + (appResult != null ? appResult.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ContactAddRes> {

        public Long uid;
        public ContactApplyResult appResult;
        public String remark;

        public Builder() {
            super();
        }

        public Builder(ContactAddRes message) {
            super(message);
            // A null source leaves uid unset, so build fails until uid(...) is called.
            if (message == null) return;
            this.uid = message.uid;
            this.appResult = message.appResult;
            this.remark = message.remark;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder appResult(ContactApplyResult appResult) {
            this.appResult = appResult;
            return this;
        }

        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        @Override
        public ContactAddRes build() {
            // The check must precede construction, because the constructor copies the fields
            // without any checks.
            checkRequiredFields();
            return new ContactAddRes(this);
        }
    }
}
