/*
 * Defines the user-message wire numbers as Wire ProtoEnum constants: getValue returns a constant's
 * number for encoding and valueOf(int) maps a decoded number back through a switch. The constant
 * list, the _VALUE fields and the switch cases repeat the same numbers and must be kept in step.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum SPUserMsg
  implements ProtoEnum
{
  /**
   * Requests sit at 0 and at even numbers from 16 to 50 with responses one above; 2 to 15, 20 to
   * 31 and 36 to 47 are unused.
   */
  PUserMsgListReq(0),  PUserMsgListRes(1),  PUserMsgSendReq(16),  PUserMsgSendRes(17),  PUserMsgBroadcastReq(18),  PUserMsgBroadcastRes(19),  PUserMsgRejectListSetReq(32),  PUserMsgRejectListSetRes(33),  PUserMsgRejectListGetReq(34),  PUserMsgRejectListGetRes(35),  PMsgReadRevisionSetReq(48),  PMsgReadRevisionSetRes(49),  PMsgReadRevisionGetReq(50),  PMsgReadRevisionGetRes(51);
  
  private SPUserMsg(int value) { this.value = value; }
  
  public static final int PMsgReadRevisionGetReq_VALUE = 50;
  public static final int PMsgReadRevisionGetRes_VALUE = 51;
  public static final int PMsgReadRevisionSetReq_VALUE = 48;
  public static final int PMsgReadRevisionSetRes_VALUE = 49;
  public static final int PUserMsgBroadcastReq_VALUE = 18;
  public static final int PUserMsgBroadcastRes_VALUE = 19;
  public static final int PUserMsgListReq_VALUE = 0;
  public static final int PUserMsgListRes_VALUE = 1;
  public static final int PUserMsgRejectListGetReq_VALUE = 34;
  public static final int PUserMsgRejectListGetRes_VALUE = 35;
  public static final int PUserMsgRejectListSetReq_VALUE = 32;
  public static final int PUserMsgRejectListSetRes_VALUE = 33;
  public static final int PUserMsgSendReq_VALUE = 16;
  public static final int PUserMsgSendRes_VALUE = 17;
  private final int value;
  
  /**
   * Returns the wire number, not ordinal(), so PUserMsgSendReq gives 16 while its ordinal is 2.
   */
  public int getValue() { return this.value; }
  
  public static SPUserMsg valueOf(int value) {
    SPUserMsg msg;
    switch (value) {
    case 0:  msg = PUserMsgListReq;break;
    case 1:  msg = PUserMsgListRes;break;
    case 16:  msg = PUserMsgSendReq;break;
    case 17:  msg = PUserMsgSendRes;break;
    case 18:  msg = PUserMsgBroadcastReq;break;
    case 19:  msg = PUserMsgBroadcastRes;break;
    case 32:  msg = PUserMsgRejectListSetReq;break;
    case 33:  msg = PUserMsgRejectListSetRes;break;
    case 34:  msg = PUserMsgRejectListGetReq;break;
    case 35:  msg = PUserMsgRejectListGetRes;break;
    case 48:  msg = PMsgReadRevisionSetReq;break;
    case 49:  msg = PMsgReadRevisionSetRes;break;
    case 50:  msg = PMsgReadRevisionGetReq;break;
    case 51:  msg = PMsgReadRevisionGetRes;break;
    // Numbers outside these fourteen cases return null; for example valueOf(20) gives null
    // although 19 and 32 are both defined.
    default:  msg = null;
    }
    
    return msg;
  }
}
