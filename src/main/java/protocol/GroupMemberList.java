/*
 * Wraps a repeated list of group members as a Wire protobuf message under tag 1, built through its
 * nested Builder. The builder rejects null elements on entry, and the constructor stores an
 * immutable copy of the list. equals and hashCode work on that list alone, and hashCode caches its
 * result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMemberList extends Message
{
    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMemberList>
    {

        public Builder members(List<GroupMember> list)
        {
            // checkForNulls throws if the list holds a null element, so a null entry never reaches
            // build.
            members = checkForNulls(list);
            return this;
        }

        public GroupMemberList build()
        {
            return new GroupMemberList(this);
        }

        public List<GroupMember> members;

        public Builder()
        {
        }

        public Builder(GroupMemberList groupmemberlist)
        {
            super(groupmemberlist);
            if(groupmemberlist == null)
            {
                return;
            } else
            {
                // copyOf gives the builder its own copy of the list, so editing the builder's list
                // does not touch the source message.
                members = GroupMemberList.copyOf(groupmemberlist.members);
                return;
            }
        }
    }


    private GroupMemberList(Builder builder)
    {
        // The message keeps an immutable copy, so later changes to the builder's list do not leak
        // into a built message.
        members = immutableCopyOf(builder.members);
        setBuilder(builder);
    }

    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == this)
            flag = true;
        else
        if(!(obj instanceof GroupMemberList))
            flag = false;
        else
            flag = equals(members, ((GroupMemberList)obj).members);
        return flag;
    }

    public int hashCode()
    {
        int i = hashCode;
        if(i == 0)
        {
            // A zero cache value means not yet computed, so a list whose hash is truly zero is
            // rehashed on each call.
            if(members != null)
                i = members.hashCode();
            else
                i = 1;
            hashCode = i;
        }
        return i;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final List<GroupMember> DEFAULT_MEMBERS = Collections.emptyList();
    @ProtoField(label = Message.Label.REPEATED, tag = 1)
    public final List<GroupMember> members;

}
