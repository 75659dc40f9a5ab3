/*
 * Defines the user-task wire numbers 1 to 6 as Wire ProtoEnum constants, with getValue giving a
 * constant's number and valueOf(int) mapping a number back.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum SPUserTask
  implements ProtoEnum
{
  /**
   * Numbers start at 1 with no gaps, so here each wire value equals ordinal plus one, unlike the
   * other message enums.
   */
  PUserTaskStateReq(1),  PUserTaskStateRes(2),  PUserTaskTakeAwardReq(3),  PUserTaskTakeAwardRes(4),  PUserTaskCheckReq(5),  PUserTaskCheckRes(6);
  
  private SPUserTask(int value) { this.value = value; }
  
  public static final int PUserTaskCheckReq_VALUE = 5;
  public static final int PUserTaskCheckRes_VALUE = 6;
  public static final int PUserTaskStateReq_VALUE = 1;
  public static final int PUserTaskStateRes_VALUE = 2;
  public static final int PUserTaskTakeAwardReq_VALUE = 3;
  public static final int PUserTaskTakeAwardRes_VALUE = 4;
  private final int value;
  
  public int getValue() { return this.value; }
  
  public static SPUserTask valueOf(int value) {
    SPUserTask task;
    switch (value) {
    case 1:  task = PUserTaskStateReq;break;
    case 2:  task = PUserTaskStateRes;break;
    case 3:  task = PUserTaskTakeAwardReq;break;
    case 4:  task = PUserTaskTakeAwardRes;break;
    case 5:  task = PUserTaskCheckReq;break;
    case 6:  task = PUserTaskCheckRes;break;
    // 0, negatives and anything above 6 give null rather than an exception.
    default:  task = null;
    }
    
    return task;
  }
}
