/*
 * Immutable Wire response for a page of present users. It holds a repeated PresentUser list (tag
 * 1) along with an unsigned 32-bit index and total, an unsigned 64-bit gid and an unsigned 32-bit
 * present id, using the same tags 2 to 5 as PresentUserListReq. The Builder passes the list
 * through checkForNulls when it is set. build() calls the private constructor, which stores the
 * list through immutableCopyOf and the other fields as given. None of the fields is required.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PresentUserListRes extends Message {

  /**
   * This empty-list default is only for readers; the constructor does not fall back to it.
   */
  public static final List<PresentUser> DEFAULT_PRESENTUSERS = Collections.emptyList();
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_TOTAL = 0;
  public static final Long DEFAULT_GID = 0L;
  public static final Integer DEFAULT_PRESENTID = 0;

  @ProtoField(tag = 1, label = REPEATED)
  public final List<PresentUser> presentUsers;

  @ProtoField(tag = 2, type = UINT32)
  public final Integer index;

  @ProtoField(tag = 3, type = UINT32)
  public final Integer total;

  @ProtoField(tag = 4, type = UINT64)
  public final Long gid;

  @ProtoField(tag = 5, type = UINT32)
  public final Integer presentId;

  private PresentUserListRes(Builder builder) {
    // Only the list goes through a Wire helper; the other fields are plain assignments of boxed
    // values.
    presentUsers = immutableCopyOf(builder.presentUsers);
    index = builder.index;
    total = builder.total;
    gid = builder.gid;
    presentId = builder.presentId;
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PresentUserListRes)) return false;
    PresentUserListRes o2 = (PresentUserListRes) o;
    return equals(presentUsers, o2.presentUsers)
        && equals(index, o2.index)
        && equals(total, o2.total)
        && equals(gid, o2.gid)
        && equals(presentId, o2.presentId);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list starts the hash at 1, the same value an empty List hashes to, so null and
      // empty contribute alike. Example: an empty list with index, total, gid and presentId all 0
      // gives 1 * 37^4 = 1874161.
      result = presentUsers != null ? presentUsers.hashCode() : 1;
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (presentId != null ? presentId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<PresentUserListRes> {

    public List<PresentUser> presentUsers;
    public Integer index;
    public Integer total;
    public Long gid;
    public Integer presentId;

    public Builder() {
    }

    public Builder(PresentUserListRes message) {
      super(message);
      if (message == null) return;
      // The list is taken through copyOf, while the other fields are assigned directly.
      this.presentUsers = copyOf(message.presentUsers);
      this.index = message.index;
      this.total = message.total;
      this.gid = message.gid;
      this.presentId = message.presentId;
    }

    public Builder presentUsers(List<PresentUser> presentUsers) {
      // checkForNulls validates the incoming list before it is stored.
      this.presentUsers = checkForNulls(presentUsers);
      return this;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder total(Integer total) {
      this.total = total;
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

    @Override public PresentUserListRes build() {
      return new PresentUserListRes(this);
    }
  }
}
