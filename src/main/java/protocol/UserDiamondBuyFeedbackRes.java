/*
 * Immutable protobuf response carrying one required order id under tag 2. It can only be created
 * through the nested Builder, whose build() enforces that the id is present.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserDiamondBuyFeedbackRes extends Message {

  public static final Long DEFAULT_ORDERID = 0L;

  @ProtoField(tag = 2, type = Datatype.UINT64, label = Label.REQUIRED)
  public final Long orderid;

  private UserDiamondBuyFeedbackRes(Builder builder) {
    this.orderid = builder.orderid;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserDiamondBuyFeedbackRes)) return false;
    UserDiamondBuyFeedbackRes o = (UserDiamondBuyFeedbackRes) other;
    return equals(this.orderid, o.orderid);
  }

  @Override
  public int hashCode() {
    // With one field the hash is just the id's Long hash, so orderid 5 gives 5. An id that hashes
    // to 0 is recomputed on every call, since 0 marks an empty cache.
    int result = hashCode;
    if (result == 0) {
      result = orderid != null ? orderid.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondBuyFeedbackRes> {

    public Long orderid;

    public Builder() {
    }

    public Builder(UserDiamondBuyFeedbackRes message) {
      super(message);
      if (message == null) return;
      this.orderid = message.orderid;
    }

    public Builder orderid(Long orderid) {
      this.orderid = orderid;
      return this;
    }

    @Override
    public UserDiamondBuyFeedbackRes build() {
      // build() throws rather than building when orderid is null.
      checkRequiredFields();
      return new UserDiamondBuyFeedbackRes(this);
    }
  }
}
