/*
 * Lifecycle state of a group as a protobuf enum: unknown is 0, OK is 1, destroyed is 2 and frozen
 * is 3.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 群状态
 */
public enum GroupState implements ProtoEnum {
  /** 未知 */
  GroupState_Unknown(0),
  
  /** 正常 */
  GroupState_OK(1),
  
  /** 已被销毁 */
  GroupState_Destroy(2),
  
  /** 冻结 */
  GroupState_Freeze(3);

  private final int value;

  private GroupState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
  
  public static final int GroupState_Unknown_VALUE = 0;
  public static final int GroupState_OK_VALUE = 1;
  public static final int GroupState_Destroy_VALUE = 2;
  public static final int GroupState_Freeze_VALUE = 3;
  
  /**
   * Maps a wire number back to its constant. Numbers outside 0 to 3 give null, so callers must
   * handle a null result.
   */
  public static GroupState valueOf(int value) {
	    switch (value) {
	      case 0: return GroupState_Unknown;
	      case 1: return GroupState_OK;
	      case 2: return GroupState_Destroy;
	      case 3: return GroupState_Freeze;
	      default: return null;
	    }
	  }
}
