/*
 * Asks for user uid to leave group gid, with a yyrepeate flag. The three fields pass from the
 * Builder's setters into final fields at build() and come back out through Builder(message).
 * Equality and the cached hash use gid, uid and yyrepeate in that order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupQuitReq extends Message {

  /**
   * Zero ids and false are the declared fallbacks for unset fields. The constructor copies builder
   * values as they are, so an unset gid stays null and does not become 0.
   */
  public static final Long DEFAULT_GID = 0L;
  public static final Long DEFAULT_UID = 0L;
  public static final Boolean DEFAULT_YYREPEATE = false;

  /**
   * 群id
   */
  @ProtoField(tag = 1, type = Datatype.UINT64)
  public final Long gid;

  /**
   * 用户uid
   */
  @ProtoField(tag = 2, type = Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 3, type = Datatype.BOOL)
  public final Boolean yyrepeate;

  private GroupQuitReq(Builder builder) {
    this.gid = builder.gid;
    this.uid = builder.uid;
    this.yyrepeate = builder.yyrepeate;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupQuitReq)) return false;
    GroupQuitReq o2 = (GroupQuitReq) o;
    return equals(gid, o2.gid)
        && equals(uid, o2.uid)
        && equals(yyrepeate, o2.yyrepeate);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      int hash = 0;
      // Long.hashCode folds the high and low 32 bits together, so small ids hash to themselves;
      // e.g. gid 1, uid 2 and a null yyrepeate give (1*37+2)*37+0 = 1443.
      hash = hash * 37 + (gid != null ? gid.hashCode() : 0);
      hash = hash * 37 + (uid != null ? uid.hashCode() : 0);
      hash = hash * 37 + (yyrepeate != null ? yyrepeate.hashCode() : 0);
      result = hash;
      hashCode = hash;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupQuitReq> {

    public Long gid;
    public Long uid;
    public Boolean yyrepeate;

    public Builder() {
    }

    public Builder(GroupQuitReq message) {
      super(message);
      // A null source message leaves all three fields null, just like the no-argument constructor.
      if (message == null) return;
      this.gid = message.gid;
      this.uid = message.uid;
      this.yyrepeate = message.yyrepeate;
    }

    /**
     * 群id
     */
    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    /**
     * 用户uid
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder yyrepeate(Boolean yyrepeate) {
      this.yyrepeate = yyrepeate;
      return this;
    }

    @Override
    public GroupQuitReq build() {
      return new GroupQuitReq(this);
    }
  }
}
