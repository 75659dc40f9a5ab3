/*
 * Protobuf enum with one flag constant whose wire value is 1. valueOf(int) maps a wire number back
 * to its constant and returns null for any other number.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserActiveDataFlags implements ProtoEnum {

  UserActiveDataFlagsYYBaby(1);

  public static final int UserActiveDataFlagsYYBaby_VALUE = 1;

  private final int value;

  private UserActiveDataFlags(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static UserActiveDataFlags valueOf(int value) {
    switch (value) {
      case 1: return UserActiveDataFlagsYYBaby;
      default: return null;
    }
  }
}
