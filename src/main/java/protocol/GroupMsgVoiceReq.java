/*
 * Immutable Wire protobuf message holding a group id (tag 1, uint64) and a duration (tag 2,
 * uint32), built through the nested Builder. The Builder's fields are set by chained setters.
 * build passes the builder to the private constructor, which copies them into final fields. equals
 * and hashCode compare and hash the two values null-safely, and the hash is cached in the base
 * class.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMsgVoiceReq
  extends Message
{
  public static final Integer DEFAULT_DURATION = Integer.valueOf(0);
  public static final Long DEFAULT_GID = Long.valueOf(0L);
  @ProtoField(tag=2, type = Message.Datatype.UINT32)
  public final Integer duration;
  @ProtoField(tag=1, type = Message.Datatype.UINT64)
  public final Long gid;
  
  private GroupMsgVoiceReq(Builder builder)
  {
    this.gid = builder.gid;
    this.duration = builder.duration;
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
    if (!(other instanceof GroupMsgVoiceReq)) {
      return false;
    }
    GroupMsgVoiceReq req = (GroupMsgVoiceReq)other;
    return (equals(this.gid, req.gid)) && (equals(this.duration, req.duration));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Worked example: gid 5 and duration 3 give 5*37+3 = 188. Because 0 marks "not yet
      // computed", a message whose hash really is 0 recomputes it on every call.
      result = (this.gid != null ? this.gid.hashCode() : 0) * 37
          + (this.duration != null ? this.duration.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<GroupMsgVoiceReq>
  {
    public Integer duration;
    public Long gid;
    
    public Builder() {}
    
    public Builder(GroupMsgVoiceReq message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.gid = message.gid;
      this.duration = message.duration;
    }
    
    public GroupMsgVoiceReq build()
    {
      return new GroupMsgVoiceReq(this);
    }
    
    public Builder duration(Integer duration)
    {
      this.duration = duration;
      return this;
    }
    
    public Builder gid(Long gid)
    {
      this.gid = gid;
      return this;
    }
  }
}
