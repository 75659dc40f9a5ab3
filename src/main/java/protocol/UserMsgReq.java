/*
 * Wire protobuf message with a uid, a revision and two unsigned 32-bit counts, fetchs and topn. It
 * is the element type of the repeated users field in UserMsgListReq. Values go into the Builder,
 * and build() copies them field by field into the immutable message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserMsgReq extends Message {

  /**
   * Zero defaults are declared but not applied, so unset fields stay null.
   */
  public static final Long DEFAULT_UID = 0L;
  public static final Long DEFAULT_REVISION = 0L;
  public static final Integer DEFAULT_FETCHS = 0;
  public static final Integer DEFAULT_TOPN = 0;

  @ProtoField(tag = 1, type = Datatype.UINT64)
  public final Long uid;
  
  @ProtoField(tag = 2, type = Datatype.UINT64)
  public final Long revision;

  /**
   * UINT32 values above Integer.MAX_VALUE come back as negative Integers in Java.
   */
  @ProtoField(tag =3 ,type = Datatype.UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 4, type = Datatype.UINT32)
  public final Integer topn;
   
  private UserMsgReq(Builder b) {
    this.uid = b.uid;
    this.revision = b.revision;
    this.fetchs = b.fetchs;
    this.topn = b.topn;
    setBuilder(b);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof UserMsgReq)) return false;
    UserMsgReq o = (UserMsgReq)obj;
    return equals(uid, o.uid) && 
    equals(revision, o.revision) &&
    equals(fetchs, o.fetchs) && 
    equals(topn, o.topn);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // Worked example: uid 5, revision 2 and null fetchs and topn give 5, then 5 * 37 + 2 = 187,
      // then 187 * 37 = 6919, then 6919 * 37 = 256003.
      int result = uid != null ? this.uid.hashCode() : 0;
      result = result * 37 + (revision != null ? this.revision.hashCode() : 0);
      result = result * 37 + (fetchs != null ? this.fetchs.hashCode() : 0);
      result = result * 37 + (topn != null ? this.topn.hashCode() : 0); 
      hashCode = this.hashCode = result;
    }
    return hashCode;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMsgReq> {
    
    public Long uid;
    public Long revision;
    public Integer fetchs;
    public Integer topn;
    
    public Builder() {
    }
    
    /**
     * Copies all four fields back, so a built request can be altered and rebuilt without touching
     * the original.
     */
    public Builder(UserMsgReq message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.revision = message.revision;
      this.fetchs = message.fetchs;
      this.topn = message.topn;
    } 
    
    public Builder uid(Long uid) {
      this.uid = uid;return this;
    }
    
    public Builder revision(Long revision) {
      this.revision = revision;return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;return this;
    }
    
    public Builder topn(Integer topn) {
      this.topn = topn;return this;
    }
    

    @Override
    public UserMsgReq build() {
      return new UserMsgReq(this);
    }

  }  

  
}
