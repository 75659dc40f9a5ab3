/*
 * Immutable reply to an approval request, giving the resulting operation type and an optional
 * remark. build() calls checkRequiredFields before the private constructor, so applyResult must be
 * set, while remark may be null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GroupApproveRes extends Message {

  private GroupApproveRes(Builder builder) {
    this.applyResult = builder.applyResult;
    this.remark = builder.remark;
    setBuilder(builder);
  }

  /**
   * Required, and typed as the same enum as the request's optype, so the reply reports its outcome
   * as an operation type.
   */
  @ProtoField(label = REQUIRED, tag = 1, type = ENUM)
  public final GroupIncrementType applyResult;

  @ProtoField(tag = 2, type = STRING)
  public final String remark;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupApproveRes)) return false;
    GroupApproveRes o2 = (GroupApproveRes) o;
    return equals(applyResult, o2.applyResult)
        && equals(remark, o2.remark);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
        // Combines the enum's hash, then the remark's. With a null remark the result is
        // applyResult's hash times 37.
        result = applyResult != null ? applyResult.hashCode() : 0;
        result = result * 37 + (remark != null ? remark.hashCode() : 0);
        hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupApproveRes> {
    public GroupIncrementType applyResult;
    public String remark;

    public Builder() {
    }

    public Builder(GroupApproveRes message) {
      super(message);
      if (message == null) return;
      this.applyResult = message.applyResult;
      this.remark = message.remark;
    }

    public Builder applyResult(GroupIncrementType applyResult) {
      this.applyResult = applyResult;
      return this;
    }

    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    @Override
    public GroupApproveRes build() {
      // Fails when applyResult is null, including for a builder copied from a null message.
      checkRequiredFields();
      return new GroupApproveRes(this);
    }
  }
  public static final String DEFAULT_REMARK = "";
  /**
   * Default only: an unset applyResult stays null and build() rejects it.
   */
  public static final GroupIncrementType DEFAULT_APPLYRESULT = GroupIncrementType.GroupNone;
}
