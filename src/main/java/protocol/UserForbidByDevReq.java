/*
 * Holds a request of eight optional fields as an immutable Wire message: uid and dev, a type, an
 * EntityOpType operation, two boolean flags, and index and fetchs counters. A Builder gathers the
 * values, and build() copies them into final fields without any checks. equals and hashCode walk
 * the fields in declaration order, and the hash is cached once it is nonzero.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidByDevReq extends Message {

  public static final String DEFAULT_DEV = "";
  public static final Long DEFAULT_UID = 0L;
  public static final Integer DEFAULT_TYPE = 0;
  /**
   * The default here is EntityOpType_Get, while UserExpressAddrOpReq uses EntityOpType_Add; in
   * both classes the constructor leaves a null opType null rather than substituting the default.
   */
  public static final EntityOpType DEFAULT_OPTYPE = EntityOpType.EntityOpType_Get;
  public static final Boolean DEFAULT_COINSLIMIT = false;
  public static final Boolean DEFAULT_LOGINLIMIT = false;
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;

  @ProtoField(tag = 1, type = Datatype.UINT64)
  public final Long uid;

  /**
   * Tag 8 is declared second. The tag number, not this position, identifies the field in encoded
   * data, so tags must stay unchanged, while declaration order only sets the order of comparing
   * and hashing.
   */
  @ProtoField(tag = 8, type = Datatype.STRING)
  public final String dev;

  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer type;

  @ProtoField(tag = 3, type = Datatype.ENUM)
  public final EntityOpType opType;

  @ProtoField(tag = 4, type = Datatype.BOOL)
  public final Boolean coinsLimit;

  @ProtoField(tag = 5, type = Datatype.BOOL)
  public final Boolean loginLimit;

  /**
   * index and fetchs are unsigned 32-bit on the wire but are held in a signed Integer, so a value
   * above 2147483647 appears negative in Java.
   */
  @ProtoField(tag = 6, type = Datatype.UINT32)
  public final Integer index;

  @ProtoField(tag = 7, type = Datatype.UINT32)
  public final Integer fetchs;

  private UserForbidByDevReq(Builder builder) {
    this.uid = builder.uid;
    this.dev = builder.dev;
    this.type = builder.type;
    this.opType = builder.opType;
    this.coinsLimit = builder.coinsLimit;
    this.loginLimit = builder.loginLimit;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserForbidByDevReq)) return false;
    UserForbidByDevReq o = (UserForbidByDevReq)other;
    return equals(uid, o.uid)
        && equals(dev, o.dev)
        && equals(type, o.type)
        && equals(opType, o.opType)
        && equals(coinsLimit, o.coinsLimit)
        && equals(loginLimit, o.loginLimit)
        && equals(index, o.index)
        && equals(fetchs, o.fetchs);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With only fetchs set to 10, every earlier step leaves 0, and the final step gives 0*37+10
      // = 10.
      result = uid != null ? uid.hashCode() : 0;
      result = result * 37 + (dev != null ? dev.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (opType != null ? opType.hashCode() : 0);
      result = result * 37 + (coinsLimit != null ? coinsLimit.hashCode() : 0);
      result = result * 37 + (loginLimit != null ? loginLimit.hashCode() : 0);
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserForbidByDevReq> {

    public Long uid;
    public String dev;
    public Integer type;
    public EntityOpType opType;
    public Boolean coinsLimit;
    public Boolean loginLimit;
    public Integer index;
    public Integer fetchs;

    public Builder() {
    }

    public Builder(UserForbidByDevReq message) {
      super(message);
      // A null source leaves all eight builder fields null.
      if (message == null) return;
      this.uid = message.uid;
      this.dev = message.dev;
      this.type = message.type;
      this.opType = message.opType;
      this.coinsLimit = message.coinsLimit;
      this.loginLimit = message.loginLimit;
      this.index = message.index;
      this.fetchs = message.fetchs;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder dev(String dev) {
      this.dev = dev;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder opType(EntityOpType opType) {
      this.opType = opType;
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

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }

    @Override
    public UserForbidByDevReq build() {
      return new UserForbidByDevReq(this);
    }
  }
}
