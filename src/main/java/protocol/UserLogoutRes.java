/*
 * A logout reply with no fields: the class is a distinct message type only, so build() just
 * carries unknown fields through setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserLogoutRes extends Message {

  private UserLogoutRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserLogoutRes)) return false;
    // Any two instances are equal because there is no field to compare.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash is consistent with equals treating every instance alike.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserLogoutRes> {

    public Builder() {
      super();
    }

    public Builder(UserLogoutRes message) {
      super(message);
    }

    @Override
    public UserLogoutRes build() {
      return new UserLogoutRes(this);
    }
  }
}
