/*
 * Immutable Wire protobuf request carrying a group id (tag 1), an index (tag 2), a fetchs count
 * (tag 3) and a game id (tag 4), all optional. The Builder takes the values through chained
 * setters. build constructs the message without a required-field check, so any field may be null.
 * equals and hashCode cover the four fields in tag order, using the 37 multiplier and a cached
 * hash.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupPresentListReq
  extends Message
{
  /**
   * These DEFAULT_ zeros are not substituted by the constructor; a reader that wants a number for
   * an unset field has to fall back to them itself.
   */
  public static final Integer DEFAULT_FETCHS = Integer.valueOf(0);
  public static final Integer DEFAULT_GAMEID = Integer.valueOf(0);
  public static final Long DEFAULT_GID = Long.valueOf(0L);
  public static final Integer DEFAULT_INDEX = Integer.valueOf(0);
  @ProtoField(tag=3, type = Message.Datatype.UINT32)
  public final Integer fetchs;
  @ProtoField(tag=4, type = Message.Datatype.UINT32)
  public final Integer gameId;
  @ProtoField(tag=1, type = Message.Datatype.UINT64)
  public final Long gid;
  @ProtoField(tag=2, type = Message.Datatype.UINT32)
  public final Integer index;
  
  private GroupPresentListReq(Builder builder)
  {
    this.gid = builder.gid;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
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
    if (!(other instanceof GroupPresentListReq)) {
      return false;
    }
    GroupPresentListReq req = (GroupPresentListReq)other;
    return (equals(this.gid, req.gid)) && (equals(this.index, req.index))
        && (equals(this.fetchs, req.fetchs)) && (equals(this.gameId, req.gameId));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // For gid 1, index 0, fetchs 20 and a null gameId, the hash is ((1*37+0)*37+20)*37+0 =
      // 51393.
      result = (this.gid != null ? this.gid.hashCode() : 0);
      result = result * 37 + (this.index != null ? this.index.hashCode() : 0);
      result = result * 37 + (this.fetchs != null ? this.fetchs.hashCode() : 0);
      result = result * 37 + (this.gameId != null ? this.gameId.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<GroupPresentListReq>
  {
    public Integer fetchs;
    public Integer gameId;
    public Long gid;
    public Integer index;
    
    public Builder() {}
    
    /**
     * A null input yields an empty builder; otherwise all four values are copied, so one field can
     * be changed before rebuilding.
     */
    public Builder(GroupPresentListReq message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.gid = message.gid;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.gameId = message.gameId;
    }
    
    public GroupPresentListReq build()
    {
      return new GroupPresentListReq(this);
    }
    
    public Builder fetchs(Integer fetchs)
    {
      this.fetchs = fetchs;
      return this;
    }
    
    public Builder gameId(Integer gameId)
    {
      this.gameId = gameId;
      return this;
    }
    
    public Builder gid(Long gid)
    {
      this.gid = gid;
      return this;
    }
    
    public Builder index(Integer index)
    {
      this.index = index;
      return this;
    }
  }
}
