/*
 * Asks to change one member of a group, as a Wire protobuf message holding a group id under tag 1
 * and a GroupMember under tag 2. Values flow from the chained Builder setters to the private
 * constructor on build, which copies them and then calls setBuilder. equals compares both fields,
 * and hashCode caches their combination in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberModifyReq extends Message
{
    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMemberModifyReq>
    {

        public Builder member(GroupMember groupmember)
        {
            member = groupmember;
            return this;
        }

        public GroupMemberModifyReq build()
        {
            return new GroupMemberModifyReq(this);
        }

        public Builder gid(Long long1)
        {
            gid = long1;
            return this;
        }

        public GroupMember member;
        public Long gid;

        public Builder()
        {
        }

        /**
         * Takes over gid and the same member reference from the source message, while a null
         * source leaves both fields null.
         */
        public Builder(GroupMemberModifyReq groupmembermodifyreq)
        {
            super(groupmembermodifyreq);
            if(groupmembermodifyreq == null)
            {
                return;
            } else
            {
                gid = groupmembermodifyreq.gid;
                member = groupmembermodifyreq.member;
                return;
            }
        }
    }


    private GroupMemberModifyReq(Builder builder)
    {
        gid = builder.gid;
        member = builder.member;
        setBuilder(builder);
    }

    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == this)
        {
            flag = true;
        } else
        {
            // A null argument fails instanceof as well, so it returns false before any cast.
            if(!(obj instanceof GroupMemberModifyReq))
                return false;
            GroupMemberModifyReq groupmembermodifyreq = (GroupMemberModifyReq)obj;
            if(!equals(gid, groupmembermodifyreq.gid) || !equals(member, groupmembermodifyreq.member))
                flag = false;
            else
                flag = true;
        }
        return flag;
    }

    public int hashCode()
    {
        int i = hashCode;
        if(i == 0)
        {
            int j;
            int k;
            if(gid != null)
                j = gid.hashCode();
            else
                j = 0;
            i = 37 * j;
            if(member != null)
                k = member.hashCode();
            else
                k = 0;
            // Combines the fields as gid*37 + member hash, with null counting as 0. For example,
            // gid 1 with no member gives 37. A zero total is recomputed on every call because zero
            // marks the hash as uncached.
            i += k;
            hashCode = i;
        }
        return i;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    /**
     * Only gid has a declared default, and the constructor does not apply it, so an unset gid
     * stays null.
     */
    public static final Long DEFAULT_GID = Long.valueOf(0L);
    @ProtoField(tag = 2)
    public final GroupMember member;
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long gid;

}
