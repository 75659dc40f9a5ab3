/*
 * Wire message with no declared fields, built through its nested Builder; with nothing to compare,
 * every instance equals every other and all hash to 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserAppRateRes extends Message {

  private UserAppRateRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    return other instanceof UserAppRateRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserAppRateRes> {

    public Builder() {
    }

    public Builder(UserAppRateRes message) {
      super(message);
    }

    @Override
    public UserAppRateRes build() {
      return new UserAppRateRes(this);
    }
  }
}
