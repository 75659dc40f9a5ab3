/*
 * Holds a gift list of PresentInfo entries and a separate total count. Nothing here ties total to
 * the size of the list, so callers set both fields. The list passes through the Builder into a
 * final field at build(), and equality and hashing take the list first, then the total.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupPresents extends Message {

  public static final List<PresentInfo> DEFAULT_PRESENTLIST = Collections.emptyList();
  public static final Integer DEFAULT_TOTAL = 0;

  /**
   * 礼物列表
   */
  @ProtoField(tag = 1, label = Label.REPEATED)
  public final List<PresentInfo> presentlist;

  /**
   * 礼物列表总数
   */
  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer total;

  private GroupPresents(Builder builder) {
    this.presentlist = immutableCopyOf(builder.presentlist);
    this.total = builder.total;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupPresents)) return false;
    GroupPresents o2 = (GroupPresents) o;
    return equals(presentlist, o2.presentlist)
        && equals(total, o2.total);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      int hash = 0;
      // A null list adds 1 rather than 0; e.g. a null list with total 3 gives (0*37+1)*37+3 = 40,
      // and that value is cached on the first call.
      hash = hash * 37 + (presentlist != null ? presentlist.hashCode() : 1);
      hash = hash * 37 + (total != null ? total.hashCode() : 0);
      result = hash;
      hashCode = hash;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupPresents> {

    public List<PresentInfo> presentlist;
    public Integer total;

    public Builder() {
    }

    public Builder(GroupPresents message) {
      super(message);
      if (message == null) return;
      // The list goes through copyOf here and through checkForNulls in the setter, instead of
      // being stored straight. The message's own list goes through immutableCopyOf in the
      // constructor.
      this.presentlist = copyOf(message.presentlist);
      this.total = message.total;
    }

    /**
     * 礼物列表
     */
    public Builder presentlist(List<PresentInfo> presentlist) {
      this.presentlist = checkForNulls(presentlist);
      return this;
    }

    /**
     * 礼物列表总数
     */
    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    @Override
    public GroupPresents build() {
      return new GroupPresents(this);
    }
  }
}
