/*
 * Protobuf enum for a group's join-approval mode, mapping each constant to its wire integer.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupApprove implements ProtoEnum {
  /**
   * 无需审批
   */
  Needless(0),

  /**
   * 管理员/群主审批
   */
  NeedApprove(1),

  /**
   * 拒绝陌生人
   */
  RefuseAnybody(2),

  /**
   * 需要群密码
   */
  Password(3),

  /**
   * 禁止升级
   */
  RefuseUpgrade(5);

  public static final int NeedApprove_VALUE = 1;
  public static final int Needless_VALUE = 0;
  public static final int Password_VALUE = 3;
  public static final int RefuseAnybody_VALUE = 2;
  /**
   * Value 4 is unassigned. These numbers are the wire encoding and must stay fixed.
   */
  public static final int RefuseUpgrade_VALUE = 5;

  private final int value;

  private GroupApprove(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire integer back to a constant. For 4 or any other unlisted number it returns null
   * rather than throwing, so callers must check for null.
   */
  public static GroupApprove valueOf(int value) {
    switch (value) {
      case 0: return Needless;
      case 1: return NeedApprove;
      case 2: return RefuseAnybody;
      case 3: return Password;
      case 5: return RefuseUpgrade;
      default: return null;
    }
  }
}
