/*
 * Request message with no fields, made only through its nested builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserSettingGetReq extends Message {

  private UserSettingGetReq(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // With no fields to compare, any two instances are equal, which the constant zero hash below
    // keeps consistent.
    if (!(other instanceof UserSettingGetReq)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserSettingGetReq> {

    public Builder() {
    }

    public Builder(UserSettingGetReq message) {
      super(message);
    }

    @Override
    public UserSettingGetReq build() {
      return new UserSettingGetReq(this);
    }
  }
}
