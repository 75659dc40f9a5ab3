/*
 * Carries one page of group presents in a response: a page index, a total count and the list of
 * GroupPresent entries for that page. Callers fill a Builder through its chained setters and call
 * build(), which copies each builder field into a final field of the message. Builder(message)
 * does the reverse, so a message is edited by copying it into a builder and building again.
 * Equality and the cached hash both cover all three fields, in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupPresentListRes extends Message {

  /**
   * Fallback values for an absent index and total; the constructor copies builder values as they
   * are and never applies these, so an unset index or total stays null in the built message.
   */
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_TOTAL = 0;
  public static final List<GroupPresent> DEFAULT_PRESENTS = Collections.emptyList();

  /**
   * 页码
   */
  @ProtoField(tag = 1, type = Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer total;

  @ProtoField(tag = 3, label = Label.REPEATED)
  public final List<GroupPresent> presents;

  private GroupPresentListRes(Builder builder) {
    this.index = builder.index;
    this.total = builder.total;
    this.presents = immutableCopyOf(builder.presents);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupPresentListRes)) return false;
    GroupPresentListRes o2 = (GroupPresentListRes) o;
    return equals(index, o2.index)
        && equals(total, o2.total)
        && equals(presents, o2.presents);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed; e.g. index 2,
    // total 5 and a null list give (2*37+5)*37+1 = 2924, which is stored on the first call.
    int result = hashCode;
    if (result == 0) {
      int hash = 0;
      hash = hash * 37 + (index != null ? index.hashCode() : 0);
      hash = hash * 37 + (total != null ? total.hashCode() : 0);
      hash = hash * 37 + (presents != null ? presents.hashCode() : 1);
      result = hash;
      hashCode = hash;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupPresentListRes> {

    public Integer index;
    public Integer total;
    public List<GroupPresent> presents;

    public Builder() {
    }

    public Builder(GroupPresentListRes message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.total = message.total;
      this.presents = copyOf(message.presents);
    }

    /**
     * 页码
     */
    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    public Builder presents(List<GroupPresent> presents) {
      this.presents = checkForNulls(presents);
      return this;
    }

    @Override
    public GroupPresentListRes build() {
      return new GroupPresentListRes(this);
    }
  }
}
