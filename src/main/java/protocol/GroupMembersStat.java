/*
 * Holds one immutable record of group-member statistics: a statTime string; uid, gid, categoryid,
 * locked and sortorder numbers; and a members string. Values are set on the nested Builder and
 * fixed by build(). equals and hashCode cover all seven fields, and the hash is cached once it has
 * been computed.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 公会成员统计信息
 */
public final class GroupMembersStat extends Message {

    /**
     * These defaults are not applied by the constructor, so unset fields stay null on the built
     * message.
     */
    public static final String DEFAULT_MEMBERS = "";
    public static final String DEFAULT_STATTIME = "";
    /**
     * uid, gid, categoryid, locked and sortorder are UINT64 values held in a signed Long, so
     * values above Long.MAX_VALUE read back as negative numbers.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_GID = 0L;
    public static final Long DEFAULT_CATEGORYID = 0L;
    public static final Long DEFAULT_LOCKED = 0L;
    public static final Long DEFAULT_SORTORDER = 0L;

    /**
     * statTime is a string that nothing here parses or checks for format.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String statTime;

    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long uid;

    @ProtoField(tag = 3, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 4, type = Datatype.UINT64)
    public final Long categoryid;

    @ProtoField(tag = 5, type = Datatype.UINT64)
    public final Long locked;

    @ProtoField(tag = 6, type = Datatype.UINT64)
    public final Long sortorder;

    /**
     * members is a single string, not a list, and this class imposes no structure on it.
     */
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String members;

    /**
     * Copies all seven fields straight from the builder, so any of them may be null. setBuilder
     * passes along the builder's unknown fields.
     */
    private GroupMembersStat(Builder builder) {
        this.statTime = builder.statTime;
        this.uid = builder.uid;
        this.gid = builder.gid;
        this.categoryid = builder.categoryid;
        this.locked = builder.locked;
        this.sortorder = builder.sortorder;
        this.members = builder.members;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupMembersStat)) {
            return false;
        }
        GroupMembersStat o = (GroupMembersStat) obj;
        // Equal only when all seven fields match, with two nulls counting as equal.
        return equals(statTime, o.statTime) && equals(uid, o.uid) && equals(gid, o.gid)
                && equals(categoryid, o.categoryid) && equals(locked, o.locked)
                && equals(sortorder, o.sortorder) && equals(members, o.members);
    }

    /**
     * The hash is computed on the first call, stored in the inherited hashCode field and then
     * reused. Each null field adds 0, and each step multiplies the running result by 37.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (statTime != null ? statTime.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (categoryid != null ? categoryid.hashCode() : 0);
            result = result * 37 + (locked != null ? locked.hashCode() : 0);
            result = result * 37 + (sortorder != null ? sortorder.hashCode() : 0);
            result = result * 37 + (members != null ? members.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMembersStat> {

        public String statTime;
        public Long uid;
        public Long gid;
        public Long categoryid;
        public Long locked;
        public Long sortorder;
        public String members;

        public Builder() {
        }

        /**
         * Copies a record into a new builder for editing, and a null message gives an empty
         * builder.
         */
        public Builder(GroupMembersStat message) {
            super(message);
            if (message == null) {
                return;
            }
            this.statTime = message.statTime;
            this.uid = message.uid;
            this.gid = message.gid;
            this.categoryid = message.categoryid;
            this.locked = message.locked;
            this.sortorder = message.sortorder;
            this.members = message.members;
        }

        public Builder statTime(String statTime) {
            this.statTime = statTime;
            return this;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder categoryid(Long categoryid) {
            this.categoryid = categoryid;
            return this;
        }

        public Builder locked(Long locked) {
            this.locked = locked;
            return this;
        }

        public Builder sortorder(Long sortorder) {
            this.sortorder = sortorder;
            return this;
        }

        public Builder members(String members) {
            this.members = members;
            return this;
        }

        /**
         * Each call produces a new, independent record from the builder's current values.
         */
        @Override
        public GroupMembersStat build() {
            return new GroupMembersStat(this);
        }
    }
}
