/*
 * Immutable protobuf response with an optional order id (tag 2) and an optional payment URL string
 * (tag 3), built through the nested Builder. Neither field is required, so build() constructs the
 * message directly with no required-field check, and a response with both fields null is accepted.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserDiamondBuyRes extends Message {

  public static final String DEFAULT_PAYURL = "";
  public static final Long DEFAULT_ORDERID = 0L;

  @ProtoField(tag = 2, type = Datatype.UINT64)
  public final Long orderid;

  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String payurl;

  private UserDiamondBuyRes(Builder builder) {
    this.orderid = builder.orderid;
    this.payurl = builder.payurl;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserDiamondBuyRes)) return false;
    UserDiamondBuyRes o = (UserDiamondBuyRes) other;
    return equals(this.orderid, o.orderid)
        && equals(this.payurl, o.payurl);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: orderid 3 with payurl null hashes to 3*37+0=111, which is cached after the first
      // call.
      result = orderid != null ? orderid.hashCode() : 0;
      result = result * 37 + (payurl != null ? payurl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondBuyRes> {

    public Long orderid;
    public String payurl;

    public Builder() {
    }

    public Builder(UserDiamondBuyRes message) {
      super(message);
      // A null source leaves both fields null, which build() still accepts because nothing is
      // required.
      if (message == null) return;
      this.orderid = message.orderid;
      this.payurl = message.payurl;
    }

    public Builder orderid(Long orderid) {
      this.orderid = orderid;
      return this;
    }

    public Builder payurl(String payurl) {
      this.payurl = payurl;
      return this;
    }

    @Override
    public UserDiamondBuyRes build() {
      return new UserDiamondBuyRes(this);
    }
  }
}
