/*
 * Immutable Wire request that names a present by an unsigned 64-bit gid (tag 1) and an unsigned
 * 32-bit present id (tag 2). Both fields are optional, so build() runs no required-field check.
 * equals and hashCode cover both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class PresentUserTakeReq extends Message {

  /**
   * Defaults are not applied on construction, so an unset gid or presentId is null.
   */
  public static final Long DEFAULT_GID = 0L;
  public static final Integer DEFAULT_PRESENTID = 0;

  @ProtoField(tag = 1, type = UINT64)
  public final Long gid;

  @ProtoField(tag = 2, type = UINT32)
  public final Integer presentId;

  private PresentUserTakeReq(Builder builder) {
    gid = builder.gid;
    presentId = builder.presentId;
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PresentUserTakeReq)) return false;
    PresentUserTakeReq o2 = (PresentUserTakeReq) o;
    return equals(gid, o2.gid)
        && equals(presentId, o2.presentId);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: gid 7L and presentId 3 give 7 * 37 + 3 = 262. With gid 0L and presentId 0 the
      // result is 0, and it is recomputed on each call because 0 marks an empty cache.
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (presentId != null ? presentId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<PresentUserTakeReq> {

    public Long gid;
    public Integer presentId;

    public Builder() {
    }

    public Builder(PresentUserTakeReq message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.presentId = message.presentId;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder presentId(Integer presentId) {
      this.presentId = presentId;
      return this;
    }

    /**
     * build() needs no earlier setter calls, since every field may be left null.
     */
    @Override public PresentUserTakeReq build() {
      return new PresentUserTakeReq(this);
    }
  }
}
