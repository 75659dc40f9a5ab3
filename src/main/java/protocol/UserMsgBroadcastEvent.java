/*
 * Maps three broadcast event states to fixed integers for Wire. Each constant stores its number,
 * getValue() returns it for encoding, and valueOf(int) turns a decoded number back into a
 * constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * <pre>
 * 广播事件/场景
 * </pre>
 */
public enum UserMsgBroadcastEvent implements ProtoEnum {
  UserMsgBroadcastEventNone(0),

  /**
   * <pre>
   * 主播开始广播
   * </pre>
   */
  UserMsgBroadcastEventStartShow(1),

  /**
   * <pre>
   * 主播在大厅中
   * </pre>
   */
  UserMsgBroadcastEventHallShare(2);

  private final int value;

  private UserMsgBroadcastEvent(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static final int UserMsgBroadcastEventNone_VALUE = 0;

  /**
   * <pre>
   * 主播开始广播
   * </pre>
   */
  public static final int UserMsgBroadcastEventStartShow_VALUE = 1;

  /**
   * <pre>
   * 主播在大厅中
   * </pre>
   */
  public static final int UserMsgBroadcastEventHallShare_VALUE = 2;

  public static UserMsgBroadcastEvent valueOf(int value) {
    switch (value) {
      case 0: return UserMsgBroadcastEventNone;
      case 1: return UserMsgBroadcastEventStartShow;
      case 2: return UserMsgBroadcastEventHallShare;
      // Numbers outside 0 to 2 give null, so callers must handle an unknown value.
      default: return null;
    }
  }
}
