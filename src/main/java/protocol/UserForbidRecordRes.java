/*
 * Defines an immutable Wire protobuf response holding a UINT64 uid, an INT64 count and a repeated
 * list of UserForbidRecords messages, all optional. The Builder collects the values, with
 * records() replacing the whole list after a null-element check, and the private constructor
 * passes the list through immutableCopyOf before storing it. Equality covers all three fields, and
 * the hash is cached after its first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserForbidRecordRes extends Message {

    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_COUNT = 0L;
    /**
     * Shared empty list for readers; the constructor does not fall back to it when records is
     * never set.
     */
    public static final List<UserForbidRecords> DEFAULT_RECORDS = Collections.emptyList();
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long uid;
    /**
     * count is a separate field, and nothing here ties it to records.size(), so the two can
     * disagree.
     */
    @ProtoField(tag = 2, type = Datatype.INT64)
    public final Long count;
    /**
     * Elements are UserForbidRecords, a different type from the UserForbidRecord elements of
     * UserForbidListRes.
     */
    @ProtoField(tag = 3, label = Label.REPEATED)
    public final List<UserForbidRecords> records;

    private UserForbidRecordRes(UserForbidRecordRes.Builder builder) {
        this.uid = builder.uid;
        this.count = builder.count;
        this.records = immutableCopyOf(builder.records);
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UserForbidRecordRes)) {
            return false;
        } else {
            UserForbidRecordRes o1 = (UserForbidRecordRes) o;
            return this.equals(this.uid, o1.uid) && this.equals(this.count, o1.count) && this.equals(this.records, o1.records);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.uid != null ? this.uid.hashCode() : 0;
            result = result * 37 + (this.count != null ? this.count.hashCode() : 0);
            // A null list adds 1, the same as an empty list's List.hashCode. Example: uid = 3,
            // count = 0 and records empty give (3 * 37 + 0) * 37 + 1 = 4108.
            result = result * 37 + (this.records != null ? this.records.hashCode() : 1);
            this.hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserForbidRecordRes> {
        public Long uid;
        public Long count;
        public List<UserForbidRecords> records;

        public Builder() {
        }

        public Builder(UserForbidRecordRes message) {
            super(message);
            if (message != null) {
                this.uid = message.uid;
                this.count = message.count;
                this.records = UserForbidRecordRes.copyOf(message.records);
            }

        }

        public UserForbidRecordRes.Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public UserForbidRecordRes.Builder count(Long count) {
            this.count = count;
            return this;
        }

        /**
         * Replaces rather than appends; checkForNulls screens the list for null elements before it
         * is stored.
         */
        public UserForbidRecordRes.Builder records(List<UserForbidRecords> records) {
            this.records = checkForNulls(records);
            return this;
        }

        public UserForbidRecordRes build() {
            return new UserForbidRecordRes(this);
        }
    }
}
