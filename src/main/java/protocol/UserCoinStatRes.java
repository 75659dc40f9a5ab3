/*
 * Immutable protobuf message holding a user id, a seconds value and three repeated lists of
 * CoinStatItem entries under tags 5, 6 and 7. Values are gathered in the nested Builder, and its
 * build() passes itself to the private constructor, which is the only way an instance is created.
 * equals and hashCode walk the same five fields in the same order, so two messages that compare
 * equal also hash alike. The hash is computed once and then cached in the inherited hashCode
 * field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserCoinStatRes extends Message {

  public static final Long DEFAULT_UID = 0L;
  public static final Integer DEFAULT_SECONDS = 0;
  public static final List<CoinStatItem> DEFAULT_INCOMEITEMS = Collections.emptyList();
  public static final List<CoinStatItem> DEFAULT_CONSUMEITEMS = Collections.emptyList();
  public static final List<CoinStatItem> DEFAULT_TOPUPITEMS = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer seconds;

  /**
   * Tags 3 and 4 are skipped here. The wire format identifies fields by tag, not by name, so
   * renumbering any tag would break decoding of data written with the old number.
   */
  @ProtoField(tag = 5, label = Label.REPEATED)
  public final List<CoinStatItem> incomeItems;

  @ProtoField(tag = 6, label = Label.REPEATED)
  public final List<CoinStatItem> consumeItems;

  @ProtoField(tag = 7, label = Label.REPEATED)
  public final List<CoinStatItem> topupItems;

  /**
   * Scalar fields are taken as they are, so a uid or seconds never set on the builder stays null
   * rather than taking its DEFAULT_ value.
   */
  private UserCoinStatRes(Builder builder) {
    this.uid = builder.uid;
    this.seconds = builder.seconds;
    this.incomeItems = immutableCopyOf(builder.incomeItems);
    this.consumeItems = immutableCopyOf(builder.consumeItems);
    this.topupItems = immutableCopyOf(builder.topupItems);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserCoinStatRes)) return false;
    UserCoinStatRes o = (UserCoinStatRes) other;
    return equals(this.uid, o.uid)
        && equals(this.seconds, o.seconds)
        && equals(this.incomeItems, o.incomeItems)
        && equals(this.consumeItems, o.consumeItems)
        && equals(this.topupItems, o.topupItems);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed, so a message whose fields hash to 0 recomputes on every
    // call. Example: uid 0, seconds 0 and three empty lists give 0, then 0, then 0*37+1=1,
    // 1*37+1=38 and 38*37+1=1407. An empty list and a null list both contribute 1.
    int result = hashCode;
    if (result == 0) {
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (seconds != null ? seconds.hashCode() : 0);
      result = result * 37 + (incomeItems != null ? incomeItems.hashCode() : 1);
      result = result * 37 + (consumeItems != null ? consumeItems.hashCode() : 1);
      result = result * 37 + (topupItems != null ? topupItems.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserCoinStatRes> {

    public Long uid;
    public Integer seconds;
    public List<CoinStatItem> incomeItems;
    public List<CoinStatItem> consumeItems;
    public List<CoinStatItem> topupItems;

    public Builder() {
    }

    public Builder(UserCoinStatRes message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.seconds = message.seconds;
      this.incomeItems = copyOf(message.incomeItems);
      this.consumeItems = copyOf(message.consumeItems);
      this.topupItems = copyOf(message.topupItems);
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder seconds(Integer seconds) {
      this.seconds = seconds;
      return this;
    }

    public Builder incomeItems(List<CoinStatItem> incomeItems) {
      // Each list setter runs checkForNulls at the moment the list is set, not later at build
      // time.
      this.incomeItems = checkForNulls(incomeItems);
      return this;
    }

    public Builder consumeItems(List<CoinStatItem> consumeItems) {
      this.consumeItems = checkForNulls(consumeItems);
      return this;
    }

    public Builder topupItems(List<CoinStatItem> topupItems) {
      this.topupItems = checkForNulls(topupItems);
      return this;
    }

    @Override
    public UserCoinStatRes build() {
      return new UserCoinStatRes(this);
    }
  }
}
