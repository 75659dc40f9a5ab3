/*
 * Carries a repeated list of UserForbidByDev messages together with index and total integers as an
 * immutable Wire message. The list setter rejects null elements, the constructor stores the list
 * through immutableCopyOf, and the copy constructor takes the source list through copyOf.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserForbidByDevRes extends Message {

  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_TOTAL = 0;
  public static final List<UserForbidByDev> DEFAULT_RECORDS = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer total;

  @ProtoField(tag = 3, label = Label.REPEATED)
  public final List<UserForbidByDev> records;

  private UserForbidByDevRes(Builder builder) {
    this.index = builder.index;
    this.total = builder.total;
    this.records = immutableCopyOf(builder.records);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserForbidByDevRes)) return false;
    UserForbidByDevRes o = (UserForbidByDevRes)other;
    return equals(index, o.index)
        && equals(total, o.total)
        && equals(records, o.records);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (total != null ? total.hashCode() : 0);
      // A null records list contributes 1, matching List.hashCode of an empty list, so null and
      // empty records hash alike. For example, index 0, total 0 and an empty list give
      // (0*37+0)*37+1 = 1.
      result = result * 37 + (records != null ? records.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserForbidByDevRes> {

    public Integer index;
    public Integer total;
    public List<UserForbidByDev> records;

    public Builder() {
    }

    public Builder(UserForbidByDevRes message) {
      super(message);
      // A null message leaves index, total and records null; otherwise the source list is read
      // through copyOf.
      if (message == null) return;
      this.index = message.index;
      this.total = message.total;
      this.records = copyOf(message.records);
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    public Builder records(List<UserForbidByDev> records) {
      // Assigning the public records field directly skips this null-element check.
      this.records = checkForNulls(records);
      return this;
    }

    @Override
    public UserForbidByDevRes build() {
      return new UserForbidByDevRes(this);
    }
  }
}
