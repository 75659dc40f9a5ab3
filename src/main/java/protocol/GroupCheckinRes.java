/*
 * Immutable reply to a group check-in, carrying a single progress number. Builder sets it, and
 * build() constructs the message with no required-field check.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

/**
 * 群成员签到
 */
public final class GroupCheckinRes extends Message {

  /**
   * Proto default for progress. Because a UINT32 is held in an Integer, wire values above
   * Integer.MAX_VALUE read as negative.
   */
  public static final Integer DEFAULT_PROGRESS = 0;

  private GroupCheckinRes(Builder builder) {
    this.progress = builder.progress;
    setBuilder(builder);
  }

  /**
   * 签到进度
   */
  @ProtoField(tag = 1, type = UINT32)
  public final Integer progress;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupCheckinRes)) return false;
    GroupCheckinRes o2 = (GroupCheckinRes) o;
    return equals(progress, o2.progress);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Same caching as the other messages. An Integer's hash is its value, so progress 7 caches 7,
    // while progress 0 or null yields 0 and is recomputed on each call.
    return result != 0 ? result : (hashCode = progress != null ? progress.hashCode() : 0);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupCheckinRes> {
    public Integer progress;

    public Builder() {
    }

    public Builder(GroupCheckinRes message) {
      super(message);
      if (message == null) return;
      this.progress = message.progress;
    }

    /**
     * 签到进度
     */
    public Builder progress(Integer progress) {
      this.progress = progress;
      return this;
    }

    @Override
    public GroupCheckinRes build() {
      return new GroupCheckinRes(this);
    }
  }
}
