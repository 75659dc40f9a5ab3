/*
 * Mirrors the discount request as an immutable Wire message that returns an operation type and a
 * list of DiscountInfo entries. Values go into a Builder, build() checks that opType is set, and
 * the private constructor freezes them into final fields. The copy constructor reverses this, so a
 * received message can be edited and rebuilt. Equality and hashing look at both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ModifyGameDiscountRes extends Message {

  public static final ModifyGameOpType DEFAULT_OPTYPE = ModifyGameOpType.Add;
  public static final List<DiscountInfo> DEFAULT_DISCOUNTS = Collections.emptyList();

  @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.ENUM)
  public final ModifyGameOpType opType;

  @ProtoField(label = Message.Label.REPEATED, tag = 2)
  public final List<DiscountInfo> discounts;

  private ModifyGameDiscountRes(Builder builder) {
    opType = builder.opType;
    discounts = immutableCopyOf(builder.discounts);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModifyGameDiscountRes)) return false;
    ModifyGameDiscountRes other = (ModifyGameDiscountRes) o;
    return equals(opType, other.opType)
        && equals(discounts, other.discounts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is computed lazily and stored in the inherited hashCode field; zero means it is not
    // cached yet.
    if (result == 0) {
      result = opType != null ? opType.hashCode() : 0;
      // Enum hashCode is identity-based, so this hash is not stable between JVM runs.
      result = result * 37 + (discounts != null ? discounts.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ModifyGameDiscountRes> {

    public ModifyGameOpType opType;
    public List<DiscountInfo> discounts;

    public Builder() {
    }

    public Builder(ModifyGameDiscountRes message) {
      super(message);
      // A null message leaves an empty builder.
      if (message == null) return;
      this.opType = message.opType;
      this.discounts = copyOf(message.discounts);
    }

    public Builder opType(ModifyGameOpType opType) {
      this.opType = opType;
      return this;
    }

    public Builder discounts(List<DiscountInfo> discounts) {
      this.discounts = checkForNulls(discounts);
      return this;
    }

    @Override
    public ModifyGameDiscountRes build() {
      // opType is REQUIRED, so building without it throws.
      checkRequiredFields();
      return new ModifyGameDiscountRes(this);
    }
  }
}
