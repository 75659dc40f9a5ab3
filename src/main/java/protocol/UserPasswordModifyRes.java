/*
 * Wire protobuf response with one optional cookie string, built through the nested Builder;
 * build() does no required-field check, so a response with a null cookie can still be built.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserPasswordModifyRes extends Message {

  public static final String DEFAULT_COOKIE = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String cookie;

  private UserPasswordModifyRes(Builder builder) {
    this.cookie = builder.cookie;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserPasswordModifyRes)) return false;
    UserPasswordModifyRes o2 = (UserPasswordModifyRes) o;
    return equals(cookie, o2.cookie);
  }

  @Override
  public int hashCode() {
    // Reuses the cached value; a null cookie hashes to 0, which is never treated as cached, so
    // that case is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = cookie != null ? cookie.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPasswordModifyRes> {

    public String cookie;

    public Builder() {
    }

    /**
     * Copy constructor; it returns early on a null message, so no field is read from it.
     */
    public Builder(UserPasswordModifyRes message) {
      super(message);
      if (message == null) return;
      this.cookie = message.cookie;
    }

    public Builder cookie(String cookie) {
      this.cookie = cookie;
      return this;
    }

    @Override
    public UserPasswordModifyRes build() {
      return new UserPasswordModifyRes(this);
    }
  }
}
