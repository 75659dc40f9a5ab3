/*
 * Maps each message kind of a web-facing request and response protocol to a fixed integer, and
 * back again. The constructor stores the number each constant is declared with, and getValue hands
 * that number to Wire when an enum field is written. valueOf turns a number read off the wire into
 * its constant, and returns null for any number it does not list. The numbers are sparse rather
 * than sequential, so adding a constant means adding its declaration, a matching _VALUE field and
 * a new case in valueOf, and keeping all three equal by hand.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * Implements Wire's ProtoEnum, so fields of this type are encoded as their getValue number rather
 * than by name or ordinal. Reordering the constants changes nothing on the wire, but renumbering
 * one changes what is sent and read.
 */
public enum SPWeb
  implements ProtoEnum
{
  /**
   * Most requests are paired with a response one number higher, such as PWebQRCodeScanReq 1 and
   * PWebQRCodeScanRes 2. The gaps, such as 5 to 31 and 40 to 47, are unused numbers that valueOf
   * maps to null.
   */
  PWebQRCodeScanReq(1),
  PWebQRCodeScanRes(2),
  PWebUserInfoReq(3),
  PWebUserInfoRes(4),
  PWebRecommendsReq(32),
  PWebRecommendsRes(33),
  PWebYYIconOnReq(34),
  PWebYYIconOnRes(35),
  PWebRankingReq(36),
  PWebRankingRes(37),
  PChrisLotHitListReq(38),
  PChrisLotHitListRes(39),
  PWebReportReq(48),
  PWebReportRes(49),
  PWebTokenVerifyReq(64),
  PWebTokenVerifyRes(65),
  PWebUserTokenReq(66),
  PWebUserTokenRes(67),
  PUserDataAdjustReq(97),
  PUserDataAdjustRes(98),
  PConfigDataReq(101),
  PConfigDataRes(102),
  PPageDataExchangeReq(118),
  PPageDataExchangeRes(119),
  PUserForbidListReq(122),
  PUserForbidListRes(123),
  PActLuckyTryReq(128),
  PActLuckyTryRes(129),
  PActRecvDynamicReq(130),
  PActRecvDynamicRes(131),
  PConfigJsonActListReq(132),
  PConfigJsonActListRes(133),
  /**
   * The pairing rule has exceptions. Three request names at 134, 135 and 136 come before a single
   * Res at 137, and PActMsgModifyReq 146 and PCoreUserModifyReq 157 have no Res entry beside them.
   */
  PConfigJsonActModifyReq(134),
  PActStarFormReq(135),
  PConfigJsonActStarReq(136),
  PConfigJsonActRes(137),
  PActMsgListReq(144),
  PActMsgListRes(145),
  PActMsgModifyReq(146),
  PCoinAwardRecordReq(153),
  PCoinAwardRecordRes(154),
  PCoreUserListReq(155),
  PCoreUserListRes(156),
  PCoreUserModifyReq(157);
  
  /**
   * Compile-time copies of the enum numbers. Unlike getValue(), they are constant expressions, so
   * callers can use them as case labels when switching on a raw int. Nothing checks them against
   * the constructor arguments.
   */
  public static final int PActLuckyTryReq_VALUE = 128;
  public static final int PActLuckyTryRes_VALUE = 129;
  public static final int PActMsgListReq_VALUE = 144;
  public static final int PActMsgListRes_VALUE = 145;
  public static final int PActMsgModifyReq_VALUE = 146;
  public static final int PActRecvDynamicReq_VALUE = 130;
  public static final int PActRecvDynamicRes_VALUE = 131;
  public static final int PActStarFormReq_VALUE = 135;
  public static final int PChrisLotHitListReq_VALUE = 38;
  public static final int PChrisLotHitListRes_VALUE = 39;
  public static final int PCoinAwardRecordReq_VALUE = 153;
  public static final int PCoinAwardRecordRes_VALUE = 154;
  public static final int PConfigDataReq_VALUE = 101;
  public static final int PConfigDataRes_VALUE = 102;
  public static final int PConfigJsonActListReq_VALUE = 132;
  public static final int PConfigJsonActListRes_VALUE = 133;
  public static final int PConfigJsonActModifyReq_VALUE = 134;
  public static final int PConfigJsonActRes_VALUE = 137;
  public static final int PConfigJsonActStarReq_VALUE = 136;
  public static final int PCoreUserListReq_VALUE = 155;
  public static final int PCoreUserListRes_VALUE = 156;
  public static final int PCoreUserModifyReq_VALUE = 157;
  public static final int PPageDataExchangeReq_VALUE = 118;
  public static final int PPageDataExchangeRes_VALUE = 119;
  public static final int PUserDataAdjustReq_VALUE = 97;
  public static final int PUserDataAdjustRes_VALUE = 98;
  public static final int PUserForbidListReq_VALUE = 122;
  public static final int PUserForbidListRes_VALUE = 123;
  public static final int PWebQRCodeScanReq_VALUE = 1;
  public static final int PWebQRCodeScanRes_VALUE = 2;
  public static final int PWebRankingReq_VALUE = 36;
  public static final int PWebRankingRes_VALUE = 37;
  public static final int PWebRecommendsReq_VALUE = 32;
  public static final int PWebRecommendsRes_VALUE = 33;
  public static final int PWebReportReq_VALUE = 48;
  public static final int PWebReportRes_VALUE = 49;
  public static final int PWebTokenVerifyReq_VALUE = 64;
  public static final int PWebTokenVerifyRes_VALUE = 65;
  public static final int PWebUserInfoReq_VALUE = 3;
  public static final int PWebUserInfoRes_VALUE = 4;
  public static final int PWebUserTokenReq_VALUE = 66;
  public static final int PWebUserTokenRes_VALUE = 67;
  public static final int PWebYYIconOnReq_VALUE = 34;
  public static final int PWebYYIconOnRes_VALUE = 35;
  /**
   * The wire number, final and set once per constant, so getValue is just a field read.
   */
  private final int value;
  
  private SPWeb(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
  
  /**
   * Reverse lookup from wire number to constant. For example, valueOf(118) gives
   * PPageDataExchangeReq and valueOf(5) gives null, so callers must handle null for unknown
   * numbers.
   */
  public static SPWeb valueOf(int value)
  {
    switch (value)
    {
    case 1: 
      return PWebQRCodeScanReq;
    case 2: 
      return PWebQRCodeScanRes;
    case 3: 
      return PWebUserInfoReq;
    case 4: 
      return PWebUserInfoRes;
    case 32: 
      return PWebRecommendsReq;
    case 33: 
      return PWebRecommendsRes;
    case 34: 
      return PWebYYIconOnReq;
    case 35: 
      return PWebYYIconOnRes;
    case 36: 
      return PWebRankingReq;
    case 37: 
      return PWebRankingRes;
    case 38: 
      return PChrisLotHitListReq;
    case 39: 
      return PChrisLotHitListRes;
    case 48: 
      return PWebReportReq;
    case 49: 
      return PWebReportRes;
    case 64: 
      return PWebTokenVerifyReq;
    case 65: 
      return PWebTokenVerifyRes;
    case 66: 
      return PWebUserTokenReq;
    case 67: 
      return PWebUserTokenRes;
    case 97: 
      return PUserDataAdjustReq;
    case 98: 
      return PUserDataAdjustRes;
    case 101: 
      return PConfigDataReq;
    case 102: 
      return PConfigDataRes;
    case 118: 
      return PPageDataExchangeReq;
    case 119: 
      return PPageDataExchangeRes;
    case 122: 
      return PUserForbidListReq;
    case 123: 
      return PUserForbidListRes;
    case 128: 
      return PActLuckyTryReq;
    case 129: 
      return PActLuckyTryRes;
    case 130: 
      return PActRecvDynamicReq;
    case 131: 
      return PActRecvDynamicRes;
    case 132: 
      return PConfigJsonActListReq;
    case 133: 
      return PConfigJsonActListRes;
    case 134: 
      return PConfigJsonActModifyReq;
    case 135: 
      return PActStarFormReq;
    case 136: 
      return PConfigJsonActStarReq;
    case 137: 
      return PConfigJsonActRes;
    case 144: 
      return PActMsgListReq;
    case 145: 
      return PActMsgListRes;
    case 146: 
      return PActMsgModifyReq;
    case 153: 
      return PCoinAwardRecordReq;
    case 154: 
      return PCoinAwardRecordRes;
    case 155: 
      return PCoreUserListReq;
    case 156: 
      return PCoreUserListRes;
    case 157: 
      return PCoreUserModifyReq;
    // Any unlisted number, including negatives and gaps such as 40, falls through to null instead
    // of throwing.
    default: 
      return null;
    }
  }
}
