/*
 * Immutable protobuf description of one shop entry: a required item id plus an optional coin
 * count, price, discount, availability flag and discount text. Entries are assembled with the
 * nested Builder, whose build() checks that itemId is set before calling the private constructor.
 * equals and hashCode cover all six fields in the same order. The hash is cached after its first
 * nonzero computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserDiamondCoinShopItem extends Message {

  public static final String DEFAULT_DISCOUNTTEXT = "";
  public static final Integer DEFAULT_ITEMID = 0;
  public static final Integer DEFAULT_COINS = 0;
  public static final Float DEFAULT_PRICE = 0F;
  public static final Float DEFAULT_DISCOUNT = 0F;
  /**
   * DEFAULT_AVAILABLE is false, but an unset available stays null in the built message because the
   * constructor copies the builder value as it is.
   */
  public static final Boolean DEFAULT_AVAILABLE = false;

  @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
  public final Integer itemId;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer coins;

  /**
   * price and discount are boxed Float values, so equals follows Float.equals: 0.0f and -0.0f
   * differ, and NaN equals NaN.
   */
  @ProtoField(tag = 3, type = Datatype.FLOAT)
  public final Float price;

  @ProtoField(tag = 4, type = Datatype.FLOAT)
  public final Float discount;

  @ProtoField(tag = 5, type = Datatype.BOOL)
  public final Boolean available;

  @ProtoField(tag = 6, type = Datatype.STRING)
  public final String discountText;

  private UserDiamondCoinShopItem(Builder builder) {
    this.itemId = builder.itemId;
    this.coins = builder.coins;
    this.price = builder.price;
    this.discount = builder.discount;
    this.available = builder.available;
    this.discountText = builder.discountText;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserDiamondCoinShopItem)) return false;
    UserDiamondCoinShopItem o = (UserDiamondCoinShopItem) other;
    return equals(this.itemId, o.itemId)
        && equals(this.coins, o.coins)
        && equals(this.price, o.price)
        && equals(this.discount, o.discount)
        && equals(this.available, o.available)
        && equals(this.discountText, o.discountText);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Boolean hashes are 1231 for true and 1237 for false. With only itemId 1 set, the result is
      // 37^5=69343957. With available also true, it becomes (50653*37+1231)*37=69389504.
      result = itemId != null ? itemId.hashCode() : 0;
      result = result * 37 + (coins != null ? coins.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (discount != null ? discount.hashCode() : 0);
      result = result * 37 + (available != null ? available.hashCode() : 0);
      result = result * 37 + (discountText != null ? discountText.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondCoinShopItem> {

    public Integer itemId;
    public Integer coins;
    public Float price;
    public Float discount;
    public Boolean available;
    public String discountText;

    public Builder() {
    }

    public Builder(UserDiamondCoinShopItem message) {
      super(message);
      if (message == null) return;
      this.itemId = message.itemId;
      this.coins = message.coins;
      this.price = message.price;
      this.discount = message.discount;
      this.available = message.available;
      this.discountText = message.discountText;
    }

    public Builder itemId(Integer itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder coins(Integer coins) {
      this.coins = coins;
      return this;
    }

    public Builder price(Float price) {
      this.price = price;
      return this;
    }

    public Builder discount(Float discount) {
      this.discount = discount;
      return this;
    }

    public Builder available(Boolean available) {
      this.available = available;
      return this;
    }

    public Builder discountText(String discountText) {
      this.discountText = discountText;
      return this;
    }

    @Override
    public UserDiamondCoinShopItem build() {
      // build() throws instead of building when itemId is null; every other field may be left
      // unset.
      checkRequiredFields();
      return new UserDiamondCoinShopItem(this);
    }
  }
}
