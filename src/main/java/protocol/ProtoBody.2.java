package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This is an immutable Wire message. Every field is public and final, so a changed body has to be
 * built as a new instance rather than modified in place.
 */
public final class ProtoBody extends Message {
    /**
     * The tag number, not the declaration position or the field name, identifies this field on the
     * wire. Renaming or reordering fields keeps peers compatible, but changing a tag stops
     * messages that use the old number from decoding into this field. A length-delimited field at
     * tag 1 has a one-byte key: (1 << 3) | 2 = 10.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String remoteAddr;

    /**
     * Wire maps UINT32 onto a signed Java Integer, so a wire value above 2147483647 arrives
     * negative; 4294967295 reads as -1. Widen it with Integer.toUnsignedLong wherever the full
     * unsigned range matters, such as comparing versions.
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer clientVersion;

    /**
     * This field gives no datatype, so Wire treats it as an embedded message. It is encoded
     * length-delimited, with the same key layout as the string fields.
     */
    @ProtoField(tag = 5)
    public final ForceLogoutPush forceLogoutPush;

    @ProtoField(tag = 6)
    public final MsgPush msgPush;

    /**
     * This is a protobuf STRING, carried as UTF-8 bytes with a length prefix. A text that is not
     * valid UTF-8 cannot be represented here; use a bytes field for that.
     */
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String iosPushMsg;

    @ProtoField(tag = 8)
    public final UserMsg userMsg;

    @ProtoField(tag = 9)
    public final GroupMsg groupMsg;


    /**
     * Tag 16 is the first tag that needs a two-byte key, because (16 << 3) | 2 = 130 is above the
     * one-byte varint limit of 127. Only tags 1 to 15 get one-byte keys, so fields sent often pay
     * the least there.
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
     * Each request is followed by its response on the next tag (5120/5121, 5122/5123, 5124/5125).
     * A field added to this group has to take a tag no other field here uses. Here the key is
     * (5120 << 3) | 2 = 40962, which is above 16383, so it costs three bytes. Every tag from 2048
     * to 262143 does the same.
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
     * Declaration order has no effect on the encoding, so this pair can sit out of numeric order
     * among the 6xxx tags. Any new tag must stay within 1 to 536870911 and outside 19000 to 19999,
     * the range protobuf reserves for itself.
     */
    @ProtoField(tag = 13569)
    public final BackstageGidSidReq backstageGidSidReq;

    @ProtoField(tag = 13570)
    public final BackstageGidSidRes backstageGidSidRes;

    /**
     * The config, setting and app-state messages use the block starting at 6401. Each request is
     * again followed by its response on the next tag: 6401/6402 through 6470/6471.
     */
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
     * The contact list pair is 12801/12802, and add, approve and modify continue at 12807 to
     * 12812. Each keeps its request on the odd tag and its response on the following even tag.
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
     * This tag is lower than the contact tags declared above it. Tag numbers do not have to
     * increase with declaration order, but each one has to stay unique within the body.
     */
    @ProtoField(tag = 12545)
    public final UserGameListReq userGameListReq;

    /**
     * Two bodies are equal when every field compares equal pairwise, not when they are the same
     * instance.
     */
    @Override
    public boolean equals(Object obj) {
        // When both references are the same object, the method returns at once and skips the
        // field-by-field walk.
        if (obj == this) return true;
        // The instanceof test also rejects null. Because ProtoBody is final, only another
        // ProtoBody can pass it, which keeps equals symmetric with the other side's equals.
        if (!(obj instanceof ProtoBody)) return false;
        ProtoBody o = (ProtoBody) obj;
        // Every field of the body has to appear in this chain. If one is left out, two bodies that
        // differ only in that field compare equal. The && chain stops at the first pair that
        // differs, so later fields are not examined once a mismatch is found.
        return equals(remoteAddr, o.remoteAddr)
                && equals(clientVersion, o.clientVersion)
                && equals(forceLogoutPush, o.forceLogoutPush)
                && equals(msgPush, o.msgPush)
                && equals(iosPushMsg, o.iosPushMsg)
                && equals(userMsg, o.userMsg)
                && equals(groupMsg, o.groupMsg)
                && equals(result, o.result)
                && equals(userInfo, o.userInfo)
                && equals(groupInfo, o.groupInfo)
                && equals(groupIncrement, o.groupIncrement)
                && equals(contactIncrement, o.contactIncrement)

                && equals(adListReq, o.adListReq)
                && equals(adListRes, o.adListRes)
                && equals(adModifyReq, o.adModifyReq)
                && equals(adModifyRes, o.adModifyRes)
                && equals(adRemoveReq, o.adRemoveReq)
                && equals(adRemoveRes, o.adRemoveRes)

                && equals(iDCodeApplyReq, o.iDCodeApplyReq)
                && equals(iDCodeApplyRes, o.iDCodeApplyRes)
                && equals(iDReplaceReq, o.iDReplaceReq)
                && equals(publicNumAddReq, o.publicNumAddReq)
                && equals(userForbidOpReq, o.userForbidOpReq)
                && equals(userForbidOpRes, o.userForbidOpRes)
                && equals(userForbidSearchReq, o.userForbidSearchReq)
                && equals(userForbidSearchRes, o.userForbidSearchRes)

                && equals(backstageGidSidReq, o.backstageGidSidReq)
                && equals(backstageGidSidRes, o.backstageGidSidRes)

                && equals(configJsonReq, o.configJsonReq)
                && equals(configJsonRes, o.configJsonRes)
                && equals(configJsonListReq, o.configJsonListReq)
                && equals(configJsonListRes, o.configJsonListRes)
                && equals(sysConfReq, o.sysConfReq)
                && equals(sysConfRes, o.sysConfRes)
                && equals(userSettingSetReq, o.userSettingSetReq)
                && equals(userSettingSetRes, o.userSettingSetRes)
                && equals(userSettingGetReq, o.userSettingGetReq)
                && equals(userSettingGetRes, o.userSettingGetRes)
                && equals(appStateCheckReq, o.appStateCheckReq)
                && equals(appStateCheckRes, o.appStateCheckRes)
                && equals(appStateUpdateReq, o.appStateUpdateReq)
                && equals(appStateUpdateRes, o.appStateUpdateRes)
                && equals(appActConfigReq, o.appActConfigReq)
                && equals(appActConfigRes, o.appActConfigRes)
                && equals(appProtoVersionUpdateReq, o.appProtoVersionUpdateReq)
                && equals(appProtoVersionUpdateRes, o.appProtoVersionUpdateRes)

                && equals(contactListReq, o.contactListReq)
                && equals(contactListRes, o.contactListRes)
                && equals(contactAddReq, o.contactAddReq)
                && equals(contactAddRes, o.contactAddRes)
                && equals(contactApproveReq, o.contactApproveReq)
                && equals(contactApproveRes, o.contactApproveRes)
                && equals(contactModifyReq, o.contactModifyReq)
                && equals(contactModifyRes, o.contactModifyRes)

                && equals(keyExchangeReq, o.keyExchangeReq)
                && equals(keyExchangeRes, o.keyExchangeRes)

                && equals(userGameListReq, o.userGameListReq)
                && equals(userGameListRes, o.userGameListRes)
                && equals(userGameListReportReq, o.userGameListReportReq)
                && equals(userGameListReportRes, o.userGameListReportRes)
                && equals(userGameRunReportReq, o.userGameRunReportReq)
                && equals(userGameRunReportRes, o.userGameRunReportRes)
                && equals(gameAddReq, o.gameAddReq)
                && equals(gameAddRes, o.gameAddRes)
                && equals(gameModifyReq, o.gameModifyReq)
                && equals(gameModifyRes, o.gameModifyRes)
                && equals(gameSearchReq, o.gameSearchReq)
                && equals(gameSearchRes, o.gameSearchRes)
                && equals(modifyGroupGameReq, o.modifyGroupGameReq)
                && equals(modifyGroupGameRes, o.modifyGroupGameRes)
                && equals(gameDiscountListReq, o.gameDiscountListReq)
                && equals(gameDiscountListRes, o.gameDiscountListRes)
                && equals(modifyGroupGameApkurlReq, o.modifyGroupGameApkurlReq)
                && equals(modifyGroupGameApkurlRes, o.modifyGroupGameApkurlRes)
                && equals(sendInstallGameMsgReq, o.sendInstallGameMsgReq)
                && equals(sendInstallGameMsgRes, o.sendInstallGameMsgRes)
                && equals(modifyOurGameStateReq, o.modifyOurGameStateReq)
                && equals(modifyOurGameStateRes, o.modifyOurGameStateRes)
                && equals(searchGamesListReq, o.searchGamesListReq)
                && equals(searchGamesListRes, o.searchGamesListRes)
                && equals(gameCountReq, o.gameCountReq)
                && equals(gameCountRes, o.gameCountRes)
                && equals(recommendPackNameReq, o.recommendPackNameReq)
                && equals(recommendPackNameRes, o.recommendPackNameRes)
                && equals(gameFilterSearchReq, o.gameFilterSearchReq)
                && equals(gameFilterSearchRes, o.gameFilterSearchRes)
                && equals(modifyGameFilterReq, o.modifyGameFilterReq)
                && equals(modifyGameFilterRes, o.modifyGameFilterRes)
                && equals(gameSpiderReq, o.gameSpiderReq)
                && equals(gameSpiderRes, o.gameSpiderRes)
                && equals(modifyGameDiscountReq, o.modifyGameDiscountReq)
                && equals(modifyGameDiscountRes, o.modifyGameDiscountRes)
                && equals(modifyGroupDiscountReq, o.modifyGroupDiscountReq)
                && equals(modifyGroupDiscountRes, o.modifyGroupDiscountRes)
                && equals(groupDiscountListReq, o.groupDiscountListReq)
                && equals(groupDiscountListRes, o.groupDiscountListRes)

                && equals(userYYCoinsPayMethodReq, o.userYYCoinsPayMethodReq)
                && equals(userYYCoinsPayMethodRes, o.userYYCoinsPayMethodRes)
                && equals(userYYCoinsShopListReq, o.userYYCoinsShopListReq)
                && equals(userYYCoinsShopListRes, o.userYYCoinsShopListRes)
                && equals(userYYCoinsQueryReq, o.userYYCoinsQueryReq)
                && equals(userYYCoinsQueryRes, o.userYYCoinsQueryRes)
                && equals(userYYCoinsBuyReq, o.userYYCoinsBuyReq)
                && equals(userYYCoinsBuyRes, o.userYYCoinsBuyRes)
                && equals(userYYCoinsBuyFeedbackReq, o.userYYCoinsBuyFeedbackReq)
                && equals(userYYCoinsBuyFeedbackRes, o.userYYCoinsBuyFeedbackRes)
                && equals(userYYCoinsHistoryReq, o.userYYCoinsHistoryReq)
                && equals(userYYCoinsHistoryRes, o.userYYCoinsHistoryRes)
                && equals(userYYCoinsPayGateCallbackReq, o.userYYCoinsPayGateCallbackReq)

                && equals(groupApplyReq, o.groupApplyReq)
                && equals(groupApplyRes, o.groupApplyRes)
                && equals(groupCheckinReq, o.groupCheckinReq)
                && equals(groupCheckinRes, o.groupCheckinRes)
                && equals(groupQuitReq, o.groupQuitReq)
                && equals(groupInfoReq, o.groupInfoReq)
                && equals(groupSearchReq, o.groupSearchReq)
                && equals(groupSearchRes, o.groupSearchRes)
                && equals(groupSearchKeywordsReq, o.groupSearchKeywordsReq)
                && equals(groupSearchKeywordsRes, o.groupSearchKeywordsRes)
                && equals(groupListReq, o.groupListReq)
                && equals(groupListRes, o.groupListRes)
                && equals(groupApproveReq, o.groupApproveReq)
                && equals(groupApproveRes, o.groupApproveRes)
                && equals(groupLobbyOrderModifyReq, o.groupLobbyOrderModifyReq)
                && equals(groupLobbyOrderModifyRes, o.groupLobbyOrderModifyRes)
                && equals(groupTeamOpReq, o.groupTeamOpReq)
                && equals(groupLabelOpReq, o.groupLabelOpReq)
                && equals(groupAppSendReq, o.groupAppSendReq)
                && equals(groupAppSendRes, o.groupAppSendRes)
                && equals(groupAppListReq, o.groupAppListReq)
                && equals(groupAppListRes, o.groupAppListRes)
                && equals(groupMsgAppReq, o.groupMsgAppReq)
                && equals(groupMsgAppRes, o.groupMsgAppRes)
                && equals(groupMemberKickReq, o.groupMemberKickReq)
                && equals(groupMemberListReq, o.groupMemberListReq)
                && equals(groupMemberListRes, o.groupMemberListRes)
                && equals(groupMemberReq, o.groupMemberReq)
                && equals(groupMemberRes, o.groupMemberRes)
                && equals(groupMemberModifyReq, o.groupMemberModifyReq)
                && equals(groupMemberSearchReq, o.groupMemberSearchReq)
                && equals(groupMemberSearchRes, o.groupMemberSearchRes)
                && equals(groupMemberCountReq, o.groupMemberCountReq)
                && equals(groupMemberCountRes, o.groupMemberCountRes)
                && equals(groupMemberRolerListReq, o.groupMemberRolerListReq)
                && equals(groupMemberRolerListRes, o.groupMemberRolerListRes)
                && equals(groupMemberRolerSetReq, o.groupMemberRolerSetReq)
                && equals(groupMsgListReq, o.groupMsgListReq)
                && equals(groupMsgListRes, o.groupMsgListRes)
                && equals(groupMsgVoiceReq, o.groupMsgVoiceReq)
                && equals(groupMsgVoiceRes, o.groupMsgVoiceRes)
                && equals(groupMsgSendReq, o.groupMsgSendReq)
                && equals(groupMsgSearchReq, o.groupMsgSearchReq)
                && equals(groupMsgSearchRes, o.groupMsgSearchRes)

                && equals(userLoginReq, o.userLoginReq)
                && equals(userLoginRes, o.userLoginRes)
                && equals(userActivateReq, o.userActivateReq)
                && equals(userActivateRes, o.userActivateRes)
                && equals(userHeartBeatReq, o.userHeartBeatReq)
                && equals(userHeartBeatRes, o.userHeartBeatRes)
                && equals(accountBindReq, o.accountBindReq)
                && equals(accountBindRes, o.accountBindRes)

                && equals(userWebLoginReq, o.userWebLoginReq)
                && equals(userWebLoginRes, o.userWebLoginRes)
                && equals(sessionResumeReq, o.sessionResumeReq)
                && equals(sessionResumeRes, o.sessionResumeRes)
                && equals(sessionSuspendReq, o.sessionSuspendReq)
                && equals(userTokenReq, o.userTokenReq)
                && equals(userTokenRes, o.userTokenRes)
                && equals(uptokenReq, o.uptokenReq)
                && equals(uptokenRes, o.uptokenRes)
                && equals(userPushTokenRegisterReq, o.userPushTokenRegisterReq)
                && equals(userPushTokenRegisterRes, o.userPushTokenRegisterRes)
                && equals(userLogoutReq, o.userLogoutReq)
                && equals(userLogoutRes, o.userLogoutRes)

                && equals(cpsWebLoginReq, o.cpsWebLoginReq)
                && equals(cpsWebLoginRes, o.cpsWebLoginRes)
                && equals(cpsAccountBindReq, o.cpsAccountBindReq)
                && equals(cpsAccountBindRes, o.cpsAccountBindRes)
                && equals(presentInfoReq, o.presentInfoReq)
                && equals(presentInfoRes, o.presentInfoRes)
                && equals(presentAddReq, o.presentAddReq)
                && equals(getPresentsByGameIdReq, o.getPresentsByGameIdReq)
                && equals(getPresentsByGameIdRes, o.getPresentsByGameIdRes)
                && equals(presentListReq, o.presentListReq)
                && equals(presentListRes, o.presentListRes)
                && equals(presentCountReq, o.presentCountReq)
                && equals(presentCountRes, o.presentCountRes)
                && equals(presentGroupListReq, o.presentGroupListReq)
                && equals(presentGroupListRes, o.presentGroupListRes)
                && equals(presentUserTakeReq, o.presentUserTakeReq)
                && equals(presentUserTakeRes, o.presentUserTakeRes)
                && equals(presentModifyReq, o.presentModifyReq)
                && equals(userPresentReq, o.userPresentReq)
                && equals(userPresentRes, o.userPresentRes)
                && equals(userPresentListReq, o.userPresentListReq)
                && equals(userPresentListRes, o.userPresentListRes)
                && equals(groupPresentOpReq, o.groupPresentOpReq)
                && equals(groupPresentOpRes, o.groupPresentOpRes)
                && equals(groupPresentListReq, o.groupPresentListReq)
                && equals(groupPresentListRes, o.groupPresentListRes)
                && equals(presentUserListReq, o.presentUserListReq)
                && equals(presentUserListRes, o.presentUserListRes)
                && equals(reportViolatorReq, o.reportViolatorReq)
                && equals(reportLogReq, o.reportLogReq)

                && equals(yYGiftListReq, o.yYGiftListReq)
                && equals(yYGiftListRes, o.yYGiftListRes)
                && equals(yYGiftDonateReq, o.yYGiftDonateReq)
                && equals(yYGiftDonateRes, o.yYGiftDonateRes)
                && equals(yYGiftPayConfirmReq, o.yYGiftPayConfirmReq)
                && equals(yYGiftPayConfirmRes, o.yYGiftPayConfirmRes)

                && equals(productListReq, o.productListReq)
                && equals(productListRes, o.productListRes)
                && equals(productOpReq, o.productOpReq)
                && equals(productBuyReq, o.productBuyReq)

                && equals(userWithdrawReq, o.userWithdrawReq)

                && equals(userMoneyStatReq, o.userMoneyStatReq)
                && equals(userMoneyStatRes, o.userMoneyStatRes)

                && equals(userBankInfoOpReq, o.userBankInfoOpReq)
                && equals(userBankInfoOpRes, o.userBankInfoOpRes)
                && equals(bankListReq, o.bankListReq)
                && equals(bankListRes, o.bankListRes)

                && equals(userTaskStateReq, o.userTaskStateReq)
                && equals(userTaskStateRes, o.userTaskStateRes)
                && equals(userTaskTakeAwardReq, o.userTaskTakeAwardReq)
                && equals(userTaskTakeAwardRes, o.userTaskTakeAwardRes)
                && equals(userTaskCheckReq, o.userTaskCheckReq)
                && equals(userTaskCheckRes, o.userTaskCheckRes)

                && equals(userInfoReq, o.userInfoReq)
                && equals(userInfoRes, o.userInfoRes)
                && equals(userInfoModifyReq, o.userInfoModifyReq)
                && equals(userInfoModifyRes, o.userInfoModifyRes)
                && equals(userInfoListReq, o.userInfoListReq)
                && equals(userInfoListRes, o.userInfoListRes)
                && equals(userPasswordModifyReq, o.userPasswordModifyReq)
                && equals(userPasswordModifyRes, o.userPasswordModifyRes)
                && equals(userSearchReq, o.userSearchReq)
                && equals(userSearchRes, o.userSearchRes)
                && equals(userImageListReq, o.userImageListReq)
                && equals(userImageListRes, o.userImageListRes)
                && equals(userImageOpReq, o.userImageOpReq)
                && equals(userImageOpRes, o.userImageOpRes)
                && equals(userImageLikeReq, o.userImageLikeReq)
                && equals(userImageLikeRes, o.userImageLikeRes)
                && equals(userRecommendRegisterReq, o.userRecommendRegisterReq)
                && equals(userRecommendRegisterRes, o.userRecommendRegisterRes)
                && equals(userRefererListReq, o.userRefererListReq)
                && equals(userRefererListRes, o.userRefererListRes)
                && equals(userProductListReq, o.userProductListReq)
                && equals(userProductListRes, o.userProductListRes)
                && equals(userActiveDataReq, o.userActiveDataReq)
                && equals(userActiveDataRes, o.userActiveDataRes)
                && equals(userStatDataReq, o.userStatDataReq)
                && equals(userStatDataRes, o.userStatDataRes)
                && equals(userActiveDataListReq, o.userActiveDataListReq)
                && equals(userActiveDataListRes, o.userActiveDataListRes)
                && equals(userProfileViewReq, o.userProfileViewReq)
                && equals(userProfileViewRes, o.userProfileViewRes)
                && equals(userAppRateReq, o.userAppRateReq)
                && equals(userAppRateRes, o.userAppRateRes)
                && equals(userExpressAddrOpReq, o.userExpressAddrOpReq)
                && equals(userExpressAddrOpRes, o.userExpressAddrOpRes)
                && equals(autoTaskUserListReq, o.autoTaskUserListReq)
                && equals(autoTaskUserListRes, o.autoTaskUserListRes)
                && equals(userShowShareReq, o.userShowShareReq)
                && equals(userShowShareRes, o.userShowShareRes)
                && equals(userThirdPartyAccountReq, o.userThirdPartyAccountReq)
                && equals(userThirdPartyAccountRes, o.userThirdPartyAccountRes)
                && equals(userMsgListReq, o.userMsgListReq)
                && equals(userMsgListRes, o.userMsgListRes)
                && equals(userMsgBroadcastReq, o.userMsgBroadcastReq)
                && equals(userMsgRejectListSetReq, o.userMsgRejectListSetReq)
                && equals(userMsgRejectListSetRes, o.userMsgRejectListSetRes)
                && equals(userMsgRejectListGetReq, o.userMsgRejectListGetReq)
                && equals(userMsgRejectListGetRes, o.userMsgRejectListGetRes)
                && equals(msgReadRevisionSetReq, o.msgReadRevisionSetReq)
                && equals(msgReadRevisionSetRes, o.msgReadRevisionSetRes)
                && equals(msgReadRevisionGetReq, o.msgReadRevisionGetReq)
                && equals(msgReadRevisionGetRes, o.msgReadRevisionGetRes)

                && equals(weiLianJoinReq, o.weiLianJoinReq)
                && equals(weiLianJoinRes, o.weiLianJoinRes)
                && equals(weiLianGoddessRankReq, o.weiLianGoddessRankReq)
                && equals(weiLianGoddessRankRes, o.weiLianGoddessRankRes)
                && equals(weiLianSearchReq, o.weiLianSearchReq)
                && equals(weiLianSearchRes, o.weiLianSearchRes)
                && equals(weiLianVoteReq, o.weiLianVoteReq)
                && equals(weiLianVoteRes, o.weiLianVoteRes)
                && equals(weiLianMyRankReq, o.weiLianMyRankReq)
                && equals(weiLianMyRankRes, o.weiLianMyRankRes)

                && equals(webQRCodeScanReq, o.webQRCodeScanReq)
                && equals(webTokenVerifyReq, o.webTokenVerifyReq)

                && equals(userDataAdjustReq, o.userDataAdjustReq)
                && equals(configDataReq, o.configDataReq)
                && equals(configDataRes, o.configDataRes)

                && equals(pageDataExchangeReq, o.pageDataExchangeReq)
                && equals(pageDataExchangeRes, o.pageDataExchangeRes)

                && equals(actLuckyTryReq, o.actLuckyTryReq)
                && equals(actLuckyTryRes, o.actLuckyTryRes)
                && equals(actRecvDynamicReq, o.actRecvDynamicReq)
                && equals(actRecvDynamicRes, o.actRecvDynamicRes)
                && equals(configJsonActListReq, o.configJsonActListReq)
                && equals(configJsonActListRes, o.configJsonActListRes)
                && equals(configJsonActModifyReq, o.configJsonActModifyReq)
                && equals(actStarFormReq, o.actStarFormReq)
                && equals(configJsonActStarReq, o.configJsonActStarReq)
                && equals(configJsonActRes, o.configJsonActRes)
                && equals(actMsgListReq, o.actMsgListReq)
                && equals(actMsgListRes, o.actMsgListRes)
                && equals(actMsgModifyReq, o.actMsgModifyReq)
                && equals(coinAwardRecordReq, o.coinAwardRecordReq)
                && equals(coinAwardRecordRes, o.coinAwardRecordRes)
                && equals(coreUserListReq, o.coreUserListReq)
                && equals(coreUserListRes, o.coreUserListRes)
                && equals(coreUserModifyReq, o.coreUserModifyReq);
    }

}
