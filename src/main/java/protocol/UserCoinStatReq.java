/*
 * Request message naming a user by uid together with a seconds value, built through the nested
 * Builder and frozen by build(); equality and the cached hash cover both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class UserCoinStatReq extends Message {

  public static final Long DEFAULT_UID = 0L;
  /**
   * Like DEFAULT_UID, this is only a fallback for readers of a null field; the constructor leaves
   * unset fields null.
   */
  public static final Integer DEFAULT_SECONDS = 0;

  /**
   * 用户uid
   */
  @ProtoField(tag = 1, type = UINT64)
  public final Long uid;

  /**
   * 时间
   */
  @ProtoField(tag = 2, type = UINT32)
  public final Integer seconds;

  private UserCoinStatReq(Builder builder) {
    this.uid = builder.uid;
    this.seconds = builder.seconds;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserCoinStatReq)) return false;
    UserCoinStatReq o = (UserCoinStatReq)other;
    return equals(uid, o.uid)
        && equals(seconds, o.seconds);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: uid 1L and seconds 2 give 1·37 + 2 = 39. With both null the result is 0, so
      // nothing is cached and the sum is recomputed on each call.
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (seconds != null ? seconds.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserCoinStatReq> {

    public Long uid;
    public Integer seconds;

    public Builder() {
    }

    public Builder(UserCoinStatReq message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.seconds = message.seconds;
    }

    /**
     * 用户uid
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 时间
     */
    public Builder seconds(Integer seconds) {
      // Stored as a signed Integer though declared UINT32, so values above Integer.MAX_VALUE read
      // back negative.
      this.seconds = seconds;
      return this;
    }

    @Override
    public UserCoinStatReq build() {
      return new UserCoinStatReq(this);
    }
  }
}
