package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupRolerStateType implements ProtoEnum {
  /**
   * 关闭状态
   */
  GroupRolerStateClosed(0),
  /**
   * 开启状态
   */
  GroupRolerStateOpen(1);

    /**
     * These must match the constructor arguments and the valueOf cases. 0 is Closed, which is also
     * the default.
     */
    public static final int GroupRolerStateClosed_VALUE = 0;
    public static final int GroupRolerStateOpen_VALUE = 1;

  private final int value;

  private GroupRolerStateType(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  /**
   * @return The enum associated with the given numeric value, or {@code null}
   *     if no such value is defined.
   */
  public static GroupRolerStateType valueOf(int value) {
    switch (value) {
      case 0: return GroupRolerStateClosed;
      case 1: return GroupRolerStateOpen;
      // Unknown numbers such as 2 give null, so callers must check.
      default: return null;
    }
  }
}
