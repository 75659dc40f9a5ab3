/*
 * Immutable Wire request for a page of present users. Tags 2 to 5 hold an unsigned 32-bit index,
 * an unsigned 32-bit fetch count, an unsigned 64-bit gid and an unsigned 32-bit present id; tag 1
 * is not used. Every field is optional, so build() performs no checks and any field may be null.
 * equals compares all four fields in tag order, and hashCode folds them in the same order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class PresentUserListReq extends Message {

  /**
   * These defaults are only for readers; unset fields in a built request are null.
   */
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;
  public static final Long DEFAULT_GID = 0L;
  /**
   * Here presentId is an Integer encoded as UINT32, which is why its default is 0 rather than 0L.
   */
  public static final Integer DEFAULT_PRESENTID = 0;

  @ProtoField(tag = 2, type = UINT32)
  public final Integer index;

  @ProtoField(tag = 3, type = UINT32)
  public final Integer fetchs;

  @ProtoField(tag = 4, type = UINT64)
  public final Long gid;

  @ProtoField(tag = 5, type = UINT32)
  public final Integer presentId;

  private PresentUserListReq(Builder builder) {
    index = builder.index;
    fetchs = builder.fetchs;
    gid = builder.gid;
    presentId = builder.presentId;
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PresentUserListReq)) return false;
    PresentUserListReq o2 = (PresentUserListReq) o;
    return equals(index, o2.index)
        && equals(fetchs, o2.fetchs)
        && equals(gid, o2.gid)
        && equals(presentId, o2.presentId);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Fields are folded left to right, multiplying by 37 at each step. Example: index 0, fetchs
      // 20, gid null and presentId 3 give ((0 * 37 + 20) * 37 + 0) * 37 + 3 = 27383.
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (presentId != null ? presentId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<PresentUserListReq> {

    public Integer index;
    public Integer fetchs;
    public Long gid;
    public Integer presentId;

    public Builder() {
    }

    /**
     * Starts from an existing request, copying all four fields so that one can be changed before
     * building again; a null message gives an empty builder.
     */
    public Builder(PresentUserListReq message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.fetchs = message.fetchs;
      this.gid = message.gid;
      this.presentId = message.presentId;
    }

    /**
     * The setters assign values without range checks and return the builder, so calls can be
     * chained before build().
     */
    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder presentId(Integer presentId) {
      this.presentId = presentId;
      return this;
    }

    @Override public PresentUserListReq build() {
      return new PresentUserListReq(this);
    }
  }
}
