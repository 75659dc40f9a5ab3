/*
 * Immutable Wire protobuf message that adds a string token (tag 3) to the same group id and
 * duration pair, assembled through its Builder. The private constructor copies builder values
 * unchanged, so unset fields stay null rather than taking the DEFAULT_ constants. equals and
 * hashCode cover all three fields in the same order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMsgVoiceRes
  extends Message
{
  public static final Integer DEFAULT_DURATION = Integer.valueOf(0);
  public static final Long DEFAULT_GID = Long.valueOf(0L);
  public static final String DEFAULT_TOKEN = "";
  /**
   * Declared as uint32 but held in an Integer, so values above 2147483647 read as negative in
   * Java.
   */
  @ProtoField(tag=2, type = Message.Datatype.UINT32)
  public final Integer duration;
  @ProtoField(tag=1, type = Message.Datatype.UINT64)
  public final Long gid;
  @ProtoField(tag=3, type = Message.Datatype.STRING)
  public final String token;
  
  private GroupMsgVoiceRes(Builder builder)
  {
    this.gid = builder.gid;
    this.duration = builder.duration;
    this.token = builder.token;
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
    if (!(other instanceof GroupMsgVoiceRes)) {
      return false;
    }
    GroupMsgVoiceRes res = (GroupMsgVoiceRes)other;
    return (equals(this.gid, res.gid)) && (equals(this.duration, res.duration))
        && (equals(this.token, res.token));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // The hash folds the fields in order with multiplier 37: gid 1, duration 2 and a null token
      // give (1*37+2)*37+0 = 1443.
      result = (this.gid != null ? this.gid.hashCode() : 0);
      result = result * 37 + (this.duration != null ? this.duration.hashCode() : 0);
      result = result * 37 + (this.token != null ? this.token.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<GroupMsgVoiceRes>
  {
    public Integer duration;
    public Long gid;
    public String token;
    
    public Builder() {}
    
    /**
     * Copying constructor: passing null leaves every field null; otherwise each field is taken
     * from the existing message so that a modified copy can be built.
     */
    public Builder(GroupMsgVoiceRes message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.gid = message.gid;
      this.duration = message.duration;
      this.token = message.token;
    }
    
    public GroupMsgVoiceRes build()
    {
      return new GroupMsgVoiceRes(this);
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
    
    public Builder token(String token)
    {
      this.token = token;
      return this;
    }
  }
}
