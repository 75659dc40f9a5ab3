/*
 * Holds one record of six optional fields as an immutable Wire message: a uid, a numeric type, two
 * boolean flags, a dev string and a createtime. Because nothing is required, build() creates a
 * message from any builder state, and fields left unset stay null. equals and hashCode cover every
 * field in declaration order, and the hash is cached after its first nonzero result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidByDev extends Message {

  public static final String DEFAULT_DEV = "";
  public static final Long DEFAULT_UID = 0L;
  public static final Integer DEFAULT_TYPE = 0;
  public static final Boolean DEFAULT_COINSLIMIT = false;
  public static final Boolean DEFAULT_LOGINLIMIT = false;
  public static final Long DEFAULT_CREATETIME = 0L;

  @ProtoField(tag = 1, type = Datatype.UINT64)
  public final Long uid;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer type;

  @ProtoField(tag = 3, type = Datatype.BOOL)
  public final Boolean coinsLimit;

  @ProtoField(tag = 4, type = Datatype.BOOL)
  public final Boolean loginLimit;

  @ProtoField(tag = 5, type = Datatype.STRING)
  public final String dev;

  @ProtoField(tag = 6, type = Datatype.INT64)
  public final Long createtime;

  private UserForbidByDev(Builder builder) {
    this.uid = builder.uid;
    this.type = builder.type;
    this.coinsLimit = builder.coinsLimit;
    this.loginLimit = builder.loginLimit;
    this.dev = builder.dev;
    this.createtime = builder.createtime;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserForbidByDev)) return false;
    UserForbidByDev o = (UserForbidByDev)other;
    // Fields are compared one by one, and defaults are never filled in, so a message whose
    // coinsLimit is null is not equal to one whose coinsLimit is false, even though false is
    // DEFAULT_COINSLIMIT.
    return equals(uid, o.uid)
        && equals(type, o.type)
        && equals(coinsLimit, o.coinsLimit)
        && equals(loginLimit, o.loginLimit)
        && equals(dev, o.dev)
        && equals(createtime, o.createtime);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field. Since 0 marks "not computed", a
    // message whose fields are all null gets hash 0 and is rehashed on each call.
    int result = hashCode;
    if (result == 0) {
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (coinsLimit != null ? coinsLimit.hashCode() : 0);
      result = result * 37 + (loginLimit != null ? loginLimit.hashCode() : 0);
      result = result * 37 + (dev != null ? dev.hashCode() : 0);
      result = result * 37 + (createtime != null ? createtime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserForbidByDev> {

    public Long uid;
    public Integer type;
    public Boolean coinsLimit;
    public Boolean loginLimit;
    public String dev;
    public Long createtime;

    public Builder() {
    }

    /**
     * All six values are taken from the given message, or left null when it is null, so build() on
     * an unchanged copy gives a message equal to the source.
     */
    public Builder(UserForbidByDev message) {
      super(message);
      if (message == null) return;
      this.uid = message.uid;
      this.type = message.type;
      this.coinsLimit = message.coinsLimit;
      this.loginLimit = message.loginLimit;
      this.dev = message.dev;
      this.createtime = message.createtime;
    }

    /**
     * Each setter stores its argument, null included, and returns the same builder so that calls
     * can be chained.
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder coinsLimit(Boolean coinsLimit) {
      this.coinsLimit = coinsLimit;
      return this;
    }

    public Builder loginLimit(Boolean loginLimit) {
      this.loginLimit = loginLimit;
      return this;
    }

    public Builder dev(String dev) {
      this.dev = dev;
      return this;
    }

    public Builder createtime(Long createtime) {
      this.createtime = createtime;
      return this;
    }

    @Override
    public UserForbidByDev build() {
      return new UserForbidByDev(this);
    }
  }
}
