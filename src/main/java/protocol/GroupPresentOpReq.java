/*
 * Asks for one operation on a single GroupPresent: the present itself, an EntityOpType naming the
 * operation, and the two flags needcode and needmoney. Values flow from the Builder's chained
 * setters into final fields at build(), and Builder(message) copies them back out for editing.
 * Equals and hashCode both walk the four fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupPresentOpReq extends Message {

  /**
   * Fallback values a reader can use when a field is unset: EntityOpType_Get, and false for both
   * flags. build() leaves unset fields null and does not fill these in.
   */
  public static final EntityOpType DEFAULT_OPTYPE = EntityOpType.EntityOpType_Get;
  public static final Boolean DEFAULT_NEEDCODE = false;
  public static final Boolean DEFAULT_NEEDMONEY = false;

  @ProtoField(tag = 1)
  public final GroupPresent groupPresent;

  @ProtoField(tag = 2, type = Datatype.ENUM)
  public final EntityOpType opType;

  @ProtoField(tag = 3, type = Datatype.BOOL)
  public final Boolean needcode;

  @ProtoField(tag = 4, type = Datatype.BOOL)
  public final Boolean needmoney;

  private GroupPresentOpReq(Builder builder) {
    this.groupPresent = builder.groupPresent;
    this.opType = builder.opType;
    this.needcode = builder.needcode;
    this.needmoney = builder.needmoney;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupPresentOpReq)) return false;
    GroupPresentOpReq o2 = (GroupPresentOpReq) o;
    return equals(groupPresent, o2.groupPresent)
        && equals(opType, o2.opType)
        && equals(needcode, o2.needcode)
        && equals(needmoney, o2.needmoney);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      int hash = 0;
      // Combines the four fields as a base-37 polynomial; e.g. with only needcode set to true,
      // Boolean.TRUE hashes to 1231, so the result is ((0*37+0)*37+1231)*37+0 = 45547.
      hash = hash * 37 + (groupPresent != null ? groupPresent.hashCode() : 0);
      hash = hash * 37 + (opType != null ? opType.hashCode() : 0);
      hash = hash * 37 + (needcode != null ? needcode.hashCode() : 0);
      hash = hash * 37 + (needmoney != null ? needmoney.hashCode() : 0);
      result = hash;
      hashCode = hash;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupPresentOpReq> {

    public GroupPresent groupPresent;
    public EntityOpType opType;
    public Boolean needcode;
    public Boolean needmoney;

    public Builder() {
    }

    public Builder(GroupPresentOpReq message) {
      super(message);
      if (message == null) return;
      // The GroupPresent is taken over by reference, so the builder and the source message point
      // to the same nested object.
      this.groupPresent = message.groupPresent;
      this.opType = message.opType;
      this.needcode = message.needcode;
      this.needmoney = message.needmoney;
    }

    public Builder groupPresent(GroupPresent groupPresent) {
      this.groupPresent = groupPresent;
      return this;
    }

    public Builder opType(EntityOpType opType) {
      this.opType = opType;
      return this;
    }

    public Builder needcode(Boolean needcode) {
      this.needcode = needcode;
      return this;
    }

    public Builder needmoney(Boolean needmoney) {
      this.needmoney = needmoney;
      return this;
    }

    @Override
    public GroupPresentOpReq build() {
      return new GroupPresentOpReq(this);
    }
  }
}
