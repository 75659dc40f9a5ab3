/*
 * Wire protobuf message carrying one UserMsgRejectList at tag 1. It has the same shape as the get
 * response but is a separate class, so instances of the two never compare equal.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserMsgRejectListSetReq extends Message {

  @ProtoField(tag = 1)
  public final UserMsgRejectList rejectlist;

  private UserMsgRejectListSetReq(Builder b) {
    // No copy is made, so the built request and the builder it came from share one
    // UserMsgRejectList.
    this.rejectlist = b.rejectlist;
    setBuilder(b);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof UserMsgRejectListSetReq)) return false;
    UserMsgRejectListSetReq o = (UserMsgRejectListSetReq)obj;
    return equals(rejectlist, o.rejectlist);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // The hash is just the nested message's hash, so two requests with equal reject lists hash
      // alike.
      int result = rejectlist != null ? rejectlist.hashCode() : 0;
      hashCode = this.hashCode = result;
    }
    return hashCode;
  }
  
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgRejectListSetReq> {
    
    public UserMsgRejectList rejectlist;
    
    public Builder() {
    }
    
    public Builder(UserMsgRejectListSetReq message) {
      super(message);
      if (message == null) return;
      this.rejectlist = message.rejectlist;
    }
    
    public Builder rejectlist(UserMsgRejectList rejectlist) {
      this.rejectlist = rejectlist;return this;
    }
    
    @Override
    public UserMsgRejectListSetReq build() {
      return new UserMsgRejectListSetReq(this);
    }

  }  
}
