/*
 * Immutable Wire request that carries a required unsigned 64-bit present id and an optional
 * unsigned 64-bit group id. Callers set fields on the Builder and call build(), which rejects a
 * missing presentId. equals and hashCode use both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class PresentUserAddReq extends Message {

  /**
   * The constructor does not apply these defaults, so an unset groupId stays null in the message.
   */
  public static final Long DEFAULT_PRESENTID = 0L;
  public static final Long DEFAULT_GROUPID = 0L;

  @ProtoField(tag = 1, type = UINT64, label = REQUIRED)
  public final Long presentId;

  @ProtoField(tag = 2, type = UINT64)
  public final Long groupId;

  private PresentUserAddReq(Builder builder) {
    presentId = builder.presentId;
    groupId = builder.groupId;
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PresentUserAddReq)) return false;
    PresentUserAddReq o2 = (PresentUserAddReq) o;
    return equals(presentId, o2.presentId)
        && equals(groupId, o2.groupId);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: presentId 5L and groupId 2L give 5 * 37 + 2 = 187, which is then cached. A null
      // groupId adds 0, so presentId 5L alone hashes to 185.
      result = presentId != null ? presentId.hashCode() : 0;
      result = result * 37 + (groupId != null ? groupId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<PresentUserAddReq> {

    public Long presentId;
    public Long groupId;

    public Builder() {
    }

    public Builder(PresentUserAddReq message) {
      super(message);
      if (message == null) return;
      this.presentId = message.presentId;
      this.groupId = message.groupId;
    }

    public Builder presentId(Long presentId) {
      this.presentId = presentId;
      return this;
    }

    public Builder groupId(Long groupId) {
      this.groupId = groupId;
      return this;
    }

    @Override public PresentUserAddReq build() {
      // Throws when presentId is null, because tag 1 is REQUIRED; groupId may be left unset.
      checkRequiredFields();
      return new PresentUserAddReq(this);
    }
  }
}
