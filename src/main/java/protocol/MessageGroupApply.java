/*
 * Carries a group operation as an immutable protobuf message with a nested UserInfo message and
 * six scalar fields, plus the nested OpType enum of numbered operation codes. A Builder collects
 * the values through chained setters or by copying an existing message. build() hands it to the
 * private constructor, which copies each field into a final field. equals compares all seven
 * fields, and hashCode folds them with a multiplier of 37 and caches the result in the inherited
 * hashCode field, since the fields never change.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class MessageGroupApply extends Message {

  /**
   * Zero or empty fallbacks for the scalar fields only; userInfo has none, and any unset field
   * stays null in the built message.
   */
  public static final String DEFAULT_REMARK = "";
  public static final Integer DEFAULT_OPTYPE = 0;
  public static final Long DEFAULT_OPUID = 0L;
  public static final Integer DEFAULT_OPRESULT = 0;
  public static final Long DEFAULT_GID = 0L;
  public static final Integer DEFAULT_ROLER = 0;

  /**
   * With no datatype the field is encoded as a nested message; equals and hashCode rely on
   * UserInfo's own equals and hashCode.
   */
  @ProtoField(tag = 1)
  public final UserInfo userInfo;

  /**
   * Kept as a raw number rather than an OpType, so a value outside the enum's range still decodes
   * and is stored unchanged; OpType.valueOf gives null for such numbers.
   */
  @ProtoField(tag = 2, type = UINT32)
  public final Integer optype;

  @ProtoField(tag = 3, type = STRING)
  public final String remark;

  @ProtoField(tag = 4, type = UINT64)
  public final Long opuid;

  @ProtoField(tag = 5, type = UINT32)
  public final Integer opresult;

  @ProtoField(tag = 6, type = UINT64)
  public final Long gid;

  @ProtoField(tag = 7, type = UINT32)
  public final Integer roler;

  private MessageGroupApply(Builder builder) {
    this.userInfo = builder.userInfo;
    this.optype = builder.optype;
    this.remark = builder.remark;
    this.opuid = builder.opuid;
    this.opresult = builder.opresult;
    this.gid = builder.gid;
    this.roler = builder.roler;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageGroupApply)) return false;
    MessageGroupApply o2 = (MessageGroupApply) o;
    return equals(userInfo, o2.userInfo)
        && equals(optype, o2.optype)
        && equals(remark, o2.remark)
        && equals(opuid, o2.opuid)
        && equals(opresult, o2.opresult)
        && equals(gid, o2.gid)
        && equals(roler, o2.roler);
  }

  @Override
  public int hashCode() {
    // E.g. optype 2 with every other field null: userInfo gives 0, optype gives 2, and five more
    // multiplications by 37 give 2*37^5 = 138687914.
    int result = hashCode;
    if (result == 0) {
      result = userInfo != null ? userInfo.hashCode() : 0;
      result = result * 37 + (optype != null ? optype.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      result = result * 37 + (opuid != null ? opuid.hashCode() : 0);
      result = result * 37 + (opresult != null ? opresult.hashCode() : 0);
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (roler != null ? roler.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public enum OpType implements ProtoEnum {
    None(0),
    Apply(1),
    Pass(2),
    Add(3),
    Refuse(4),
    Upgrade(5),
    Kick(6),
    Quit(7),
    Destroy(8);

    public static final int None_VALUE = 0;
    public static final int Apply_VALUE = 1;
    public static final int Pass_VALUE = 2;
    public static final int Add_VALUE = 3;
    public static final int Refuse_VALUE = 4;
    public static final int Upgrade_VALUE = 5;
    public static final int Kick_VALUE = 6;
    public static final int Quit_VALUE = 7;
    public static final int Destroy_VALUE = 8;

    private final int value;

    private OpType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number not listed, e.g. 9, so the result must be checked before
     * switching on it or calling getValue.
     */
    public static OpType valueOf(int value) {
      switch (value) {
        case 0: return None;
        case 1: return Apply;
        case 2: return Pass;
        case 3: return Add;
        case 4: return Refuse;
        case 5: return Upgrade;
        case 6: return Kick;
        case 7: return Quit;
        case 8: return Destroy;
        default: return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<MessageGroupApply> {

    public UserInfo userInfo;
    public Integer optype;
    public String remark;
    public Long opuid;
    public Integer opresult;
    public Long gid;
    public Integer roler;

    public Builder() {
    }

    /**
     * A null message leaves every field null, the same as the no-argument constructor; otherwise
     * the nested userInfo object is taken by reference, not rebuilt.
     */
    public Builder(MessageGroupApply message) {
      super(message);
      if (message == null) return;
      this.userInfo = message.userInfo;
      this.optype = message.optype;
      this.remark = message.remark;
      this.opuid = message.opuid;
      this.opresult = message.opresult;
      this.gid = message.gid;
      this.roler = message.roler;
    }

    public Builder userInfo(UserInfo userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    public Builder optype(Integer optype) {
      this.optype = optype;
      return this;
    }

    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    public Builder opuid(Long opuid) {
      this.opuid = opuid;
      return this;
    }

    public Builder opresult(Integer opresult) {
      this.opresult = opresult;
      return this;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder roler(Integer roler) {
      this.roler = roler;
      return this;
    }

    @Override
    public MessageGroupApply build() {
      return new MessageGroupApply(this);
    }
  }
}
