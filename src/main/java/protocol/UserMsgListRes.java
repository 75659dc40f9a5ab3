/*
 * Wire protobuf response that pairs a repeated list of UserMsgList entries, each carrying its own
 * uid, with a newmsg flag. Fields are set on the nested Builder and are frozen by the private
 * constructor when build() runs.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserMsgListRes extends Message {

  public static final List<UserMsgList> DEFAULT_MSGLISTS = Collections.emptyList();
  public static final Boolean DEFAULT_NEWMSG = false;

  @ProtoField(tag = 1, label = Label.REPEATED)
  public final List<UserMsgList> msglists;
  
  @ProtoField(tag = 2, type = Datatype.BOOL)
  public final Boolean newmsg;
  
  private UserMsgListRes(Builder b) {
    // immutableCopyOf leaves the built message with a read-only list, so its contents cannot
    // change after build().
    this.msglists = immutableCopyOf(b.msglists);
    this.newmsg = b.newmsg;
    setBuilder(b);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof UserMsgListRes)) return false;
    UserMsgListRes o = (UserMsgListRes)obj;
    return equals(msglists, o.msglists) && 
        equals(newmsg, o.newmsg);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // Worked example: a null msglists and newmsg true give 1 * 37 + 1231 = 1268, because
      // Boolean.TRUE hashes to 1231.
      int result = msglists != null ? this.msglists.hashCode() : 1;
      result = result * 37 + (newmsg != null ? this.newmsg.hashCode() : 0);
      hashCode = this.hashCode = result;
    }
    return hashCode;
  }
    
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgListRes> {
    
    public List<UserMsgList> msglists;
    public Boolean newmsg;
    
    public Builder() {
    }
    
    public Builder(UserMsgListRes message) {
      super(message);
      if (message == null) return;
      // The builder gets its own copy of the list, so editing the copy and rebuilding leaves this
      // response unchanged.
      this.msglists = copyOf(message.msglists);
      this.newmsg = message.newmsg;
    }
    
    public Builder msglists(List<UserMsgList> msgLists) {
      this.msglists = checkForNulls(msgLists); return this;
    }
    
    public Builder newmsg(Boolean newmsg) {
      this.newmsg = newmsg;return this;
    }
    

    @Override
    public UserMsgListRes build() {
      return new UserMsgListRes(this);
    }

  }  

  
}
