/*
 * Names a group id, a game id and an optional package URL as an immutable Wire message, built
 * through a Builder. Both ids are required, so build() fails until both are set, while apkurl may
 * stay null. The private constructor copies the builder's values into final fields. The copy
 * constructor fills a new builder from an existing message for editing.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ModifyGroupGameApkurlReq extends Message {

  public static final String DEFAULT_APKURL = "";
  public static final Long DEFAULT_GID = 0L;
  public static final Integer DEFAULT_GAMEID = 0;

  /**
   * UINT64 held in a signed Long, so values at or above 2^63 read as negative.
   */
  @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.UINT64)
  public final Long gid;

  @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.UINT32)
  public final Integer gameid;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String apkurl;

  private ModifyGroupGameApkurlReq(Builder builder) {
    gid = builder.gid;
    gameid = builder.gameid;
    apkurl = builder.apkurl;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModifyGroupGameApkurlReq)) return false;
    ModifyGroupGameApkurlReq other = (ModifyGroupGameApkurlReq) o;
    return equals(gid, other.gid)
        && equals(gameid, other.gameid)
        && equals(apkurl, other.apkurl);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      // Worked case: gid 1, gameid 2 and apkurl null give 1*37+2 = 39, then 39*37+0 = 1443.
      result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
      result = result * 37 + (apkurl != null ? apkurl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ModifyGroupGameApkurlReq> {

    public Long gid;
    public Integer gameid;
    public String apkurl;

    public Builder() {
    }

    public Builder(ModifyGroupGameApkurlReq message) {
      super(message);
      // A null message keeps all fields unset.
      if (message == null) return;
      this.gid = message.gid;
      this.gameid = message.gameid;
      this.apkurl = message.apkurl;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder gameid(Integer gameid) {
      this.gameid = gameid;
      return this;
    }

    public Builder apkurl(String apkurl) {
      this.apkurl = apkurl;
      return this;
    }

    @Override
    public ModifyGroupGameApkurlReq build() {
      // Throws if gid or gameid is null; apkurl is not checked.
      checkRequiredFields();
      return new ModifyGroupGameApkurlReq(this);
    }
  }
}
