/*
 * Maps the three protocol operation codes 0, 1 and 2 to Add, Remove and Modify, and back again
 * through valueOf.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum ModifyGameOpType implements ProtoEnum {
  Add(0),
  Remove(1),
  Modify(2);

  private final int value;

  private ModifyGameOpType(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  public static final int Add_VALUE = 0;
  public static final int Remove_VALUE = 1;
  public static final int Modify_VALUE = 2;

  public static ModifyGameOpType valueOf(int value) {
    switch (value) {
      case 0: return Add;
      case 1: return Remove;
      case 2: return Modify;
      // Any other number, such as 3, yields null.
      default: return null;
    }
  }
}
