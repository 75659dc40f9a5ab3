/*
 * Wire protobuf response holding an index, a total and a repeated list of UserPresent messages.
 * The nested Builder accepts the list through a setter that rejects null elements, and build()
 * passes everything to the private constructor, which stores the list through immutableCopyOf.
 * equals compares index, total and the list, and hashCode folds the same three values and caches a
 * nonzero result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserPresentListRes extends Message {

  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_TOTAL = 0;
  public static final List<UserPresent> DEFAULT_USERPRESENTS = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer total;

  /**
   * Repeated field of nested messages, so no datatype is declared; each element is encoded as its
   * own UserPresent entry under tag 3.
   */
  @ProtoField(tag = 3, label = Message.Label.REPEATED)
  public final List<UserPresent> userPresents;

  private UserPresentListRes(Builder builder) {
    this.index = builder.index;
    this.total = builder.total;
    this.userPresents = immutableCopyOf(builder.userPresents);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserPresentListRes)) return false;
    UserPresentListRes o2 = (UserPresentListRes) o;
    return equals(index, o2.index)
        && equals(total, o2.total)
        && equals(userPresents, o2.userPresents);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = index != null ? index.hashCode() : 0;
      result = result * 37 + (total != null ? total.hashCode() : 0);
      // A null list adds 1 instead of 0, so index 0, total 0 and a null list hash to 0*37+1 = 1
      // rather than 0.
      result = result * 37 + (userPresents != null ? userPresents.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPresentListRes> {

    public Integer index;
    public Integer total;
    public List<UserPresent> userPresents;

    public Builder() {
    }

    public Builder(UserPresentListRes message) {
      super(message);
      if (message == null) return;
      this.index = message.index;
      this.total = message.total;
      this.userPresents = copyOf(message.userPresents);
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder total(Integer total) {
      this.total = total;
      return this;
    }

    public Builder userPresents(List<UserPresent> userPresents) {
      // checkForNulls rejects a list that contains a null UserPresent.
      this.userPresents = checkForNulls(userPresents);
      return this;
    }

    @Override
    public UserPresentListRes build() {
      return new UserPresentListRes(this);
    }
  }
}
