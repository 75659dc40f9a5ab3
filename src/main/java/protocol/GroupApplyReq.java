/*
 * Immutable request message for asking to join a group, carrying the group id, the applicant's
 * uid, the intended role, a password and a remark. Callers fill a Builder through its chained
 * setters and call build(), which hands the builder to the private constructor. That constructor
 * copies each field and passes the builder to setBuilder. No field is required, so build()
 * performs no check and any field may be null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class GroupApplyReq extends Message {

  /**
   * Only reachable through Builder.build(). Fields are read from the builder once here, so
   * reassigning a builder field afterwards does not affect this message.
   */
  private GroupApplyReq(Builder builder) {
    this.gid = builder.gid;
    this.uid = builder.uid;
    this.roler = builder.roler;
    this.password = builder.password;
    this.remark = builder.remark;
    setBuilder(builder);
  }

  /**
   * GroupID
   */
  @ProtoField(tag = 1, type = UINT64)
  public final Long gid;

  /**
   * 申请者的 UID
   */
  @ProtoField(tag = 2, type = UINT64)
  public final Long uid;

  /**
   * 即将扮演的角色
   */
  @ProtoField(tag = 3, type = ENUM)
  public final GroupMemberRoler roler;

  /**
   * This field has no comment of its own. Like the others it stays null when unset, and
   * DEFAULT_PASSWORD below holds its empty proto default.
   */
  @ProtoField(tag = 4, type = STRING)
  public final String password;

  /**
   * 加群备注
   */
  @ProtoField(tag = 5, type = STRING)
  public final String remark;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupApplyReq)) return false;
    GroupApplyReq o2 = (GroupApplyReq) o;
    return equals(gid, o2.gid)
        && equals(uid, o2.uid)
        && equals(roler, o2.roler)
        && equals(password, o2.password)
        && equals(remark, o2.remark);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes on every call. Example: gid 1, uid 2 and the rest
    // null gives 1, then 39, 1443, 53391 and finally 1975467.
    int result = hashCode;
    if (result == 0) {
        result = gid != null ? gid.hashCode() : 0;
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (roler != null ? roler.hashCode() : 0);
        result = result * 37 + (password != null ? password.hashCode() : 0);
        result = result * 37 + (remark != null ? remark.hashCode() : 0);
        hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupApplyReq> {
    public Long gid;
    public Long uid;
    public GroupMemberRoler roler;
    public String password;
    /**
     * 加群备注
     */
    public String remark;

    public Builder() {
    }

    public Builder(GroupApplyReq message) {
      super(message);
      // A null source returns early and leaves every field null, the same as the no-arg
      // constructor.
      if (message == null) return;
      this.gid = message.gid;
      this.uid = message.uid;
      this.roler = message.roler;
      this.password = message.password;
      this.remark = message.remark;
    }

    /**
     * GroupID
     */
    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    /**
     * 申请者的 UID
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 即将扮演的角色
     */
    public Builder roler(GroupMemberRoler roler) {
      this.roler = roler;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    /**
     * 加群备注
     */
    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    @Override
    public GroupApplyReq build() {
      return new GroupApplyReq(this);
    }
  }
  /**
   * These are proto defaults. Nothing in this class substitutes them for null fields.
   */
  public static final String DEFAULT_PASSWORD = "";
  public static final String DEFAULT_REMARK = "";
  public static final Long DEFAULT_GID = 0L;
  public static final Long DEFAULT_UID = 0L;
  public static final GroupMemberRoler DEFAULT_ROLER = GroupMemberRoler.GroupMemberRoler_None;
}
