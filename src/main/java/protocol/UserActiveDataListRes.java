/*
 * Response holding a repeated list of UserActiveData entries, the list form of UserActiveDataRes.
 * Like its request, it builds through the nested Builder and passes the list through
 * checkForNulls, copyOf and immutableCopyOf.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserActiveDataListRes extends Message {

  public static final List<UserActiveData> DEFAULT_ACTIVEDATALIST = Collections.emptyList();

  /**
   * 用户活跃数据列表
   */
  @ProtoField(tag = 1, label = Message.Label.REPEATED)
  public final List<UserActiveData> activeDataList;

  private UserActiveDataListRes(Builder builder) {
    // Reading builder.activeDataList here fixes the message's contents at build time.
    this.activeDataList = immutableCopyOf(builder.activeDataList);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserActiveDataListRes)) return false;
    UserActiveDataListRes o = (UserActiveDataListRes)other;
    return equals(activeDataList, o.activeDataList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is the list's own hashCode, or 1 when the list is null. Since List.hashCode
      // combines element hashes, each entry's cached UserActiveData hash feeds into it.
      result = activeDataList != null ? activeDataList.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserActiveDataListRes> {

    public List<UserActiveData> activeDataList;

    public Builder() {
    }

    public Builder(UserActiveDataListRes message) {
      super(message);
      if (message == null) return;
      this.activeDataList = copyOf(message.activeDataList);
    }

    /**
     * 用户活跃数据列表
     */
    public Builder activeDataList(List<UserActiveData> activeDataList) {
      // The list passes through checkForNulls here before it is stored on the builder.
      this.activeDataList = checkForNulls(activeDataList);
      return this;
    }

    @Override
    public UserActiveDataListRes build() {
      return new UserActiveDataListRes(this);
    }
  }
}
