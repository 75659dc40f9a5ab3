package protocol;

import com.squareup.wire.Message;

/**
 * Envelope message whose builder holds one field per payload type. Nothing in this class checks
 * how many payload fields are set, so callers decide which ones to fill and receivers must test
 * each field for null.
 */
public final class ProtoBody extends Message {

    /**
     * Each call returns a new Builder with every field null, so builders never share state.
     */
    public static ProtoBody.Builder newBuilder() {
        return new ProtoBody.Builder();
    }

    /**
     * All fields are public and mutable and are assigned directly, with no setters or validation.
     * Any field left unassigned stays null, which is how an absent payload reads. The builder has
     * no synchronization, so it should be filled on one thread.
     */
    public static final class Builder extends Message.Builder<ProtoBody> {

        public String remoteAddr;
        /**
         * Boxed Integer, so null can mean "not sent", distinct from a version of 0. Unboxing it
         * into an int while it is still null throws NullPointerException.
         */
        public Integer clientVersion;
        /**
         * Unlike most fields below, the push and message fields in this group have no Req/Res
         * partner.
         */
        public ForceLogoutPush forceLogoutPush;
        public MsgPush msgPush;
        /**
         * This push payload is a plain String rather than a message type.
         */
        public String iosPushMsg;

        public UserMsg userMsg;
        public GroupMsg groupMsg;
        public Result result;
        public UserInfo userInfo;
        public GroupInfo groupInfo;
        public GroupIncrement groupIncrement;
        public ContactIncrement contactIncrement;

        /**
         * From here on, fields are named after their type with only the first character
         * lowercased: AdListReq becomes adListReq. Keep that rule when adding fields.
         */
        public AdListReq adListReq;
        public AdListRes adListRes;
        public AdModifyReq adModifyReq;
        public AdModifyRes adModifyRes;
        public AdRemoveReq adRemoveReq;
        public AdRemoveRes adRemoveRes;

        /**
         * Under the naming rule, only the leading "I" is lowercased, so IDCodeApplyReq becomes
         * iDCodeApplyReq, not idCodeApplyReq.
         */
        public IDCodeApplyReq iDCodeApplyReq;
        public IDCodeApplyRes iDCodeApplyRes;
        /**
         * This request has no matching Res field in this builder, and neither has the one after
         * it.
         */
        public IDReplaceReq iDReplaceReq;
        public PublicNumAddReq publicNumAddReq;

        public UserForbidOpReq userForbidOpReq;
        public UserForbidOpRes userForbidOpRes;
        public UserForbidSearchReq userForbidSearchReq;
        public UserForbidSearchRes userForbidSearchRes;

        public BackstageGidSidReq backstageGidSidReq;
        public BackstageGidSidRes backstageGidSidRes;

        public ConfigJsonReq configJsonReq;
        public ConfigJsonRes configJsonRes;
        public ConfigJsonListReq configJsonListReq;
        public ConfigJsonListRes configJsonListRes;
        public SysConfReq sysConfReq;
        public SysConfRes sysConfRes;

        public UserSettingSetReq userSettingSetReq;
        public UserSettingSetRes userSettingSetRes;
        public UserSettingGetReq userSettingGetReq;
        public UserSettingGetRes userSettingGetRes;

        public AppStateCheckReq appStateCheckReq;
        public AppStateCheckRes appStateCheckRes;
        public AppStateUpdateReq appStateUpdateReq;
        public AppStateUpdateRes appStateUpdateRes;
        public AppActConfigReq appActConfigReq;//活动开关请求
        public AppActConfigRes appActConfigRes;//活动开关响应
        public AppProtoVersionUpdateReq appProtoVersionUpdateReq;
        public AppProtoVersionUpdateRes appProtoVersionUpdateRes;

        public ContactListReq contactListReq;
        public ContactListRes contactListRes;
        public ContactAddReq contactAddReq;
        public ContactAddRes contactAddRes;
        public ContactApproveReq contactApproveReq;
        public ContactApproveRes contactApproveRes;
        public ContactModifyReq contactModifyReq;
        public ContactModifyRes contactModifyRes;

        public KeyExchangeReq keyExchangeReq;
        public KeyExchangeRes keyExchangeRes;

        public UserGameListReq userGameListReq;
        public UserGameListRes userGameListRes;
        public UserGameListReportReq userGameListReportReq;
        public UserGameListReportRes userGameListReportRes;
        public UserGameRunReportReq userGameRunReportReq;
        public UserGameRunReportRes userGameRunReportRes;

        public GameAddReq gameAddReq;
        public GameAddRes gameAddRes;
        public GameModifyReq gameModifyReq;
        public GameModifyRes gameModifyRes;
        public GameSearchReq gameSearchReq;
        public GameSearchRes gameSearchRes;
        public ModifyGroupGameReq modifyGroupGameReq;
        public ModifyGroupGameRes modifyGroupGameRes;
        public GameDiscountListReq gameDiscountListReq;
        public GameDiscountListRes gameDiscountListRes;
        public ModifyGroupGameApkurlReq modifyGroupGameApkurlReq;
        public ModifyGroupGameApkurlRes modifyGroupGameApkurlRes;
        public SendInstallGameMsgReq sendInstallGameMsgReq;
        public SendInstallGameMsgRes sendInstallGameMsgRes;

        public ModifyOurGameStateReq modifyOurGameStateReq;
        public ModifyOurGameStateRes modifyOurGameStateRes;

        public SearchGamesListReq searchGamesListReq;
        public SearchGamesListRes searchGamesListRes;
        public GameCountReq gameCountReq;
        public GameCountRes gameCountRes;
        public RecommendPackNameReq recommendPackNameReq;
        public RecommendPackNameRes recommendPackNameRes;

        public GameFilterSearchReq gameFilterSearchReq;
        public GameFilterSearchRes gameFilterSearchRes;
        public ModifyGameFilterReq modifyGameFilterReq;
        public ModifyGameFilterRes modifyGameFilterRes;

        public GameSpiderReq gameSpiderReq;
        public GameSpiderRes gameSpiderRes;

        public ModifyGameDiscountReq modifyGameDiscountReq;
        public ModifyGameDiscountRes modifyGameDiscountRes;
        public ModifyGroupDiscountReq modifyGroupDiscountReq;
        public ModifyGroupDiscountRes modifyGroupDiscountRes;
        public GroupDiscountListReq groupDiscountListReq;
        public GroupDiscountListRes groupDiscountListRes;

        public UserYYCoinsPayMethodReq userYYCoinsPayMethodReq;
        public UserYYCoinsPayMethodRes userYYCoinsPayMethodRes;
        public UserYYCoinsShopListReq userYYCoinsShopListReq;
        public UserYYCoinsShopListRes userYYCoinsShopListRes;
        public UserYYCoinsQueryReq userYYCoinsQueryReq;
        public UserYYCoinsQueryRes userYYCoinsQueryRes;
        public UserYYCoinsBuyReq userYYCoinsBuyReq;
        public UserYYCoinsBuyRes userYYCoinsBuyRes;
        public UserYYCoinsBuyFeedbackReq userYYCoinsBuyFeedbackReq;
        public UserYYCoinsBuyFeedbackRes userYYCoinsBuyFeedbackRes;
        public UserYYCoinsHistoryReq userYYCoinsHistoryReq;
        public UserYYCoinsHistoryRes userYYCoinsHistoryRes;
        /**
         * This request has no matching Res field here, unlike the other UserYYCoins pairs above
         * it.
         */
        public UserYYCoinsPayGateCallbackReq userYYCoinsPayGateCallbackReq;

        public GroupApplyReq groupApplyReq;
        public GroupApplyRes groupApplyRes;
        public GroupCheckinReq groupCheckinReq;
        public GroupCheckinRes groupCheckinRes;
        /**
         * Several requests in this group have no Res partner here: groupQuitReq, groupInfoReq,
         * groupTeamOpReq and groupLabelOpReq. Their replies cannot travel in a same-named Res
         * field.
         */
        public GroupQuitReq groupQuitReq;
        public GroupInfoReq groupInfoReq;
        public GroupSearchReq groupSearchReq;
        public GroupSearchRes groupSearchRes;
        public GroupSearchKeywordsReq groupSearchKeywordsReq;
        public GroupSearchKeywordsRes groupSearchKeywordsRes;
        public GroupListReq groupListReq;
        public GroupListRes groupListRes;
        public GroupApproveReq groupApproveReq;
        public GroupApproveRes groupApproveRes;
        public GroupLobbyOrderModifyReq groupLobbyOrderModifyReq;
        public GroupLobbyOrderModifyRes groupLobbyOrderModifyRes;
        public GroupTeamOpReq groupTeamOpReq;
        public GroupLabelOpReq groupLabelOpReq;

        public GroupAppSendReq groupAppSendReq;
        public GroupAppSendRes groupAppSendRes;
        public GroupAppListReq groupAppListReq;
        public GroupAppListRes groupAppListRes;
        public GroupMsgAppReq groupMsgAppReq;
        public GroupMsgAppRes groupMsgAppRes;

        /**
         * groupMemberKickReq and groupMemberModifyReq are requests with no Res partner in this
         * builder.
         */
        public GroupMemberKickReq groupMemberKickReq;
        public GroupMemberListReq groupMemberListReq;
        public GroupMemberListRes groupMemberListRes;
        public GroupMemberReq groupMemberReq;
        public GroupMemberRes groupMemberRes;
        public GroupMemberModifyReq groupMemberModifyReq;
        public GroupMemberSearchReq groupMemberSearchReq;
        public GroupMemberSearchRes groupMemberSearchRes;
        public GroupMemberCountReq groupMemberCountReq;
        public GroupMemberCountRes groupMemberCountRes;

        public GroupMemberRolerListReq groupMemberRolerListReq;
        public GroupMemberRolerListRes groupMemberRolerListRes;
        /**
         * groupMemberRolerSetReq has no Res partner, unlike the list request pair above it.
         */
        public GroupMemberRolerSetReq groupMemberRolerSetReq;

        public GroupMsgListReq groupMsgListReq;
        public GroupMsgListRes groupMsgListRes;
        public GroupMsgVoiceReq groupMsgVoiceReq;
        public GroupMsgVoiceRes groupMsgVoiceRes;
        /**
         * groupMsgSendReq has no Res partner in this builder.
         */
        public GroupMsgSendReq groupMsgSendReq;

        public GroupMsgSearchReq groupMsgSearchReq;
        public GroupMsgSearchRes groupMsgSearchRes;

        public UserLoginReq userLoginReq;
        public UserLoginRes userLoginRes;
        public UserActivateReq userActivateReq;
        public UserActivateRes userActivateRes;
        public UserHeartBeatReq userHeartBeatReq;
        public UserHeartBeatRes userHeartBeatRes;
        public AccountBindReq accountBindReq;
        public AccountBindRes accountBindRes;
        public UserWebLoginReq userWebLoginReq;
        public UserWebLoginRes userWebLoginRes;
        public SessionResumeReq sessionResumeReq;
        public SessionResumeRes sessionResumeRes;
        /**
         * sessionSuspendReq has no Res partner, unlike the session resume pair above it.
         */
        public SessionSuspendReq sessionSuspendReq;

        public UserTokenReq userTokenReq;
        public UserTokenRes userTokenRes;
        /**
         * uptokenReq and uptokenRes have their own types, separate from the userToken pair above.
         * The similar names do not make them interchangeable.
         */
        public UptokenReq uptokenReq;
        public UptokenRes uptokenRes;
        public UserPushTokenRegisterReq userPushTokenRegisterReq;
        public UserPushTokenRegisterRes userPushTokenRegisterRes;

        public UserLogoutReq userLogoutReq;
        public UserLogoutRes userLogoutRes;

        /**
         * The Cps login and bind pairs mirror the userWebLogin and accountBind pairs above but use
         * their own types.
         */
        public CpsWebLoginReq cpsWebLoginReq;
        public CpsWebLoginRes cpsWebLoginRes;
        public CpsAccountBindReq cpsAccountBindReq;
        public CpsAccountBindRes cpsAccountBindRes;


        public PresentInfoReq presentInfoReq;
        public PresentInfoRes presentInfoRes;
        /**
         * presentAddReq has no Res partner in this builder, and neither does presentModifyReq
         * further down.
         */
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
        public PresentModifyReq presentModifyReq;

        public UserPresentReq userPresentReq;
        public UserPresentRes userPresentRes;
        public UserPresentListReq userPresentListReq;
        public UserPresentListRes userPresentListRes;

        public GroupPresentOpReq groupPresentOpReq;
        public GroupPresentOpRes groupPresentOpRes;
        public GroupPresentListReq groupPresentListReq;
        public GroupPresentListRes groupPresentListRes;

        public PresentUserListReq presentUserListReq;
        public PresentUserListRes presentUserListRes;

        /**
         * Both report requests in this area have no Res partner in this builder.
         */
        public ReportViolatorReq reportViolatorReq;

        public ReportLogReq reportLogReq;

        /**
         * Under the same naming rule, YYGiftListReq becomes yYGiftListReq, with only the first "Y"
         * lowercased.
         */
        public YYGiftListReq yYGiftListReq;
        public YYGiftListRes yYGiftListRes;
        public YYGiftDonateReq yYGiftDonateReq;
        public YYGiftDonateRes yYGiftDonateRes;
        public YYGiftPayConfirmReq yYGiftPayConfirmReq;
        public YYGiftPayConfirmRes yYGiftPayConfirmRes;

        public ProductListReq productListReq;
        public ProductListRes productListRes;
        /**
         * productOpReq, productBuyReq and userWithdrawReq have no Res partners here.
         * userMoneyStat, userBankInfoOp and bankList do come in pairs.
         */
        public ProductOpReq productOpReq;
        public ProductBuyReq productBuyReq;
        public UserWithdrawReq userWithdrawReq;
        public UserMoneyStatReq userMoneyStatReq;
        public UserMoneyStatRes userMoneyStatRes;
        public UserBankInfoOpReq userBankInfoOpReq;
        public UserBankInfoOpRes userBankInfoOpRes;
        public BankListReq bankListReq;
        public BankListRes bankListRes;

        public UserTaskStateReq userTaskStateReq;
        public UserTaskStateRes userTaskStateRes;
        public UserTaskTakeAwardReq userTaskTakeAwardReq;
        public UserTaskTakeAwardRes userTaskTakeAwardRes;
        public UserTaskCheckReq userTaskCheckReq;
        public UserTaskCheckRes userTaskCheckRes;

        public UserInfoReq userInfoReq;
        public UserInfoRes userInfoRes;
        public UserInfoModifyReq userInfoModifyReq;
        public UserInfoModifyRes userInfoModifyRes;
        public UserInfoListReq userInfoListReq;
        public UserInfoListRes userInfoListRes;

        public UserPasswordModifyReq userPasswordModifyReq;
        public UserPasswordModifyRes userPasswordModifyRes;
        public UserSearchReq userSearchReq;
        public UserSearchRes userSearchRes;

        public UserImageListReq userImageListReq;
        public UserImageListRes userImageListRes;
        public UserImageOpReq userImageOpReq;
        public UserImageOpRes userImageOpRes;
        public UserImageLikeReq userImageLikeReq;
        public UserImageLikeRes userImageLikeRes;

        public UserRecommendRegisterReq userRecommendRegisterReq;
        public UserRecommendRegisterRes userRecommendRegisterRes;
        public UserRefererListReq userRefererListReq;
        public UserRefererListRes userRefererListRes;

        public UserProductListReq userProductListReq;
        public UserProductListRes userProductListRes;
        public UserActiveDataReq userActiveDataReq;
        public UserActiveDataRes userActiveDataRes;

        public UserStatDataReq userStatDataReq;
        public UserStatDataRes userStatDataRes;
        public UserActiveDataListReq userActiveDataListReq;
        public UserActiveDataListRes userActiveDataListRes;

        public UserProfileViewReq userProfileViewReq;
        public UserProfileViewRes userProfileViewRes;
        public UserAppRateReq userAppRateReq;
        public UserAppRateRes userAppRateRes;
        public UserExpressAddrOpReq userExpressAddrOpReq;
        public UserExpressAddrOpRes userExpressAddrOpRes;

        public AutoTaskUserListReq autoTaskUserListReq;
        public AutoTaskUserListRes autoTaskUserListRes;
        public UserShowShareReq userShowShareReq;
        public UserShowShareRes userShowShareRes;
        public UserThirdPartyAccountReq userThirdPartyAccountReq;
        public UserThirdPartyAccountRes userThirdPartyAccountRes;
        public UserMsgListReq userMsgListReq;
        public UserMsgListRes userMsgListRes;
        /**
         * userMsgBroadcastReq has no Res partner, while the reject-list set and get requests
         * around it do.
         */
        public UserMsgBroadcastReq userMsgBroadcastReq;
        public UserMsgRejectListSetReq userMsgRejectListSetReq;
        public UserMsgRejectListSetRes userMsgRejectListSetRes;
        public UserMsgRejectListGetReq userMsgRejectListGetReq;
        public UserMsgRejectListGetRes userMsgRejectListGetRes;

        public MsgReadRevisionSetReq msgReadRevisionSetReq;
        public MsgReadRevisionSetRes msgReadRevisionSetRes;
        public MsgReadRevisionGetReq msgReadRevisionGetReq;
        public MsgReadRevisionGetRes msgReadRevisionGetRes;

        public WeiLianJoinReq weiLianJoinReq;
        public WeiLianJoinRes weiLianJoinRes;
        public WeiLianGoddessRankReq weiLianGoddessRankReq;
        public WeiLianGoddessRankRes weiLianGoddessRankRes;
        public WeiLianSearchReq weiLianSearchReq;
        public WeiLianSearchRes weiLianSearchRes;
        public WeiLianVoteReq weiLianVoteReq;
        public WeiLianVoteRes weiLianVoteRes;
        public WeiLianMyRankReq weiLianMyRankReq;
        public WeiLianMyRankRes weiLianMyRankRes;

        /**
         * Both web requests in this group have no Res partner in this builder.
         */
        public WebQRCodeScanReq webQRCodeScanReq;
        public WebTokenVerifyReq webTokenVerifyReq;

        /**
         * userDataAdjustReq has no Res partner in this builder.
         */
        public UserDataAdjustReq userDataAdjustReq;

        public ConfigDataReq configDataReq;
        public ConfigDataRes configDataRes;

        public PageDataExchangeReq pageDataExchangeReq;
        public PageDataExchangeRes pageDataExchangeRes;

        public ActLuckyTryReq actLuckyTryReq;
        public ActLuckyTryRes actLuckyTryRes;

        public ActRecvDynamicReq actRecvDynamicReq;
        public ActRecvDynamicRes actRecvDynamicRes;

        public ConfigJsonActListReq configJsonActListReq;
        public ConfigJsonActListRes configJsonActListRes;
        /**
         * configJsonActModifyReq has no Res partner of its own.
         */
        public ConfigJsonActModifyReq configJsonActModifyReq;

        /**
         * actStarFormReq and configJsonActStarReq have no same-named Res fields. configJsonActRes
         * is not named after either of them.
         */
        public ActStarFormReq actStarFormReq;
        public ConfigJsonActStarReq configJsonActStarReq;
        public ConfigJsonActRes configJsonActRes;
        public ActMsgListReq actMsgListReq;
        public ActMsgListRes actMsgListRes;
        /**
         * actMsgModifyReq has no Res partner in this builder.
         */
        public ActMsgModifyReq actMsgModifyReq;

        // 获取赠送宝石流水
        public CoinAwardRecordReq coinAwardRecordReq;
        /**
         * Reply half of the pair whose request sits just above under the existing comment.
         */
        public CoinAwardRecordRes coinAwardRecordRes;

        // 获取或修改核心人员的信息
        public CoreUserListReq coreUserListReq;
        public CoreUserListRes coreUserListRes;
        /**
         * Unlike the list request above, coreUserModifyReq has no Res partner in this builder.
         */
        public CoreUserModifyReq coreUserModifyReq;

    }
}
