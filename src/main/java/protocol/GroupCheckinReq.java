/*
 * Immutable group check-in request holding only the group id. The Builder sets it, and build()
 * passes it to the private constructor without any required-field check.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT64;

/**
 * 群成员签到
 */
public final class GroupCheckinReq extends Message {

  public static final Long DEFAULT_GID = 0L;

  private GroupCheckinReq(Builder builder) {
    this.gid = builder.gid;
    setBuilder(builder);
  }

  /**
   * GroupID
   */
  @ProtoField(tag = 1, type = UINT64)
  public final Long gid;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupCheckinReq)) return false;
    GroupCheckinReq o2 = (GroupCheckinReq) o;
    return equals(gid, o2.gid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Single-field cache: the computed hash is stored in the inherited hashCode field within one
    // expression. A null gid, or one whose hash is 0, yields 0, which is recomputed on every call.
    return result != 0 ? result : (hashCode = gid != null ? gid.hashCode() : 0);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupCheckinReq> {
    public Long gid;

    public Builder() {
    }

    public Builder(GroupCheckinReq message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
    }

    /**
     * GroupID
     */
    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    @Override
    public GroupCheckinReq build() {
      // gid is optional, so a fresh Builder builds a message with a null gid.
      return new GroupCheckinReq(this);
    }
  }
}
