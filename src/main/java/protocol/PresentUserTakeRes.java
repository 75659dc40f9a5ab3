/*
 * Immutable Wire response with a single optional string code (tag 1), created through a Builder
 * whose build() performs no checks.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class PresentUserTakeRes extends Message {

  public static final String DEFAULT_CODE = "";

  @ProtoField(tag = 1, type = STRING)
  public final String code;

  private PresentUserTakeRes(Builder builder) {
    code = builder.code;
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PresentUserTakeRes)) return false;
    // A null code equals only another null code, so "" and null compare unequal.
    return equals(code, ((PresentUserTakeRes) o).code);
  }

  @Override public int hashCode() {
    int result = hashCode;
    // Computes and stores the hash in one expression. Because "" hashes to 0, an empty or null
    // code leaves the cache at 0, and the hash is recomputed on each call.
    return result != 0 ? result : (hashCode = code != null ? code.hashCode() : 0);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<PresentUserTakeRes> {

    public String code;

    public Builder() {
    }

    public Builder(PresentUserTakeRes message) {
      super(message);
      if (message == null) return;
      this.code = message.code;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    @Override public PresentUserTakeRes build() {
      return new PresentUserTakeRes(this);
    }
  }
}
