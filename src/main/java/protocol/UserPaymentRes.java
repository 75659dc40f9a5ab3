/*
 * Wire protobuf response pairing a required statDate string with a required paydata string. The
 * nested Builder gathers both, and build() checks them before the private constructor stores them
 * in final fields. equals and hashCode use both values in that order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserPaymentRes extends Message {

  public static final String DEFAULT_STATDATE = "";
  public static final String DEFAULT_PAYDATA = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String statDate;

  /**
   * Also required, so a response carrying only statDate cannot be built.
   */
  @ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String paydata;

  private UserPaymentRes(Builder builder) {
    this.statDate = builder.statDate;
    this.paydata = builder.paydata;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserPaymentRes)) return false;
    UserPaymentRes o2 = (UserPaymentRes) o;
    return equals(statDate, o2.statDate)
        && equals(paydata, o2.paydata);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = statDate != null ? statDate.hashCode() : 0;
      // Order matters: statDate is multiplied by 37 first, so swapping the two strings generally
      // changes the hash.
      result = result * 37 + (paydata != null ? paydata.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPaymentRes> {

    public String statDate;
    public String paydata;

    public Builder() {
    }

    public Builder(UserPaymentRes message) {
      super(message);
      if (message == null) return;
      this.statDate = message.statDate;
      this.paydata = message.paydata;
    }

    public Builder statDate(String statDate) {
      this.statDate = statDate;
      return this;
    }

    public Builder paydata(String paydata) {
      this.paydata = paydata;
      return this;
    }

    @Override
    public UserPaymentRes build() {
      // Fails here if either required string is unset, before any message object exists.
      checkRequiredFields();
      return new UserPaymentRes(this);
    }
  }
}
