/*
 * Response message wrapping a single bank-card record, built through the nested Builder. Equality
 * and hash delegate entirely to that record, and a response with no record hashes to 0 and is
 * rehashed on each call.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserBankInfoOpRes extends Message {

  @ProtoField(tag = 1)
  public final UserBankInfo entity;

  private UserBankInfoOpRes(Builder builder) {
    this.entity = builder.entity;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBankInfoOpRes)) return false;
    UserBankInfoOpRes o = (UserBankInfoOpRes)other;
    return equals(entity, o.entity);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = entity != null ? entity.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserBankInfoOpRes> {

    public UserBankInfo entity;

    public Builder() {
    }

    public Builder(UserBankInfoOpRes message) {
      super(message);
      if (message == null) return;
      // Shares the record instance rather than copying it; the declared fields of UserBankInfo are
      // all final.
      this.entity = message.entity;
    }

    public Builder entity(UserBankInfo entity) {
      this.entity = entity;
      return this;
    }

    @Override
    public UserBankInfoOpRes build() {
      return new UserBankInfoOpRes(this);
    }
  }
}
