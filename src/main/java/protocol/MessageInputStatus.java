/*
 * Reports input status as an immutable two-field protobuf message: an unsigned 32-bit speaking
 * value and an unsigned 64-bit speakeruid. Because the constructor is private, instances are built
 * through the Builder. build() copies both builder fields into final fields, and equals and
 * hashCode compare and combine just those two.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class MessageInputStatus extends Message {

  /**
   * Zero fallbacks; fields left unset on the builder stay null in the message.
   */
  public static final Integer DEFAULT_SPEAKING = 0;
  public static final Long DEFAULT_SPEAKERUID = 0L;

  @ProtoField(tag = 1, type = UINT32)
  public final Integer speaking;

  @ProtoField(tag = 2, type = UINT64)
  public final Long speakeruid;

  private MessageInputStatus(Builder builder) {
    this.speaking = builder.speaking;
    this.speakeruid = builder.speakeruid;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageInputStatus)) return false;
    MessageInputStatus o2 = (MessageInputStatus) o;
    return equals(speaking, o2.speaking)
        && equals(speakeruid, o2.speakeruid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // E.g. speaking 1 and speakeruid 5: 1, then 1*37+5 = 42, cached on the first call; a zero
    // result is recomputed each time.
    if (result == 0) {
      result = speaking != null ? speaking.hashCode() : 0;
      result = result * 37 + (speakeruid != null ? speakeruid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MessageInputStatus> {

    public Integer speaking;
    public Long speakeruid;

    public Builder() {
    }

    /**
     * A null source returns early, leaving both fields null as with the empty constructor.
     */
    public Builder(MessageInputStatus message) {
      super(message);
      if (message == null) return;
      this.speaking = message.speaking;
      this.speakeruid = message.speakeruid;
    }

    public Builder speaking(Integer speaking) {
      this.speaking = speaking;
      return this;
    }

    public Builder speakeruid(Long speakeruid) {
      this.speakeruid = speakeruid;
      return this;
    }

    @Override
    public MessageInputStatus build() {
      return new MessageInputStatus(this);
    }
  }
}
