/*
 * Names the red-packet and bless-gift message numbers as Wire ProtoEnum constants, each carrying a
 * fixed integer that getValue hands to the encoder. valueOf(int) turns a number read from the wire
 * back into a constant through a switch, so the constant list, the _VALUE fields and the switch
 * cases must all carry the same numbers. Every response number is its request's number plus one,
 * and the numbers skip ranges such as 5 to 10.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum SPRedPacket
  implements ProtoEnum
{
  /**
   * Wire numbers are not ordinals: PRedPacketTakeRes has ordinal 3 but value 4, so encoding must
   * go through getValue.
   */
  PRedPacketAddReq(1),  PRedPacketAddRes(2),  PRedPacketTakeReq(3),  PRedPacketTakeRes(4),  PShowRedPacketListReq(11),  PShowRedPacketListRes(12),  PUserRedPacketStatReq(13),  PUserRedPacketStatRes(14),  PRedPacketRankListReq(21),  PRedPacketRankListRes(22),  PBlessGiftListReq(31),  PBlessGiftListRes(32),  PBlessGiftExchangeReq(33),  PBlessGiftExchangeRes(34);
  
  public static final int PBlessGiftExchangeReq_VALUE = 33;
  
  private SPRedPacket(int value) { this.value = value; }
  
  public static final int PBlessGiftExchangeRes_VALUE = 34;
  public static final int PBlessGiftListReq_VALUE = 31;
  public static final int PBlessGiftListRes_VALUE = 32;
  public static final int PRedPacketAddReq_VALUE = 1;
  public static final int PRedPacketAddRes_VALUE = 2;
  public static final int PRedPacketRankListReq_VALUE = 21;
  public static final int PRedPacketRankListRes_VALUE = 22;
  public static final int PRedPacketTakeReq_VALUE = 3;
  public static final int PRedPacketTakeRes_VALUE = 4;
  public static final int PShowRedPacketListReq_VALUE = 11;
  public static final int PShowRedPacketListRes_VALUE = 12;
  public static final int PUserRedPacketStatReq_VALUE = 13;
  public static final int PUserRedPacketStatRes_VALUE = 14;
  private final int value;
  
  public int getValue() { return this.value; }
  
  public static SPRedPacket valueOf(int value) {
    SPRedPacket packet;
    switch (value) {
    case 1:  packet = PRedPacketAddReq;break;
    case 2:  packet = PRedPacketAddRes;break;
    case 3:  packet = PRedPacketTakeReq;break;
    case 4:  packet = PRedPacketTakeRes;break;
    case 11:  packet = PShowRedPacketListReq;break;
    case 12:  packet = PShowRedPacketListRes;break;
    case 13:  packet = PUserRedPacketStatReq;break;
    case 14:  packet = PUserRedPacketStatRes;break;
    case 21:  packet = PRedPacketRankListReq;break;
    case 22:  packet = PRedPacketRankListRes;break;
    case 31:  packet = PBlessGiftListReq;break;
    case 32:  packet = PBlessGiftListRes;break;
    case 33:  packet = PBlessGiftExchangeReq;break;
    case 34:  packet = PBlessGiftExchangeRes;break;
    // Any number with no case, such as 5 or 15, yields null rather than an exception, so callers
    // must check before use.
    default:  packet = null;
    }
    
    return packet;
  }
}
