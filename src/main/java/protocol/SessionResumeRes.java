/*
 * Wire message with no fields. equals accepts any instance of this class, hashCode always returns
 * 0, and build() needs nothing set before it returns.
 */
package protocol;

import com.squareup.wire.Message;

public final class SessionResumeRes
  extends Message
{
  private SessionResumeRes(Builder builder)
  {
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    return other instanceof SessionResumeRes;
  }
  
  public int hashCode()
  {
    return 0;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<SessionResumeRes>
  {
    public Builder() {}
    
    public Builder(SessionResumeRes message)
    {
      super(message);
    }
    
    public SessionResumeRes build()
    {
      return new SessionResumeRes(this);
    }
  }
}
