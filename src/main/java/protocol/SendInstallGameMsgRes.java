/*
 * Wire message with no fields. Any instance equals any other instance of the class, and hashCode
 * returns a constant 0 that stays consistent with that equals. The Builder carries only what
 * setBuilder takes from it.
 */
package protocol;

import com.squareup.wire.Message;

public final class SendInstallGameMsgRes
  extends Message
{
  private SendInstallGameMsgRes(Builder builder)
  {
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    return other instanceof SendInstallGameMsgRes;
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
    extends Message.Builder<SendInstallGameMsgRes>
  {
    public Builder() {}
    
    public Builder(SendInstallGameMsgRes message)
    {
      super(message);
    }
    
    public SendInstallGameMsgRes build()
    {
      return new SendInstallGameMsgRes(this);
    }
  }
}
