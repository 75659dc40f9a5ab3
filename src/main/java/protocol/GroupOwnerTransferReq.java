/*
 * Immutable Wire protobuf request naming a group (required uint64 gid, tag 1), a new user id (tag
 * 2) and a new nickname (tag 3). Values are set on the Builder. build first runs the
 * required-field check, then the private constructor copies the values into final fields. equals
 * and hashCode combine gid, newUid and newNick in that order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupOwnerTransferReq
  extends Message
{
  public static final Long DEFAULT_GID = Long.valueOf(0L);
  public static final String DEFAULT_NEWNICK = "";
  public static final Long DEFAULT_NEWUID = Long.valueOf(0L);
  /**
   * Only gid carries the REQUIRED label, so it is the one field build insists on; newUid and
   * newNick may be left null.
   */
  @ProtoField(label=Message.Label.REQUIRED, tag=1, type = Message.Datatype.UINT64)
  public final Long gid;
  @ProtoField(tag=3, type = Message.Datatype.STRING)
  public final String newNick;
  @ProtoField(tag=2, type = Message.Datatype.UINT64)
  public final Long newUid;
  
  private GroupOwnerTransferReq(Builder builder)
  {
    this.gid = builder.gid;
    this.newUid = builder.newUid;
    this.newNick = builder.newNick;
    setBuilder(builder);
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GroupOwnerTransferReq)) {
      return false;
    }
    GroupOwnerTransferReq req = (GroupOwnerTransferReq)other;
    return (equals(this.gid, req.gid)) && (equals(this.newUid, req.newUid))
        && (equals(this.newNick, req.newNick));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // For gid 2, newUid 3 and a null newNick, the hash is (2*37+3)*37+0 = 2849.
      result = (this.gid != null ? this.gid.hashCode() : 0);
      result = result * 37 + (this.newUid != null ? this.newUid.hashCode() : 0);
      result = result * 37 + (this.newNick != null ? this.newNick.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<GroupOwnerTransferReq>
  {
    public Long gid;
    public String newNick;
    public Long newUid;
    
    public Builder() {}
    
    public Builder(GroupOwnerTransferReq message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.gid = message.gid;
      this.newUid = message.newUid;
      this.newNick = message.newNick;
    }
    
    public GroupOwnerTransferReq build()
    {
      // checkRequiredFields throws when gid is still null, so an incomplete request is rejected at
      // build time instead of producing a message without its required tag.
      checkRequiredFields();
      return new GroupOwnerTransferReq(this);
    }
    
    public Builder gid(Long gid)
    {
      this.gid = gid;
      return this;
    }
    
    public Builder newNick(String newNick)
    {
      this.newNick = newNick;
      return this;
    }
    
    public Builder newUid(Long newUid)
    {
      this.newUid = newUid;
      return this;
    }
  }
}
