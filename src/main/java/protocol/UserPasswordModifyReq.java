/*
 * Wire protobuf request carrying a required new password and an optional old password. A Builder
 * collects both strings, and build() verifies the required field before the private constructor
 * stores them in final fields. equals and hashCode cover both strings.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserPasswordModifyReq extends Message {

  public static final String DEFAULT_NEWPASSWORD = "";
  public static final String DEFAULT_OLDPASSWORD = "";

  /**
   * REQUIRED, so build() fails while this is unset, whereas oldpassword may stay null.
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String newpassword;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String oldpassword;

  private UserPasswordModifyReq(Builder builder) {
    this.newpassword = builder.newpassword;
    this.oldpassword = builder.oldpassword;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserPasswordModifyReq)) return false;
    UserPasswordModifyReq o2 = (UserPasswordModifyReq) o;
    return equals(newpassword, o2.newpassword)
        && equals(oldpassword, o2.oldpassword);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Combines as newpassword.hashCode()*37 + oldpassword.hashCode(), using 0 for a null string;
      // a result of 0 is not cached and is recomputed on each call.
      result = newpassword != null ? newpassword.hashCode() : 0;
      result = result * 37 + (oldpassword != null ? oldpassword.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPasswordModifyReq> {

    public String newpassword;
    public String oldpassword;

    public Builder() {
    }

    public Builder(UserPasswordModifyReq message) {
      super(message);
      if (message == null) return;
      this.newpassword = message.newpassword;
      this.oldpassword = message.oldpassword;
    }

    public Builder newpassword(String newpassword) {
      this.newpassword = newpassword;
      return this;
    }

    public Builder oldpassword(String oldpassword) {
      this.oldpassword = oldpassword;
      return this;
    }

    @Override
    public UserPasswordModifyReq build() {
      // Runs before construction so that a request without newpassword is never created.
      checkRequiredFields();
      return new UserPasswordModifyReq(this);
    }
  }
}
