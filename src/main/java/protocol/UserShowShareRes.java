/*
 * Response message with no fields, built only through its nested builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserShowShareRes extends Message {


  private UserShowShareRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // Every instance of this type equals every other, so the hash is a constant zero.
    if (!(other instanceof UserShowShareRes)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserShowShareRes> {

    public Builder() {
    }

    public Builder(UserShowShareRes message) {
      super(message);
    }

    @Override
    public UserShowShareRes build() {
      return new UserShowShareRes(this);
    }
  }
}
