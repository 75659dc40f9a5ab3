/*
 * Immutable request carrying a single required game id. build() runs checkRequiredFields before
 * the private constructor, so a builder without gameid cannot produce a message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GroupDiscountListReq extends Message {

  public static final Integer DEFAULT_GAMEID = 0;

  private GroupDiscountListReq(Builder builder) {
    this.gameid = builder.gameid;
    setBuilder(builder);
  }

  /**
   * A required UINT32 held in an Integer. An unset value is null and is rejected by build(), while
   * 0 is a valid set value.
   */
  @ProtoField(label = REQUIRED, tag = 1, type = UINT32)
  public final Integer gameid;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupDiscountListReq)) return false;
    GroupDiscountListReq o2 = (GroupDiscountListReq) o;
    return equals(gameid, o2.gameid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Caches the hash of gameid, which for an Integer is its value. A gameid of 0 hashes to 0 and
    // is recomputed on each call.
    return result != 0 ? result : (hashCode = gameid != null ? gameid.hashCode() : 0);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupDiscountListReq> {
    public Integer gameid;

    public Builder() {
    }

    public Builder(GroupDiscountListReq message) {
      super(message);
      if (message == null) return;
      this.gameid = message.gameid;
    }

    public Builder gameid(Integer gameid) {
      this.gameid = gameid;
      return this;
    }

    @Override
    public GroupDiscountListReq build() {
      checkRequiredFields();
      return new GroupDiscountListReq(this);
    }
  }
}
