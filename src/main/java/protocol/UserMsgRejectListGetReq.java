/*
 * Wire protobuf message with no fields, so its builder can only produce an empty instance.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserMsgRejectListGetReq extends Message {

  private UserMsgRejectListGetReq(Builder b) {
    setBuilder(b);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof UserMsgRejectListGetReq)) return false;
    // With no fields to compare, every instance of this class equals every other instance, and
    // hashCode returns a constant 0 to match.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgRejectListGetReq> {
    
    public Builder() {
    }
    
    public Builder(UserMsgRejectListGetReq message) {
      super(message);
    }
    
    @Override
    public UserMsgRejectListGetReq build() {
      return new UserMsgRejectListGetReq(this);
    }

  }  

  
}
