/*
 * Immutable Wire protobuf message carrying a start time, an end time and a repeated list of
 * FromStoreItems entries. Callers fill the nested Builder through its chained setters and call
 * build(), which passes the builder to the private constructor. No field is required, so build()
 * performs no check and unset fields remain as the builder left them. equals compares all three
 * fields, and hashCode stores its result in the inherited hashCode field, recomputing only while
 * that field is 0.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserNewStatRes extends Message {

  public static final Long DEFAULT_STARTTIME = 0L;
  public static final Long DEFAULT_ENDTIME = 0L;
  public static final List<FromStoreItems> DEFAULT_ITEMS = Collections.emptyList();

  /**
   * SINT64 uses zigzag encoding, so a negative time stays as short on the wire as a small positive
   * one.
   */
  @ProtoField(tag = 1, type = Message.Datatype.SINT64)
  public final Long startTime;

  @ProtoField(tag = 2, type = Message.Datatype.SINT64)
  public final Long endTime;

  @ProtoField(tag = 3, label = Message.Label.REPEATED)
  public final List<FromStoreItems> items;

  private UserNewStatRes(Builder builder) {
    this.startTime = builder.startTime;
    this.endTime = builder.endTime;
    this.items = immutableCopyOf(builder.items);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserNewStatRes)) return false;
    UserNewStatRes o2 = (UserNewStatRes) o;
    return equals(startTime, o2.startTime)
        && equals(endTime, o2.endTime)
        && equals(items, o2.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = startTime != null ? startTime.hashCode() : 0;
      result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
      // A null list adds 1 rather than 0; for example startTime 1, endTime 2 and a null list give
      // (1*37+2)*37+1 = 1444.
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserNewStatRes> {

    public Long startTime;
    public Long endTime;
    public List<FromStoreItems> items;

    public Builder() {
    }

    public Builder(UserNewStatRes message) {
      super(message);
      if (message == null) return;
      this.startTime = message.startTime;
      this.endTime = message.endTime;
      this.items = copyOf(message.items);
    }

    public Builder startTime(Long startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder endTime(Long endTime) {
      this.endTime = endTime;
      return this;
    }

    public Builder items(List<FromStoreItems> items) {
      // checkForNulls rejects a list that contains a null element, so a bad list fails here rather
      // than when the message is built.
      this.items = checkForNulls(items);
      return this;
    }

    @Override
    public UserNewStatRes build() {
      return new UserNewStatRes(this);
    }
  }
}
