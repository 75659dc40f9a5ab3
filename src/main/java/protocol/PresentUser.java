/*
 * Immutable Wire message that links a GroupMember (tag 1, a nested message) to a signed 64-bit
 * creation time (tag 2). It is the element type of the repeated list in PresentUserListRes. Both
 * fields are optional, so build() constructs the message without any required-field check, and
 * either field may be null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;

public final class PresentUser extends Message {
  /**
   * This default is only for readers; an unset createTime stays null in the built message.
   */
  public static final Long DEFAULT_CREATETIME = 0L;

  @ProtoField(tag = 1)
  public final GroupMember member;

  @ProtoField(tag = 2, type = INT64)
  public final Long createTime;

  private PresentUser(Builder builder) {
    member = builder.member;
    createTime = builder.createTime;
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PresentUser)) return false;
    PresentUser o2 = (PresentUser) o;
    return equals(member, o2.member)
        && equals(createTime, o2.createTime);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: with member null and createTime 10L, the hash is 0 * 37 + 10 = 10, which is then
      // cached.
      result = member != null ? member.hashCode() : 0;
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<PresentUser> {

    public GroupMember member;
    public Long createTime;

    public Builder() {
    }

    public Builder(PresentUser message) {
      super(message);
      if (message == null) return;
      this.member = message.member;
      this.createTime = message.createTime;
    }

    public Builder member(GroupMember member) {
      this.member = member;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
     * There is no checkRequiredFields call, because neither field is marked REQUIRED.
     */
    @Override public PresentUser build() {
      return new PresentUser(this);
    }
  }
}
