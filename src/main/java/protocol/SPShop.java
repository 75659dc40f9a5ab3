/*
 * Maps shop, gift, withdrawal and bank message numbers to Wire ProtoEnum constants and back. Each
 * constant stores its number in value, getValue returns it for encoding, and valueOf(int) switches
 * on a decoded number to pick the constant. The _VALUE fields repeat the same numbers as
 * compile-time constants that case labels can use, so adding a message means updating the constant
 * list, its _VALUE field and a switch case together.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum SPShop
  implements ProtoEnum
{
  /**
   * Numbering starts at 0 and leaves 6 to 16, 23 to 24 and 27 to 31 unused; each response is its
   * request's number plus one.
   */
  PYYGiftListReq(0),  PYYGiftListRes(1),  PYYGiftDonateReq(2),  PYYGiftDonateRes(3),  PYYGiftPayConfirmReq(4),  PYYGiftPayConfirmRes(5),  PProductListReq(17),  PProductListRes(18),  PProductOpReq(19),  PProductOpRes(20),  PProductBuyReq(21),  PProductBuyRes(22),  PUserWithdrawReq(25),  PUserWithdrawRes(26),  PUserMoneyStatReq(32),  PUserMoneyStatRes(33),  PUserBankInfoOpReq(34),  PUserBankInfoOpRes(35),  PBankListReq(36),  PBankListRes(37);
  
  /**
   * Enum constructors are implicitly private; this one only records the wire number given in the
   * constant list.
   */
  private SPShop(int value) { this.value = value; }
  
  public static final int PBankListReq_VALUE = 36;
  public static final int PBankListRes_VALUE = 37;
  public static final int PProductBuyReq_VALUE = 21;
  public static final int PProductBuyRes_VALUE = 22;
  public static final int PProductListReq_VALUE = 17;
  public static final int PProductListRes_VALUE = 18;
  public static final int PProductOpReq_VALUE = 19;
  public static final int PProductOpRes_VALUE = 20;
  public static final int PUserBankInfoOpReq_VALUE = 34;
  public static final int PUserBankInfoOpRes_VALUE = 35;
  public static final int PUserMoneyStatReq_VALUE = 32;
  public static final int PUserMoneyStatRes_VALUE = 33;
  public static final int PUserWithdrawReq_VALUE = 25;
  public static final int PUserWithdrawRes_VALUE = 26;
  public static final int PYYGiftDonateReq_VALUE = 2;
  public static final int PYYGiftDonateRes_VALUE = 3;
  public static final int PYYGiftListReq_VALUE = 0;
  public static final int PYYGiftListRes_VALUE = 1;
  public static final int PYYGiftPayConfirmReq_VALUE = 4;
  public static final int PYYGiftPayConfirmRes_VALUE = 5;
  private final int value;
  
  public int getValue() { return this.value; }
  
  public static SPShop valueOf(int value) {
    SPShop shop;
    switch (value) {
    case 0:  shop = PYYGiftListReq;break;
    case 1:  shop = PYYGiftListRes;break;
    case 2:  shop = PYYGiftDonateReq;break;
    case 3:  shop = PYYGiftDonateRes;break;
    case 4:  shop = PYYGiftPayConfirmReq;break;
    case 5:  shop = PYYGiftPayConfirmRes;break;
    case 17:  shop = PProductListReq;break;
    case 18:  shop = PProductListRes;break;
    case 19:  shop = PProductOpReq;break;
    case 20:  shop = PProductOpRes;break;
    case 21:  shop = PProductBuyReq;break;
    case 22:  shop = PProductBuyRes;break;
    case 25:  shop = PUserWithdrawReq;break;
    case 26:  shop = PUserWithdrawRes;break;
    case 32:  shop = PUserMoneyStatReq;break;
    case 33:  shop = PUserMoneyStatRes;break;
    case 34:  shop = PUserBankInfoOpReq;break;
    case 35:  shop = PUserBankInfoOpRes;break;
    case 36:  shop = PBankListReq;break;
    case 37:  shop = PBankListRes;break;
    // A gap number such as 23, or any negative value, falls through to here, so the method returns
    // null instead of throwing.
    default:  shop = null;
    }
    
    return shop;
  }
}
