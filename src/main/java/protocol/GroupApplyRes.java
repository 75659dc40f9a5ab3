/*
 * Immutable reply to a group join request, bundling the group's info, the applicant's member
 * record and a token string. Builder collects the three values, and build() passes it to the
 * private constructor with no required-field check, so any of them may be null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class GroupApplyRes extends Message {

  private GroupApplyRes(Builder builder) {
    this.groupInfo = builder.groupInfo;
    this.member = builder.member;
    this.token = builder.token;
    setBuilder(builder);
  }

  /**
   * 群组信息
   */
  @ProtoField(tag = 1)
  public final GroupInfo groupInfo;

  /**
   * 成员信息
   */
  @ProtoField(tag = 2)
  public final GroupMember member;

  @ProtoField(tag = 3, type = STRING)
  public final String token;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupApplyRes)) return false;
    GroupApplyRes o2 = (GroupApplyRes) o;
    // Nested messages are compared with their own equals, so two replies match only if groupInfo
    // and member also match field by field.
    return equals(groupInfo, o2.groupInfo)
        && equals(member, o2.member)
        && equals(token, o2.token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
        // groupInfo and member contribute their own message hashes, so the result depends on their
        // whole nested contents.
        result = groupInfo != null ? groupInfo.hashCode() : 0;
        result = result * 37 + (member != null ? member.hashCode() : 0);
        result = result * 37 + (token != null ? token.hashCode() : 0);
        hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupApplyRes> {
    public GroupInfo groupInfo;
    /**
     * 成员信息
     */
    public GroupMember member;
    public String token;

    public Builder() {
    }

    public Builder(GroupApplyRes message) {
      super(message);
      // A null source is tolerated and leaves the builder empty. Otherwise the builder takes the
      // same references as the message rather than cloning them.
      if (message == null) return;
      this.groupInfo = message.groupInfo;
      this.member = message.member;
      this.token = message.token;
    }

    /**
     * 群组信息
     */
    public Builder groupInfo(GroupInfo groupInfo) {
      this.groupInfo = groupInfo;
      return this;
    }

    /**
     * 成员信息
     */
    public Builder member(GroupMember member) {
      this.member = member;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public GroupApplyRes build() {
      return new GroupApplyRes(this);
    }
  }
  /**
   * Only the token has a default constant; the two nested message fields have none.
   */
  public static final String DEFAULT_TOKEN = "";
}
