/*
 * Request message carrying one optional string field, shareinfo, at tag 1. The builder sets it,
 * and build() copies it into the message without any check, so null is allowed.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class UserShowShareReq extends Message {

  public static final String DEFAULT_SHAREINFO = "";

  @ProtoField(tag = 1, type = STRING)
  public final String shareinfo;

  private UserShowShareReq(Builder builder) {
    this.shareinfo = builder.shareinfo;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserShowShareReq)) return false;
    return equals(shareinfo, ((UserShowShareReq) other).shareinfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is the string's own hash, or 0 when shareinfo is null; since 0 also means "not
    // cached", a null field is rehashed on each call, while "a" gives 97 and stays cached.
    return result != 0 ? result : (hashCode = shareinfo != null ? shareinfo.hashCode() : 0);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserShowShareReq> {

    public String shareinfo;

    public Builder() {
    }

    public Builder(UserShowShareReq message) {
      super(message);
      if (message == null) return;
      this.shareinfo = message.shareinfo;
    }

    public Builder shareinfo(String shareinfo) {
      this.shareinfo = shareinfo;
      return this;
    }

    @Override
    public UserShowShareReq build() {
      return new UserShowShareReq(this);
    }
  }
}
