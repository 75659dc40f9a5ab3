/*
 * Describes a group notice as an immutable protobuf message with four scalar fields and one nested
 * GroupRolerState message, assembled through its Builder. build() passes the builder to the
 * private constructor, which copies each field into a final field. equals compares all five
 * fields, and hashCode combines them once and caches the result in the inherited hashCode field.
 * Copying a message into a new Builder and calling build() yields an equal but separate message,
 * with roler shared by reference.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class MessageGroupNotice extends Message {

  /**
   * Fallback values for the four scalar fields only; unset fields, roler included, stay null in
   * the built message.
   */
  public static final Integer DEFAULT_MEMINCR = 0;
  public static final Integer DEFAULT_ITEMID = 0;
  public static final Integer DEFAULT_NUM = 0;
  public static final Long DEFAULT_SHOWLIKEUID = 0L;

  @ProtoField(tag = 1, type = UINT32)
  public final Integer memincr;

  @ProtoField(tag = 2, type = UINT32)
  public final Integer itemid;

  @ProtoField(tag = 3, type = UINT32)
  public final Integer num;

  /**
   * UINT64 is carried in a signed Long, so identifiers above 9223372036854775807 read back as
   * negative numbers.
   */
  @ProtoField(tag = 4, type = UINT64)
  public final Long showlikeuid;

  /**
   * This is a nested message without a datatype, and null means absent. equals and hashCode
   * delegate to GroupRolerState.
   */
  @ProtoField(tag = 5)
  public final GroupRolerState roler;

  private MessageGroupNotice(Builder builder) {
    this.memincr = builder.memincr;
    this.itemid = builder.itemid;
    this.num = builder.num;
    this.showlikeuid = builder.showlikeuid;
    this.roler = builder.roler;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MessageGroupNotice)) return false;
    MessageGroupNotice o2 = (MessageGroupNotice) o;
    return equals(memincr, o2.memincr)
        && equals(itemid, o2.itemid)
        && equals(num, o2.num)
        && equals(showlikeuid, o2.showlikeuid)
        && equals(roler, o2.roler);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // E.g. memincr 1 and num 2, rest null: 1, then 37, then 37*37+2 = 1371, then 50727 and
    // 1876899; a final value of 0 is never cached and is recomputed on each call.
    if (result == 0) {
      result = memincr != null ? memincr.hashCode() : 0;
      result = result * 37 + (itemid != null ? itemid.hashCode() : 0);
      result = result * 37 + (num != null ? num.hashCode() : 0);
      result = result * 37 + (showlikeuid != null ? showlikeuid.hashCode() : 0);
      result = result * 37 + (roler != null ? roler.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<MessageGroupNotice> {

    public Integer memincr;
    public Integer itemid;
    public Integer num;
    public Long showlikeuid;
    public GroupRolerState roler;

    public Builder() {
    }

    public Builder(MessageGroupNotice message) {
      super(message);
      if (message == null) return;
      this.memincr = message.memincr;
      this.itemid = message.itemid;
      this.num = message.num;
      this.showlikeuid = message.showlikeuid;
      this.roler = message.roler;
    }

    public Builder memincr(Integer memincr) {
      this.memincr = memincr;
      return this;
    }

    public Builder itemid(Integer itemid) {
      this.itemid = itemid;
      return this;
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    public Builder showlikeuid(Long showlikeuid) {
      this.showlikeuid = showlikeuid;
      return this;
    }

    public Builder roler(GroupRolerState roler) {
      this.roler = roler;
      return this;
    }

    @Override
    public MessageGroupNotice build() {
      return new MessageGroupNotice(this);
    }
  }
}
