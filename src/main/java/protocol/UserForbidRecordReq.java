/*
 * Defines an immutable Wire protobuf request that carries a single uid marked REQUIRED, the only
 * REQUIRED field among these messages; the nested Builder enforces that rule when build() is
 * called.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidRecordReq extends Message {

    public static final Long DEFAULT_UID = 0L;
    /**
     * REQUIRED means the encoded message must contain tag 1, and the builder checks for it at
     * build(), so a UserForbidRecordReq cannot be built with uid null.
     */
    @ProtoField(
            tag = 1,
            type = Datatype.UINT64,
            label = Label.REQUIRED
    )
    public final Long uid;

    private UserForbidRecordReq(Builder builder) {
        this.uid = builder.uid;
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Equal only to another UserForbidRecordReq with the same uid; the ternary performs
            // the same instanceof test the other messages use.
            return !(o instanceof UserForbidRecordReq) ? false : this.equals(this.uid, ((UserForbidRecordReq) o).uid);
        }
    }

    /**
     * Example: uid = 5 hashes to 5, since a Long hashes to its own value when it fits in 32 bits.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.uid != null ? this.uid.hashCode() : 0;
            this.hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserForbidRecordReq> {
        public Long uid;

        public Builder() {
        }

        public Builder(UserForbidRecordReq message) {
            super(message);
            if (message != null) {
                this.uid = message.uid;
            }

        }

        public UserForbidRecordReq.Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public UserForbidRecordReq build() {
            // Must run before construction so a missing uid is rejected here rather than yielding
            // a message whose required field is null.
            this.checkRequiredFields();
            return new UserForbidRecordReq(this);
        }
    }
}
