/*
 * Immutable Wire response holding a string code (tag 1) and an unsigned 64-bit present id (tag 2),
 * both optional. The Builder's setters return the builder for chaining, and build() constructs the
 * message directly, so either field may be null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class PresentUserAddRes extends Message {

  /**
   * The constructor does not copy in this empty-string default. An unset code stays null, and
   * equals treats null as different from "".
   */
  public static final String DEFAULT_CODE = "";
  public static final Long DEFAULT_PRESENTID = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String code;

  @ProtoField(tag = 2, type = UINT64)
  public final Long presentId;

  private PresentUserAddRes(Builder builder) {
    code = builder.code;
    presentId = builder.presentId;
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PresentUserAddRes)) return false;
    PresentUserAddRes o2 = (PresentUserAddRes) o;
    return equals(code, o2.code)
        && equals(presentId, o2.presentId);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // An empty code and a null code both contribute 0 here, so they hash alike even though
      // equals tells them apart.
      result = code != null ? code.hashCode() : 0;
      result = result * 37 + (presentId != null ? presentId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<PresentUserAddRes> {

    public String code;
    public Long presentId;

    public Builder() {
    }

    /**
     * Starts from an existing response so that one field can be changed and a new response built;
     * a null message gives an empty builder.
     */
    public Builder(PresentUserAddRes message) {
      super(message);
      if (message == null) return;
      this.code = message.code;
      this.presentId = message.presentId;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder presentId(Long presentId) {
      this.presentId = presentId;
      return this;
    }

    @Override public PresentUserAddRes build() {
      return new PresentUserAddRes(this);
    }
  }
}
