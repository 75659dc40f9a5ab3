/*
 * Immutable record of one user's activity figures: id, coins, passion, level, passion for the next
 * level, and broadcast uses and cap. It is filled through the nested Builder and fixed by build().
 * The private constructor copies each builder field as it is, so a field left unset stays null
 * rather than taking its DEFAULT_ value. equals compares all seven fields, and hashCode combines
 * the same seven in the same order, so the two stay consistent.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserActiveData extends Message {

  /**
   * These defaults are never applied by the constructor, so an unset field reads as null and a
   * caller that needs a number must fall back to them.
   */
  public static final Long DEFAULT_UID = 0L;
  public static final Long DEFAULT_COINS = 0L;
  public static final Integer DEFAULT_PASSION = 0;
  public static final Integer DEFAULT_LEVEL = 0;
  public static final Integer DEFAULT_NEXTPASSION = 0;
  public static final Integer DEFAULT_BROADCASTTIMES = 0;
  public static final Integer DEFAULT_BROADCASTMAXTIMES = 0;

  /**
   * 用户ID
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long uid;

  /**
   * 用户当前金币
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long coins;

  /**
   * 用户当前热情
   */
  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer passion;

  /**
   * 用户当前等级
   */
  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer level;

  /**
   * 用户下一级的热情
   */
  @ProtoField(tag = 10, type = Message.Datatype.UINT32)
  public final Integer nextPassion;

  /**
   * 当前广播已使用的次数
   */
  @ProtoField(tag = 11, type = Message.Datatype.UINT32)
  public final Integer broadcastTimes;

  /**
   * 当前广播可用的次数上限
   */
  @ProtoField(tag = 12, type = Message.Datatype.UINT32)
  public final Integer broadcastMaxTimes;

  /**
   * Builder values are read once here. Because the fields are final and Long and Integer are
   * immutable, later changes to the builder leave this message untouched.
   */
  private UserActiveData(Builder builder) {
    this.uid = builder.uid;
    this.coins = builder.coins;
    this.passion = builder.passion;
    this.level = builder.level;
    this.nextPassion = builder.nextPassion;
    this.broadcastTimes = builder.broadcastTimes;
    this.broadcastMaxTimes = builder.broadcastMaxTimes;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserActiveData)) return false;
    UserActiveData o = (UserActiveData)other;
    // Every field takes part, including uid, so two records for the same user with different coin
    // counts are unequal.
    return equals(uid, o.uid)
        && equals(coins, o.coins)
        && equals(passion, o.passion)
        && equals(level, o.level)
        && equals(nextPassion, o.nextPassion)
        && equals(broadcastTimes, o.broadcastTimes)
        && equals(broadcastMaxTimes, o.broadcastMaxTimes);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and zero means not yet computed, so a
    // combination that hashes to exactly zero is recomputed on every call. Null fields add 0; with
    // only broadcastTimes 1 and broadcastMaxTimes 3 set, the result is 1*37+3=40.
    int result = hashCode;
    if (result == 0) {
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (coins != null ? coins.hashCode() : 0);
      result = result * 37 + (passion != null ? passion.hashCode() : 0);
      result = result * 37 + (level != null ? level.hashCode() : 0);
      result = result * 37 + (nextPassion != null ? nextPassion.hashCode() : 0);
      result = result * 37 + (broadcastTimes != null ? broadcastTimes.hashCode() : 0);
      result = result * 37 + (broadcastMaxTimes != null ? broadcastMaxTimes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserActiveData> {

    /**
     * Public mutable fields can be set directly or through the chained setters, each of which
     * returns this.
     */
    public Long uid;
    public Long coins;
    public Integer passion;
    public Integer level;
    public Integer nextPassion;
    public Integer broadcastTimes;
    public Integer broadcastMaxTimes;

    public Builder() {
    }

    /**
     * Copy constructor for editing an existing record; a null message leaves every field null.
     */
    public Builder(UserActiveData message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.coins = message.coins;
      this.passion = message.passion;
      this.level = message.level;
      this.nextPassion = message.nextPassion;
      this.broadcastTimes = message.broadcastTimes;
      this.broadcastMaxTimes = message.broadcastMaxTimes;
    }

    /**
     * 用户ID
     */
    public Builder uid(Long uid) {
      // The wire type is unsigned 64-bit but the value is held in a signed Long, so ids above
      // Long.MAX_VALUE appear negative in Java.
      this.uid = uid;
      return this;
    }

    /**
     * 用户当前金币
     */
    public Builder coins(Long coins) {
      this.coins = coins;
      return this;
    }

    /**
     * 用户当前热情
     */
    public Builder passion(Integer passion) {
      this.passion = passion;
      return this;
    }

    /**
     * 用户当前等级
     */
    public Builder level(Integer level) {
      this.level = level;
      return this;
    }

    /**
     * 用户下一级的热情
     */
    public Builder nextPassion(Integer nextPassion) {
      this.nextPassion = nextPassion;
      return this;
    }

    /**
     * 当前广播已使用的次数
     */
    public Builder broadcastTimes(Integer broadcastTimes) {
      this.broadcastTimes = broadcastTimes;
      return this;
    }

    /**
     * 当前广播可用的次数上限
     */
    public Builder broadcastMaxTimes(Integer broadcastMaxTimes) {
      this.broadcastMaxTimes = broadcastMaxTimes;
      return this;
    }

    @Override
    public UserActiveData build() {
      // Can be called more than once; each call makes a new message from the builder's current
      // values.
      return new UserActiveData(this);
    }
  }
}
