/*
 * Immutable protobuf request that pairs a required order id with two optional strings, a store
 * receipt and a store transaction id. Callers fill the nested Builder and call build(), which
 * first checks that orderid is set and only then constructs the message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserDiamondBuyFeedbackReq extends Message {

  public static final String DEFAULT_APPSTORERECEIPT = "";
  public static final String DEFAULT_APPSTORETRANSACTIONID = "";
  public static final Long DEFAULT_ORDERID = 0L;

  /**
   * This field is marked REQUIRED, so build() rejects a builder whose orderid is still null; the
   * other two fields may stay null.
   */
  @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
  public final Long orderid;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String appStoreReceipt;

  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String appStoreTransactionId;

  private UserDiamondBuyFeedbackReq(Builder builder) {
    this.orderid = builder.orderid;
    this.appStoreReceipt = builder.appStoreReceipt;
    this.appStoreTransactionId = builder.appStoreTransactionId;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserDiamondBuyFeedbackReq)) return false;
    UserDiamondBuyFeedbackReq o = (UserDiamondBuyFeedbackReq) other;
    return equals(this.orderid, o.orderid)
        && equals(this.appStoreReceipt, o.appStoreReceipt)
        && equals(this.appStoreTransactionId, o.appStoreTransactionId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each null field contributes 0 and each step multiplies by 37. With orderid 7 and both
      // strings null the hash is 7*37*37=9583.
      result = orderid != null ? orderid.hashCode() : 0;
      result = result * 37 + (appStoreReceipt != null ? appStoreReceipt.hashCode() : 0);
      result = result * 37 + (appStoreTransactionId != null ? appStoreTransactionId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondBuyFeedbackReq> {

    public Long orderid;
    public String appStoreReceipt;
    public String appStoreTransactionId;

    public Builder() {
    }

    public Builder(UserDiamondBuyFeedbackReq message) {
      super(message);
      // A null source leaves every field null, so build() on this builder fails the required check
      // until orderid is set.
      if (message == null) return;
      this.orderid = message.orderid;
      this.appStoreReceipt = message.appStoreReceipt;
      this.appStoreTransactionId = message.appStoreTransactionId;
    }

    public Builder orderid(Long orderid) {
      this.orderid = orderid;
      return this;
    }

    public Builder appStoreReceipt(String appStoreReceipt) {
      this.appStoreReceipt = appStoreReceipt;
      return this;
    }

    public Builder appStoreTransactionId(String appStoreTransactionId) {
      this.appStoreTransactionId = appStoreTransactionId;
      return this;
    }

    @Override
    public UserDiamondBuyFeedbackReq build() {
      // This check must run before the constructor so that a message missing orderid is never
      // created; it throws instead.
      checkRequiredFields();
      return new UserDiamondBuyFeedbackReq(this);
    }
  }
}
