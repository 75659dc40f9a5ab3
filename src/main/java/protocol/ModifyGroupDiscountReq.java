/*
 * Packs a required game id and a list of group ids as an immutable Wire message created through
 * its Builder. The Builder's setters or public fields take the values, build() insists the game id
 * is set, and the private constructor stores them. The copy constructor reloads a builder from a
 * message. The hash is built from both fields and cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ModifyGroupDiscountReq extends Message {

  public static final Integer DEFAULT_GAMEID = 0;
  public static final List<Long> DEFAULT_GIDS = Collections.emptyList();

  /**
   * This is UINT32 on the wire but held in a signed Integer, so values above 2147483647 read as
   * negative.
   */
  @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.UINT32)
  public final Integer gameid;

  @ProtoField(label = Message.Label.REPEATED, tag = 2, type = Message.Datatype.UINT64)
  public final List<Long> gids;

  private ModifyGroupDiscountReq(Builder builder) {
    gameid = builder.gameid;
    gids = immutableCopyOf(builder.gids);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModifyGroupDiscountReq)) return false;
    ModifyGroupDiscountReq other = (ModifyGroupDiscountReq) o;
    return equals(gameid, other.gameid)
        && equals(gids, other.gids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = gameid != null ? gameid.hashCode() : 0;
      // Example: gameid 5 with an empty or null gids gives 5*37+1 = 186.
      result = result * 37 + (gids != null ? gids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ModifyGroupDiscountReq> {

    public Integer gameid;
    public List<Long> gids;

    public Builder() {
    }

    public Builder(ModifyGroupDiscountReq message) {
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
      // Rejects lists that contain null.
      this.gids = checkForNulls(gids);
      return this;
    }

    @Override
    public ModifyGroupDiscountReq build() {
      // Throws if gameid is unset.
      checkRequiredFields();
      return new ModifyGroupDiscountReq(this);
    }
  }
}
