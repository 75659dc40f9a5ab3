/*
 * Message of three optional numeric fields: fromUid as an unsigned 64-bit value, itemId as an
 * unsigned 32-bit value, and updated as a zigzag-encoded signed 64-bit value. The builder stores
 * boxed values, any of which may be null, and build() copies them across without validation.
 * Equality compares all three fields, and the hash folds them together.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.SINT64;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class UserStamp extends Message {

  public static final Long DEFAULT_FROMUID = 0L;
  public static final Integer DEFAULT_ITEMID = 0;
  public static final Long DEFAULT_UPDATED = 0L;

  /**
   * Java has no unsigned long, so uint64 values above Long.MAX_VALUE show up here as negative
   * numbers.
   */
  @ProtoField(tag = 1, type = UINT64)
  public final Long fromUid;

  /**
   * Likewise, uint32 values above Integer.MAX_VALUE appear as negative Integers.
   */
  @ProtoField(tag = 2, type = UINT32)
  public final Integer itemId;

  @ProtoField(tag = 3, type = SINT64)
  public final Long updated;

  private UserStamp(Builder builder) {
    this.fromUid = builder.fromUid;
    this.itemId = builder.itemId;
    this.updated = builder.updated;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserStamp)) return false;
    return equals(fromUid, ((UserStamp) other).fromUid)
        && equals(itemId, ((UserStamp) other).itemId)
        && equals(updated, ((UserStamp) other).updated);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Folds the three hashes as (fromUid*37 + itemId)*37 + updated, with nulls as 0; for 1L, 2 and
    // 3L this gives (37 + 2)*37 + 3 = 1446.
    return result != 0 ? result : (hashCode = ((fromUid != null ? fromUid.hashCode() : 0) * 37 + (itemId != null ? itemId.hashCode() : 0)) * 37 + (updated != null ? updated.hashCode() : 0));
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserStamp> {

    public Long fromUid;
    public Integer itemId;
    public Long updated;

    public Builder() {
    }

    public Builder(UserStamp message) {
      super(message);
      if (message == null) return;
      this.fromUid = message.fromUid;
      this.itemId = message.itemId;
      this.updated = message.updated;
    }

    public Builder fromUid(Long fromUid) {
      this.fromUid = fromUid;
      return this;
    }

    public Builder itemId(Integer itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder updated(Long updated) {
      this.updated = updated;
      return this;
    }

    @Override
    public UserStamp build() {
      return new UserStamp(this);
    }
  }
}
