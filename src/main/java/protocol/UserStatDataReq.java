/*
 * Request naming one user by a required unsigned 64-bit id. build() runs the required-field check
 * first, so a builder whose userId is still null fails instead of producing a message. The
 * builder's copy constructor lets an existing request be changed and rebuilt.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserStatDataReq extends Message {

  public static final Long DEFAULT_USERID = 0L;

  /** required */
  @ProtoField(tag = 1, type = UINT64, label = REQUIRED)
  public final Long userId;

  private UserStatDataReq(Builder builder) {
    this.userId = builder.userId;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserStatDataReq)) return false;
    return equals(userId, ((UserStatDataReq) other).userId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Uses Long's own hash, so userId 5 hashes to 5; the result is cached in the inherited field
    // unless it is zero.
    return result != 0 ? result : (hashCode = userId != null ? userId.hashCode() : 0);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserStatDataReq> {

    public Long userId;

    public Builder() {
    }

    public Builder(UserStatDataReq message) {
      super(message);
      if (message == null) return;
      this.userId = message.userId;
    }

    public Builder userId(Long userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public UserStatDataReq build() {
      // This throws when userId was never set, because the field carries the required label.
      checkRequiredFields();
      return new UserStatDataReq(this);
    }
  }
}
