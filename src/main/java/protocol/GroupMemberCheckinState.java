/*
 * Small message that holds a check-in progress count as a uint32 and an update time as a signed
 * int64, built through Builder. The two fields are compared and hashed together, and the hash is
 * cached after its first nonzero result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberCheckinState extends Message {

    /**
     * These zero defaults are reference values only. Fields left unset stay null on the built
     * message.
     */
    public static final Integer DEFAULT_PROGRESS = Integer.valueOf(0);

    public static final Long DEFAULT_UPDATETIME = Long.valueOf(0);

    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer progress;

    /**
     * Signed int64, unlike the unsigned ids in the sibling messages, so negative values are
     * carried as they are.
     */
    @ProtoField(tag = 2, type = Datatype.INT64)
    public final Long updateTime;

    private GroupMemberCheckinState(Builder builder) {
        this.progress = builder.progress;
        this.updateTime = builder.updateTime;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupMemberCheckinState)) {
            return false;
        }
        GroupMemberCheckinState other = (GroupMemberCheckinState) obj;
        if (!(equals(this.progress, other.progress) && equals(this.updateTime, other.updateTime))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash is progress*37 + the updateTime hash. progress 3 with updateTime 1 gives 3*37 +
        // 1 = 112, while both fields null or both zero give 0, which is never cached.
        int result2 = ((this.progress != null ? this.progress.hashCode() : 0) * 37) + (this.updateTime != null ? this.updateTime.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMemberCheckinState> {
        public Integer progress;
        public Long updateTime;

        public Builder() {
        }

        /**
         * A null message leaves both fields null.
         */
        public Builder(GroupMemberCheckinState message) {
            super(message);
            if (message != null) {
                this.progress = message.progress;
                this.updateTime = message.updateTime;
            }
        }

        public Builder progress(Integer progress) {
            this.progress = progress;
            return this;
        }

        public Builder updateTime(Long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        /**
         * Each call creates a new message from the builder's current field values.
         */
        public GroupMemberCheckinState build() {
            return new GroupMemberCheckinState(this);
        }
    }
}
