/*
 * Pairs a GroupRolerStateType, which is open or closed, with a GroupMemberRoler in one message.
 * The message is built through its Builder and compared by both enums.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupRolerState extends Message {

  /**
   * The fallbacks are GroupRolerStateClosed and GroupMemberRoler_None. Because the constructor
   * copies builder values directly, a state left unset stays null and is not treated as closed.
   */
  public static final GroupRolerStateType DEFAULT_STATE = GroupRolerStateType.GroupRolerStateClosed;
  public static final GroupMemberRoler DEFAULT_ROLER = GroupMemberRoler.GroupMemberRoler_None;

  /**
   * 开启或者关闭
   */
  @ProtoField(tag = 1, type = Datatype.ENUM)
  public final GroupRolerStateType state;

  @ProtoField(tag = 2, type = Datatype.ENUM)
  public final GroupMemberRoler roler;

  private GroupRolerState(Builder builder) {
    this.state = builder.state;
    this.roler = builder.roler;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupRolerState)) return false;
    GroupRolerState o2 = (GroupRolerState) o;
    return equals(state, o2.state)
        && equals(roler, o2.roler);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      int hash = 0;
      // Enum hashes are identity-based, so the cached value can change between runs of the
      // program, though it stays fixed for one message once stored. When both enums are null the
      // hash is 0, the not-computed marker, so the hash is recomputed on every call.
      hash = hash * 37 + (state != null ? state.hashCode() : 0);
      hash = hash * 37 + (roler != null ? roler.hashCode() : 0);
      result = hash;
      hashCode = hash;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupRolerState> {

    public GroupRolerStateType state;
    public GroupMemberRoler roler;

    public Builder() {
    }

    public Builder(GroupRolerState message) {
      super(message);
      // Builder(null) leaves state and roler null rather than setting them to the defaults above.
      if (message == null) return;
      this.state = message.state;
      this.roler = message.roler;
    }

    /**
     * 开启或者关闭
     */
    public Builder state(GroupRolerStateType state) {
      this.state = state;
      return this;
    }

    public Builder roler(GroupMemberRoler roler) {
      this.roler = roler;
      return this;
    }

    @Override
    public GroupRolerState build() {
      return new GroupRolerState(this);
    }
  }
}
