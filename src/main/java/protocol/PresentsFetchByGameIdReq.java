/*
 * Immutable Wire request for a page of presents by game: an unsigned 32-bit game id, start index
 * and fetch count in tags 1 to 3. The fields are optional and are set on the Builder through
 * chained setters. build() calls the private constructor directly, with no defaults filled in and
 * no required-field check.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class PresentsFetchByGameIdReq extends Message {

  /**
   * These defaults are only for readers; an unset field is null in the built request.
   */
  public static final Integer DEFAULT_GAMEID = 0;
  public static final Integer DEFAULT_INDEX = 0;
  public static final Integer DEFAULT_FETCHS = 0;

  @ProtoField(tag = 1, type = UINT32)
  public final Integer gameId;

  @ProtoField(tag = 2, type = UINT32)
  public final Integer index;

  @ProtoField(tag = 3, type = UINT32)
  public final Integer fetchs;

  private PresentsFetchByGameIdReq(Builder builder) {
    gameId = builder.gameId;
    index = builder.index;
    fetchs = builder.fetchs;
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PresentsFetchByGameIdReq)) return false;
    PresentsFetchByGameIdReq o2 = (PresentsFetchByGameIdReq) o;
    return equals(gameId, o2.gameId)
        && equals(index, o2.index)
        && equals(fetchs, o2.fetchs);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: gameId 2, index 0 and fetchs 10 give (2 * 37 + 0) * 37 + 10 = 2748, which is
      // cached for later calls.
      result = gameId != null ? gameId.hashCode() : 0;
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<PresentsFetchByGameIdReq> {

    public Integer gameId;
    public Integer index;
    public Integer fetchs;

    public Builder() {
    }

    /**
     * A null message gives an empty builder. Otherwise all three fields are copied over, so one
     * can be changed before building again.
     */
    public Builder(PresentsFetchByGameIdReq message) {
      super(message);
      if (message == null) return;
      this.gameId = message.gameId;
      this.index = message.index;
      this.fetchs = message.fetchs;
    }

    public Builder gameId(Integer gameId) {
      this.gameId = gameId;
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

    /**
     * Any mix of null and set fields is accepted, because no field is marked REQUIRED.
     */
    @Override public PresentsFetchByGameIdReq build() {
      return new PresentsFetchByGameIdReq(this);
    }
  }
}
