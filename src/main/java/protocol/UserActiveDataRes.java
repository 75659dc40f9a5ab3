/*
 * Response that wraps one UserActiveData record, the single-user form of the list response. The
 * nested message is stored by reference, so equality and hashing go through UserActiveData's own
 * equals and hashCode.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserActiveDataRes extends Message {

  /**
   * 用户当前活跃数据
   */
  @ProtoField(tag = 1)
  public final UserActiveData activeData;

  private UserActiveDataRes(Builder builder) {
    this.activeData = builder.activeData;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserActiveDataRes)) return false;
    UserActiveDataRes o = (UserActiveDataRes)other;
    return equals(activeData, o.activeData);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Uses the nested message's cached hash. A null activeData gives 0, the same as a response
      // whose record hashes to zero; equals still tells the two apart.
      result = activeData != null ? activeData.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserActiveDataRes> {

    public UserActiveData activeData;

    public Builder() {
    }

    public Builder(UserActiveDataRes message) {
      super(message);
      if (message == null) return;
      this.activeData = message.activeData;
    }

    /**
     * 用户当前活跃数据
     */
    public Builder activeData(UserActiveData activeData) {
      this.activeData = activeData;
      return this;
    }

    @Override
    public UserActiveDataRes build() {
      return new UserActiveDataRes(this);
    }
  }
}
