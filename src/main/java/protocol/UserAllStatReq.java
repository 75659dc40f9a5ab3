/*
 * Request that carries a single timestamp, set through the nested Builder and fixed into a final
 * field by build(). The field uses the SINT64 wire type, whose zigzag encoding keeps negative
 * values short.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserAllStatReq extends Message {

  public static final Long DEFAULT_TIME = 0L;

  /**
   * 时间戳
   */
  @ProtoField(tag = 1, type = Message.Datatype.SINT64)
  public final Long time;

  private UserAllStatReq(Builder builder) {
    this.time = builder.time;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserAllStatReq)) return false;
    UserAllStatReq o = (UserAllStatReq)other;
    return equals(time, o.time);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is Long.hashCode of the timestamp, or 0 when it is absent. A timestamp of 0 also
      // hashes to 0, so it is recomputed on every call.
      result = time != null ? time.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserAllStatReq> {

    public Long time;

    public Builder() {
    }

    public Builder(UserAllStatReq message) {
      super(message);
      if (message == null) return;
      // A null message leaves time null.
      this.time = message.time;
    }

    /**
     * 时间戳
     */
    public Builder time(Long time) {
      this.time = time;
      return this;
    }

    @Override
    public UserAllStatReq build() {
      return new UserAllStatReq(this);
    }
  }
}
