/*
 * Wire protobuf message of four boolean switches, all, stranger, newfan and newgift, which is
 * carried inside the reject-list get and set messages. Each Builder setter assigns one flag and
 * returns the builder for chaining, and build() copies all four flags into final fields. Any flag
 * may stay null when unset, and equals and hashCode treat null as a value distinct from false.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserMsgRejectList extends Message {

  /**
   * Defaults of false are declared, but the constructor copies the builder's values as they are,
   * so a reader has to map null to false itself.
   */
  public static final Boolean DEFAULT_ALL = false;
  public static final Boolean DEFAULT_STRANGER = false;
  public static final Boolean DEFAULT_NEWFAN = false;
  public static final Boolean DEFAULT_NEWGIFT = false;

  @ProtoField(tag = 1, type = Datatype.BOOL)
  public final Boolean all;

  @ProtoField(tag = 2, type = Datatype.BOOL)
  public final Boolean stranger;

  @ProtoField(tag = 3, type = Datatype.BOOL)
  public final Boolean newfan;

  @ProtoField(tag = 4, type = Datatype.BOOL)
  public final Boolean newgift;

  
  private UserMsgRejectList(Builder b) {
    this.all = b.all;
    this.stranger = b.stranger;
    this.newfan = b.newfan;
    this.newgift = b.newgift;
    setBuilder(b);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof UserMsgRejectList)) return false;
    UserMsgRejectList o = (UserMsgRejectList)obj;
    return equals(all, o.all) && 
        equals(stranger, o.stranger) && 
        equals(newfan, o.newfan) && 
        equals(newgift, o.newgift);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // Worked example: all true and the other three null give 1231, then 1231 * 37 = 45547, then
      // 45547 * 37 = 1685239, then 1685239 * 37 = 62353843.
      int result = all != null ? this.all.hashCode() : 0;
      result = result * 37 + (stranger != null ? this.stranger.hashCode() : 0);
      result = result * 37 + (newfan != null ? this.newfan.hashCode() : 0);
      result = result * 37 + (newgift != null ? this.newgift.hashCode() : 0);
      hashCode = this.hashCode = result;
    }
    return hashCode;
  }
  
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgRejectList> {
    
    public Boolean all;
    public Boolean stranger;
    public Boolean newfan;
    public Boolean newgift;

    
    public Builder() {
    }
    
    public Builder(UserMsgRejectList message) {
      super(message);
      // When the message is null the method returns early and all four flags stay null, the same
      // as with the no-argument builder.
      if (message == null) return;
      this.all = message.all;
      this.stranger = message.stranger;
      this.newfan = message.newfan;
      this.newgift = message.newgift;
    }
    
    
    public Builder all(Boolean all) {
      this.all = all;return this;
    }
    

    public Builder stranger(Boolean stranger) {
      this.stranger = stranger;return this;
    }
    
    public Builder newfan(Boolean newfan) {
      this.newfan = newfan;return this;
    }
    
    public Builder newgift(Boolean newgift) {
      this.newgift = newgift;return this;
    }
    

    @Override
    public UserMsgRejectList build() {
      return new UserMsgRejectList(this);
    }

  }  

  
}
