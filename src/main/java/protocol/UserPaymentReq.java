/*
 * Wire protobuf request holding a single required statDate string, created only through the
 * Builder, whose build() checks required fields first.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserPaymentReq extends Message {

  public static final String DEFAULT_STATDATE = "";

  /**
   * Required field; DEFAULT_STATDATE is the empty string, but a builder field left unset stays
   * null and makes build() fail.
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String statDate;

  private UserPaymentReq(Builder builder) {
    this.statDate = builder.statDate;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserPaymentReq)) return false;
    UserPaymentReq o2 = (UserPaymentReq) o;
    return equals(statDate, o2.statDate);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = statDate != null ? statDate.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPaymentReq> {

    public String statDate;

    public Builder() {
    }

    public Builder(UserPaymentReq message) {
      super(message);
      if (message == null) return;
      this.statDate = message.statDate;
    }

    public Builder statDate(String statDate) {
      this.statDate = statDate;
      return this;
    }

    @Override
    public UserPaymentReq build() {
      // Placed before the constructor call so a request without statDate is never constructed; the
      // hash of the result is simply statDate.hashCode().
      checkRequiredFields();
      return new UserPaymentReq(this);
    }
  }
}
