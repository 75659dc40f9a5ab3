/*
 * Wire protobuf message describing one present record: two unsigned 64-bit ids, a nested
 * PresentInfo, a code string, a creation time and an unsigned 32-bit present id. No field is
 * required, so the Builder's build() creates the message from whatever was set and leaves unset
 * fields null. equals compares all six fields, and hashCode folds them in declaration order with a
 * multiplier of 37, caching any nonzero result. It serves as the element type of
 * UserPresentListRes and as the single payload of UserPresentRes.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserPresent extends Message {

  public static final String DEFAULT_CODE = "";
  public static final Long DEFAULT_UID = 0L;
  public static final Long DEFAULT_GID = 0L;
  public static final Long DEFAULT_CREATETIME = 0L;
  public static final Integer DEFAULT_PRESENTID = 0;

  /**
   * UINT64 is carried in a signed Long, so values above Long.MAX_VALUE appear negative in Java.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2, type = Message.Datatype.UINT64)
  public final Long gid;

  /**
   * No datatype is given because the field is a nested message; equality and hashing delegate to
   * PresentInfo's own methods.
   */
  @ProtoField(tag = 3)
  public final PresentInfo present;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String code;

  /**
   * Plain INT64, unlike the SINT64 times in UserNewStatRes, so a negative value takes the full ten
   * bytes on the wire.
   */
  @ProtoField(tag = 5, type = Message.Datatype.INT64)
  public final Long createTime;

  @ProtoField(tag = 6, type = Message.Datatype.UINT32)
  public final Integer presentId;

  private UserPresent(Builder builder) {
    this.uid = builder.uid;
    this.gid = builder.gid;
    this.present = builder.present;
    this.code = builder.code;
    this.createTime = builder.createTime;
    this.presentId = builder.presentId;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserPresent)) return false;
    UserPresent o2 = (UserPresent) o;
    return equals(uid, o2.uid)
        && equals(gid, o2.gid)
        && equals(present, o2.present)
        && equals(code, o2.code)
        && equals(createTime, o2.createTime)
        && equals(presentId, o2.presentId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The six field hashes fold left to right as
    // ((((uid*37+gid)*37+present)*37+code)*37+createTime)*37+presentId, with each null counting as
    // 0.
    if (result == 0) {
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (present != null ? present.hashCode() : 0);
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (presentId != null ? presentId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserPresent> {

    public Long uid;
    public Long gid;
    public PresentInfo present;
    public String code;
    public Long createTime;
    public Integer presentId;

    public Builder() {
    }

    /**
     * The builder receives the same PresentInfo reference as the source message, not a new
     * instance.
     */
    public Builder(UserPresent message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.gid = message.gid;
      this.present = message.present;
      this.code = message.code;
      this.createTime = message.createTime;
      this.presentId = message.presentId;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder present(PresentInfo present) {
      this.present = present;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder presentId(Integer presentId) {
      this.presentId = presentId;
      return this;
    }

    @Override
    public UserPresent build() {
      return new UserPresent(this);
    }
  }
}
