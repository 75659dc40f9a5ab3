/*
 * Wire message carrying one required string, cookie, encoded under tag 2. The Builder collects it,
 * and build() will not proceed while it is unset. equals and hashCode compare and hash only that
 * string.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SessionResumeReq
  extends Message
{
  public static final String DEFAULT_COOKIE = "";
  
  @ProtoField(tag=2, type=Message.Datatype.STRING, label=Message.Label.REQUIRED)
  public final String cookie;
  
  private SessionResumeReq(Builder builder)
  {
    this.cookie = builder.cookie;
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SessionResumeReq)) {
      return false;
    }
    return equals(this.cookie, ((SessionResumeReq)other).cookie);
  }
  
  /**
   * Caches the cookie's hash in the inherited field. If the cookie is null or its hash is 0, the
   * result stays 0 and is recomputed on every call, because 0 means not yet computed.
   */
  public int hashCode()
  {
    int cached = this.hashCode;
    int result = cached;
    if (cached == 0)
    {
      if (this.cookie != null) {
        result = this.cookie.hashCode();
      }
      this.hashCode = result;
      result = this.hashCode;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<SessionResumeReq>
  {
    public String cookie;
    
    public Builder() {}
    
    public Builder(SessionResumeReq message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.cookie = message.cookie;
    }
    
    public Builder cookie(String cookie)
    {
      this.cookie = cookie;
      return this;
    }
    
    public SessionResumeReq build()
    {
      checkRequiredFields();
      return new SessionResumeReq(this);
    }
  }
}
