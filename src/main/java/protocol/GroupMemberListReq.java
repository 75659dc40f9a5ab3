/*
 * Requests a group's member list as a Wire protobuf message carrying a group id under tag 1 and a
 * revision under tag 2, both unsigned 64-bit. The Builder sets either field through chained calls.
 * Its build method passes the builder to the private constructor, which copies both values and
 * then calls setBuilder. equals matches on both fields, and hashCode caches a combined value in
 * the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberListReq extends Message
{
    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMemberListReq>
    {

        public Builder gid(Long long1)
        {
            gid = long1;
            return this;
        }

        public Builder revision(Long long1)
        {
            revision = long1;
            return this;
        }

        public GroupMemberListReq build()
        {
            return new GroupMemberListReq(this);
        }

        public Long gid;
        public Long revision;

        public Builder()
        {
        }

        /**
         * A null source leaves gid and revision null; otherwise both values are taken over
         * unchanged.
         */
        public Builder(GroupMemberListReq groupmemberlistreq)
        {
            super(groupmemberlistreq);
            if(groupmemberlistreq == null)
            {
                return;
            } else
            {
                gid = groupmemberlistreq.gid;
                revision = groupmemberlistreq.revision;
                return;
            }
        }
    }


    private GroupMemberListReq(Builder builder)
    {
        gid = builder.gid;
        revision = builder.revision;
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
            // A null argument also fails instanceof, so it returns false here instead of being
            // cast.
            if(!(obj instanceof GroupMemberListReq))
                return false;
            GroupMemberListReq groupmemberlistreq = (GroupMemberListReq)obj;
            if(!equals(gid, groupmemberlistreq.gid) || !equals(revision, groupmemberlistreq.revision))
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
            if(revision != null)
                k = revision.hashCode();
            else
                k = 0;
            // Combines the fields as gid*37 + revision, with null counting as 0. For example, gid
            // 2 and revision 3 give 74 + 3 = 77. A result of zero is recomputed on every call
            // because zero means not cached.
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
     * The constructor never applies these zero defaults, so a field left unset on the builder
     * stays null in the message.
     */
    public static final Long DEFAULT_GID = Long.valueOf(0L);
    public static final Long DEFAULT_REVISION = Long.valueOf(0L);
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long gid;
    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long revision;
}
