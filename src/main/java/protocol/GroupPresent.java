/*
 * Immutable Wire protobuf message describing a present tied to a group. It holds a group id, a
 * nested present message, the counts total, num and contrib, a present id and an apply type. The
 * Builder collects the seven values through chained setters. build hands it to the private
 * constructor with no required-field check, so any subset of the fields may be null. equals
 * compares all seven fields, and hashCode folds them in the constructor's order and caches the
 * result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupPresent
  extends Message
{
  /**
   * The default apply type is the User constant (code 0). Like the other DEFAULT_ values, it is
   * not applied by the constructor, so an unset applyType stays null.
   */
  public static final GroupPresentApplyType DEFAULT_APPLYTYPE = GroupPresentApplyType.GroupPresentApplyType_User;
  public static final Integer DEFAULT_CONTRIB = Integer.valueOf(0);
  public static final Long DEFAULT_GID = Long.valueOf(0L);
  public static final Integer DEFAULT_NUM = Integer.valueOf(0);
  public static final Integer DEFAULT_PRESENTID = Integer.valueOf(0);
  public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
  @ProtoField(tag=7, type=Message.Datatype.ENUM)
  public final GroupPresentApplyType applyType;
  @ProtoField(tag=5, type = Message.Datatype.UINT32)
  public final Integer contrib;
  @ProtoField(tag=1, type = Message.Datatype.UINT64)
  public final Long gid;
  /**
   * num is the only counter encoded as signed int32, so negative values round-trip as written.
   * total, contrib and presentId use uint32 and read back as negative above 2147483647.
   */
  @ProtoField(tag=4, type=Message.Datatype.INT32)
  public final Integer num;
  @ProtoField(tag=6, type = Message.Datatype.UINT32)
  public final Integer presentId;
  /**
   * No type is given, so the field is encoded as a nested message; equality and hashing defer to
   * that message's own equals and hashCode.
   */
  @ProtoField(tag=2)
  public final PresentInfo present;
  @ProtoField(tag=3, type = Message.Datatype.UINT32)
  public final Integer total;
  
  private GroupPresent(Builder builder)
  {
    this.gid = builder.gid;
    this.present = builder.present;
    this.total = builder.total;
    this.num = builder.num;
    this.contrib = builder.contrib;
    this.presentId = builder.presentId;
    this.applyType = builder.applyType;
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
    if (!(other instanceof GroupPresent)) {
      return false;
    }
    GroupPresent that = (GroupPresent)other;
    return (equals(this.gid, that.gid)) && (equals(this.present, that.present))
        && (equals(this.total, that.total)) && (equals(this.num, that.num))
        && (equals(this.contrib, that.contrib)) && (equals(this.presentId, that.presentId))
        && (equals(this.applyType, that.applyType));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // With only gid 1 and total 2 set, the running value reaches 1371 after total and is then
      // multiplied by 37 four more times. 1371*37^4 exceeds the int range and wraps to
      // -1725492565, so negative hashes are normal.
      result = (this.gid != null ? this.gid.hashCode() : 0);
      result = result * 37 + (this.present != null ? this.present.hashCode() : 0);
      result = result * 37 + (this.total != null ? this.total.hashCode() : 0);
      result = result * 37 + (this.num != null ? this.num.hashCode() : 0);
      result = result * 37 + (this.contrib != null ? this.contrib.hashCode() : 0);
      result = result * 37 + (this.presentId != null ? this.presentId.hashCode() : 0);
      result = result * 37 + (this.applyType != null ? this.applyType.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<GroupPresent>
  {
    public GroupPresentApplyType applyType;
    public Integer contrib;
    public Long gid;
    public Integer num;
    public Integer presentId;
    public PresentInfo present;
    public Integer total;
    
    public Builder() {}
    
    /**
     * Copies all seven fields from an existing message, or leaves them null when given null, so
     * callers can change one value and rebuild.
     */
    public Builder(GroupPresent message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.gid = message.gid;
      this.present = message.present;
      this.total = message.total;
      this.num = message.num;
      this.contrib = message.contrib;
      this.presentId = message.presentId;
      this.applyType = message.applyType;
    }
    
    public Builder applyType(GroupPresentApplyType applyType)
    {
      this.applyType = applyType;
      return this;
    }
    
    public GroupPresent build()
    {
      return new GroupPresent(this);
    }
    
    public Builder contrib(Integer contrib)
    {
      this.contrib = contrib;
      return this;
    }
    
    public Builder gid(Long gid)
    {
      this.gid = gid;
      return this;
    }
    
    public Builder num(Integer num)
    {
      this.num = num;
      return this;
    }
    
    public Builder presentId(Integer presentId)
    {
      this.presentId = presentId;
      return this;
    }
    
    public Builder present(PresentInfo present)
    {
      this.present = present;
      return this;
    }
    
    public Builder total(Integer total)
    {
      this.total = total;
      return this;
    }
  }
}
