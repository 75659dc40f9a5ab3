/*
 * Holds an operation type and a list of DiscountInfo entries as an immutable Wire message, made
 * only through its nested Builder. A caller fills the Builder, build() checks the required field,
 * and the private constructor copies the values into final fields. The Builder's copy constructor
 * turns a message back into an editable builder. equals and hashCode both cover the two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ModifyGameDiscountReq extends Message {

  public static final ModifyGameOpType DEFAULT_OPTYPE = ModifyGameOpType.Add;
  public static final List<DiscountInfo> DEFAULT_DISCOUNTS = Collections.emptyList();

  @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.ENUM)
  public final ModifyGameOpType opType;

  @ProtoField(label = Message.Label.REPEATED, tag = 2)
  public final List<DiscountInfo> discounts;

  private ModifyGameDiscountReq(Builder builder) {
    opType = builder.opType;
    discounts = immutableCopyOf(builder.discounts);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModifyGameDiscountReq)) return false;
    ModifyGameDiscountReq other = (ModifyGameDiscountReq) o;
    return equals(opType, other.opType)
        && equals(discounts, other.discounts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A stored hash of 0 counts as not yet computed, so a message whose hash works out to 0
    // recomputes it on each call.
    if (result == 0) {
      result = opType != null ? opType.hashCode() : 0;
      // A null list adds 1, the same as an empty List's hashCode.
      result = result * 37 + (discounts != null ? discounts.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ModifyGameDiscountReq> {

    public ModifyGameOpType opType;
    public List<DiscountInfo> discounts;

    public Builder() {
    }

    public Builder(ModifyGameDiscountReq message) {
      super(message);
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
    public ModifyGameDiscountReq build() {
      // Throws when opType, the only REQUIRED field, is still unset.
      checkRequiredFields();
      return new ModifyGameDiscountReq(this);
    }
  }
}
