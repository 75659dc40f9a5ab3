/*
 * Answers a modify request with only the ModifyPresentType that was applied, built through the
 * nested Builder and compared by that single field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupPresentModifyRes extends Message {

  public static final ModifyPresentType DEFAULT_OPTYPE = ModifyPresentType.ModifyPresentType_Add;

  @ProtoField(tag = 1, type = Datatype.ENUM)
  public final ModifyPresentType opType;

  private GroupPresentModifyRes(Builder builder) {
    this.opType = builder.opType;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupPresentModifyRes)) return false;
    GroupPresentModifyRes o2 = (GroupPresentModifyRes) o;
    return equals(opType, o2.opType);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      int hash = 0;
      // With opType null the hash stays 0, which is also the not-computed marker, so such a
      // message recomputes on every call. Enum hashes are identity-based, so the cached value can
      // differ from one run of the program to the next.
      hash = hash * 37 + (opType != null ? opType.hashCode() : 0);
      result = hash;
      hashCode = hash;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupPresentModifyRes> {

    public ModifyPresentType opType;

    public Builder() {
    }

    public Builder(GroupPresentModifyRes message) {
      super(message);
      // Builder(null) is allowed and leaves opType null, the same as the no-argument constructor.
      if (message == null) return;
      this.opType = message.opType;
    }

    public Builder opType(ModifyPresentType opType) {
      this.opType = opType;
      return this;
    }

    @Override
    public GroupPresentModifyRes build() {
      return new GroupPresentModifyRes(this);
    }
  }
}
