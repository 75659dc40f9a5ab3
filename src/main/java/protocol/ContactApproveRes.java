/*
 * Carries the reply to a contact-application action: a required result and an optional reply
 * remark. A Builder collects both values and build() rejects a missing result. The private
 * constructor then freezes them into final fields, which equals and the cached hashCode read.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 好友申请处理
 */
public final class ContactApproveRes extends Message {

    public static final String DEFAULT_REMARK = "";

    /**
     * 申请结果
     */
    public static final ContactApplyResult DEFAULT_APPLYRESULT = ContactApplyResult.ContactApplyApprovaling;

    /**
     * 申请结果
     */
    @ProtoField(label = REQUIRED, type = ENUM, tag = 1) public final ContactApplyResult applyResult;
    /**
     * 回复消息
     */
    @ProtoField(type = STRING, tag = 2) public final String remark;

    private ContactApproveRes(Builder builder) {
        this.applyResult = builder.applyResult;
        this.remark = builder.remark;
        setBuilder(builder);
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContactApproveRes)) return false;
        ContactApproveRes o2 = (ContactApproveRes) o;
        return equals(applyResult, o2.applyResult)
                && equals(remark, o2.remark);
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not yet computed; with both fields
     * null the result is 0, so that case is recomputed on every call.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = applyResult != null ? applyResult.hashCode() : 0;
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ContactApproveRes> {
        public ContactApplyResult applyResult;
        public String remark;
        public Builder() {
        }
        /**
         * Starts from an existing response so it can be edited; a null message yields an empty
         * builder.
         */
        public Builder(ContactApproveRes message) {
            super(message);
            if (message == null) return;
            this.applyResult = message.applyResult;
            this.remark = message.remark;
        }

        public Builder applyResult(ContactApplyResult applyResult) {
            this.applyResult = applyResult;
            return this;
        }

        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        /**
         * applyResult is REQUIRED, so building without it throws; remark may be null.
         */
        @Override public ContactApproveRes build() {
            checkRequiredFields();
            return new ContactApproveRes(this);
        }
    }

    public static Builder newBuilder(){
        return new Builder();
    }
}
