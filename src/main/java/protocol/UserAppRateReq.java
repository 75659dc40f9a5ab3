/*
 * Request with no fields, built only through the nested Builder; every instance compares equal to
 * every other, and all share hash 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserAppRateReq extends Message {

  private UserAppRateReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // A null argument fails instanceof, and any other instance is equal; the constant hashCode
    // keeps this consistent.
    if (!(other instanceof UserAppRateReq)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserAppRateReq> {

    public Builder() {
    }

    public Builder(UserAppRateReq message) {
      super(message);
    }

    @Override
    public UserAppRateReq build() {
      return new UserAppRateReq(this);
    }
  }
}
