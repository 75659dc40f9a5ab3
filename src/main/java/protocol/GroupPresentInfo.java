/*
 * Immutable Wire protobuf message describing a group present entry: present id, group id, total
 * count, permission and a game id. The Builder gathers these values. build checks that the
 * required gameId is set before the private constructor copies the values into final fields.
 * equals and hashCode both handle the five fields in the order presentId, groupId, totalNum,
 * permission, gameId; this differs from the declaration order, but the two methods match each
 * other.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupPresentInfo
  extends Message
{
  public static final Long DEFAULT_GROUPID = Long.valueOf(0L);
  public static final Integer DEFAULT_GAMEID = Integer.valueOf(0);
  public static final Integer DEFAULT_PERMISSION = Integer.valueOf(0);
  public static final Long DEFAULT_PRESENTID = Long.valueOf(0L);
  public static final Integer DEFAULT_TOTALNUM = Integer.valueOf(0);
  @ProtoField(tag=2, type=Message.Datatype.UINT64)
  public final Long groupId;
  /**
   * gameId has tag 5 yet is the only REQUIRED field, so a Builder without it fails in build even
   * when every other field is set.
   */
  @ProtoField(label=Message.Label.REQUIRED, tag=5, type=Message.Datatype.UINT32)
  public final Integer gameId;
  @ProtoField(tag=4, type=Message.Datatype.UINT32)
  public final Integer permission;
  /**
   * presentId is a uint64 held as a Long, whereas GroupPresent.presentId is a uint32 Integer, so
   * values moving between the two messages need a type conversion.
   */
  @ProtoField(tag=1, type=Message.Datatype.UINT64)
  public final Long presentId;
  @ProtoField(tag=3, type=Message.Datatype.UINT32)
  public final Integer totalNum;
  
  private GroupPresentInfo(Builder builder)
  {
    this.presentId = builder.presentId;
    this.groupId = builder.groupId;
    this.totalNum = builder.totalNum;
    this.permission = builder.permission;
    this.gameId = builder.gameId;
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
    if (!(other instanceof GroupPresentInfo)) {
      return false;
    }
    GroupPresentInfo info = (GroupPresentInfo)other;
    return (equals(this.presentId, info.presentId)) && (equals(this.groupId, info.groupId))
        && (equals(this.totalNum, info.totalNum)) && (equals(this.permission, info.permission))
        && (equals(this.gameId, info.gameId));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // For presentId 1 and gameId 4 with the other fields null, the hash is 1*37^4+4 = 1874165.
      result = (this.presentId != null ? this.presentId.hashCode() : 0);
      result = result * 37 + (this.groupId != null ? this.groupId.hashCode() : 0);
      result = result * 37 + (this.totalNum != null ? this.totalNum.hashCode() : 0);
      result = result * 37 + (this.permission != null ? this.permission.hashCode() : 0);
      result = result * 37 + (this.gameId != null ? this.gameId.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<GroupPresentInfo>
  {
    public Long groupId;
    public Integer totalNum;
    public Integer permission;
    public Integer gameId;
    public Long presentId;
    
    public Builder() {}
    
    public Builder(GroupPresentInfo message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.presentId = message.presentId;
      this.groupId = message.groupId;
      this.totalNum = message.totalNum;
      this.permission = message.permission;
      this.gameId = message.gameId;
    }
    
    public GroupPresentInfo build()
    {
      // Throws before construction when gameId is null, so every instance built here has a game
      // id.
      checkRequiredFields();
      return new GroupPresentInfo(this);
    }
    
    public Builder gameId(Integer gameId)
    {
      this.gameId = gameId;
      return this;
    }
    
    public Builder groupId(Long groupId)
    {
      this.groupId = groupId;
      return this;
    }
    
    public Builder permission(Integer permission)
    {
      this.permission = permission;
      return this;
    }
    
    public Builder presentId(Long presentId)
    {
      this.presentId = presentId;
      return this;
    }
    
    public Builder totalNum(Integer totalNum)
    {
      this.totalNum = totalNum;
      return this;
    }
  }
}
