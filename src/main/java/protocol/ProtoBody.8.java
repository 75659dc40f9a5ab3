package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Immutable message envelope in which each field holds one typed request or response body. A field
 * absent from the encoded bytes stays null after decoding, so readers must null-check before use.
 * Nothing in this class limits how many body fields may be set at once.
 */
public final class ProtoBody extends Message {
  /**
   * The tag number, not the Java field name, is what goes on the wire. A field can be renamed
   * freely, but changing or reusing a tag breaks decoding against any peer built with the old
   * numbers. The bytes would then be read as the wrong body type or skipped as unknown. Each tag
   * must stay unique within this message.
   */
  @ProtoField(tag = 259)
  public final UserActivateRes userActivateRes;

  @ProtoField(tag = 260)
  public final UserHeartBeatReq userHeartBeatReq;

  @ProtoField(tag = 261)
  public final UserHeartBeatRes userHeartBeatRes;

  @ProtoField(tag = 262)
  public final AccountBindReq accountBindReq;

  @ProtoField(tag = 263)
  public final AccountBindRes accountBindRes;

  @ProtoField(tag = 264)
  public final UserWebLoginReq userWebLoginReq;

  @ProtoField(tag = 265)
  public final UserWebLoginRes userWebLoginRes;

  @ProtoField(tag = 272)
  public final SessionResumeReq sessionResumeReq;

  @ProtoField(tag = 273)
  public final SessionResumeRes sessionResumeRes;

  @ProtoField(tag = 274)
  public final SessionSuspendReq sessionSuspendReq;

  @ProtoField(tag = 290)
  public final UserTokenReq userTokenReq;

  @ProtoField(tag = 291)
  public final UserTokenRes userTokenRes;

  @ProtoField(tag = 304)
  public final UptokenReq uptokenReq;

  @ProtoField(tag = 305)
  public final UptokenRes uptokenRes;

  @ProtoField(tag = 306)
  public final UserPushTokenRegisterReq userPushTokenRegisterReq;

  @ProtoField(tag = 307)
  public final UserPushTokenRegisterRes userPushTokenRegisterRes;

  @ProtoField(tag = 308)
  public final UserLogoutReq userLogoutReq;

  @ProtoField(tag = 309)
  public final UserLogoutRes userLogoutRes;

  @ProtoField(tag = 320)
  public final CpsWebLoginReq cpsWebLoginReq;

  @ProtoField(tag = 321)
  public final CpsWebLoginRes cpsWebLoginRes;

  @ProtoField(tag = 322)
  public final CpsAccountBindReq cpsAccountBindReq;

  @ProtoField(tag = 323)
  public final CpsAccountBindRes cpsAccountBindRes;

  /**
   * Tags from this point on are much larger than the earlier ones, which changes their encoded
   * size. A length-delimited field's key is (tag << 3) | 2. For 259 that is 2074, which fits in a
   * two-byte varint. For 13057 it is 104458, which needs three bytes. Any tag up to 2047 keeps the
   * two-byte key, so the jump here costs one extra byte per body in this range.
   */
  @ProtoField(tag = 13057)
  public final PresentInfoReq presentInfoReq;

  @ProtoField(tag = 13058)
  public final PresentInfoRes presentInfoRes;

  @ProtoField(tag = 13059)
  public final PresentAddReq presentAddReq;

  @ProtoField(tag = 13061)
  public final GetPresentsByGameIdReq getPresentsByGameIdReq;

  @ProtoField(tag = 13062)
  public final GetPresentsByGameIdRes getPresentsByGameIdRes;

  @ProtoField(tag = 13063)
  public final PresentListReq presentListReq;

  @ProtoField(tag = 13064)
  public final PresentListRes presentListRes;

  @ProtoField(tag = 13065)
  public final PresentCountReq presentCountReq;

  @ProtoField(tag = 13066)
  public final PresentCountRes presentCountRes;

  @ProtoField(tag = 13067)
  public final PresentGroupListReq presentGroupListReq;

  @ProtoField(tag = 13068)
  public final PresentGroupListRes presentGroupListRes;

  /**
   * A new body type needs a tag that no peer has ever used for another type, or old and new
   * messages will be confused.
   */
  @ProtoField(tag = 13069)
  public final PresentUserTakeReq presentUserTakeReq;

  /**
   * Mutable counterpart of ProtoBody, used to assemble a message before it is frozen. Its public
   * fields mirror the message fields name for name, so a new body type must be added in both
   * places to round-trip.
   */
  public static final class Builder extends Message.Builder<ProtoBody> {

    /**
     * These fields are public, so callers can assign them directly instead of calling the setters
     * below. Both routes have the same effect, because the setters do nothing beyond the
     * assignment.
     */
    public UserActivateRes userActivateRes;

    public UserHeartBeatReq userHeartBeatReq;

    public UserHeartBeatRes userHeartBeatRes;

    public AccountBindReq accountBindReq;

    public AccountBindRes accountBindRes;

    public UserWebLoginReq userWebLoginReq;

    public UserWebLoginRes userWebLoginRes;

    public SessionResumeReq sessionResumeReq;

    public SessionResumeRes sessionResumeRes;

    public SessionSuspendReq sessionSuspendReq;

    public UserTokenReq userTokenReq;

    public UserTokenRes userTokenRes;

    public UptokenReq uptokenReq;

    public UptokenRes uptokenRes;

    public UserPushTokenRegisterReq userPushTokenRegisterReq;

    public UserPushTokenRegisterRes userPushTokenRegisterRes;

    public UserLogoutReq userLogoutReq;

    public UserLogoutRes userLogoutRes;

    public CpsWebLoginReq cpsWebLoginReq;

    public CpsWebLoginRes cpsWebLoginRes;

    public CpsAccountBindReq cpsAccountBindReq;

    public CpsAccountBindRes cpsAccountBindRes;

    public PresentInfoReq presentInfoReq;

    public PresentInfoRes presentInfoRes;

    public PresentAddReq presentAddReq;

    public GetPresentsByGameIdReq getPresentsByGameIdReq;

    public GetPresentsByGameIdRes getPresentsByGameIdRes;

    public PresentListReq presentListReq;

    public PresentListRes presentListRes;

    public PresentCountReq presentCountReq;

    public PresentCountRes presentCountRes;

    public PresentGroupListReq presentGroupListReq;

    public PresentGroupListRes presentGroupListRes;

    public PresentUserTakeReq presentUserTakeReq;

    public PresentUserTakeRes presentUserTakeRes;

    /**
     * Every setter follows this pattern. It stores the given reference as is, with no null check
     * and no copy. Passing null clears a body set earlier, and a second call for the same field
     * replaces the first value. Returning this lets calls be chained, for example new
     * Builder().userHeartBeatReq(req).
     */
    public Builder userActivateRes(UserActivateRes userActivateRes) {
      this.userActivateRes = userActivateRes;
      return this;
    }

    public Builder userHeartBeatReq(UserHeartBeatReq userHeartBeatReq) {
      this.userHeartBeatReq = userHeartBeatReq;
      return this;
    }

    public Builder userHeartBeatRes(UserHeartBeatRes userHeartBeatRes) {
      this.userHeartBeatRes = userHeartBeatRes;
      return this;
    }

    public Builder accountBindReq(AccountBindReq accountBindReq) {
      this.accountBindReq = accountBindReq;
      return this;
    }

    public Builder accountBindRes(AccountBindRes accountBindRes) {
      this.accountBindRes = accountBindRes;
      return this;
    }

    public Builder userWebLoginReq(UserWebLoginReq userWebLoginReq) {
      this.userWebLoginReq = userWebLoginReq;
      return this;
    }

    public Builder userWebLoginRes(UserWebLoginRes userWebLoginRes) {
      this.userWebLoginRes = userWebLoginRes;
      return this;
    }

    public Builder sessionResumeReq(SessionResumeReq sessionResumeReq) {
      this.sessionResumeReq = sessionResumeReq;
      return this;
    }

    public Builder sessionResumeRes(SessionResumeRes sessionResumeRes) {
      this.sessionResumeRes = sessionResumeRes;
      return this;
    }

    public Builder sessionSuspendReq(SessionSuspendReq sessionSuspendReq) {
      this.sessionSuspendReq = sessionSuspendReq;
      return this;
    }

    public Builder userTokenReq(UserTokenReq userTokenReq) {
      this.userTokenReq = userTokenReq;
      return this;
    }

    public Builder userTokenRes(UserTokenRes userTokenRes) {
      this.userTokenRes = userTokenRes;
      return this;
    }

    public Builder uptokenReq(UptokenReq uptokenReq) {
      this.uptokenReq = uptokenReq;
      return this;
    }

    public Builder uptokenRes(UptokenRes uptokenRes) {
      this.uptokenRes = uptokenRes;
      return this;
    }

    public Builder userPushTokenRegisterReq(UserPushTokenRegisterReq userPushTokenRegisterReq) {
      this.userPushTokenRegisterReq = userPushTokenRegisterReq;
      return this;
    }

    public Builder userPushTokenRegisterRes(UserPushTokenRegisterRes userPushTokenRegisterRes) {
      this.userPushTokenRegisterRes = userPushTokenRegisterRes;
      return this;
    }

    public Builder userLogoutReq(UserLogoutReq userLogoutReq) {
      this.userLogoutReq = userLogoutReq;
      return this;
    }

    public Builder userLogoutRes(UserLogoutRes userLogoutRes) {
      this.userLogoutRes = userLogoutRes;
      return this;
    }

    public Builder cpsWebLoginReq(CpsWebLoginReq cpsWebLoginReq) {
      this.cpsWebLoginReq = cpsWebLoginReq;
      return this;
    }

    public Builder cpsWebLoginRes(CpsWebLoginRes cpsWebLoginRes) {
      this.cpsWebLoginRes = cpsWebLoginRes;
      return this;
    }

    public Builder cpsAccountBindReq(CpsAccountBindReq cpsAccountBindReq) {
      this.cpsAccountBindReq = cpsAccountBindReq;
      return this;
    }

    public Builder cpsAccountBindRes(CpsAccountBindRes cpsAccountBindRes) {
      this.cpsAccountBindRes = cpsAccountBindRes;
      return this;
    }

    public Builder presentInfoReq(PresentInfoReq presentInfoReq) {
      this.presentInfoReq = presentInfoReq;
      return this;
    }

    public Builder presentInfoRes(PresentInfoRes presentInfoRes) {
      this.presentInfoRes = presentInfoRes;
      return this;
    }

    public Builder presentAddReq(PresentAddReq presentAddReq) {
      this.presentAddReq = presentAddReq;
      return this;
    }

    public Builder getPresentsByGameIdReq(GetPresentsByGameIdReq getPresentsByGameIdReq) {
      this.getPresentsByGameIdReq = getPresentsByGameIdReq;
      return this;
    }

    public Builder getPresentsByGameIdRes(GetPresentsByGameIdRes getPresentsByGameIdRes) {
      this.getPresentsByGameIdRes = getPresentsByGameIdRes;
      return this;
    }

    public Builder presentListReq(PresentListReq presentListReq) {
      this.presentListReq = presentListReq;
      return this;
    }

    public Builder presentListRes(PresentListRes presentListRes) {
      this.presentListRes = presentListRes;
      return this;
    }

    public Builder presentCountReq(PresentCountReq presentCountReq) {
      this.presentCountReq = presentCountReq;
      return this;
    }

    public Builder presentCountRes(PresentCountRes presentCountRes) {
      this.presentCountRes = presentCountRes;
      return this;
    }

    public Builder presentGroupListReq(PresentGroupListReq presentGroupListReq) {
      this.presentGroupListReq = presentGroupListReq;
      return this;
    }

    public Builder presentGroupListRes(PresentGroupListRes presentGroupListRes) {
      this.presentGroupListRes = presentGroupListRes;
      return this;
    }

    public Builder presentUserTakeReq(PresentUserTakeReq presentUserTakeReq) {
      this.presentUserTakeReq = presentUserTakeReq;
      return this;
    }

    public Builder presentUserTakeRes(PresentUserTakeRes presentUserTakeRes) {
      this.presentUserTakeRes = presentUserTakeRes;
      return this;
    }

    /**
     * Setters from here on follow the same store-and-return pattern as those above. Chained calls
     * that set several of them on one builder all take effect, and none clears another.
     */
    public Builder presentModifyReq(PresentModifyReq presentModifyReq) {
      this.presentModifyReq = presentModifyReq;
      return this;
    }

    public Builder userPresentReq(UserPresentReq userPresentReq) {
      this.userPresentReq = userPresentReq;
      return this;
    }

    public Builder userPresentRes(UserPresentRes userPresentRes) {
      this.userPresentRes = userPresentRes;
      return this;
    }

    public Builder userPresentListReq(UserPresentListReq userPresentListReq) {
      this.userPresentListReq = userPresentListReq;
      return this;
    }

    public Builder userPresentListRes(UserPresentListRes userPresentListRes) {
      this.userPresentListRes = userPresentListRes;
      return this;
    }

    public Builder groupPresentOpReq(GroupPresentOpReq groupPresentOpReq) {
      this.groupPresentOpReq = groupPresentOpReq;
      return this;
    }

    public Builder groupPresentOpRes(GroupPresentOpRes groupPresentOpRes) {
      this.groupPresentOpRes = groupPresentOpRes;
      return this;
    }

    public Builder groupPresentListReq(GroupPresentListReq groupPresentListReq) {
      this.groupPresentListReq = groupPresentListReq;
      return this;
    }

    public Builder groupPresentListRes(GroupPresentListRes groupPresentListRes) {
      this.groupPresentListRes = groupPresentListRes;
      return this;
    }

    public Builder presentUserListReq(PresentUserListReq presentUserListReq) {
      this.presentUserListReq = presentUserListReq;
      return this;
    }

    public Builder presentUserListRes(PresentUserListRes presentUserListRes) {
      this.presentUserListRes = presentUserListRes;
      return this;
    }

    public Builder reportViolatorReq(ReportViolatorReq reportViolatorReq) {
      this.reportViolatorReq = reportViolatorReq;
      return this;
    }

    public Builder reportLogReq(ReportLogReq reportLogReq) {
      this.reportLogReq = reportLogReq;
      return this;
    }

    /**
     * The yY prefix comes from lower-casing only the first letter of the type name YYGiftListReq.
     * The same rule gives the other yY setters their names.
     */
    public Builder yYGiftListReq(YYGiftListReq yYGiftListReq) {
      this.yYGiftListReq = yYGiftListReq;
      return this;
    }

    public Builder yYGiftListRes(YYGiftListRes yYGiftListRes) {
      this.yYGiftListRes = yYGiftListRes;
      return this;
    }

    public Builder yYGiftDonateReq(YYGiftDonateReq yYGiftDonateReq) {
      this.yYGiftDonateReq = yYGiftDonateReq;
      return this;
    }

    public Builder yYGiftDonateRes(YYGiftDonateRes yYGiftDonateRes) {
      this.yYGiftDonateRes = yYGiftDonateRes;
      return this;
    }

    public Builder yYGiftPayConfirmReq(YYGiftPayConfirmReq yYGiftPayConfirmReq) {
      this.yYGiftPayConfirmReq = yYGiftPayConfirmReq;
      return this;
    }

    public Builder yYGiftPayConfirmRes(YYGiftPayConfirmRes yYGiftPayConfirmRes) {
      this.yYGiftPayConfirmRes = yYGiftPayConfirmRes;
      return this;
    }

    public Builder productListReq(ProductListReq productListReq) {
      this.productListReq = productListReq;
      return this;
    }

    public Builder productListRes(ProductListRes productListRes) {
      this.productListRes = productListRes;
      return this;
    }

    public Builder productOpReq(ProductOpReq productOpReq) {
      this.productOpReq = productOpReq;
      return this;
    }

    public Builder productBuyReq(ProductBuyReq productBuyReq) {
      this.productBuyReq = productBuyReq;
      return this;
    }

    public Builder userWithdrawReq(UserWithdrawReq userWithdrawReq) {
      this.userWithdrawReq = userWithdrawReq;
      return this;
    }

    public Builder userMoneyStatReq(UserMoneyStatReq userMoneyStatReq) {
      this.userMoneyStatReq = userMoneyStatReq;
      return this;
    }

    public Builder userMoneyStatRes(UserMoneyStatRes userMoneyStatRes) {
      this.userMoneyStatRes = userMoneyStatRes;
      return this;
    }

    public Builder userBankInfoOpReq(UserBankInfoOpReq userBankInfoOpReq) {
      this.userBankInfoOpReq = userBankInfoOpReq;
      return this;
    }

    public Builder userBankInfoOpRes(UserBankInfoOpRes userBankInfoOpRes) {
      this.userBankInfoOpRes = userBankInfoOpRes;
      return this;
    }

    public Builder bankListReq(BankListReq bankListReq) {
      this.bankListReq = bankListReq;
      return this;
    }

    public Builder bankListRes(BankListRes bankListRes) {
      this.bankListRes = bankListRes;
      return this;
    }

    public Builder userTaskStateReq(UserTaskStateReq userTaskStateReq) {
      this.userTaskStateReq = userTaskStateReq;
      return this;
    }

    public Builder userTaskStateRes(UserTaskStateRes userTaskStateRes) {
      this.userTaskStateRes = userTaskStateRes;
      return this;
    }

    public Builder userTaskTakeAwardReq(UserTaskTakeAwardReq userTaskTakeAwardReq) {
      this.userTaskTakeAwardReq = userTaskTakeAwardReq;
      return this;
    }

    public Builder userTaskTakeAwardRes(UserTaskTakeAwardRes userTaskTakeAwardRes) {
      this.userTaskTakeAwardRes = userTaskTakeAwardRes;
      return this;
    }

    public Builder userTaskCheckReq(UserTaskCheckReq userTaskCheckReq) {
      this.userTaskCheckReq = userTaskCheckReq;
      return this;
    }

    public Builder userTaskCheckRes(UserTaskCheckRes userTaskCheckRes) {
      this.userTaskCheckRes = userTaskCheckRes;
      return this;
    }

    public Builder userInfoReq(UserInfoReq userInfoReq) {
      this.userInfoReq = userInfoReq;
      return this;
    }

    public Builder userInfoRes(UserInfoRes userInfoRes) {
      this.userInfoRes = userInfoRes;
      return this;
    }

    public Builder userInfoModifyReq(UserInfoModifyReq userInfoModifyReq) {
      this.userInfoModifyReq = userInfoModifyReq;
      return this;
    }

    public Builder userInfoModifyRes(UserInfoModifyRes userInfoModifyRes) {
      this.userInfoModifyRes = userInfoModifyRes;
      return this;
    }

    public Builder userInfoListReq(UserInfoListReq userInfoListReq) {
      this.userInfoListReq = userInfoListReq;
      return this;
    }

    public Builder userInfoListRes(UserInfoListRes userInfoListRes) {
      this.userInfoListRes = userInfoListRes;
      return this;
    }

    public Builder userPasswordModifyReq(UserPasswordModifyReq userPasswordModifyReq) {
      this.userPasswordModifyReq = userPasswordModifyReq;
      return this;
    }

    public Builder userPasswordModifyRes(UserPasswordModifyRes userPasswordModifyRes) {
      this.userPasswordModifyRes = userPasswordModifyRes;
      return this;
    }

    public Builder userSearchReq(UserSearchReq userSearchReq) {
      this.userSearchReq = userSearchReq;
      return this;
    }

    public Builder userSearchRes(UserSearchRes userSearchRes) {
      this.userSearchRes = userSearchRes;
      return this;
    }

    public Builder userImageListReq(UserImageListReq userImageListReq) {
      this.userImageListReq = userImageListReq;
      return this;
    }
  }
}
