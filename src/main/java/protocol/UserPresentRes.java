/*
 * Wire protobuf response wrapping one optional nested UserPresent message, so its equality and
 * hash depend entirely on UserPresent's own equals and hashCode.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserPresentRes extends Message {

  @ProtoField(tag = 1)
  public final UserPresent userPresent;

  private UserPresentRes(Builder builder) {
    this.userPresent = builder.userPresent;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserPresentRes)) return false;
    UserPresentRes o2 = (UserPresentRes) o;
    return equals(userPresent, o2.userPresent);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Uses the nested message's hash directly, which UserPresent itself caches; a null
      // userPresent gives 0.
      result = userPresent != null ? userPresent.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPresentRes> {

    public UserPresent userPresent;

    public Builder() {
    }

    public Builder(UserPresentRes message) {
      super(message);
      if (message == null) return;
      this.userPresent = message.userPresent;
    }

    public Builder userPresent(UserPresent userPresent) {
      // Stores the reference as given, and the constructor assigns it unchanged, so the built
      // response shares this UserPresent instance.
      this.userPresent = userPresent;
      return this;
    }

    @Override
    public UserPresentRes build() {
      return new UserPresentRes(this);
    }
  }
}
