/*
 * Wire protobuf request holding a start time and an end time, both signed 64-bit values. It is
 * assembled through its Builder and frozen by the private constructor when build() runs.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserNewStatReq extends Message {

  public static final Long DEFAULT_STARTTIME = 0L;
  public static final Long DEFAULT_ENDTIME = 0L;

  /**
   * SINT64 uses zigzag encoding, which keeps small negative values short on the wire. Changing the
   * type would break decoding of data already written.
   */
  @ProtoField(tag = 1, type = Datatype.SINT64)
  public final Long startTime;
  
  @ProtoField(tag = 2, type = Datatype.SINT64)
  public final Long endTime;
  
  
  private UserNewStatReq(Builder b) {
    this.startTime = b.startTime;
    this.endTime = b.endTime;
    setBuilder(b);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof UserNewStatReq)) return false;
    UserNewStatReq o = (UserNewStatReq)obj;
    return equals(startTime, o.startTime) && equals(endTime, o.endTime);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // Worked example: startTime 10 and endTime 20 give 10 * 37 + 20 = 390.
      int result = startTime != null ? this.startTime.hashCode() : 0;
      result = result * 37 + (endTime != null ? this.endTime.hashCode() : 0);
      hashCode = this.hashCode = result;
    }
    return hashCode;
  }


  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserNewStatReq> {
    
    public Long startTime;
    public Long endTime;
    
    public Builder() {
    }
    
    public Builder(UserNewStatReq message) {
      super(message);
      // A null message leaves both times null, the same as the no-argument constructor.
      if (message == null) return;
      this.startTime = message.startTime;
      this.endTime = message.endTime;
    }
    
     
    public Builder startTime(Long startTime) {
      this.startTime = startTime;return this;
    }
    
    public Builder endTime(Long endTime) {
      this.endTime = endTime;return this;
    }
    

    @Override
    public UserNewStatReq build() {
      return new UserNewStatReq(this);
    }

  }  

  
}
