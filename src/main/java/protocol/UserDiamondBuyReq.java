/*
 * Immutable protobuf purchase request: a required item id and quantity, plus optional channel,
 * payment method, phone, card number and card password strings and an optional user id. The nested
 * Builder collects the values through chained setters. build() first checks that itemId and num
 * are set, then passes the builder to the private constructor. equals and hashCode both walk all
 * eight fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserDiamondBuyReq extends Message {

  /**
   * The constructor copies builder fields as they are, so these non-empty defaults do not fill an
   * unset chId or payMethod; those stay null in the built message.
   */
  public static final String DEFAULT_CHID = "Zfb";
  public static final String DEFAULT_PAYMETHOD = "WapAlipay";
  public static final String DEFAULT_TEL = "";
  public static final String DEFAULT_CARDNUM = "";
  public static final String DEFAULT_CARDPASS = "";
  public static final Integer DEFAULT_ITEMID = 0;
  public static final Integer DEFAULT_NUM = 0;
  public static final Long DEFAULT_UID = 0L;

  /**
   * Both itemId and num are REQUIRED; if either is null, build() throws.
   */
  @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
  public final Integer itemId;

  @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
  public final Integer num;

  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String chId;

  @ProtoField(tag = 4, type = Datatype.STRING)
  public final String payMethod;

  @ProtoField(tag = 5, type = Datatype.STRING)
  public final String tel;

  @ProtoField(tag = 6, type = Datatype.STRING)
  public final String cardNum;

  @ProtoField(tag = 7, type = Datatype.STRING)
  public final String cardPass;

  /**
   * uid takes tag 8, after the card fields. Tag order need not follow field order, but each tag
   * must stay fixed for encoding and decoding to match.
   */
  @ProtoField(tag = 8, type = Datatype.UINT64)
  public final Long uid;

  private UserDiamondBuyReq(Builder builder) {
    this.itemId = builder.itemId;
    this.num = builder.num;
    this.chId = builder.chId;
    this.payMethod = builder.payMethod;
    this.tel = builder.tel;
    this.cardNum = builder.cardNum;
    this.cardPass = builder.cardPass;
    this.uid = builder.uid;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserDiamondBuyReq)) return false;
    UserDiamondBuyReq o = (UserDiamondBuyReq) other;
    // The && chain stops at the first differing field, so itemId and num are the first fields
    // compared.
    return equals(this.itemId, o.itemId)
        && equals(this.num, o.num)
        && equals(this.chId, o.chId)
        && equals(this.payMethod, o.payMethod)
        && equals(this.tel, o.tel)
        && equals(this.cardNum, o.cardNum)
        && equals(this.cardPass, o.cardPass)
        && equals(this.uid, o.uid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // This runs eight steps of result*37+fieldHash, and int overflow wraps around. Example:
      // itemId 1, num 2 and the rest null give 1, then 1*37+2=39, then six more multiplications by
      // 37 that overflow and wrap to 1279082143.
      result = itemId != null ? itemId.hashCode() : 0;
      result = result * 37 + (num != null ? num.hashCode() : 0);
      result = result * 37 + (chId != null ? chId.hashCode() : 0);
      result = result * 37 + (payMethod != null ? payMethod.hashCode() : 0);
      result = result * 37 + (tel != null ? tel.hashCode() : 0);
      result = result * 37 + (cardNum != null ? cardNum.hashCode() : 0);
      result = result * 37 + (cardPass != null ? cardPass.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondBuyReq> {

    public Integer itemId;
    public Integer num;
    public String chId;
    public String payMethod;
    public String tel;
    public String cardNum;
    public String cardPass;
    public Long uid;

    public Builder() {
    }

    /**
     * The constructor copies fields one by one from an existing message, so a caller can change a
     * few values and build a new message. A null message yields an empty builder.
     */
    public Builder(UserDiamondBuyReq message) {
      super(message);
      if (message == null) return;
      this.itemId = message.itemId;
      this.num = message.num;
      this.chId = message.chId;
      this.payMethod = message.payMethod;
      this.tel = message.tel;
      this.cardNum = message.cardNum;
      this.cardPass = message.cardPass;
      this.uid = message.uid;
    }

    public Builder itemId(Integer itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    public Builder chId(String chId) {
      this.chId = chId;
      return this;
    }

    public Builder payMethod(String payMethod) {
      this.payMethod = payMethod;
      return this;
    }

    public Builder tel(String tel) {
      this.tel = tel;
      return this;
    }

    public Builder cardNum(String cardNum) {
      this.cardNum = cardNum;
      return this;
    }

    public Builder cardPass(String cardPass) {
      this.cardPass = cardPass;
      return this;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public UserDiamondBuyReq build() {
      checkRequiredFields();
      return new UserDiamondBuyReq(this);
    }
  }
}
