/*
 * Immutable record of one member of a group: the UserInfo, group role, card name, member state,
 * score, nested check-in state, contribution, group type and a separate guild role. It is built
 * through Builder, whose nine setters each store the value given, null included, and return the
 * builder for chaining. build() copies all nine fields onto the message. equals checks every field
 * in declaration order and stops at the first mismatch, and hashCode folds the nine fields into
 * one cached value.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMember extends Message {
    /**
     * Defaults for the proto fields. The constructor copies the builder's fields as they are, so
     * any field left unset stays null instead of taking these values.
     */
    public static final String DEFAULT_CARDNAME = "";
    public static final GroupMemberRoler DEFAULT_ROLER = GroupMemberRoler.GroupMemberRoler_None;
    public static final GroupMemberState DEFAULT_STATE = GroupMemberState.GroupMemberStateNone;
    public static final Integer DEFAULT_SCORE = Integer.valueOf(0);
    public static final Integer DEFAULT_CONTRIB = Integer.valueOf(0);
    public static final GroupType DEFAULT_GTYPE = GroupType.Group_Unknown;
    public static final GroupMemberRoler DEFAULT_GUILDROLER = GroupMemberRoler.GroupMemberRoler_None;

    @ProtoField(tag = 1)
    public final UserInfo user;

    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final GroupMemberRoler roler;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String cardname;

    @ProtoField(tag = 4, type = Datatype.ENUM)
    public final GroupMemberState state;

    /**
     * This uint32 is held in a Java Integer, so values above 2147483647 read back as negative. The
     * same holds for contrib.
     */
    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer score;

    /**
     * Nested message, compared with GroupMemberCheckinState.equals and hashed through its own
     * cached hashCode.
     */
    @ProtoField(tag = 6)
    public final GroupMemberCheckinState checkinState;

    @ProtoField(tag = 7, type = Datatype.UINT32)
    public final Integer contrib;

    @ProtoField(tag = 8, type = Datatype.ENUM)
    public final GroupType gtype;

    @ProtoField(tag = 9, type = Datatype.ENUM)
    public final GroupMemberRoler guildRoler;

    private GroupMember(Builder builder) {
        this.user = builder.user;
        this.roler = builder.roler;
        this.cardname = builder.cardname;
        this.state = builder.state;
        this.score = builder.score;
        this.checkinState = builder.checkinState;
        this.contrib = builder.contrib;
        this.gtype = builder.gtype;
        this.guildRoler = builder.guildRoler;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupMember)) {
            return false;
        }
        GroupMember other = (GroupMember) obj;
        // The nested user and checkinState are compared with their own equals, so a change inside
        // either one makes the two members differ.
        if (!(equals(this.user, other.user) && equals(this.roler, other.roler) && equals(this.cardname, other.cardname) && equals(this.state, other.state) && equals(this.score, other.score) && equals(this.checkinState, other.checkinState) && equals(this.contrib, other.contrib) && equals(this.gtype, other.gtype) && equals(this.guildRoler, other.guildRoler))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i = 0;
        // Each field adds its hash, then the running total is multiplied by 37 before the next
        // field is added. With only score 2 set (the fifth of nine fields), the hash is 2 * 37^4 =
        // 3748322. Any overflow wraps in int arithmetic.
        int hashCode = (((((((((((((((this.user != null ? this.user.hashCode() : 0) * 37) + (this.roler != null ? this.roler.hashCode() : 0)) * 37) + (this.cardname != null ? this.cardname.hashCode() : 0)) * 37) + (this.state != null ? this.state.hashCode() : 0)) * 37) + (this.score != null ? this.score.hashCode() : 0)) * 37) + (this.checkinState != null ? this.checkinState.hashCode() : 0)) * 37) + (this.contrib != null ? this.contrib.hashCode() : 0)) * 37) + (this.gtype != null ? this.gtype.hashCode() : 0)) * 37;
        if (this.guildRoler != null) {
            i = this.guildRoler.hashCode();
        }
        // If every field is null the sum is 0, which counts as not yet computed, so such a member
        // rehashes on every call.
        int result2 = hashCode + i;
        this.hashCode = result2;
        return result2;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMember> {
        public String cardname;
        public GroupMemberCheckinState checkinState;
        public Integer contrib;
        public GroupType gtype;
        public GroupMemberRoler guildRoler;
        public GroupMemberRoler roler;
        public Integer score;
        public GroupMemberState state;
        public UserInfo user;

        public Builder() {
        }

        /**
         * Copies the nine fields of an existing member so a caller can change a few and build a
         * new message. A null message leaves all fields null.
         */
        public Builder(GroupMember message) {
            super(message);
            if (message != null) {
                this.user = message.user;
                this.roler = message.roler;
                this.cardname = message.cardname;
                this.state = message.state;
                this.score = message.score;
                this.checkinState = message.checkinState;
                this.contrib = message.contrib;
                this.gtype = message.gtype;
                this.guildRoler = message.guildRoler;
            }
        }

        public Builder user(UserInfo user) {
            this.user = user;
            return this;
        }

        public Builder roler(GroupMemberRoler roler) {
            this.roler = roler;
            return this;
        }

        public Builder cardname(String cardname) {
            this.cardname = cardname;
            return this;
        }

        public Builder state(GroupMemberState state) {
            this.state = state;
            return this;
        }

        public Builder score(Integer score) {
            this.score = score;
            return this;
        }

        public Builder checkinState(GroupMemberCheckinState checkinState) {
            this.checkinState = checkinState;
            return this;
        }

        public Builder contrib(Integer contrib) {
            this.contrib = contrib;
            return this;
        }

        public Builder gtype(GroupType gtype) {
            this.gtype = gtype;
            return this;
        }

        /**
         * guildRoler is kept apart from roler, although both use GroupMemberRoler.
         */
        public Builder guildRoler(GroupMemberRoler guildRoler) {
            this.guildRoler = guildRoler;
            return this;
        }

        public GroupMember build() {
            return new GroupMember(this);
        }
    }
}
