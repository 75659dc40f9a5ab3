/*
 * Holds a request that acts on a pending contact application: a required revision and operation,
 * plus an optional admin uid and reply remark. Callers fill a Builder through its chained setters.
 * build() then checks that the REQUIRED fields are set, and the private constructor copies the
 * builder's values into final fields. After construction the message is immutable; equals compares
 * all four fields and hashCode caches its result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 好友申请处理
 */
public final class ContactApproveReq extends Message {

    public static final String DEFAULT_REMARK = "";
    public static final Long   DEFAULT_REVISION = 0L;
    public static final Long   DEFAULT_ADMINUID = 0L;


    /**
     * 默认操作类型
     */
    public static final ContactApplyResult DEFAULT_OPTYPE = ContactApplyResult.ContactApplyApprovaling;
    /**
     * 请求包中的验证消息序号
     */
    @ProtoField(label = REQUIRED, type = UINT64, tag = 1) public final Long revision;

   /**
     * 申请人uid
     */
    @ProtoField(type = UINT64, tag = 2) public final Long adminUid;
    /**
     * 操作类型
     */
    @ProtoField(label = REQUIRED, type = ENUM, tag = 3) public final ContactApplyResult optype;
    /**
     * 回复消息，可选参数
     */
    @ProtoField(type = STRING, tag = 4) public final String remark;

    /**
     * Reached only through Builder.build(), so the required-field check runs before any instance
     * exists; setBuilder hands the builder to the Message base before construction ends.
     */
    private ContactApproveReq(Builder builder) {
        this.revision = builder.revision;
        this.adminUid = builder.adminUid;
        this.optype = builder.optype;
        this.remark = builder.remark;
        setBuilder(builder);
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContactApproveReq)) return false;
        ContactApproveReq o2 = (ContactApproveReq) o;
        return equals(revision, o2.revision)
                && equals(adminUid, o2.adminUid)
                && equals(optype, o2.optype)
                && equals(remark, o2.remark);
    }

    /**
     * Computed once and stored in the inherited hashCode field, where 0 means not yet computed, so
     * a message whose hash really is 0 recomputes on each call. Example: revision 1, adminUid 2
     * and the others null give ((1*37+2)*37+0)*37+0 = 53391. Enum hashes are identity-based, so
     * hashes that include an optype differ between JVM runs.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (adminUid != null ? adminUid.hashCode() : 0);
            result = result * 37 + (optype != null ? optype.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ContactApproveReq> {
        public Long revision;
        public Long adminUid;
        public ContactApplyResult optype;
        public String remark;
        public Builder() {
        }
        /**
         * Copies a built message into a new builder for editing; a null message leaves every field
         * null after the base constructor runs.
         */
        public Builder(ContactApproveReq message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.adminUid = message.adminUid;
            this.optype = message.optype;
            this.remark = message.remark;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }
        public Builder adminUid(Long adminUid) {
            this.adminUid = adminUid;
            return this;
        }
        public Builder optype(ContactApplyResult optype) {
            this.optype = optype;
            return this;
        }

        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        /**
         * Throws if revision or optype is still null, since both are REQUIRED; adminUid and remark
         * may stay null.
         */
        @Override public ContactApproveReq build() {
            checkRequiredFields();
            return new ContactApproveReq(this);
        }
    }

    public static Builder newBuilder(){
        return new Builder();
    }
}
