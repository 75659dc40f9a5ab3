/*
 * Holds a money statistics reply of six UINT32 counters and one BOOL flag, each with a DEFAULT_
 * constant. A Builder gathers values through chained setters. build() passes the Builder to the
 * private constructor, which copies each field and keeps unknown fields through setBuilder. equals
 * compares all seven fields, and hashCode folds them with a multiplier of 37 and caches the
 * result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserMoneyStatRes extends Message {

  /**
   * The constructor never applies these values, so an unset field stays null in the message. These
   * constants give the schema's value for any reader that needs a fallback.
   */
  public static final Integer DEFAULT_SYSWITHDRAWTIMES = 0;
  public static final Integer DEFAULT_TOTALMONEY = 0;
  public static final Integer DEFAULT_LASTMONTHMONEY = 0;
  public static final Integer DEFAULT_THISMONTHMONEY = 0;
  public static final Integer DEFAULT_CASHAVAILABLE = 0;
  public static final Integer DEFAULT_TOTALWITHDRAW = 0;
  public static final Boolean DEFAULT_ISBABY = false;

  /**
   * <pre>
   * 系统提供的提现次数 
   * </pre>
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer sysWithdrawTimes;

  /**
   * <pre>
   * 朋友圈总收益 
   * </pre>
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer totalMoney;

  /**
   * <pre>
   * 上月朋友圈收益 
   * </pre>
   */
  @ProtoField(tag = 3, type = Message.Datatype.UINT32)
  public final Integer lastMonthMoney;

  /**
   * <pre>
   * 当月朋友圈收益 
   * </pre>
   */
  @ProtoField(tag = 4, type = Message.Datatype.UINT32)
  public final Integer thisMonthMoney;

  /**
   * <pre>
   * 可提现余额 
   * </pre>
   */
  @ProtoField(tag = 5, type = Message.Datatype.UINT32)
  public final Integer cashAvailable;

  /**
   * <pre>
   * 提现总额 
   * </pre>
   */
  @ProtoField(tag = 6, type = Message.Datatype.UINT32)
  public final Integer totalWithdraw;

  /**
   * <pre>
   * 是否是初始帐号 
   * </pre>
   */
  @ProtoField(tag = 7, type = Message.Datatype.BOOL)
  public final Boolean isbaby;

  /**
   * Copies references one to one and requires nothing, so build() on an empty Builder gives a
   * message with all seven fields null.
   */
  private UserMoneyStatRes(Builder builder) {
    this.sysWithdrawTimes = builder.sysWithdrawTimes;
    this.totalMoney = builder.totalMoney;
    this.lastMonthMoney = builder.lastMonthMoney;
    this.thisMonthMoney = builder.thisMonthMoney;
    this.cashAvailable = builder.cashAvailable;
    this.totalWithdraw = builder.totalWithdraw;
    this.isbaby = builder.isbaby;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserMoneyStatRes)) return false;
    UserMoneyStatRes other = (UserMoneyStatRes) o;
    return equals(sysWithdrawTimes, other.sysWithdrawTimes)
        && equals(totalMoney, other.totalMoney)
        && equals(lastMonthMoney, other.lastMonthMoney)
        && equals(thisMonthMoney, other.thisMonthMoney)
        && equals(cashAvailable, other.cashAvailable)
        && equals(totalWithdraw, other.totalWithdraw)
        && equals(isbaby, other.isbaby);
  }

  @Override
  public int hashCode() {
    // Example: all six counters 0 and isbaby false give 0 after each Integer step, then 0*37 +
    // 1237 (Boolean.FALSE.hashCode()) = 1237, which is cached. If every field is null the result
    // is 0, which is never cached and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = sysWithdrawTimes != null ? sysWithdrawTimes.hashCode() : 0;
      result = result * 37 + (totalMoney != null ? totalMoney.hashCode() : 0);
      result = result * 37 + (lastMonthMoney != null ? lastMonthMoney.hashCode() : 0);
      result = result * 37 + (thisMonthMoney != null ? thisMonthMoney.hashCode() : 0);
      result = result * 37 + (cashAvailable != null ? cashAvailable.hashCode() : 0);
      result = result * 37 + (totalWithdraw != null ? totalWithdraw.hashCode() : 0);
      result = result * 37 + (isbaby != null ? isbaby.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserMoneyStatRes> {

    /**
     * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads back
     * negative; for example 4294967295 arrives as -1. These fields are public and mutable, and
     * neither the setters nor build() check them.
     */
    public Integer sysWithdrawTimes;
    public Integer totalMoney;
    public Integer lastMonthMoney;
    public Integer thisMonthMoney;
    public Integer cashAvailable;
    public Integer totalWithdraw;
    public Boolean isbaby;

    public Builder() {
      super();
    }

    /**
     * Starts from an existing message so that single fields can be changed, as in new
     * Builder(old).cashAvailable(0).build(), which leaves old untouched. A null message gives an
     * empty Builder.
     */
    public Builder(UserMoneyStatRes message) {
      super(message);
      if (message == null) return;
      this.sysWithdrawTimes = message.sysWithdrawTimes;
      this.totalMoney = message.totalMoney;
      this.lastMonthMoney = message.lastMonthMoney;
      this.thisMonthMoney = message.thisMonthMoney;
      this.cashAvailable = message.cashAvailable;
      this.totalWithdraw = message.totalWithdraw;
      this.isbaby = message.isbaby;
    }

    /**
     * <pre>
     * 系统提供的提现次数 
     * </pre>
     */
    public Builder sysWithdrawTimes(Integer sysWithdrawTimes) {
      this.sysWithdrawTimes = sysWithdrawTimes;
      return this;
    }

    /**
     * <pre>
     * 朋友圈总收益 
     * </pre>
     */
    public Builder totalMoney(Integer totalMoney) {
      this.totalMoney = totalMoney;
      return this;
    }

    /**
     * <pre>
     * 上月朋友圈收益 
     * </pre>
     */
    public Builder lastMonthMoney(Integer lastMonthMoney) {
      this.lastMonthMoney = lastMonthMoney;
      return this;
    }

    /**
     * <pre>
     * 当月朋友圈收益 
     * </pre>
     */
    public Builder thisMonthMoney(Integer thisMonthMoney) {
      this.thisMonthMoney = thisMonthMoney;
      return this;
    }

    /**
     * <pre>
     * 可提现余额 
     * </pre>
     */
    public Builder cashAvailable(Integer cashAvailable) {
      this.cashAvailable = cashAvailable;
      return this;
    }

    /**
     * <pre>
     * 提现总额 
     * </pre>
     */
    public Builder totalWithdraw(Integer totalWithdraw) {
      this.totalWithdraw = totalWithdraw;
      return this;
    }

    /**
     * <pre>
     * 是否是初始帐号 
     * </pre>
     */
    public Builder isbaby(Boolean isbaby) {
      this.isbaby = isbaby;
      return this;
    }

    @Override
    public UserMoneyStatRes build() {
      return new UserMoneyStatRes(this);
    }
  }
}
