/*
 * Immutable Wire message holding a gid and a gameid, both required, plus an optional send type and
 * a repeated list of uids. A caller sets fields on the Builder, and build() checks that gid and
 * gameid are set. The constructor then copies the scalars, stores uids through immutableCopyOf and
 * passes the builder to setBuilder. An unset sendtype stays null, and DEFAULT_SENDTYPE,
 * SendMsgTypeAll, is the value to assume in its place.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class SendInstallGameMsgReq
  extends Message
{
  public static final Long DEFAULT_GID = Long.valueOf(0L);
  public static final Integer DEFAULT_GAMEID = Integer.valueOf(0);
  public static final SendMsgType DEFAULT_SENDTYPE = SendMsgType.SendMsgTypeAll;
  public static final List<Long> DEFAULT_UIDS = Collections.emptyList();
  
  @ProtoField(tag=1, type=Message.Datatype.UINT64, label=Message.Label.REQUIRED)
  public final Long gid;
  @ProtoField(tag=2, type=Message.Datatype.UINT32, label=Message.Label.REQUIRED)
  public final Integer gameid;
  @ProtoField(tag=3, type=Message.Datatype.ENUM)
  public final SendMsgType sendtype;
  /**
   * Repeated UINT64 field. Nothing in this class ties the contents of the list to sendtype.
   */
  @ProtoField(tag=4, type=Message.Datatype.UINT64, label=Message.Label.REPEATED)
  public final List<Long> uids;
  
  private SendInstallGameMsgReq(Builder builder)
  {
    this.gid = builder.gid;
    this.gameid = builder.gameid;
    this.sendtype = builder.sendtype;
    this.uids = Message.immutableCopyOf(builder.uids);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SendInstallGameMsgReq)) {
      return false;
    }
    SendInstallGameMsgReq req = (SendInstallGameMsgReq)other;
    return (equals(this.gid, req.gid)) && (equals(this.gameid, req.gameid)) && (equals(this.sendtype, req.sendtype)) && (equals(this.uids, req.uids));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.gid != null ? this.gid.hashCode() : 0;
      result = result * 37 + (this.gameid != null ? this.gameid.hashCode() : 0);
      result = result * 37 + (this.sendtype != null ? this.sendtype.hashCode() : 0);
      // A null uids list adds 1, the same as the hash of an empty list, so the two hash alike. The
      // other fields add 0 when null.
      result = result * 37 + (this.uids != null ? this.uids.hashCode() : 1);
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<SendInstallGameMsgReq>
  {
    public Long gid;
    public Integer gameid;
    public SendMsgType sendtype;
    public List<Long> uids;
    
    public Builder() {}
    
    public Builder(SendInstallGameMsgReq message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.gid = message.gid;
      this.gameid = message.gameid;
      this.sendtype = message.sendtype;
      this.uids = Message.copyOf(message.uids);
    }
    
    public Builder gid(Long gid)
    {
      this.gid = gid;
      return this;
    }
    
    public Builder gameid(Integer gameid)
    {
      this.gameid = gameid;
      return this;
    }
    
    public Builder sendtype(SendMsgType sendtype)
    {
      this.sendtype = sendtype;
      return this;
    }
    
    /**
     * checkForNulls rejects a list that holds null elements, since a null uid cannot be written as
     * a UINT64.
     */
    public Builder uids(List<Long> uids)
    {
      this.uids = checkForNulls(uids);
      return this;
    }
    
    /**
     * Fails if gid or gameid was never set. sendtype and uids may be left out.
     */
    public SendInstallGameMsgReq build()
    {
      checkRequiredFields();
      return new SendInstallGameMsgReq(this);
    }
  }
}
