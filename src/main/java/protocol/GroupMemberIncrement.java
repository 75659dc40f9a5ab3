/*
 * Holds one immutable group-member change record for Wire protobuf encoding: a revision, a change
 * type, the member, a remark string and a role state, under tags 1 to 5. The nested Builder
 * collects fields through chained setters. Its build method hands the builder to the private
 * constructor, which copies each field and then passes the builder to setBuilder. equals compares
 * all five fields, and hashCode folds them into a value cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberIncrement extends Message
{
    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMemberIncrement>
    {

        public Builder member(GroupMember groupmember)
        {
            member = groupmember;
            return this;
        }

        public Builder remakrs(String s)
        {
            remakrs = s;
            return this;
        }

        public GroupMemberIncrement build()
        {
            return new GroupMemberIncrement(this);
        }

        public Builder rolerset(GroupRolerState groupmemberrolerset)
        {
            rolerset = groupmemberrolerset;
            return this;
        }

        public Builder revision(Long long1)
        {
            revision = long1;
            return this;
        }

        public Builder type(GroupMemberIncrementType groupmemberincrementtype)
        {
            type = groupmemberincrementtype;
            return this;
        }

        public GroupMember member;
        public String remakrs;
        public GroupRolerState rolerset;
        public Long revision;
        public GroupMemberIncrementType type;

        public Builder()
        {
        }

        /**
         * Seeds every field from an existing message so a caller can change a few fields and
         * rebuild. The copied values are the same object references as in the source. A null
         * source leaves all fields null.
         */
        public Builder(GroupMemberIncrement groupmemberincrement)
        {
            super(groupmemberincrement);
            if(groupmemberincrement == null)
            {
                return;
            } else
            {
                revision = groupmemberincrement.revision;
                type = groupmemberincrement.type;
                member = groupmemberincrement.member;
                remakrs = groupmemberincrement.remakrs;
                rolerset = groupmemberincrement.rolerset;
                return;
            }
        }
    }


    private GroupMemberIncrement(Builder builder)
    {
        revision = builder.revision;
        type = builder.type;
        member = builder.member;
        remakrs = builder.remakrs;
        rolerset = builder.rolerset;
        // Runs after the field copy and hands the builder to the Wire base class, which carries
        // over any unknown fields the builder held.
        setBuilder(builder);
    }

    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == this)
        {
            flag = true;
        } else
        if(!(obj instanceof GroupMemberIncrement))
        {
            flag = false;
        } else
        {
            GroupMemberIncrement groupmemberincrement = (GroupMemberIncrement)obj;
            // Each field goes through the inherited null-aware equals helper, so two messages with
            // the same fields left null compare equal.
            if(equals(revision, groupmemberincrement.revision) && equals(type, groupmemberincrement.type) && equals(member, groupmemberincrement.member) && equals(remakrs, groupmemberincrement.remakrs) && equals(rolerset, groupmemberincrement.rolerset))
                flag = true;
            else
                flag = false;
        }
        return flag;
    }

    public int hashCode()
    {
        int i = hashCode;
        // Zero marks the cached hash as not yet computed, so a hash whose true value is zero is
        // recomputed on every call.
        if(i == 0)
        {
            int j;
            int k;
            int l;
            int i1;
            int j1;
            int k1;
            int l1;
            if(revision != null)
                j = revision.hashCode();
            else
                j = 0;
            k = j * 37;
            if(type != null)
                l = type.hashCode();
            else
                l = 0;
            i1 = 37 * (l + k);
            if(member != null)
                j1 = member.hashCode();
            else
                j1 = 0;
            i = 37 * (j1 + i1);
            if(remakrs != null)
                k1 = remakrs.hashCode();
            else
                k1 = 0;
            if(rolerset != null)
                l1 = rolerset.hashCode();
            else
                l1 = 0;
            // Fields fold as (((revision*37+type)*37+member)*37+remakrs)*37+rolerset, with a null
            // field counting as 0. For example, revision 1 with all other fields null gives 37^4 =
            // 1874161.
            i = 37 * (k1 + i) + l1;
            hashCode = i;
        }
        return i;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    /**
     * The constructor never applies these default constants, so a field left unset on the builder
     * stays null in the message.
     */
    public static final Long DEFAULT_REVISION = Long.valueOf(0L);
    public static final GroupMemberIncrementType DEFAULT_TYPE;
    public static final String DEFAULT_REMAKRS = "";
    @ProtoField(tag = 3)
    public final GroupMember member;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String remakrs;
    @ProtoField(tag = 5)
    public final GroupRolerState rolerset;
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long revision;
    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final GroupMemberIncrementType type;

    static 
    {
        // DEFAULT_TYPE is assigned here in the static block instead of inline, and it is the
        // GroupMemberNone constant.
        DEFAULT_TYPE = GroupMemberIncrementType.GroupMemberNone;
    }
}
