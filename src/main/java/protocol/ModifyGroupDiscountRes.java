/*
 * Reports a game id and a list of group ids as an immutable Wire message; here the game id is
 * optional, unlike in the matching request. A Builder gathers the fields, and build() passes them
 * directly to the private constructor without a required-field check. The copy constructor lets a
 * received message be changed and rebuilt. equals and hashCode cover both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ModifyGroupDiscountRes extends Message {

  public static final Integer DEFAULT_GAMEID = 0;
  public static final List<Long> DEFAULT_GIDS = Collections.emptyList();

  /**
   * Optional, so it may be null; it then adds 0 to the hash.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer gameid;

  @ProtoField(label = Message.Label.REPEATED, tag = 2, type = Message.Datatype.UINT64)
  public final List<Long> gids;

  private ModifyGroupDiscountRes(Builder builder) {
    gameid = builder.gameid;
    gids = immutableCopyOf(builder.gids);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModifyGroupDiscountRes)) return false;
    ModifyGroupDiscountRes other = (ModifyGroupDiscountRes) o;
    return equals(gameid, other.gameid)
        && equals(gids, other.gids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gameid != null ? gameid.hashCode() : 0;
      // For example, gameid null and gids null hash to 0*37+1 = 1.
      result = result * 37 + (gids != null ? gids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ModifyGroupDiscountRes> {

    public Integer gameid;
    public List<Long> gids;

    public Builder() {
    }

    public Builder(ModifyGroupDiscountRes message) {
      super(message);
      if (message == null) return;
      this.gameid = message.gameid;
      this.gids = copyOf(message.gids);
    }

    public Builder gameid(Integer gameid) {
      this.gameid = gameid;
      return this;
    }

    public Builder gids(List<Long> gids) {
      this.gids = checkForNulls(gids);
      return this;
    }

    @Override
    public ModifyGroupDiscountRes build() {
      return new ModifyGroupDiscountRes(this);
    }
  }
}
