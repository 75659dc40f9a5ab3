/*
 * Represents a message with no fields: every instance equals every other instance of this class,
 * all of them hash to 0, and the Builder exists only to create one.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserExpressAddrOpRes extends Message {

  private UserExpressAddrOpRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserExpressAddrOpRes;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserExpressAddrOpRes> {

    public Builder() {
    }

    public Builder(UserExpressAddrOpRes message) {
      super(message);
    }

    @Override
    public UserExpressAddrOpRes build() {
      return new UserExpressAddrOpRes(this);
    }
  }
}
