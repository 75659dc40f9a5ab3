/*
 * Immutable request by which an admin acts on a group join, carrying a revision, a group id, the
 * operator's uid, an operation type and a remark. The Builder's chained setters fill the values,
 * and build() first runs checkRequiredFields, so revision and optype must be set or construction
 * fails. The other three fields may stay null. The private constructor then copies each builder
 * field and hands the builder to setBuilder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GroupApproveReq extends Message {

  private GroupApproveReq(Builder builder) {
    this.revision = builder.revision;
    this.gid = builder.gid;
    this.adminUid = builder.adminUid;
    this.optype = builder.optype;
    this.remark = builder.remark;
    setBuilder(builder);
  }

  /**
   * Required: build() rejects a builder whose revision is null. Because a UINT64 is held in a
   * Long, wire values above Long.MAX_VALUE read as negative.
   */
  @ProtoField(label = REQUIRED, tag = 1, type = UINT64)
  public final Long revision;

  /**
   * GroupID
   */
  @ProtoField(tag = 2, type = UINT64)
  public final Long gid;

  /**
   * 操作者 Uid
   */
  @ProtoField(tag = 3, type = UINT64)
  public final Long adminUid;

  /**
   * 操作类型
   */
  @ProtoField(label = REQUIRED, tag = 4, type = ENUM)
  public final GroupIncrementType optype;

  /**
   * 备注内容
   */
  @ProtoField(tag = 5, type = STRING)
  public final String remark;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupApproveReq)) return false;
    GroupApproveReq o2 = (GroupApproveReq) o;
    return equals(revision, o2.revision)
        && equals(gid, o2.gid)
        && equals(adminUid, o2.adminUid)
        && equals(optype, o2.optype)
        && equals(remark, o2.remark);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
        result = revision != null ? revision.hashCode() : 0;
        result = result * 37 + (gid != null ? gid.hashCode() : 0);
        result = result * 37 + (adminUid != null ? adminUid.hashCode() : 0);
        result = result * 37 + (optype != null ? optype.hashCode() : 0);
        result = result * 37 + (remark != null ? remark.hashCode() : 0);
        hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupApproveReq> {
    public Long revision;
    /**
     * GroupID
     */
    public Long gid;
    /**
     * 操作者 Uid
     */
    public Long adminUid;
    /**
     * 操作类型
     */
    public GroupIncrementType optype;
    /**
     * 备注内容
     */
    public String remark;

    public Builder() {
    }

    public Builder(GroupApproveReq message) {
      super(message);
      // A null source returns early and leaves the builder empty, which build() would then reject
      // for the two required fields.
      if (message == null) return;
      this.revision = message.revision;
      this.gid = message.gid;
      this.adminUid = message.adminUid;
      this.optype = message.optype;
      this.remark = message.remark;
    }

    public Builder revision(Long revision) {
      this.revision = revision;
      return this;
    }

    /**
     * GroupID
     */
    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    /**
     * 操作者 Uid
     */
    public Builder adminUid(Long adminUid) {
      this.adminUid = adminUid;
      return this;
    }

    /**
     * 操作类型
     */
    public Builder optype(GroupIncrementType optype) {
      this.optype = optype;
      return this;
    }

    /**
     * 备注内容
     */
    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    @Override
    public GroupApproveReq build() {
      // This runs before the constructor, so an incomplete builder never yields a message. For
      // example, with revision set but optype null, build() fails.
      checkRequiredFields();
      return new GroupApproveReq(this);
    }
  }
  public static final String DEFAULT_REMARK = "";
  public static final Long DEFAULT_REVISION = 0L;
  public static final Long DEFAULT_GID = 0L;
  public static final Long DEFAULT_ADMINUID = 0L;
  /**
   * GroupNone is the proto default for optype, but nothing here assigns it. An unset optype
   * therefore stays null and fails the required check instead of being defaulted.
   */
  public static final GroupIncrementType DEFAULT_OPTYPE = GroupIncrementType.GroupNone;
}
