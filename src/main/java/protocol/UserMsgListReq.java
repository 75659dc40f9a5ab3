/*
 * Wire protobuf request carrying a repeated list of UserMsgReq entries and a newmsg flag. Fields
 * are set on the nested Builder, and build() passes the builder to the private constructor, which
 * freezes the list with immutableCopyOf.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserMsgListReq extends Message {

  /**
   * The defaults are declared but not applied by the constructor, so unset fields stay null.
   */
  public static final List<UserMsgReq> DEFAULT_USERS = Collections.emptyList();
  public static final Boolean DEFAULT_NEWMSG = false;

  @ProtoField(tag = 1, label = Label.REPEATED)
  public final List<UserMsgReq> users;
  
  @ProtoField(tag = 2, type = Datatype.BOOL)
  public final Boolean newmsg;
   
  private UserMsgListReq(Builder b) {
    this.users = immutableCopyOf(b.users);
    this.newmsg = b.newmsg;
    setBuilder(b);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof UserMsgListReq)) return false;
    UserMsgListReq o = (UserMsgListReq)obj;
    return equals(users, o.users) && 
        equals(newmsg, o.newmsg);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // Worked example: an empty users list and newmsg false give 1 * 37 + 1237 = 1274, because an
      // empty list hashes to 1 and Boolean.FALSE hashes to 1237. A null users list also starts at
      // 1.
      int result = users != null ? this.users.hashCode() : 1;
      result = result * 37 + (newmsg != null ? this.newmsg.hashCode() : 0);
      hashCode = this.hashCode = result;
    }
    return hashCode;
  }
    
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgListReq> {
    
    public List<UserMsgReq> users;
    public Boolean newmsg;
    
    public Builder() {
    }
    
    public Builder(UserMsgListReq message) {
      super(message);
      if (message == null) return;
      // copyOf gives the builder a list separate from the message's.
      this.users = copyOf(message.users);
      this.newmsg = message.newmsg;
    }
    
    public Builder users(List<UserMsgReq> users) {
      this.users = checkForNulls(users); return this;
    }
    
    public Builder newmsg(Boolean newmsg) {
      this.newmsg = newmsg;return this;
    }
    

    @Override
    public UserMsgListReq build() {
      return new UserMsgListReq(this);
    }

  }  

  
}
