/*
 * Request that carries a repeated list of user ids whose activity data is wanted, built through
 * the nested Builder. The list passes through an inherited helper at three points: checkForNulls
 * in the setter, copyOf in the copy constructor, and immutableCopyOf when the message is built.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserActiveDataListReq extends Message {

  public static final List<Long> DEFAULT_UIDS = Collections.emptyList();

  /**
   * 查看该用户ID的活跃数据
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REPEATED)
  public final List<Long> uids;

  private UserActiveDataListReq(Builder builder) {
    this.uids = immutableCopyOf(builder.uids);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserActiveDataListReq)) return false;
    UserActiveDataListReq o = (UserActiveDataListReq)other;
    return equals(uids, o.uids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list hashes to 1, not 0, unlike null scalar fields in the other messages. A cached
      // value of zero is recomputed on every call.
      result = uids != null ? uids.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserActiveDataListReq> {

    public List<Long> uids;

    public Builder() {
    }

    public Builder(UserActiveDataListReq message) {
      super(message);
      if (message == null) return;
      this.uids = copyOf(message.uids);
    }

    /**
     * 查看该用户ID的活跃数据
     */
    public Builder uids(List<Long> uids) {
      this.uids = checkForNulls(uids);
      return this;
    }

    @Override
    public UserActiveDataListReq build() {
      return new UserActiveDataListReq(this);
    }
  }
}
