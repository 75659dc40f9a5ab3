/*
 * Response that pairs a timestamp with a repeated list of FromStoreItems, built through the nested
 * Builder. The list goes through checkForNulls in its setter, copyOf in the copy constructor and
 * immutableCopyOf on build, while the timestamp is copied as it is.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserAllStatRes extends Message {

  public static final Long DEFAULT_TIME = 0L;
  public static final List<FromStoreItems> DEFAULT_ITEMS = Collections.emptyList();

  /**
   * 时间戳
   */
  @ProtoField(tag = 1, type = Message.Datatype.SINT64)
  public final Long time;

  @ProtoField(tag = 2, label = Message.Label.REPEATED)
  public final List<FromStoreItems> items;

  private UserAllStatRes(Builder builder) {
    this.time = builder.time;
    this.items = immutableCopyOf(builder.items);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserAllStatRes)) return false;
    UserAllStatRes o = (UserAllStatRes)other;
    // Both the timestamp and the item list must match for the messages to be equal.
    return equals(time, o.time)
        && equals(items, o.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = time != null ? time.hashCode() : 0;
      // The null fallbacks differ by field: 0 for time and 1 for items. For example, time 2 with
      // items null gives 2*37+1=75.
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserAllStatRes> {

    public Long time;
    public List<FromStoreItems> items;

    public Builder() {
    }

    public Builder(UserAllStatRes message) {
      super(message);
      if (message == null) return;
      this.time = message.time;
      this.items = copyOf(message.items);
    }

    /**
     * 时间戳
     */
    public Builder time(Long time) {
      this.time = time;
      return this;
    }

    /**
     * The list goes through checkForNulls before it is stored.
     */
    public Builder items(List<FromStoreItems> items) {
      this.items = checkForNulls(items);
      return this;
    }

    @Override
    public UserAllStatRes build() {
      return new UserAllStatRes(this);
    }
  }
}
