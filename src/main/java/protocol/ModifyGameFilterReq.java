/*
 * Carries an optional operation type plus source and target package names as an immutable Wire
 * message. All three fields are optional, so build() skips any required-field check, and a message
 * may hold null in every field. Values flow from the public Builder fields or its chained setters
 * into the private constructor. The copy constructor copies them back out for editing.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ModifyGameFilterReq extends Message {

  public static final String DEFAULT_PACKNAME = "";
  public static final String DEFAULT_SRCPACKNAME = "";
  public static final ModifyGameOpType DEFAULT_OPTYPE = ModifyGameOpType.Add;

  @ProtoField(tag = 1, type = Message.Datatype.ENUM)
  public final ModifyGameOpType opType;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String srcpackname;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String packname;

  private ModifyGameFilterReq(Builder builder) {
    opType = builder.opType;
    srcpackname = builder.srcpackname;
    packname = builder.packname;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModifyGameFilterReq)) return false;
    ModifyGameFilterReq other = (ModifyGameFilterReq) o;
    return equals(opType, other.opType)
        && equals(srcpackname, other.srcpackname)
        && equals(packname, other.packname);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Worked case: opType null and both names empty strings give 0*37+0, then *37+0, which is 0.
    // Such a message never keeps its cache and rehashes on every call.
    if (result == 0) {
      result = opType != null ? opType.hashCode() : 0;
      // A null name adds 0, just like an empty string, whose String hashCode is 0.
      result = result * 37 + (srcpackname != null ? srcpackname.hashCode() : 0);
      result = result * 37 + (packname != null ? packname.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ModifyGameFilterReq> {

    public ModifyGameOpType opType;
    public String srcpackname;
    public String packname;

    public Builder() {
    }

    public Builder(ModifyGameFilterReq message) {
      super(message);
      if (message == null) return;
      this.opType = message.opType;
      this.srcpackname = message.srcpackname;
      this.packname = message.packname;
    }

    public Builder opType(ModifyGameOpType opType) {
      this.opType = opType;
      return this;
    }

    public Builder srcpackname(String srcpackname) {
      this.srcpackname = srcpackname;
      return this;
    }

    public Builder packname(String packname) {
      this.packname = packname;
      return this;
    }

    /**
     * There is no checkRequiredFields call, since no field is labeled REQUIRED.
     */
    @Override
    public ModifyGameFilterReq build() {
      return new ModifyGameFilterReq(this);
    }
  }
}
