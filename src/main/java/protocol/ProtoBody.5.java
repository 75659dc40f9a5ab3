package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Envelope message in which every payload is an optional field with its own tag. Peers match
 * fields by tag number and wire type, never by Java name. A field can be renamed freely, but
 * changing a tag or reusing one for another type breaks decoding on the other side. Any field may
 * be null when the sender left it unset.
 */
public final class ProtoBody extends Message {

    /**
     * Tags 1 to 15 fit their key in one varint byte. For this string field the key is (1 << 3) | 2
     * = 10.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String remoteAddr;

    /**
     * uint32 on the wire but held in a signed Integer. A sent value of 4294967295 reads back as
     * -1, so compare or widen it with Integer.compareUnsigned or Integer.toUnsignedLong rather
     * than plain int arithmetic.
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer clientVersion;

    /**
     * Embedded message field with no explicit type, encoded length-delimited. It stays null unless
     * the sender set it.
     */
    @ProtoField(tag = 5)
    public final ForceLogoutPush forceLogoutPush;

    @ProtoField(tag = 6)
    public final MsgPush msgPush;

    /**
     * Protobuf strings are UTF-8 on the wire. A Java String round-trips unchanged as long as it
     * holds no unpaired surrogates.
     */
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String iosPushMsg;

    @ProtoField(tag = 8)
    public final UserMsg userMsg;

    @ProtoField(tag = 9)
    public final GroupMsg groupMsg;

    /**
     * Tag 16 is the first tag whose key needs two bytes: (16 << 3) | 2 = 130, which is at least
     * 128. Keys stay at two bytes up to tag 2047.
     */
    @ProtoField(tag = 16)
    public final Result result;

    @ProtoField(tag = 32)
    public final UserInfo userInfo;

    @ProtoField(tag = 33)
    public final GroupInfo groupInfo;

    @ProtoField(tag = 48)
    public final GroupIncrement groupIncrement;

    @ProtoField(tag = 64)
    public final ContactIncrement contactIncrement;

    /**
     * From here the tags are above 2047, so each key takes three varint bytes. For example, (5120
     * << 3) | 2 = 40962, which exceeds the two-byte limit of 16383. Request and response types sit
     * on adjacent tags where both exist, such as 5120 and 5121.
     */
    @ProtoField(tag = 5120)
    public final AdListReq adListReq;

    @ProtoField(tag = 5121)
    public final AdListRes adListRes;

    @ProtoField(tag = 5122)
    public final AdModifyReq adModifyReq;

    @ProtoField(tag = 5123)
    public final AdModifyRes adModifyRes;

    @ProtoField(tag = 5124)
    public final AdRemoveReq adRemoveReq;

    @ProtoField(tag = 5125)
    public final AdRemoveRes adRemoveRes;

    /**
     * Declaration order does not follow tag order. The tag 4864 comes after 5125, and that is
     * harmless because a protobuf reader accepts fields in any order and goes only by tag.
     */
    @ProtoField(tag = 4864)
    public final IDCodeApplyReq iDCodeApplyReq;

    @ProtoField(tag = 4865)
    public final IDCodeApplyRes iDCodeApplyRes;

    @ProtoField(tag = 4866)
    public final IDReplaceReq iDReplaceReq;

    @ProtoField(tag = 4880)
    public final PublicNumAddReq publicNumAddReq;

    @ProtoField(tag = 4882)
    public final UserForbidOpReq userForbidOpReq;

    @ProtoField(tag = 4883)
    public final UserForbidOpRes userForbidOpRes;

    @ProtoField(tag = 4884)
    public final UserForbidSearchReq userForbidSearchReq;

    @ProtoField(tag = 4885)
    public final UserForbidSearchRes userForbidSearchRes;

    /**
     * This is the largest tag in the class, and its key still needs only three bytes: 13569 * 8 +
     * 2 = 108554, well under the three-byte limit of 2097151.
     */
    @ProtoField(tag = 13569)
    public final BackstageGidSidReq backstageGidSidReq;

    @ProtoField(tag = 13570)
    public final BackstageGidSidRes backstageGidSidRes;

    @ProtoField(tag = 6401)
    public final ConfigJsonReq configJsonReq;

    @ProtoField(tag = 6402)
    public final ConfigJsonRes configJsonRes;

    @ProtoField(tag = 6403)
    public final ConfigJsonListReq configJsonListReq;

    @ProtoField(tag = 6404)
    public final ConfigJsonListRes configJsonListRes;

    @ProtoField(tag = 6405)
    public final SysConfReq sysConfReq;

    @ProtoField(tag = 6406)
    public final SysConfRes sysConfRes;

    /**
     * Tags jump from 6406 to 6452. Gaps are allowed, since tags only have to be unique within the
     * message and need not be contiguous.
     */
    @ProtoField(tag = 6452)
    public final UserSettingSetReq userSettingSetReq;

    @ProtoField(tag = 6453)
    public final UserSettingSetRes userSettingSetRes;

    @ProtoField(tag = 6454)
    public final UserSettingGetReq userSettingGetReq;

    @ProtoField(tag = 6455)
    public final UserSettingGetRes userSettingGetRes;

    @ProtoField(tag = 6464)
    public final AppStateCheckReq appStateCheckReq;

    @ProtoField(tag = 6465)
    public final AppStateCheckRes appStateCheckRes;

    @ProtoField(tag = 6466)
    public final AppStateUpdateReq appStateUpdateReq;

    @ProtoField(tag = 6467)
    public final AppStateUpdateRes appStateUpdateRes;

    @ProtoField(tag = 6468)
    public final AppActConfigReq appActConfigReq;

    @ProtoField(tag = 6469)
    public final AppActConfigRes appActConfigRes;

    @ProtoField(tag = 6470)
    public final AppProtoVersionUpdateReq appProtoVersionUpdateReq;

    @ProtoField(tag = 6471)
    public final AppProtoVersionUpdateRes appProtoVersionUpdateRes;

    /**
     * A new payload can take any unused positive tag in any block. The one rule is that no two
     * fields in this class share a tag.
     */
    @ProtoField(tag = 12801)
    public final ContactListReq contactListReq;

    @ProtoField(tag = 12802)
    public final ContactListRes contactListRes;

    @ProtoField(tag = 12807)
    public final ContactAddReq contactAddReq;

    @ProtoField(tag = 12808)
    public final ContactAddRes contactAddRes;

    @ProtoField(tag = 12809)
    public final ContactApproveReq contactApproveReq;

    @ProtoField(tag = 12810)
    public final ContactApproveRes contactApproveRes;

    @ProtoField(tag = 12811)
    public final ContactModifyReq contactModifyReq;

    @ProtoField(tag = 12812)
    public final ContactModifyRes contactModifyRes;

    /**
     * Tag 12545 sits below the 12801 block declared above it, which again has no effect on
     * encoding.
     */
    @ProtoField(tag = 12545)
    public final UserGameListReq userGameListReq;

    /**
     * Mutable counterpart of ProtoBody. It collects field values and then produces an immutable
     * ProtoBody.
     */
    public static final class Builder extends Message.Builder<ProtoBody> {

        /**
         * Copy constructor that starts the builder from an existing message. Passing null gives a
         * builder with every field unset.
         */
        public Builder(ProtoBody message) {
            // The superclass constructor has to run first because Java requires it as the first
            // statement. That is why the null check can only come after this call.
            super(message);
            // With no source message there is nothing to copy, so all fields keep their null
            // defaults.
            if (message == null) return;
            // Each field is assigned by reference, so the builder and the source share the same
            // nested message objects and nothing is deep-copied. A field added to ProtoBody also
            // needs a line in this list. Otherwise a builder made from a message silently drops
            // that field.
            this.remoteAddr = message.remoteAddr;
            this.clientVersion = message.clientVersion;
            this.forceLogoutPush = message.forceLogoutPush;
            this.msgPush = message.msgPush;
            this.iosPushMsg = message.iosPushMsg;
            this.userMsg = message.userMsg;
            this.groupMsg = message.groupMsg;
            this.result = message.result;
            this.userInfo = message.userInfo;
            this.groupInfo = message.groupInfo;
            this.groupIncrement = message.groupIncrement;
            this.contactIncrement = message.contactIncrement;
            this.adListReq = message.adListReq;
            this.adListRes = message.adListRes;
            this.adModifyReq = message.adModifyReq;
            this.adModifyRes = message.adModifyRes;
            this.adRemoveReq = message.adRemoveReq;
            this.adRemoveRes = message.adRemoveRes;
            this.iDCodeApplyReq = message.iDCodeApplyReq;
            this.iDCodeApplyRes = message.iDCodeApplyRes;
            this.iDReplaceReq = message.iDReplaceReq;
            this.publicNumAddReq = message.publicNumAddReq;
            this.userForbidOpReq = message.userForbidOpReq;
            this.userForbidOpRes = message.userForbidOpRes;
            this.userForbidSearchReq = message.userForbidSearchReq;
            this.userForbidSearchRes = message.userForbidSearchRes;
            this.backstageGidSidReq = message.backstageGidSidReq;
            this.backstageGidSidRes = message.backstageGidSidRes;
            this.configJsonReq = message.configJsonReq;
            this.configJsonRes = message.configJsonRes;
            this.configJsonListReq = message.configJsonListReq;
            this.configJsonListRes = message.configJsonListRes;
            this.sysConfReq = message.sysConfReq;
            this.sysConfRes = message.sysConfRes;
            this.userSettingSetReq = message.userSettingSetReq;
            this.userSettingSetRes = message.userSettingSetRes;
            this.userSettingGetReq = message.userSettingGetReq;
            this.userSettingGetRes = message.userSettingGetRes;
            this.appStateCheckReq = message.appStateCheckReq;
            this.appStateCheckRes = message.appStateCheckRes;
            this.appStateUpdateReq = message.appStateUpdateReq;
            this.appStateUpdateRes = message.appStateUpdateRes;
            this.appActConfigReq = message.appActConfigReq;
            this.appActConfigRes = message.appActConfigRes;
            this.appProtoVersionUpdateReq = message.appProtoVersionUpdateReq;
            this.appProtoVersionUpdateRes = message.appProtoVersionUpdateRes;
            this.contactListReq = message.contactListReq;
            this.contactListRes = message.contactListRes;
            this.contactAddReq = message.contactAddReq;
            this.contactAddRes = message.contactAddRes;
            this.contactApproveReq = message.contactApproveReq;
            this.contactApproveRes = message.contactApproveRes;
            this.contactModifyReq = message.contactModifyReq;
            this.contactModifyRes = message.contactModifyRes;
            this.keyExchangeReq = message.keyExchangeReq;
            this.keyExchangeRes = message.keyExchangeRes;
            this.userGameListReq = message.userGameListReq;
            this.userGameListRes = message.userGameListRes;
            this.userGameListReportReq = message.userGameListReportReq;
            this.userGameListReportRes = message.userGameListReportRes;
            this.userGameRunReportReq = message.userGameRunReportReq;
            this.userGameRunReportRes = message.userGameRunReportRes;
            this.gameAddReq = message.gameAddReq;
            this.gameAddRes = message.gameAddRes;
            this.gameModifyReq = message.gameModifyReq;
            this.gameModifyRes = message.gameModifyRes;
            this.gameSearchReq = message.gameSearchReq;
            this.gameSearchRes = message.gameSearchRes;
            this.modifyGroupGameReq = message.modifyGroupGameReq;
            this.modifyGroupGameRes = message.modifyGroupGameRes;
            this.gameDiscountListReq = message.gameDiscountListReq;
            this.gameDiscountListRes = message.gameDiscountListRes;
            this.modifyGroupGameApkurlReq = message.modifyGroupGameApkurlReq;
            this.modifyGroupGameApkurlRes = message.modifyGroupGameApkurlRes;
            this.sendInstallGameMsgReq = message.sendInstallGameMsgReq;
            this.sendInstallGameMsgRes = message.sendInstallGameMsgRes;
            this.modifyOurGameStateReq = message.modifyOurGameStateReq;
            this.modifyOurGameStateRes = message.modifyOurGameStateRes;
            this.searchGamesListReq = message.searchGamesListReq;
            this.searchGamesListRes = message.searchGamesListRes;
            this.gameCountReq = message.gameCountReq;
            this.gameCountRes = message.gameCountRes;
            this.recommendPackNameReq = message.recommendPackNameReq;
            this.recommendPackNameRes = message.recommendPackNameRes;
            this.gameFilterSearchReq = message.gameFilterSearchReq;
            this.gameFilterSearchRes = message.gameFilterSearchRes;
            this.modifyGameFilterReq = message.modifyGameFilterReq;
            this.modifyGameFilterRes = message.modifyGameFilterRes;
            this.gameSpiderReq = message.gameSpiderReq;
            this.gameSpiderRes = message.gameSpiderRes;
            this.modifyGameDiscountReq = message.modifyGameDiscountReq;
            this.modifyGameDiscountRes = message.modifyGameDiscountRes;
            this.modifyGroupDiscountReq = message.modifyGroupDiscountReq;
            this.modifyGroupDiscountRes = message.modifyGroupDiscountRes;
            this.groupDiscountListReq = message.groupDiscountListReq;
            this.groupDiscountListRes = message.groupDiscountListRes;
            this.userYYCoinsPayMethodReq = message.userYYCoinsPayMethodReq;
            this.userYYCoinsPayMethodRes = message.userYYCoinsPayMethodRes;
            this.userYYCoinsShopListReq = message.userYYCoinsShopListReq;
            this.userYYCoinsShopListRes = message.userYYCoinsShopListRes;
            this.userYYCoinsQueryReq = message.userYYCoinsQueryReq;
            this.userYYCoinsQueryRes = message.userYYCoinsQueryRes;
            this.userYYCoinsBuyReq = message.userYYCoinsBuyReq;
            this.userYYCoinsBuyRes = message.userYYCoinsBuyRes;
            this.userYYCoinsBuyFeedbackReq = message.userYYCoinsBuyFeedbackReq;
            this.userYYCoinsBuyFeedbackRes = message.userYYCoinsBuyFeedbackRes;
            this.userYYCoinsHistoryReq = message.userYYCoinsHistoryReq;
            this.userYYCoinsHistoryRes = message.userYYCoinsHistoryRes;
            this.userYYCoinsPayGateCallbackReq = message.userYYCoinsPayGateCallbackReq;
            this.groupApplyReq = message.groupApplyReq;
            this.groupApplyRes = message.groupApplyRes;
            this.groupCheckinReq = message.groupCheckinReq;
            this.groupCheckinRes = message.groupCheckinRes;
            this.groupQuitReq = message.groupQuitReq;
            this.groupInfoReq = message.groupInfoReq;
            this.groupSearchReq = message.groupSearchReq;
            this.groupSearchRes = message.groupSearchRes;
            this.groupSearchKeywordsReq = message.groupSearchKeywordsReq;
            this.groupSearchKeywordsRes = message.groupSearchKeywordsRes;
            this.groupListReq = message.groupListReq;
            this.groupListRes = message.groupListRes;
            this.groupApproveReq = message.groupApproveReq;
            this.groupApproveRes = message.groupApproveRes;
            this.groupLobbyOrderModifyReq = message.groupLobbyOrderModifyReq;
            this.groupLobbyOrderModifyRes = message.groupLobbyOrderModifyRes;
            this.groupTeamOpReq = message.groupTeamOpReq;
            this.groupLabelOpReq = message.groupLabelOpReq;
            this.groupAppSendReq = message.groupAppSendReq;
            this.groupAppSendRes = message.groupAppSendRes;
            this.groupAppListReq = message.groupAppListReq;
            this.groupAppListRes = message.groupAppListRes;
            this.groupMsgAppReq = message.groupMsgAppReq;
            this.groupMsgAppRes = message.groupMsgAppRes;
            this.groupMemberKickReq = message.groupMemberKickReq;
            this.groupMemberListReq = message.groupMemberListReq;
            this.groupMemberListRes = message.groupMemberListRes;
            this.groupMemberReq = message.groupMemberReq;
            this.groupMemberRes = message.groupMemberRes;
            this.groupMemberModifyReq = message.groupMemberModifyReq;
            this.groupMemberSearchReq = message.groupMemberSearchReq;
            this.groupMemberSearchRes = message.groupMemberSearchRes;
            this.groupMemberCountReq = message.groupMemberCountReq;
            this.groupMemberCountRes = message.groupMemberCountRes;
            this.groupMemberRolerListReq = message.groupMemberRolerListReq;
            this.groupMemberRolerListRes = message.groupMemberRolerListRes;
            this.groupMemberRolerSetReq = message.groupMemberRolerSetReq;
            this.groupMsgListReq = message.groupMsgListReq;
            this.groupMsgListRes = message.groupMsgListRes;
            this.groupMsgVoiceReq = message.groupMsgVoiceReq;
            this.groupMsgVoiceRes = message.groupMsgVoiceRes;
            this.groupMsgSendReq = message.groupMsgSendReq;
            this.groupMsgSearchReq = message.groupMsgSearchReq;
            this.groupMsgSearchRes = message.groupMsgSearchRes;
            this.userLoginReq = message.userLoginReq;
            this.userLoginRes = message.userLoginRes;
            this.userActivateReq = message.userActivateReq;
            this.userActivateRes = message.userActivateRes;
            this.userHeartBeatReq = message.userHeartBeatReq;
            this.userHeartBeatRes = message.userHeartBeatRes;
            this.accountBindReq = message.accountBindReq;
            this.accountBindRes = message.accountBindRes;
            this.userWebLoginReq = message.userWebLoginReq;
            this.userWebLoginRes = message.userWebLoginRes;
            this.sessionResumeReq = message.sessionResumeReq;
            this.sessionResumeRes = message.sessionResumeRes;
            this.sessionSuspendReq = message.sessionSuspendReq;
            this.userTokenReq = message.userTokenReq;
            this.userTokenRes = message.userTokenRes;
            this.uptokenReq = message.uptokenReq;
            this.uptokenRes = message.uptokenRes;
            this.userPushTokenRegisterReq = message.userPushTokenRegisterReq;
            this.userPushTokenRegisterRes = message.userPushTokenRegisterRes;
            this.userLogoutReq = message.userLogoutReq;
            this.userLogoutRes = message.userLogoutRes;
            this.cpsWebLoginReq = message.cpsWebLoginReq;
            this.cpsWebLoginRes = message.cpsWebLoginRes;
            this.cpsAccountBindReq = message.cpsAccountBindReq;
            this.cpsAccountBindRes = message.cpsAccountBindRes;
            this.presentInfoReq = message.presentInfoReq;
            this.presentInfoRes = message.presentInfoRes;
            this.presentAddReq = message.presentAddReq;
            this.getPresentsByGameIdReq = message.getPresentsByGameIdReq;
            this.getPresentsByGameIdRes = message.getPresentsByGameIdRes;
            this.presentListReq = message.presentListReq;
            this.presentListRes = message.presentListRes;
            this.presentCountReq = message.presentCountReq;
            this.presentCountRes = message.presentCountRes;
            this.presentGroupListReq = message.presentGroupListReq;
            this.presentGroupListRes = message.presentGroupListRes;
            this.presentUserTakeReq = message.presentUserTakeReq;
            this.presentUserTakeRes = message.presentUserTakeRes;
            this.presentModifyReq = message.presentModifyReq;
            this.userPresentReq = message.userPresentReq;
            this.userPresentRes = message.userPresentRes;
            this.userPresentListReq = message.userPresentListReq;
            this.userPresentListRes = message.userPresentListRes;
            this.groupPresentOpReq = message.groupPresentOpReq;
            this.groupPresentOpRes = message.groupPresentOpRes;
            this.groupPresentListReq = message.groupPresentListReq;
            this.groupPresentListRes = message.groupPresentListRes;
            this.presentUserListReq = message.presentUserListReq;
            this.presentUserListRes = message.presentUserListRes;
            this.reportViolatorReq = message.reportViolatorReq;
            this.reportLogReq = message.reportLogReq;
            this.yYGiftListReq = message.yYGiftListReq;
            this.yYGiftListRes = message.yYGiftListRes;
            this.yYGiftDonateReq = message.yYGiftDonateReq;
            this.yYGiftDonateRes = message.yYGiftDonateRes;
            this.yYGiftPayConfirmReq = message.yYGiftPayConfirmReq;
            this.yYGiftPayConfirmRes = message.yYGiftPayConfirmRes;
            this.productListReq = message.productListReq;
            this.productListRes = message.productListRes;
            this.productOpReq = message.productOpReq;
            this.productBuyReq = message.productBuyReq;
            this.userWithdrawReq = message.userWithdrawReq;
            this.userMoneyStatReq = message.userMoneyStatReq;
            this.userMoneyStatRes = message.userMoneyStatRes;
            this.userBankInfoOpReq = message.userBankInfoOpReq;
            this.userBankInfoOpRes = message.userBankInfoOpRes;
            this.bankListReq = message.bankListReq;
            this.bankListRes = message.bankListRes;
            this.userTaskStateReq = message.userTaskStateReq;
            this.userTaskStateRes = message.userTaskStateRes;
            this.userTaskTakeAwardReq = message.userTaskTakeAwardReq;
            this.userTaskTakeAwardRes = message.userTaskTakeAwardRes;
            this.userTaskCheckReq = message.userTaskCheckReq;
            this.userTaskCheckRes = message.userTaskCheckRes;
            this.userInfoReq = message.userInfoReq;
            this.userInfoRes = message.userInfoRes;
            this.userInfoModifyReq = message.userInfoModifyReq;
            this.userInfoModifyRes = message.userInfoModifyRes;
            this.userInfoListReq = message.userInfoListReq;
            this.userInfoListRes = message.userInfoListRes;
            this.userPasswordModifyReq = message.userPasswordModifyReq;
            this.userPasswordModifyRes = message.userPasswordModifyRes;
            this.userSearchReq = message.userSearchReq;
            this.userSearchRes = message.userSearchRes;
            this.userImageListReq = message.userImageListReq;
            this.userImageListRes = message.userImageListRes;
            this.userImageOpReq = message.userImageOpReq;
            this.userImageOpRes = message.userImageOpRes;
            this.userImageLikeReq = message.userImageLikeReq;
            this.userImageLikeRes = message.userImageLikeRes;
            this.userRecommendRegisterReq = message.userRecommendRegisterReq;
            this.userRecommendRegisterRes = message.userRecommendRegisterRes;
            this.userRefererListReq = message.userRefererListReq;
            this.userRefererListRes = message.userRefererListRes;
            this.userProductListReq = message.userProductListReq;
            this.userProductListRes = message.userProductListRes;
            this.userActiveDataReq = message.userActiveDataReq;
            this.userActiveDataRes = message.userActiveDataRes;
            this.userStatDataReq = message.userStatDataReq;
            this.userStatDataRes = message.userStatDataRes;
            this.userActiveDataListReq = message.userActiveDataListReq;
            this.userActiveDataListRes = message.userActiveDataListRes;
            this.userProfileViewReq = message.userProfileViewReq;
            this.userProfileViewRes = message.userProfileViewRes;
            this.userAppRateReq = message.userAppRateReq;
            this.userAppRateRes = message.userAppRateRes;
            this.userExpressAddrOpReq = message.userExpressAddrOpReq;
            this.userExpressAddrOpRes = message.userExpressAddrOpRes;
            this.autoTaskUserListReq = message.autoTaskUserListReq;
            this.autoTaskUserListRes = message.autoTaskUserListRes;
            this.userShowShareReq = message.userShowShareReq;
            this.userShowShareRes = message.userShowShareRes;
            this.userThirdPartyAccountReq = message.userThirdPartyAccountReq;
            this.userThirdPartyAccountRes = message.userThirdPartyAccountRes;
            this.userMsgListReq = message.userMsgListReq;
            this.userMsgListRes = message.userMsgListRes;
            this.userMsgBroadcastReq = message.userMsgBroadcastReq;
            this.userMsgRejectListSetReq = message.userMsgRejectListSetReq;
            this.userMsgRejectListSetRes = message.userMsgRejectListSetRes;
            this.userMsgRejectListGetReq = message.userMsgRejectListGetReq;
            this.userMsgRejectListGetRes = message.userMsgRejectListGetRes;
            this.msgReadRevisionSetReq = message.msgReadRevisionSetReq;
            this.msgReadRevisionSetRes = message.msgReadRevisionSetRes;
            this.msgReadRevisionGetReq = message.msgReadRevisionGetReq;
            this.msgReadRevisionGetRes = message.msgReadRevisionGetRes;
            this.weiLianJoinReq = message.weiLianJoinReq;
            this.weiLianJoinRes = message.weiLianJoinRes;
            this.weiLianGoddessRankReq = message.weiLianGoddessRankReq;
            this.weiLianGoddessRankRes = message.weiLianGoddessRankRes;
            this.weiLianSearchReq = message.weiLianSearchReq;
            this.weiLianSearchRes = message.weiLianSearchRes;
            this.weiLianVoteReq = message.weiLianVoteReq;
            this.weiLianVoteRes = message.weiLianVoteRes;
            this.weiLianMyRankReq = message.weiLianMyRankReq;
            this.weiLianMyRankRes = message.weiLianMyRankRes;
            this.webQRCodeScanReq = message.webQRCodeScanReq;
            this.webTokenVerifyReq = message.webTokenVerifyReq;
            this.userDataAdjustReq = message.userDataAdjustReq;
            this.configDataReq = message.configDataReq;
            this.configDataRes = message.configDataRes;
            this.pageDataExchangeReq = message.pageDataExchangeReq;
            this.pageDataExchangeRes = message.pageDataExchangeRes;
            this.actLuckyTryReq = message.actLuckyTryReq;
            this.actLuckyTryRes = message.actLuckyTryRes;
            this.actRecvDynamicReq = message.actRecvDynamicReq;
            this.actRecvDynamicRes = message.actRecvDynamicRes;
            this.configJsonActListReq = message.configJsonActListReq;
            this.configJsonActListRes = message.configJsonActListRes;
            this.configJsonActModifyReq = message.configJsonActModifyReq;
            this.actStarFormReq = message.actStarFormReq;
            this.configJsonActStarReq = message.configJsonActStarReq;
            this.configJsonActRes = message.configJsonActRes;
            this.actMsgListReq = message.actMsgListReq;
            this.actMsgListRes = message.actMsgListRes;
            this.actMsgModifyReq = message.actMsgModifyReq;
            this.coinAwardRecordReq = message.coinAwardRecordReq;
            this.coinAwardRecordRes = message.coinAwardRecordRes;
            this.coreUserListReq = message.coreUserListReq;
            this.coreUserListRes = message.coreUserListRes;
            this.coreUserModifyReq = message.coreUserModifyReq;
        }
    }
}
