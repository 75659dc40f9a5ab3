/*
 * Defines an immutable Wire protobuf response with an optional UINT32 index, a repeated list of
 * UserForbidRecord messages and an optional UINT32 total. The Builder's records() replaces the
 * whole list after checkForNulls screens it, and the private constructor stores that list through
 * immutableCopyOf. Equality covers all three fields, and the hash is cached after its first
 * computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserForbidListRes extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    /**
     * A shared empty list for readers to fall back on; the constructor does not substitute it for
     * an unset records.
     */
    public static final List<UserForbidRecord> DEFAULT_RECORDS = Collections.emptyList();
    public static final Integer DEFAULT_TOTAL = 0;
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer index;
    /**
     * No Datatype is given because the elements are messages, whose type comes from the generic
     * List<UserForbidRecord>.
     */
    @ProtoField(tag = 2, label = Label.REPEATED)
    public final List<UserForbidRecord> records;
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer total;

    private UserForbidListRes(UserForbidListRes.Builder builder) {
        this.index = builder.index;
        this.records = immutableCopyOf(builder.records);
        this.total = builder.total;
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UserForbidListRes)) {
            return false;
        } else {
            UserForbidListRes o1 = (UserForbidListRes) o;
            return this.equals(this.index, o1.index) && this.equals(this.records, o1.records) && this.equals(this.total, o1.total);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.index != null ? this.index.hashCode() : 0;
            // A null list adds 1 rather than 0, the same value java.util.List defines for an empty
            // list, so a message with null records hashes the same as one with empty records.
            result = result * 37 + (this.records != null ? this.records.hashCode() : 1);
            result = result * 37 + (this.total != null ? this.total.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserForbidListRes> {
        public Integer index;
        public List<UserForbidRecord> records;
        public Integer total;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing response; records goes through the base class's copyOf
         * while index and total are assigned directly.
         */
        public Builder(UserForbidListRes message) {
            super(message);
            if (message != null) {
                this.index = message.index;
                this.records = UserForbidListRes.copyOf(message.records);
                this.total = message.total;
            }

        }

        public UserForbidListRes.Builder index(Integer index) {
            this.index = index;
            return this;
        }

        /**
         * Replaces any list already set rather than appending to it; checkForNulls screens the
         * list for null elements before it is stored.
         */
        public UserForbidListRes.Builder records(List<UserForbidRecord> records) {
            this.records = checkForNulls(records);
            return this;
        }

        public UserForbidListRes.Builder total(Integer total) {
            this.total = total;
            return this;
        }

        /**
         * total is not checked against the size of records, so the two can disagree in a built
         * response.
         */
        public UserForbidListRes build() {
            return new UserForbidListRes(this);
        }
    }
}
