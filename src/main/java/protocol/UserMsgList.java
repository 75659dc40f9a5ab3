/*
 * Immutable Wire protobuf message holding a revision, a uid, a repeated list of UserMsg entries
 * and a msgread counter. Callers fill a Builder, and build() hands it to the private constructor,
 * which copies each field and freezes the list with immutableCopyOf. Builder(message) runs the
 * other way, turning a built message back into editable fields. equals and hashCode cover all four
 * fields, and the hash is cached in the base class's hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserMsgList extends Message {

  /**
   * Defaults are declared here, but the constructor never applies them, so an unset field stays
   * null on the built message.
   */
  public static final Long DEFAULT_REVISION = 0L;
  public static final Long DEFAULT_UID = 0L;
  
  public static final List<UserMsg> DEFAULT_MSGS = Collections.emptyList();
  public static final Long DEFAULT_MSGREAD = 0L;

  /**
   * UINT64 is unsigned on the wire, so values above Long.MAX_VALUE read back as negative Longs.
   */
  @ProtoField(tag = 1, type = Datatype.UINT64)
  public final Long revision;

  @ProtoField(tag = 2, type = Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 3, label = Label.REPEATED)
  public final List<UserMsg> msgs;

  @ProtoField(tag = 4, type = Datatype.UINT64)
  public final Long msgread;
  
  private UserMsgList(Builder b) {
    this.revision = b.revision;
    this.uid = b.uid;

    this.msgs = immutableCopyOf(b.msgs);
    this.msgread = b.msgread;
    setBuilder(b);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof UserMsgList)) return false;
    UserMsgList o = (UserMsgList)obj;
    return equals(revision, o.revision) && equals(uid, o.uid) && equals(msgs, o.msgs)
        && equals(msgread, o.msgread);
  }

  @Override
  public int hashCode() {
    // A cached 0 means the hash has not been computed yet, so a hash that really is 0 is
    // recomputed on every call. A null msgs adds 1 rather than 0, the same as an empty list, whose
    // List.hashCode is 1.
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      int result = revision != null ? this.revision.hashCode() : 0;
      result = result * 37 + (uid != null ? this.uid.hashCode() : 0);
      result = result * 37 + (msgs != null ? this.msgs.hashCode() : 1);
      result = result * 37 + (msgread != null ? this.msgread.hashCode() : 0);
      hashCode = this.hashCode = result;
    }
    return hashCode;
  }
    
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgList> {
    
    public Long revision;
    public Long uid;

    public List<UserMsg> msgs;
    public Long msgread;
    
    public Builder() {
    }
    
    public Builder(UserMsgList message) {
      super(message);
      if (message == null) return;
      this.revision = message.revision;
      this.uid = message.uid;

      // copyOf gives the builder its own list rather than the message's, so edits through the
      // builder do not reach this message.
      this.msgs = copyOf(message.msgs);
      this.msgread = message.msgread;
    }

    
    public Builder revision(Long revision) {
      this.revision = revision;return this;
    }
    
    
    public Builder uid(Long uid) {
      this.uid = uid;return this;
    }
    

    public Builder msgs(List<UserMsg> msgs) {
      this.msgs = checkForNulls(msgs); return this;
    }
    
    public Builder msgread(Long msgread) {
      this.msgread = msgread;return this;
    }
    
    
    @Override
    public UserMsgList build() {
      return new UserMsgList(this);
    }

  }  

  
}
