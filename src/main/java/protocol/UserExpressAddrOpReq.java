/*
 * Carries a request made of an operation type, an ExpressAddr entity and a product id as an
 * immutable Wire message. A Builder collects the three values, and build() passes it straight to
 * the constructor. No field is required, so any of them may be null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserExpressAddrOpReq extends Message {

  public static final EntityOpType DEFAULT_OPTYPE = EntityOpType.EntityOpType_Add;
  public static final Integer DEFAULT_PRODUCTID = 0;

  @ProtoField(tag = 1, type = Datatype.ENUM)
  public final EntityOpType opType;

  /**
   * The annotation declares no type, so this field is encoded as a nested message rather than as a
   * scalar.
   */
  @ProtoField(tag = 2)
  public final ExpressAddr entity;

  @ProtoField(tag = 3, type = Datatype.UINT32)
  public final Integer productId;

  private UserExpressAddrOpReq(Builder builder) {
    this.opType = builder.opType;
    this.entity = builder.entity;
    this.productId = builder.productId;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserExpressAddrOpReq)) return false;
    UserExpressAddrOpReq o = (UserExpressAddrOpReq)other;
    return equals(opType, o.opType)
        && equals(entity, o.entity)
        && equals(productId, o.productId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // For example, with opType and entity null and productId 2, this gives 0, then 0*37+0 = 0,
      // then 0*37+2 = 2.
      result = opType != null ? opType.hashCode() : 0;
      result = result * 37 + (entity != null ? entity.hashCode() : 0);
      result = result * 37 + (productId != null ? productId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserExpressAddrOpReq> {

    public EntityOpType opType;
    public ExpressAddr entity;
    public Integer productId;

    public Builder() {
    }

    public Builder(UserExpressAddrOpReq message) {
      super(message);
      if (message == null) return;
      this.opType = message.opType;
      this.entity = message.entity;
      this.productId = message.productId;
    }

    public Builder opType(EntityOpType opType) {
      this.opType = opType;
      return this;
    }

    public Builder entity(ExpressAddr entity) {
      this.entity = entity;
      return this;
    }

    public Builder productId(Integer productId) {
      this.productId = productId;
      return this;
    }

    @Override
    public UserExpressAddrOpReq build() {
      return new UserExpressAddrOpReq(this);
    }
  }
}
