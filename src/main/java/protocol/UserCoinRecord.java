/*
 * Describes one entry in a user's coin history as an immutable Wire message: which item, how many,
 * the kind of event, the signed coin amount, the other user involved and a creation time. The
 * nested Builder gathers the values, and build() copies them into final fields. The nested Type
 * enum maps each event kind to its wire number, and valueOf(int) turns a number read from the wire
 * back into a constant. Equality covers all six fields, and the hash over them is cached after its
 * first nonzero result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.SINT32;
import static com.squareup.wire.Message.Datatype.SINT64;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

/**
 * 用户金币产生及消耗明细
 */
public final class UserCoinRecord extends Message {

  /**
   * Values a reader should assume when a field is null; the constructor does not apply them, and
   * DEFAULT_TYPE is Unknown, number 0.
   */
  public static final Long DEFAULT_ITEMID = 0L;
  public static final Integer DEFAULT_ITEMNUM = 0;
  public static final Type DEFAULT_TYPE = Type.Unknown;
  public static final Integer DEFAULT_COINS = 0;
  public static final Long DEFAULT_TARGETUID = 0L;
  public static final Long DEFAULT_CREATETIME = 0L;

  @ProtoField(tag = 1, type = UINT64)
  public final Long itemId;

  @ProtoField(tag = 2, type = UINT32)
  public final Integer itemNum;

  @ProtoField(tag = 3, type = ENUM)
  public final Type type;

  /**
   * 消费金币数
   */
  @ProtoField(tag = 4, type = SINT32)
  public final Integer coins;

  /**
   * 目标用户UID
   */
  @ProtoField(tag = 5, type = UINT64)
  public final Long targetUid;

  @ProtoField(tag = 6, type = SINT64)
  public final Long createTime;

  /**
   * Stores builder values unchecked: a null Type stays null, and nothing ties coins to itemNum or
   * to type.
   */
  private UserCoinRecord(Builder builder) {
    this.itemId = builder.itemId;
    this.itemNum = builder.itemNum;
    this.type = builder.type;
    this.coins = builder.coins;
    this.targetUid = builder.targetUid;
    this.createTime = builder.createTime;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserCoinRecord)) return false;
    UserCoinRecord o = (UserCoinRecord)other;
    return equals(itemId, o.itemId)
        && equals(itemNum, o.itemNum)
        && equals(type, o.type)
        && equals(coins, o.coins)
        && equals(targetUid, o.targetUid)
        && equals(createTime, o.createTime);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Uses the same 37-multiplier scheme as the other messages. For instance, itemId 1L, itemNum
      // 2 and the rest null give (1·37+2)·37⁴ = 39·1874161 = 73092279.
      result = itemId != null ? itemId.hashCode() : 0;
      result = result * 37 + (itemNum != null ? itemNum.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (coins != null ? coins.hashCode() : 0);
      result = result * 37 + (targetUid != null ? targetUid.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Event kinds with their wire numbers, grouped by range: 1 to 9 one-time newcomer rewards, 16 to
   * 117 daily tasks, 222 to 236 awards and 240 to 245 spending, with Threshold at 15 between the
   * first two groups. The numbers are sparse, so gaps such as 10 to 14 or 237 to 239 have no
   * constant.
   */
  public enum Type implements ProtoEnum {
    Unknown(0),

    // 新手礼包
    Newbie_Signature(1),

    Newbie_ImageLike5(2),

    Newbie_ImageUpload(3),

    Newbie_UserFollow(4),

    Newbie_GiftDonate(5),

    Newbie_AppRate(6),

    Newbie_LogoUpload(7),

    Newbie_ShowWatch10D2(8),

    Newbie_NickModify(9),

    Threshold(15),

    // 每日礼包
    Daily_Checkin(16),

    Daily_ShowWatch(32),

    /**
     * 直播间观看10分钟
     */
    Daily_ShowWatch10(33),

    /**
     * 直播间观看30分钟
     */
    Daily_ShowWatch30(34),

    /**
     * 直播间观看50分钟
     */
    Daily_ShowWatch50(35),

    /**
     * 直播间送礼1次
     */
    Daily_GiftDonate(48),

    Daily_GiftDonate5(49),

    Daily_GiftDonate10(50),

    Daily_GiftDonate30(51),

    Daily_ShowVoice5(65),

    Daily_ShowVideo(80),

    Daily_PublicShowSpeak(96),

    Daily_UserFollowed10(101),

    Daily_ReceiveGift10(106),

    Daily_ShowShare(112),

    /**
     * 通过邀请码成功注册
     */
    Daily_RefererAdd(117),

    // 系统活动赠送

    Shop10PercentAward(222),

    Shop05PercentAward(223),

    /**
     * 商城道具购买奖励
     */
    ShopPurchase(224),

    CompanyAward(225),

    /**
     * 商品交易获得
     */
    ProductTrade(226),

    /**
     * 中奖金币
     */
    YYGiftHitAward(227),

    ChrisLottery(228),

    MarryAward(229),

    RedPacketAward(230),

    RedPacketBlessGiftAward(231),

    ProductCoinExchange(232),

    /**
     * 被邀请者领取
     */
    RefereeAward(233),

    /**
     * 邀请者领取
     */
    RefererAward(234),

    ActLuckyAward(235),

    ShowGameAward(236),

    // 消费
    /**
     * 送礼
     */
    GiftDonate(240),

    /**
     * 置顶消息
     */
    MessageTop(241),

    /**
     * 创建家族
     */
    FamilyCreate(242),

    /**
     * 创建红包
     */
    RedPacketCreate(243),

    HallShare(244),

    /**
     * 国庆拍卖
     */
    NationalDayAuction(245),
    /**
     * Adding a kind takes three matching edits: a constant here, its _VALUE int below and a case
     * in valueOf(int); a kind missing from the switch decodes as null.
     */
    ;

    /**
     * Plain int copies of each constant's number, usable where a compile-time constant is needed,
     * such as case labels in a switch.
     */
    public static final int Unknown_VALUE = 0;
    public static final int Newbie_Signature_VALUE = 1;
    public static final int Newbie_ImageLike5_VALUE = 2;
    public static final int Newbie_ImageUpload_VALUE = 3;
    public static final int Newbie_UserFollow_VALUE = 4;
    public static final int Newbie_GiftDonate_VALUE = 5;
    public static final int Newbie_AppRate_VALUE = 6;
    public static final int Newbie_LogoUpload_VALUE = 7;
    public static final int Newbie_ShowWatch10D2_VALUE = 8;
    public static final int Newbie_NickModify_VALUE = 9;
    public static final int Threshold_VALUE = 15;
    public static final int Daily_Checkin_VALUE = 16;
    public static final int Daily_ShowWatch_VALUE = 32;
    public static final int Daily_ShowWatch10_VALUE = 33;
    public static final int Daily_ShowWatch30_VALUE = 34;
    public static final int Daily_ShowWatch50_VALUE = 35;
    public static final int Daily_GiftDonate_VALUE = 48;
    public static final int Daily_GiftDonate5_VALUE = 49;
    public static final int Daily_GiftDonate10_VALUE = 50;
    public static final int Daily_GiftDonate30_VALUE = 51;
    public static final int Daily_ShowVoice5_VALUE = 65;
    public static final int Daily_ShowVideo_VALUE = 80;
    public static final int Daily_PublicShowSpeak_VALUE = 96;
    public static final int Daily_UserFollowed10_VALUE = 101;
    public static final int Daily_ReceiveGift10_VALUE = 106;
    public static final int Daily_ShowShare_VALUE = 112;
    public static final int Daily_RefererAdd_VALUE = 117;
    public static final int Shop10PercentAward_VALUE = 222;
    public static final int Shop05PercentAward_VALUE = 223;
    public static final int ShopPurchase_VALUE = 224;
    public static final int CompanyAward_VALUE = 225;
    public static final int ProductTrade_VALUE = 226;
    public static final int YYGiftHitAward_VALUE = 227;
    public static final int ChrisLottery_VALUE = 228;
    public static final int MarryAward_VALUE = 229;
    public static final int RedPacketAward_VALUE = 230;
    public static final int RedPacketBlessGiftAward_VALUE = 231;
    public static final int ProductCoinExchange_VALUE = 232;
    public static final int RefereeAward_VALUE = 233;
    public static final int RefererAward_VALUE = 234;
    public static final int ActLuckyAward_VALUE = 235;
    public static final int ShowGameAward_VALUE = 236;
    public static final int GiftDonate_VALUE = 240;
    public static final int MessageTop_VALUE = 241;
    public static final int FamilyCreate_VALUE = 242;
    public static final int RedPacketCreate_VALUE = 243;
    public static final int HallShare_VALUE = 244;
    public static final int NationalDayAuction_VALUE = 245;

    /**
     * The wire number, distinct from ordinal(): Daily_Checkin is the twelfth constant, ordinal 11,
     * but its number is 16.
     */
    private final int value;

    private Type(int value) {
      this.value = value;
    }

    /**
     * Returns the wire number that ProtoEnum exposes for encoding; for example, GiftDonate gives
     * 240.
     */
    public int getValue() {
      return value;
    }

    /**
     * Decodes a wire number by an explicit switch rather than by ordinal, because the numbers are
     * sparse. 33 returns Daily_ShowWatch10, while an unlisted number such as 10 or 246 returns
     * null, so callers must handle null. This int overload sits beside the enum's built-in
     * valueOf(String).
     */
    public static Type valueOf(int value) {
      switch (value) {
        case 0: return Unknown;
        case 1: return Newbie_Signature;
        case 2: return Newbie_ImageLike5;
        case 3: return Newbie_ImageUpload;
        case 4: return Newbie_UserFollow;
        case 5: return Newbie_GiftDonate;
        case 6: return Newbie_AppRate;
        case 7: return Newbie_LogoUpload;
        case 8: return Newbie_ShowWatch10D2;
        case 9: return Newbie_NickModify;
        case 15: return Threshold;
        case 16: return Daily_Checkin;
        case 32: return Daily_ShowWatch;
        case 33: return Daily_ShowWatch10;
        case 34: return Daily_ShowWatch30;
        case 35: return Daily_ShowWatch50;
        case 48: return Daily_GiftDonate;
        case 49: return Daily_GiftDonate5;
        case 50: return Daily_GiftDonate10;
        case 51: return Daily_GiftDonate30;
        case 65: return Daily_ShowVoice5;
        case 80: return Daily_ShowVideo;
        case 96: return Daily_PublicShowSpeak;
        case 101: return Daily_UserFollowed10;
        case 106: return Daily_ReceiveGift10;
        case 112: return Daily_ShowShare;
        case 117: return Daily_RefererAdd;
        case 222: return Shop10PercentAward;
        case 223: return Shop05PercentAward;
        case 224: return ShopPurchase;
        case 225: return CompanyAward;
        case 226: return ProductTrade;
        case 227: return YYGiftHitAward;
        case 228: return ChrisLottery;
        case 229: return MarryAward;
        case 230: return RedPacketAward;
        case 231: return RedPacketBlessGiftAward;
        case 232: return ProductCoinExchange;
        case 233: return RefereeAward;
        case 234: return RefererAward;
        case 235: return ActLuckyAward;
        case 236: return ShowGameAward;
        case 240: return GiftDonate;
        case 241: return MessageTop;
        case 242: return FamilyCreate;
        case 243: return RedPacketCreate;
        case 244: return HallShare;
        case 245: return NationalDayAuction;
        // Unlisted numbers give null rather than Unknown, so Unknown comes back only for 0.
        default: return null;
      }
    }
  }

  /**
   * Mutable holder for the six values. Its public fields can be set directly or through the
   * chained setters, and each build() creates a fresh immutable record from the current values.
   */
  public static final class Builder extends Message.Builder<UserCoinRecord> {

    public Long itemId;
    public Integer itemNum;
    public Type type;
    public Integer coins;
    public Long targetUid;
    public Long createTime;

    public Builder() {
    }

    /**
     * A null message yields an empty builder; otherwise all six values are copied so one record
     * can be derived from another.
     */
    public Builder(UserCoinRecord message) {
      super(message);
      if (message == null) return;
      this.itemId = message.itemId;
      this.itemNum = message.itemNum;
      this.type = message.type;
      this.coins = message.coins;
      this.targetUid = message.targetUid;
      this.createTime = message.createTime;
    }

    public Builder itemId(Long itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder itemNum(Integer itemNum) {
      this.itemNum = itemNum;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    /**
     * 消费金币数
     */
    public Builder coins(Integer coins) {
      // SINT32 zigzag-encodes the value, so negative amounts stay short on the wire: -1 becomes 1
      // and 1 becomes 2 before varint encoding.
      this.coins = coins;
      return this;
    }

    /**
     * 目标用户UID
     */
    public Builder targetUid(Long targetUid) {
      // Declared UINT64 but held in a signed Long, so uids above Long.MAX_VALUE appear negative in
      // Java.
      this.targetUid = targetUid;
      return this;
    }

    public Builder createTime(Long createTime) {
      // Declared SINT64, so a negative value is accepted and zigzag-encoded like coins.
      this.createTime = createTime;
      return this;
    }

    @Override
    public UserCoinRecord build() {
      return new UserCoinRecord(this);
    }
  }
}
