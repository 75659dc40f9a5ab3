/*
 * Names a required group id together with two lists of game ids, one to add and one to remove, as
 * an immutable Wire message. A Builder takes the id and both lists, build() checks that gid is
 * set, and the private constructor stores each list as its own field. Nothing here compares the
 * two lists, so a game id may appear in both. equals and hashCode cover all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ModifyGroupGameReq extends Message {

  public static final Long DEFAULT_GID = 0L;
  public static final List<Integer> DEFAULT_ADDGAMEIDS = Collections.emptyList();
  public static final List<Integer> DEFAULT_REMOVEGAMEIDS = Collections.emptyList();

  @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.UINT64)
  public final Long gid;

  /**
   * UINT32 values are held in signed Integers, so ids above 2147483647 read as negative.
   */
  @ProtoField(label = Message.Label.REPEATED, tag = 2, type = Message.Datatype.UINT32)
  public final List<Integer> addgameids;

  @ProtoField(label = Message.Label.REPEATED, tag = 3, type = Message.Datatype.UINT32)
  public final List<Integer> removegameids;

  private ModifyGroupGameReq(Builder builder) {
    gid = builder.gid;
    addgameids = immutableCopyOf(builder.addgameids);
    removegameids = immutableCopyOf(builder.removegameids);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModifyGroupGameReq)) return false;
    ModifyGroupGameReq other = (ModifyGroupGameReq) o;
    return equals(gid, other.gid)
        && equals(addgameids, other.addgameids)
        && equals(removegameids, other.removegameids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gid != null ? gid.hashCode() : 0;
      result = result * 37 + (addgameids != null ? addgameids.hashCode() : 1);
      // Worked case: gid 7 with both lists empty gives 7*37+1 = 260, then 260*37+1 = 9621.
      result = result * 37 + (removegameids != null ? removegameids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ModifyGroupGameReq> {

    public Long gid;
    public List<Integer> addgameids;
    public List<Integer> removegameids;

    public Builder() {
    }

    public Builder(ModifyGroupGameReq message) {
      super(message);
      // A null message yields an empty builder.
      if (message == null) return;
      this.gid = message.gid;
      this.addgameids = copyOf(message.addgameids);
      this.removegameids = copyOf(message.removegameids);
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder addgameids(List<Integer> addgameids) {
      // checkForNulls rejects a list holding null elements.
      this.addgameids = checkForNulls(addgameids);
      return this;
    }

    public Builder removegameids(List<Integer> removegameids) {
      this.removegameids = checkForNulls(removegameids);
      return this;
    }

    @Override
    public ModifyGroupGameReq build() {
      // Only gid is REQUIRED, so it throws when gid is unset; the lists are not checked.
      checkRequiredFields();
      return new ModifyGroupGameReq(this);
    }
  }
}
