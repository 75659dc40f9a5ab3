/*
 * Immutable protobuf request holding a target uid, a signed coin amount, a new charm level and a
 * repeated list of uids, built through the nested Builder. The builder's setters return the
 * builder for chaining. build() hands the builder to the private constructor with no
 * required-field check, because none of the fields is declared required. equals and hashCode cover
 * the same four fields in order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserDataAdjustReq extends Message {

  public static final Long DEFAULT_UID = 0L;
  public static final Long DEFAULT_COINS = 0L;
  public static final Integer DEFAULT_NEWCHARMLEVEL = 0;
  public static final List<Long> DEFAULT_UIDS = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.UINT64)
  public final Long uid;

  /**
   * Unlike uid, coins is a signed INT64, so negative amounts can be encoded.
   */
  @ProtoField(tag = 2, type = Datatype.INT64)
  public final Long coins;

  @ProtoField(tag = 3, type = Datatype.UINT32)
  public final Integer newCharmLevel;

  /**
   * UINT64 values are held in a Java Long, so ids above Long.MAX_VALUE read back as negative
   * numbers.
   */
  @ProtoField(tag = 4, label = Label.REPEATED, type = Datatype.UINT64)
  public final List<Long> uids;

  private UserDataAdjustReq(Builder builder) {
    this.uid = builder.uid;
    this.coins = builder.coins;
    this.newCharmLevel = builder.newCharmLevel;
    this.uids = immutableCopyOf(builder.uids);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserDataAdjustReq)) return false;
    UserDataAdjustReq o = (UserDataAdjustReq) other;
    return equals(this.uid, o.uid)
        && equals(this.coins, o.coins)
        && equals(this.newCharmLevel, o.newCharmLevel)
        && equals(this.uids, o.uids);
  }

  @Override
  public int hashCode() {
    // Example: uid 1, coins 2, newCharmLevel 3 and a null uids list give 1, then 1*37+2=39, then
    // 39*37+3=1446, then 1446*37+1=53503, which is cached. A result of 0 is not kept as a cached
    // value and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (coins != null ? coins.hashCode() : 0);
      result = result * 37 + (newCharmLevel != null ? newCharmLevel.hashCode() : 0);
      result = result * 37 + (uids != null ? uids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserDataAdjustReq> {

    public Long uid;
    public Long coins;
    public Integer newCharmLevel;
    public List<Long> uids;

    public Builder() {
    }

    public Builder(UserDataAdjustReq message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.coins = message.coins;
      this.newCharmLevel = message.newCharmLevel;
      this.uids = copyOf(message.uids);
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder coins(Long coins) {
      this.coins = coins;
      return this;
    }

    public Builder newCharmLevel(Integer newCharmLevel) {
      this.newCharmLevel = newCharmLevel;
      return this;
    }

    public Builder uids(List<Long> uids) {
      this.uids = checkForNulls(uids);
      return this;
    }

    @Override
    public UserDataAdjustReq build() {
      return new UserDataAdjustReq(this);
    }
  }
}
