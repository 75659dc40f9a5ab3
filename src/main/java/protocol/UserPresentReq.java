/*
 * Wire protobuf request carrying one optional unsigned 32-bit presentId, built through the nested
 * Builder with no required-field check.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserPresentReq extends Message {

  public static final Integer DEFAULT_PRESENTID = 0;

  /**
   * UINT32 values of 2^31 or more appear negative in this Integer.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer presentId;

  private UserPresentReq(Builder builder) {
    this.presentId = builder.presentId;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserPresentReq)) return false;
    UserPresentReq o2 = (UserPresentReq) o;
    return equals(presentId, o2.presentId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash equals presentId itself, for example 5 for presentId 5; a null or 0 id yields 0,
      // which the cache treats as not yet computed.
      result = presentId != null ? presentId.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPresentReq> {

    public Integer presentId;

    public Builder() {
    }

    /**
     * Returns early on a null message, leaving presentId null after super(message) has run.
     */
    public Builder(UserPresentReq message) {
      super(message);
      if (message == null) return;
      this.presentId = message.presentId;
    }

    public Builder presentId(Integer presentId) {
      this.presentId = presentId;
      return this;
    }

    @Override
    public UserPresentReq build() {
      return new UserPresentReq(this);
    }
  }
}
