/*
 * Wire protobuf message holding a single UserMsgRejectList at tag 1. It is built the same way as
 * the set request but is a distinct class for equals.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserMsgRejectListSetRes extends Message {

  @ProtoField(tag = 1)
  public final UserMsgRejectList rejectlist;

  private UserMsgRejectListSetRes(Builder b) {
    this.rejectlist = b.rejectlist;
    setBuilder(b);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof UserMsgRejectListSetRes)) return false;
    UserMsgRejectListSetRes o = (UserMsgRejectListSetRes)obj;
    return equals(rejectlist, o.rejectlist);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // When rejectlist is null the result is 0, which also marks the cache as empty, so the hash
      // is computed again on the next call.
      int result = rejectlist != null ? rejectlist.hashCode() : 0;
      hashCode = this.hashCode = result;
    }
    return hashCode;
  }
  
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgRejectListSetRes> {
    
    public UserMsgRejectList rejectlist;
    
    public Builder() {
    }
    
    public Builder(UserMsgRejectListSetRes message) {
      super(message);
      // A null source message returns early and leaves rejectlist null.
      if (message == null) return;
      this.rejectlist = message.rejectlist;
    }
    
    public Builder rejectlist(UserMsgRejectList rejectlist) {
      // Passing null clears the field, and build() still accepts the builder, giving a message
      // with no reject list.
      this.rejectlist = rejectlist;return this;
    }
    
    @Override
    public UserMsgRejectListSetRes build() {
      return new UserMsgRejectListSetRes(this);
    }

  }  
}
