/*
 * Returns the filter operation's type with its source and target package names as an immutable
 * Wire message whose three fields are all optional. A Builder collects the values, either from
 * scratch or copied from an existing message. build() hands them straight to the private
 * constructor with no validation. equals and hashCode both cover opType, srcpackname and packname.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ModifyGameFilterRes extends Message {

  public static final String DEFAULT_PACKNAME = "";
  public static final String DEFAULT_SRCPACKNAME = "";
  public static final ModifyGameOpType DEFAULT_OPTYPE = ModifyGameOpType.Add;

  @ProtoField(tag = 1, type = Message.Datatype.ENUM)
  public final ModifyGameOpType opType;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String srcpackname;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String packname;

  private ModifyGameFilterRes(Builder builder) {
    opType = builder.opType;
    srcpackname = builder.srcpackname;
    packname = builder.packname;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModifyGameFilterRes)) return false;
    ModifyGameFilterRes other = (ModifyGameFilterRes) o;
    return equals(opType, other.opType)
        && equals(srcpackname, other.srcpackname)
        && equals(packname, other.packname);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Caching treats 0 as empty. For example, all fields null gives 0, so that message recomputes
    // its hash every time.
    if (result == 0) {
      result = opType != null ? opType.hashCode() : 0;
      // Each step multiplies by 37 before adding the next field, so swapping srcpackname and
      // packname usually changes the hash.
      result = result * 37 + (srcpackname != null ? srcpackname.hashCode() : 0);
      result = result * 37 + (packname != null ? packname.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ModifyGameFilterRes> {

    public ModifyGameOpType opType;
    public String srcpackname;
    public String packname;

    public Builder() {
    }

    public Builder(ModifyGameFilterRes message) {
      super(message);
      // A null source leaves every builder field null.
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
     * All fields are optional, so nothing is checked before construction.
     */
    @Override
    public ModifyGameFilterRes build() {
      return new ModifyGameFilterRes(this);
    }
  }
}
