/*
 * Assigns wire numbers to the user-profile, image, referral, activity, address, share and
 * third-party account messages as Wire ProtoEnum constants. Each constant holds its number in
 * value; getValue gives that number to the encoder and valueOf(int) looks a decoded number up in a
 * switch. The _VALUE fields repeat the numbers so other code can use them as constant expressions,
 * for example in case labels. The three lists must agree: a constant whose number is missing from
 * the switch could be written but never read back.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum SPUser
  implements ProtoEnum
{
  /**
   * Numbers run from 0 to 141 with wide gaps, such as 18 to 47 and 56 to 95; each response is its
   * request's number plus one, e.g. PUserSearchReq 16 and PUserSearchRes 17.
   */
  PUserInfoReq(0),  PUserInfoRes(1),  PUserInfoModifyReq(2),  PUserInfoModifyRes(3),  PUserInfoListReq(6),  PUserInfoListRes(7),  PUserPasswordModifyReq(10),  PUserPasswordModifyRes(11),  PUserSearchReq(16),  PUserSearchRes(17),  PUserImageReq(48),  PUserImageRes(49),  PUserImageListReq(50),  PUserImageListRes(51),  PUserImageOpReq(52),  PUserImageOpRes(53),  PUserImageLikeReq(54),  PUserImageLikeRes(55),  PUserRecommendRegisterReq(96),  PUserRecommendRegisterRes(97),  PUserRefererListReq(98),  PUserRefererListRes(99),  PUserProductListReq(114),  PUserProductListRes(115),  PUserActiveDataReq(116),  PUserActiveDataRes(117),  PUserStatDataReq(124),  PUserStatDataRes(125),  PUserActiveDataListReq(126),  PUserActiveDataListRes(127),  PUserProfileViewReq(130),  PUserProfileViewRes(131),  PUserAppRateReq(132),  PUserAppRateRes(133),  PUserExpressAddrOpReq(134),  PUserExpressAddrOpRes(135),  PAutoTaskUserListReq(136),  PAutoTaskUserListRes(137),  PUserShowShareReq(138),  PUserShowShareRes(139),  PUserThirdPartyAccountReq(140),  PUserThirdPartyAccountRes(141);
  
  /**
   * The _VALUE fields sit among the constructor and other members in no set order; as static final
   * int compile-time constants their position has no effect on initialisation.
   */
  public static final int PAutoTaskUserListReq_VALUE = 136;
  
  /**
   * Runs once per constant at class initialisation, storing the number from the constant list;
   * like any enum constructor it is implicitly private.
   */
  private SPUser(int value) { this.value = value; }
  
  public static final int PAutoTaskUserListRes_VALUE = 137;
  public static final int PUserActiveDataListReq_VALUE = 126;
  public static final int PUserActiveDataListRes_VALUE = 127;
  public static final int PUserActiveDataReq_VALUE = 116;
  public static final int PUserActiveDataRes_VALUE = 117;
  public static final int PUserAppRateReq_VALUE = 132;
  public static final int PUserAppRateRes_VALUE = 133;
  public static final int PUserExpressAddrOpReq_VALUE = 134;
  public static final int PUserExpressAddrOpRes_VALUE = 135;
  public static final int PUserImageLikeReq_VALUE = 54;
  public static final int PUserImageLikeRes_VALUE = 55;
  public static final int PUserImageListReq_VALUE = 50;
  public static final int PUserImageListRes_VALUE = 51;
  public static final int PUserImageOpReq_VALUE = 52;
  public static final int PUserImageOpRes_VALUE = 53;
  
  public static final int PUserImageReq_VALUE = 48;
  public static final int PUserImageRes_VALUE = 49;
  public static final int PUserInfoListReq_VALUE = 6;
  public static final int PUserInfoListRes_VALUE = 7;
  public static final int PUserInfoModifyReq_VALUE = 2;
  public static final int PUserInfoModifyRes_VALUE = 3;
  public static final int PUserInfoReq_VALUE = 0;
  public static final int PUserInfoRes_VALUE = 1;
  public static final int PUserPasswordModifyReq_VALUE = 10;
  public static final int PUserPasswordModifyRes_VALUE = 11;
  public static final int PUserProductListReq_VALUE = 114;
  public static final int PUserProductListRes_VALUE = 115;
  public static final int PUserProfileViewReq_VALUE = 130;
  public static final int PUserProfileViewRes_VALUE = 131;
  public static final int PUserRecommendRegisterReq_VALUE = 96;
  public static final int PUserRecommendRegisterRes_VALUE = 97;
  public static final int PUserRefererListReq_VALUE = 98;
  public static final int PUserRefererListRes_VALUE = 99;
  public static final int PUserSearchReq_VALUE = 16;
  public static final int PUserSearchRes_VALUE = 17;
  public static final int PUserShowShareReq_VALUE = 138;
  public static final int PUserShowShareRes_VALUE = 139;
  public static final int PUserStatDataReq_VALUE = 124;
  public static final int PUserStatDataRes_VALUE = 125;
  public static final int PUserThirdPartyAccountReq_VALUE = 140;
  public static final int PUserThirdPartyAccountRes_VALUE = 141;
  /**
   * Final, so a constant's wire number cannot change after initialisation.
   */
  private final int value;
  
  public int getValue() { return this.value; }
  
  /**
   * Overloads the generated valueOf(String), which looks constants up by name; this one looks them
   * up by wire number.
   */
  public static SPUser valueOf(int value) {
    SPUser user;
    // Cases follow ascending number order, matching the constant list, which makes a missing
    // request or response easy to spot; the order has no effect on the result.
    switch (value) {
    case 0:  user = PUserInfoReq;break;
    case 1:  user = PUserInfoRes;break;
    case 2:  user = PUserInfoModifyReq;break;
    case 3:  user = PUserInfoModifyRes;break;
    case 6:  user = PUserInfoListReq;break;
    case 7:  user = PUserInfoListRes;break;
    case 10:  user = PUserPasswordModifyReq;break;
    case 11:  user = PUserPasswordModifyRes;break;
    case 16:  user = PUserSearchReq;break;
    case 17:  user = PUserSearchRes;break;
    case 48:  user = PUserImageReq;break;
    case 49:  user = PUserImageRes;break;
    case 50:  user = PUserImageListReq;break;
    case 51:  user = PUserImageListRes;break;
    case 52:  user = PUserImageOpReq;break;
    case 53:  user = PUserImageOpRes;break;
    case 54:  user = PUserImageLikeReq;break;
    case 55:  user = PUserImageLikeRes;break;
    case 96:  user = PUserRecommendRegisterReq;break;
    case 97:  user = PUserRecommendRegisterRes;break;
    case 98:  user = PUserRefererListReq;break;
    case 99:  user = PUserRefererListRes;break;
    case 114:  user = PUserProductListReq;break;
    case 115:  user = PUserProductListRes;break;
    case 116:  user = PUserActiveDataReq;break;
    case 117:  user = PUserActiveDataRes;break;
    case 124:  user = PUserStatDataReq;break;
    case 125:  user = PUserStatDataRes;break;
    case 126:  user = PUserActiveDataListReq;break;
    case 127:  user = PUserActiveDataListRes;break;
    case 130:  user = PUserProfileViewReq;break;
    case 131:  user = PUserProfileViewRes;break;
    case 132:  user = PUserAppRateReq;break;
    case 133:  user = PUserAppRateRes;break;
    case 134:  user = PUserExpressAddrOpReq;break;
    case 135:  user = PUserExpressAddrOpRes;break;
    // PAutoTaskUserList breaks the PUser prefix but follows the same request/response numbering,
    // 136 and 137.
    case 136:  user = PAutoTaskUserListReq;break;
    case 137:  user = PAutoTaskUserListRes;break;
    case 138:  user = PUserShowShareReq;break;
    case 139:  user = PUserShowShareRes;break;
    case 140:  user = PUserThirdPartyAccountReq;break;
    case 141:  user = PUserThirdPartyAccountRes;break;
    // Unlisted numbers, for example 4, 5, 100 or 142, reach here and give null, so a caller must
    // handle null for an unknown type.
    default:  user = null;
    }
    
    return user;
  }
}
