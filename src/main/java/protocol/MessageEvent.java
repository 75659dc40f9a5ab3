/*
 * Holds one event record as an immutable protobuf message of seven optional scalar fields, built
 * with the Wire library's builder pattern. Callers fill a Builder through chained setters or its
 * public fields, or seed it from an existing message, then call build(). build() hands the builder
 * to the private constructor, which copies every builder field into a final field and passes the
 * builder to setBuilder. equals and hashCode read only those seven fields. The hash is computed on
 * first use and kept in the inherited hashCode field, which stays valid because nothing changes
 * after construction.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class MessageEvent extends Message {

  /**
   * Zero or empty values that match proto2 defaults; the built message keeps null for any field
   * the builder left unset, so readers decide when to fall back to these.
   */
  public static final Integer DEFAULT_EVENTTYPE = 0;
  public static final Long DEFAULT_UID = 0L;
  public static final Long DEFAULT_GID = 0L;
  public static final Integer DEFAULT_ITEMID = 0;
  public static final Integer DEFAULT_ITEMNUM = 0;
  public static final Integer DEFAULT_ITEMLEVEL = 0;
  public static final String DEFAULT_EXTFIELD = "";

  /**
   * The tag number, not the field name, identifies each value on the wire, so changing a tag
   * breaks reading of data encoded earlier; UINT32 values above 2147483647 come back as negative
   * Integers.
   */
  @ProtoField(tag = 1, type = UINT32)
  public final Integer eventType;

  @ProtoField(tag = 2, type = UINT64)
  public final Long uid;

  @ProtoField(tag = 3, type = UINT64)
  public final Long gid;

  @ProtoField(tag = 4, type = UINT32)
  public final Integer itemId;

  @ProtoField(tag = 5, type = UINT32)
  public final Integer itemNum;

  @ProtoField(tag = 6, type = UINT32)
  public final Integer itemLevel;

  @ProtoField(tag = 7, type = STRING)
  public final String extField;

  private MessageEvent(Builder builder) {
    this.eventType = builder.eventType;
    this.uid = builder.uid;
    this.gid = builder.gid;
    this.itemId = builder.itemId;
    this.itemNum = builder.itemNum;
    this.itemLevel = builder.itemLevel;
    this.extField = builder.extField;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageEvent)) return false;
    MessageEvent o2 = (MessageEvent) o;
    return equals(eventType, o2.eventType)
        && equals(uid, o2.uid)
        && equals(gid, o2.gid)
        && equals(itemId, o2.itemId)
        && equals(itemNum, o2.itemNum)
        && equals(itemLevel, o2.itemLevel)
        && equals(extField, o2.extField);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks an uncomputed hash, so an all-null message recomputes on every call; e.g.
    // eventType 1 with all else null yields 37^6 = 2565726409, which wraps past Integer.MAX_VALUE
    // to -1729240887.
    if (result == 0) {
      result = eventType != null ? eventType.hashCode() : 0;
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (itemId != null ? itemId.hashCode() : 0);
      result = result * 37 + (itemNum != null ? itemNum.hashCode() : 0);
      result = result * 37 + (itemLevel != null ? itemLevel.hashCode() : 0);
      result = result * 37 + (extField != null ? extField.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MessageEvent> {

    public Integer eventType;
    public Long uid;
    public Long gid;
    public Integer itemId;
    public Integer itemNum;
    public Integer itemLevel;
    public String extField;

    public Builder() {
    }

    public Builder(MessageEvent message) {
      super(message);
      if (message == null) return;
      this.eventType = message.eventType;
      this.uid = message.uid;
      this.gid = message.gid;
      this.itemId = message.itemId;
      this.itemNum = message.itemNum;
      this.itemLevel = message.itemLevel;
      this.extField = message.extField;
    }

    public Builder eventType(Integer eventType) {
      this.eventType = eventType;
      return this;
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder gid(Long gid) {
      this.gid = gid;
      return this;
    }

    public Builder itemId(Integer itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder itemNum(Integer itemNum) {
      this.itemNum = itemNum;
      return this;
    }

    public Builder itemLevel(Integer itemLevel) {
      this.itemLevel = itemLevel;
      return this;
    }

    public Builder extField(String extField) {
      this.extField = extField;
      return this;
    }

    @Override
    public MessageEvent build() {
      return new MessageEvent(this);
    }
  }
}
