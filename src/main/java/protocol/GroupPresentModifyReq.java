/*
 * Requests a change to group presents: a repeated list of GroupPresentInfo entries plus an opType
 * naming the ModifyPresentType operation to apply. Values go from Builder setters into final
 * fields at build() and come back out through Builder(message). Equality and hashing compare the
 * list first, then opType.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupPresentModifyReq extends Message {

  public static final List<GroupPresentInfo> DEFAULT_GROUPPRESENTS = Collections.emptyList();
  public static final ModifyPresentType DEFAULT_OPTYPE = ModifyPresentType.ModifyPresentType_Add;

  @ProtoField(tag = 1, label = Label.REPEATED)
  public final List<GroupPresentInfo> groupPresents;

  @ProtoField(tag = 2, type = Datatype.ENUM)
  public final ModifyPresentType opType;

  private GroupPresentModifyReq(Builder builder) {
    // The list field is set before opType here, and hashCode combines them in the same order;
    // reordering the hash steps would change every hash value.
    this.groupPresents = immutableCopyOf(builder.groupPresents);
    this.opType = builder.opType;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupPresentModifyReq)) return false;
    GroupPresentModifyReq o2 = (GroupPresentModifyReq) o;
    return equals(groupPresents, o2.groupPresents)
        && equals(opType, o2.opType);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      int hash = 0;
      // A null list adds 1 rather than 0 to the hash; e.g. a null list and a null opType give
      // (0*37+1)*37+0 = 37, so such a message does not hash to the 0 not-computed marker.
      hash = hash * 37 + (groupPresents != null ? groupPresents.hashCode() : 1);
      hash = hash * 37 + (opType != null ? opType.hashCode() : 0);
      result = hash;
      hashCode = hash;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupPresentModifyReq> {

    public List<GroupPresentInfo> groupPresents;
    public ModifyPresentType opType;

    public Builder() {
    }

    public Builder(GroupPresentModifyReq message) {
      super(message);
      // A null source message is accepted and leaves both fields null, matching the no-argument
      // constructor.
      if (message == null) return;
      this.groupPresents = copyOf(message.groupPresents);
      this.opType = message.opType;
    }

    public Builder groupPresents(List<GroupPresentInfo> groupPresents) {
      this.groupPresents = checkForNulls(groupPresents);
      return this;
    }

    public Builder opType(ModifyPresentType opType) {
      this.opType = opType;
      return this;
    }

    @Override
    public GroupPresentModifyReq build() {
      return new GroupPresentModifyReq(this);
    }
  }
}
