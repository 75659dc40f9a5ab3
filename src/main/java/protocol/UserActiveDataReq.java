/*
 * Request naming one user whose activity data is wanted. The single unsigned 64-bit id is set
 * through the nested Builder and copied into a final field when build() runs.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserActiveDataReq extends Message {

  public static final Long DEFAULT_USERID = 0L;

  /**
   * 查看该用户ID的活跃数据
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long userId;

  private UserActiveDataReq(Builder builder) {
    this.userId = builder.userId;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserActiveDataReq)) return false;
    UserActiveDataReq o = (UserActiveDataReq)other;
    return equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Long.hashCode XORs the high 32 bits into the low 32, so userId 5 hashes to 5 and a null id
      // gives 0.
      result = userId != null ? userId.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserActiveDataReq> {

    public Long userId;

    public Builder() {
    }

    public Builder(UserActiveDataReq message) {
      super(message);
      if (message == null) return;
      // A null message leaves userId null, not DEFAULT_USERID.
      this.userId = message.userId;
    }

    /**
     * 查看该用户ID的活跃数据
     */
    public Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public UserActiveDataReq build() {
      return new UserActiveDataReq(this);
    }
  }
}
