/*
 * Wire protobuf request holding two optional unsigned 32-bit values, index and fetchs. Callers set
 * them on the Builder and call build(), which performs no validation. equals and hashCode compare
 * both values.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserPresentListReq extends Message {

  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;

  /**
   * UINT32 is held in a signed Integer, so values from 2^31 upward read as negative in Java.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer fetchs;

  private UserPresentListReq(Builder builder) {
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserPresentListReq)) return false;
    UserPresentListReq o2 = (UserPresentListReq) o;
    return equals(index, o2.index)
        && equals(fetchs, o2.fetchs);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      // An Integer hashes to its own value, so index 2 and fetchs 10 give 2*37+10 = 84; both unset
      // or both 0 give 0, which is recomputed on every call.
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPresentListReq> {

    public Integer index;
    public Integer fetchs;

    public Builder() {
    }

    public Builder(UserPresentListReq message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.fetchs = message.fetchs;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    @Override
    public UserPresentListReq build() {
      return new UserPresentListReq(this);
    }
  }
}
