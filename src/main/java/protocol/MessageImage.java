/*
 * Describes an image entry as an immutable protobuf message holding a prefix string, two repeated
 * lists (strings under tag 2, unsigned ints under tag 3) and a summary string. The list setters
 * pass their input through checkForNulls, and the constructor stores each list through
 * immutableCopyOf. A Builder made from a message takes the lists back through copyOf. equals
 * compares all four fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MessageImage extends Message {

  public static final String DEFAULT_PREFIX = "";
  public static final List<String> DEFAULT_HASHS = Collections.emptyList();
  public static final List<Integer> DEFAULT_TYPES = Collections.emptyList();
  public static final String DEFAULT_SUMMARY = "";

  @ProtoField(tag = 1, type = STRING)
  public final String prefix;

  /**
   * REPEATED writes one tag-2 entry per list element, in list order.
   */
  @ProtoField(tag = 2, type = STRING, label = REPEATED)
  public final List<String> hashs;

  @ProtoField(tag = 3, type = UINT32, label = REPEATED)
  public final List<Integer> types;

  @ProtoField(tag = 4, type = STRING)
  public final String summary;

  private MessageImage(Builder builder) {
    this.prefix = builder.prefix;
    this.hashs = immutableCopyOf(builder.hashs);
    this.types = immutableCopyOf(builder.types);
    this.summary = builder.summary;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageImage)) return false;
    MessageImage o2 = (MessageImage) o;
    return equals(prefix, o2.prefix)
        && equals(hashs, o2.hashs)
        && equals(types, o2.types)
        && equals(summary, o2.summary);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = prefix != null ? prefix.hashCode() : 0;
      // List.hashCode of an empty list is 1, so a null list and an empty one add the same amount;
      // e.g. prefix null, both lists empty, summary null gives 0, 1, 38, then 1406.
      result = result * 37 + (hashs != null ? hashs.hashCode() : 1);
      result = result * 37 + (types != null ? types.hashCode() : 1);
      result = result * 37 + (summary != null ? summary.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MessageImage> {

    public String prefix;
    public List<String> hashs;
    public List<Integer> types;
    public String summary;

    public Builder() {
    }

    public Builder(MessageImage message) {
      super(message);
      if (message == null) return;
      this.prefix = message.prefix;
      this.hashs = copyOf(message.hashs);
      this.types = copyOf(message.types);
      this.summary = message.summary;
    }

    public Builder prefix(String prefix) {
      this.prefix = prefix;
      return this;
    }

    /**
     * checkForNulls runs on every call to this setter, so a list with a null element is screened
     * before build(); assigning the public field directly skips that check.
     */
    public Builder hashs(List<String> hashs) {
      this.hashs = checkForNulls(hashs);
      return this;
    }

    public Builder types(List<Integer> types) {
      this.types = checkForNulls(types);
      return this;
    }

    public Builder summary(String summary) {
      this.summary = summary;
      return this;
    }

    @Override
    public MessageImage build() {
      return new MessageImage(this);
    }
  }
}
