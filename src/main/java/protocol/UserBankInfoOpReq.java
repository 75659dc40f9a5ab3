/*
 * Request message pairing an operation kind, an EntityOpType enum value, with the bank-card record
 * it applies to. Both fields are filled through the nested Builder and frozen by build(); equality
 * and the cached hash cover the two fields together.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;

public final class UserBankInfoOpReq extends Message {

  /**
   * Stands for opType when it is left null; the constructor itself does not substitute it.
   */
  public static final EntityOpType DEFAULT_OPTYPE = EntityOpType.EntityOpType_Get;

  @ProtoField(tag = 1, type = ENUM)
  public final EntityOpType opType;

  @ProtoField(tag = 2)
  public final UserBankInfo entity;

  private UserBankInfoOpReq(Builder builder) {
    this.opType = builder.opType;
    this.entity = builder.entity;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBankInfoOpReq)) return false;
    UserBankInfoOpReq o = (UserBankInfoOpReq)other;
    return equals(opType, o.opType)
        && equals(entity, o.entity);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Combines opType's hash times 37 with entity's hash, which UserBankInfo caches on its own
      // side.
      result = opType != null ? opType.hashCode() : 0;
      result = result * 37 + (entity != null ? entity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserBankInfoOpReq> {

    public EntityOpType opType;
    public UserBankInfo entity;

    public Builder() {
    }

    public Builder(UserBankInfoOpReq message) {
      super(message);
      if (message == null) return;
      this.opType = message.opType;
      this.entity = message.entity;
    }

    public Builder opType(EntityOpType opType) {
      this.opType = opType;
      return this;
    }

    public Builder entity(UserBankInfo entity) {
      this.entity = entity;
      return this;
    }

    @Override
    public UserBankInfoOpReq build() {
      return new UserBankInfoOpReq(this);
    }
  }
}
