/*
 * Message with no fields that can only be built through the nested Builder; any two instances
 * compare equal, and a constant hash keeps that consistent.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserActivateRes extends Message {

  private UserActivateRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    // A null argument fails the instanceof test and returns false, while any other instance of
    // this class is equal.
    if (!(other instanceof UserActivateRes)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserActivateRes> {

    public Builder() {
    }

    public Builder(UserActivateRes message) {
      super(message);
    }

    @Override
    public UserActivateRes build() {
      return new UserActivateRes(this);
    }
  }
}
