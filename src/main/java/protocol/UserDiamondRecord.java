/*
 * Holds one order record as an immutable Wire message with seven numbered fields, four of them
 * required. Callers fill a Builder through chained setters or its public fields. build() then
 * checks the required fields and passes the builder to the private constructor, which copies each
 * value across. equals and hashCode cover every field in declaration order, and the hash is cached
 * in the inherited hashCode field after first use. OrderType maps its single wire number back to
 * its constant.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class UserDiamondRecord extends Message {

  public static final String DEFAULT_REMARKS = "";
  public static final Long DEFAULT_ORDERID = 0L;
  public static final Integer DEFAULT_ITEMID = 0;
  public static final Integer DEFAULT_NUM = 0;
  public static final OrderType DEFAULT_ORDERTYPE = OrderType.Buy;
  public static final Long DEFAULT_CREATETIME = 0L;
  public static final UserDiamondOrderState DEFAULT_STATE = UserDiamondOrderState.OrderStateNone;

  /**
   * Tags 1 to 4 are labelled REQUIRED, so build() rejects a builder that leaves orderId, itemId,
   * num or orderType null; tags 5 to 7 may stay null.
   */
  @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
  public final Long orderId;

  @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
  public final Integer itemId;

  @ProtoField(tag = 3, type = Datatype.UINT32, label = Label.REQUIRED)
  public final Integer num;

  @ProtoField(tag = 4, type = Datatype.ENUM, label = Label.REQUIRED)
  public final OrderType orderType;

  @ProtoField(tag = 5, type = Datatype.INT64)
  public final Long createtime;

  @ProtoField(tag = 6, type = Datatype.STRING)
  public final String remarks;

  @ProtoField(tag = 7, type = Datatype.ENUM)
  public final UserDiamondOrderState state;

  /**
   * Values are copied as they stand, so an unset optional field stays null here; this constructor
   * does not fill in the DEFAULT_ constants above.
   */
  private UserDiamondRecord(Builder builder) {
    this.orderId = builder.orderId;
    this.itemId = builder.itemId;
    this.num = builder.num;
    this.orderType = builder.orderType;
    this.createtime = builder.createtime;
    this.remarks = builder.remarks;
    this.state = builder.state;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserDiamondRecord)) return false;
    UserDiamondRecord o = (UserDiamondRecord)other;
    return equals(orderId, o.orderId)
        && equals(itemId, o.itemId)
        && equals(num, o.num)
        && equals(orderType, o.orderType)
        && equals(createtime, o.createtime)
        && equals(remarks, o.remarks)
        && equals(state, o.state);
  }

  @Override
  public int hashCode() {
    // Zero means the hash is not yet computed, so a record whose fields are all null hashes to 0
    // and is recomputed on every call; the multiply-by-37 chain may wrap on int overflow, which
    // only changes the value.
    int result = hashCode;
    if (result == 0) {
      result = orderId != null ? orderId.hashCode() : 0;
      result = result * 37 + (itemId != null ? itemId.hashCode() : 0);
      result = result * 37 + (num != null ? num.hashCode() : 0);
      result = result * 37 + (orderType != null ? orderType.hashCode() : 0);
      result = result * 37 + (createtime != null ? createtime.hashCode() : 0);
      result = result * 37 + (remarks != null ? remarks.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDiamondRecord> {

    public Long orderId;
    public Integer itemId;
    public Integer num;
    public OrderType orderType;
    public Long createtime;
    public String remarks;
    public UserDiamondOrderState state;

    public Builder() {
    }

    public Builder(UserDiamondRecord message) {
      super(message);
      // A null source leaves every field null, the same as the no-argument constructor.
      if (message == null) return;
      this.orderId = message.orderId;
      this.itemId = message.itemId;
      this.num = message.num;
      this.orderType = message.orderType;
      this.createtime = message.createtime;
      this.remarks = message.remarks;
      this.state = message.state;
    }

    public Builder orderId(Long orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder itemId(Integer itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    public Builder orderType(OrderType orderType) {
      this.orderType = orderType;
      return this;
    }

    public Builder createtime(Long createtime) {
      this.createtime = createtime;
      return this;
    }

    public Builder remarks(String remarks) {
      this.remarks = remarks;
      return this;
    }

    public Builder state(UserDiamondOrderState state) {
      this.state = state;
      return this;
    }

    @Override
    public UserDiamondRecord build() {
      // This runs before construction, so a record missing any value for tags 1 to 4 is never
      // created.
      checkRequiredFields();
      return new UserDiamondRecord(this);
    }
  }

  public enum OrderType implements ProtoEnum {
    Buy(1);

    public static final int Buy_VALUE = 1;

    private final int value;

    private OrderType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Any number other than 1 returns null rather than throwing, so callers decoding an unknown
     * order type must handle null.
     */
    public static OrderType valueOf(int value) {
      switch (value) {
        case  1: return Buy;
        default: return null;
      }
    }
  }
}
