/*
 * Immutable snapshot of a group's numbers: its id, coins, passion totals for today and yesterday,
 * the passion needed for the next level, and member limits for the current and next level. Builder
 * gathers the nine values through chained setters, and build() passes it to the private
 * constructor with no required-field check, so any value may be null. equals and hashCode go over
 * the same nine fields in the same order. The DEFAULT constants at the end hold the proto zero
 * defaults.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

/**
 * 群组数据
 */
public final class GroupData extends Message {

  /**
   * Assigns the nine fields from the builder. Each is an immutable boxed number, so later changes
   * to the builder cannot reach this message.
   */
  private GroupData(Builder builder) {
    this.gid = builder.gid;
    this.coins = builder.coins;
    this.passion = builder.passion;
    this.todayPassion = builder.todayPassion;
    this.ydIncrPassion = builder.ydIncrPassion;
    this.ydLossPassion = builder.ydLossPassion;
    this.nextPassion = builder.nextPassion;
    this.nextMembers = builder.nextMembers;
    this.maxMembers = builder.maxMembers;
    setBuilder(builder);
  }

  /**
   * GroupID
   */
  @ProtoField(tag = 1, type = UINT64)
  public final Long gid;

  /**
   * 币值
   */
  @ProtoField(tag = 3, type = UINT32)
  public final Integer coins;

  /**
   * 激情值
   */
  @ProtoField(tag = 4, type = UINT32)
  public final Integer passion;

  /**
   * 今日新增激情值
   */
  @ProtoField(tag = 5, type = UINT32)
  public final Integer todayPassion;

  /**
   * 昨日新增激情值
   */
  @ProtoField(tag = 6, type = UINT32)
  public final Integer ydIncrPassion;

  /**
   * 昨日损耗激情值
   */
  @ProtoField(tag = 7, type = UINT32)
  public final Integer ydLossPassion;

  /**
   * 下一级别需要的激情值
   */
  @ProtoField(tag = 8, type = UINT32)
  public final Integer nextPassion;

  /**
   *  下一级别可容纳人数
   */
  @ProtoField(tag = 9, type = UINT32)
  public final Integer nextMembers;

  /**
   * 该等级最大可容纳人数
   */
  @ProtoField(tag = 10, type = UINT32)
  public final Integer maxMembers;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupData)) return false;
    GroupData o2 = (GroupData) o;
    // Stops at the first differing field. Each comparison uses the null-safe helper, so null
    // equals null but does not equal 0.
    return equals(gid, o2.gid)
        && equals(coins, o2.coins)
        && equals(passion, o2.passion)
        && equals(todayPassion, o2.todayPassion)
        && equals(ydIncrPassion, o2.ydIncrPassion)
        && equals(ydLossPassion, o2.ydLossPassion)
        && equals(nextPassion, o2.nextPassion)
        && equals(nextMembers, o2.nextMembers)
        && equals(maxMembers, o2.maxMembers);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
        // With nine fields, gid's hash is multiplied by 37 eight times, and the int wraps on
        // overflow without error. Example: if only maxMembers is 5 and everything else is null,
        // every earlier step stays 0 and the result is 5.
        result = gid != null ? gid.hashCode() : 0;
        result = result * 37 + (coins != null ? coins.hashCode() : 0);
        result = result * 37 + (passion != null ? passion.hashCode() : 0);
        result = result * 37 + (todayPassion != null ? todayPassion.hashCode() : 0);
        result = result * 37 + (ydIncrPassion != null ? ydIncrPassion.hashCode() : 0);
        result = result * 37 + (ydLossPassion != null ? ydLossPassion.hashCode() : 0);
        result = result * 37 + (nextPassion != null ? nextPassion.hashCode() : 0);
        result = result * 37 + (nextMembers != null ? nextMembers.hashCode() : 0);
        result = result * 37 + (maxMembers != null ? maxMembers.hashCode() : 0);
        hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupData> {
    public Long gid;
    /**
     * 币值
     */
    public Integer coins;
    /**
     * 激情值
     */
    public Integer passion;
    /**
     * 今日新增激情值
     */
    public Integer todayPassion;
    /**
     * 昨日新增激情值
     */
    public Integer ydIncrPassion;
    /**
     * 昨日损耗激情值
     */
    public Integer ydLossPassion;
    /**
     * 下一级别需要的激情值
     */
    public Integer nextPassion;
    /**
     * 下一级别可容纳人数
     */
    public Integer nextMembers;
    /**
     * 该等级最大可容纳人数
     */
    public Integer maxMembers;

    public Builder() {
    }

    /**
     * Copy constructor for editing. Passing an existing snapshot, then calling passion(120) and
     * build(), yields a new message that differs only in passion and leaves the original
     * unchanged. A null source gives an empty builder.
     */
    public Builder(GroupData message) {
      super(message);
      if (message == null) return;
      this.gid = message.gid;
      this.coins = message.coins;
      this.passion = message.passion;
      this.todayPassion = message.todayPassion;
      this.ydIncrPassion = message.ydIncrPassion;
      this.ydLossPassion = message.ydLossPassion;
      this.nextPassion = message.nextPassion;
      this.nextMembers = message.nextMembers;
      this.maxMembers = message.maxMembers;
    }

    /**
     * GroupID
     */
    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    /**
     * 币值
     */
    public Builder coins(Integer coins) {
      // Values are stored as given and nothing checks their range. A UINT32 above
      // Integer.MAX_VALUE reads as negative in this Integer.
      this.coins = coins;
      return this;
    }

    /**
     * 激情值
     */
    public Builder passion(Integer passion) {
      this.passion = passion;
      return this;
    }

    /**
     * 今日新增激情值
     */
    public Builder todayPassion(Integer todayPassion) {
      this.todayPassion = todayPassion;
      return this;
    }

    /**
     * 昨日新增激情值
     */
    public Builder ydIncrPassion(Integer ydIncrPassion) {
      this.ydIncrPassion = ydIncrPassion;
      return this;
    }

    /**
     * 昨日损耗激情值
     */
    public Builder ydLossPassion(Integer ydLossPassion) {
      this.ydLossPassion = ydLossPassion;
      return this;
    }

    /**
     * 下一级别需要的激情值
     */
    public Builder nextPassion(Integer nextPassion) {
      this.nextPassion = nextPassion;
      return this;
    }

    /**
     * 下一级别可容纳人数
     */
    public Builder nextMembers(Integer nextMembers) {
      this.nextMembers = nextMembers;
      return this;
    }

    /**
     * 该等级最大可容纳人数
     */
    public Builder maxMembers(Integer maxMembers) {
      this.maxMembers = maxMembers;
      return this;
    }

    @Override
    public GroupData build() {
      // There are no required fields, so an empty Builder builds a message with all nine values
      // null.
      return new GroupData(this);
    }
  }
  /**
   * Proto defaults for every field, all zero; nothing in this class replaces a null field with
   * them. Tag 2 has no field here, so coins follows gid at tag 3.
   */
  public static final Long DEFAULT_GID = 0L;
  public static final Integer DEFAULT_COINS = 0;
  public static final Integer DEFAULT_PASSION = 0;
  public static final Integer DEFAULT_TODAYPASSION = 0;
  public static final Integer DEFAULT_YDINCRPASSION = 0;
  public static final Integer DEFAULT_YDLOSSPASSION = 0;
  public static final Integer DEFAULT_NEXTPASSION = 0;
  public static final Integer DEFAULT_NEXTMEMBERS = 0;
  public static final Integer DEFAULT_MAXMEMBERS = 0;
}
