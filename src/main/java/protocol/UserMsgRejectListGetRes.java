/*
 * Wire protobuf message wrapping a single nested UserMsgRejectList at tag 1. It is built through
 * its Builder, whose build() passes the builder to the private constructor.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserMsgRejectListGetRes extends Message {

  @ProtoField(tag = 1)
  public final UserMsgRejectList rejectlist;


  private UserMsgRejectListGetRes(Builder b) {
    // The nested message is stored by reference, so the builder and the built message point at the
    // same UserMsgRejectList instance.
    this.rejectlist = b.rejectlist;
    setBuilder(b);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof UserMsgRejectListGetRes)) return false;
    UserMsgRejectListGetRes o = (UserMsgRejectListGetRes)obj;
    return equals(rejectlist, o.rejectlist);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // A null rejectlist hashes to 0 and is therefore recomputed on each call. Otherwise the
      // nested message's own hash is used unchanged.
      int result = rejectlist != null ? rejectlist.hashCode() : 0;
      hashCode = this.hashCode = result;
    }
    return hashCode;
  }
  
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgRejectListGetRes> {
    
    public UserMsgRejectList rejectlist;
    
    public Builder() {
    }
    
    public Builder(UserMsgRejectListGetRes message) {
      super(message);
      if (message == null) return;
      this.rejectlist = message.rejectlist;
    }
    
    public Builder rejectlist(UserMsgRejectList rejectlist) {
      this.rejectlist = rejectlist;return this;
    }
    
    @Override
    public UserMsgRejectListGetRes build() {
      return new UserMsgRejectListGetRes(this);
    }

  }  
}
