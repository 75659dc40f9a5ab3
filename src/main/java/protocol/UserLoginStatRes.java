/*
 * Holds a reply made of a start time string, an end time string and a repeated list of
 * UserLoginStatItems, mapped to Wire ProtoField tags 1 to 3. Callers fill a Builder through
 * chained setters and call build(). build() runs the private constructor, which copies the fields
 * across and freezes the list. The Builder(message) constructor goes the other way, so an existing
 * reply can be edited into a new one. equals and hashCode cover all three fields, and the hash is
 * cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserLoginStatRes extends Message {

  public static final String DEFAULT_STARTTIME = "";
  public static final String DEFAULT_ENDTIME = "";

  public static final List<UserLoginStatItems> DEFAULT_ITEMS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String startTime;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String endTime;

  @ProtoField(tag = 3, label = Message.Label.REPEATED)
  public final List<UserLoginStatItems> items;

  private UserLoginStatRes(Builder builder) {
    this.startTime = builder.startTime;
    this.endTime = builder.endTime;
    // Takes an unmodifiable copy, so changing the builder's list after build() does not change
    // this message.
    this.items = immutableCopyOf(builder.items);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserLoginStatRes)) return false;
    UserLoginStatRes other = (UserLoginStatRes) o;
    return equals(startTime, other.startTime)
        && equals(endTime, other.endTime)
        && equals(items, other.items);
  }

  @Override
  public int hashCode() {
    // Zero marks a hash not yet computed. With both strings null and items null or empty, the
    // steps give 0, then 0*37+0 = 0, then 0*37+1 = 1, and that 1 is stored.
    int result = hashCode;
    if (result == 0) {
      result = startTime != null ? startTime.hashCode() : 0;
      result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserLoginStatRes> {

    public String startTime;
    public String endTime;
    public List<UserLoginStatItems> items;

    public Builder() {
      super();
    }

    public Builder(UserLoginStatRes message) {
      super(message);
      if (message == null) return;
      this.startTime = message.startTime;
      this.endTime = message.endTime;
      this.items = copyOf(message.items);
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     */
    public Builder startTime(String startTime) {
      this.startTime = startTime;
      return this;
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     */
    public Builder endTime(String endTime) {
      this.endTime = endTime;
      return this;
    }

    public Builder items(List<UserLoginStatItems> items) {
      // checkForNulls rejects a list that holds a null element when it is set; assigning the
      // public items field directly skips that check.
      this.items = checkForNulls(items);
      return this;
    }

    @Override
    public UserLoginStatRes build() {
      return new UserLoginStatRes(this);
    }
  }
}
