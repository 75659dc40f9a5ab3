package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Immutable Wire message in which every payload is an optional field identified only by its tag
 * number. Decoding matches fields by tag, not by name or position, so fields may be renamed or
 * reordered but a tag must never be changed or given to a different type. Any field not present on
 * the wire stays null.
 */
public final class ProtoBody extends Message
{
	/**
	 * Tags 1 to 15 fit in a one-byte key. For example, tag 1 with the length-delimited wire type 2
	 * gives key 1<<3|2 = 10.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String remoteAddr;

	/**
	 * Wire maps proto uint32 to a Java Integer. Values above 2147483647 therefore read back as
	 * negative numbers and have to be widened as unsigned before any arithmetic. The field is a
	 * varint, so the key for tag 4 is 4<<3|0 = 32.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer clientVersion;

	/**
	 * With no type given, ProtoField defaults to MESSAGE. The same holds for every nested-message
	 * field below.
	 */
	@ProtoField(tag = 5)
	public final ForceLogoutPush forceLogoutPush;

	@ProtoField(tag = 6)
	public final MsgPush msgPush;

	/**
	 * Carried as a raw string rather than a nested message, so its content is not parsed at this
	 * level.
	 */
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public final String iosPushMsg;

	@ProtoField(tag = 8)
	public final UserMsg userMsg;

	@ProtoField(tag = 9)
	public final GroupMsg groupMsg;

	/**
	 * This is the first tag past 15, so its key takes two bytes: 16<<3|2 = 130, which is encoded
	 * as the varint bytes 0x82 0x01.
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
	 * Tags from here on need a three-byte key. For example, 5120<<3|2 = 40962, which lies between
	 * 16384 and 2097151. Where both halves of a pair appear, the request sits on one tag and its
	 * response on the next (5120/5121, 5122/5123, 5124/5125).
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
	 * Field order in this file is not tag order: this group is numbered below the 5120 block
	 * declared above it. Encoding follows the declared tags, so moving a declaration does not
	 * change the bytes.
	 */
	@ProtoField(tag = 4864)
	public final IDCodeApplyReq iDCodeApplyReq;

	@ProtoField(tag = 4865)
	public final IDCodeApplyRes iDCodeApplyRes;

	/**
	 * No field with tag 4867 appears here. A peer that sends that tag gets it kept as an unknown
	 * field rather than dropped.
	 */
	@ProtoField(tag = 4866)
	public final IDReplaceReq iDReplaceReq;

	/**
	 * The numbering skips from 4866 to 4880, so tags in between are not bound to any field in this
	 * class.
	 */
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
	 * This is the highest tag in the class. Its key is 13569<<3|2 = 108554, which still fits in
	 * three varint bytes.
	 */
	@ProtoField(tag = 13569)
	public final BackstageGidSidReq backstageGidSidReq;

	@ProtoField(tag = 13570)
	public final BackstageGidSidRes backstageGidSidRes;

	/**
	 * In this block the request sits on the odd tag and its response on the following even tag
	 * (6401/6402 through 6405/6406). The 5120 block starts its pairs on an even tag instead.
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

	/**
	 * The numbering jumps from 6406 to 6452. Renumbering either block would break decoding against
	 * any peer that still uses the old tags.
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
	 * The numbering jumps from 12802 to 12807, and 12803 to 12806 are not bound to any field here.
	 * Requests again take odd tags and responses the following even tag.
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
	 * Declared last but numbered below the 12801 block. Only the tag value matters to the codec.
	 */
	@ProtoField(tag = 12545)
	public final UserGameListReq userGameListReq;

	/**
	 * Private, so instances can only come from the Builder. Each field takes the builder's
	 * reference as it is, with no validation and no defaults, so anything left unset on the
	 * builder is null here. Because every field is final, the message cannot change after
	 * construction, although objects it refers to are shared with the builder.
	 */
	private ProtoBody(final Builder builder)
	{
		// Address and version are copied first, like every other plain assignment. None of these
		// assignments depends on another, so their order has no effect.
		remoteAddr = builder.remoteAddr;
		clientVersion = builder.clientVersion;
		forceLogoutPush = builder.forceLogoutPush;
		msgPush = builder.msgPush;
		iosPushMsg = builder.iosPushMsg;
		userMsg = builder.userMsg;
		groupMsg = builder.groupMsg;
		result = builder.result;
		userInfo = builder.userInfo;
		groupInfo = builder.groupInfo;
		groupIncrement = builder.groupIncrement;
		contactIncrement = builder.contactIncrement;
		adListReq = builder.adListReq;
		adListRes = builder.adListRes;
		adModifyReq = builder.adModifyReq;
		adModifyRes = builder.adModifyRes;
		adRemoveReq = builder.adRemoveReq;
		adRemoveRes = builder.adRemoveRes;
		iDCodeApplyReq = builder.iDCodeApplyReq;
		iDCodeApplyRes = builder.iDCodeApplyRes;
		iDReplaceReq = builder.iDReplaceReq;
		publicNumAddReq = builder.publicNumAddReq;
		userForbidOpReq = builder.userForbidOpReq;
		userForbidOpRes = builder.userForbidOpRes;
		userForbidSearchReq = builder.userForbidSearchReq;
		userForbidSearchRes = builder.userForbidSearchRes;
		backstageGidSidReq = builder.backstageGidSidReq;
		backstageGidSidRes = builder.backstageGidSidRes;
		configJsonReq = builder.configJsonReq;
		configJsonRes = builder.configJsonRes;
		configJsonListReq = builder.configJsonListReq;
		configJsonListRes = builder.configJsonListRes;
		sysConfReq = builder.sysConfReq;
		sysConfRes = builder.sysConfRes;
		userSettingSetReq = builder.userSettingSetReq;
		userSettingSetRes = builder.userSettingSetRes;
		userSettingGetReq = builder.userSettingGetReq;
		userSettingGetRes = builder.userSettingGetRes;
		appStateCheckReq = builder.appStateCheckReq;
		appStateCheckRes = builder.appStateCheckRes;
		appStateUpdateReq = builder.appStateUpdateReq;
		appStateUpdateRes = builder.appStateUpdateRes;
		appActConfigReq = builder.appActConfigReq;
		appActConfigRes = builder.appActConfigRes;
		appProtoVersionUpdateReq = builder.appProtoVersionUpdateReq;
		appProtoVersionUpdateRes = builder.appProtoVersionUpdateRes;
		contactListReq = builder.contactListReq;
		contactListRes = builder.contactListRes;
		contactAddReq = builder.contactAddReq;
		contactAddRes = builder.contactAddRes;
		contactApproveReq = builder.contactApproveReq;
		contactApproveRes = builder.contactApproveRes;
		contactModifyReq = builder.contactModifyReq;
		contactModifyRes = builder.contactModifyRes;
		keyExchangeReq = builder.keyExchangeReq;
		keyExchangeRes = builder.keyExchangeRes;
		userGameListReq = builder.userGameListReq;
		userGameListRes = builder.userGameListRes;
		userGameListReportReq = builder.userGameListReportReq;
		userGameListReportRes = builder.userGameListReportRes;
		userGameRunReportReq = builder.userGameRunReportReq;
		userGameRunReportRes = builder.userGameRunReportRes;
		gameAddReq = builder.gameAddReq;
		gameAddRes = builder.gameAddRes;
		gameModifyReq = builder.gameModifyReq;
		gameModifyRes = builder.gameModifyRes;
		gameSearchReq = builder.gameSearchReq;
		gameSearchRes = builder.gameSearchRes;
		modifyGroupGameReq = builder.modifyGroupGameReq;
		modifyGroupGameRes = builder.modifyGroupGameRes;
		gameDiscountListReq = builder.gameDiscountListReq;
		gameDiscountListRes = builder.gameDiscountListRes;
		modifyGroupGameApkurlReq = builder.modifyGroupGameApkurlReq;
		modifyGroupGameApkurlRes = builder.modifyGroupGameApkurlRes;
		sendInstallGameMsgReq = builder.sendInstallGameMsgReq;
		sendInstallGameMsgRes = builder.sendInstallGameMsgRes;
		modifyOurGameStateReq = builder.modifyOurGameStateReq;
		modifyOurGameStateRes = builder.modifyOurGameStateRes;
		searchGamesListReq = builder.searchGamesListReq;
		searchGamesListRes = builder.searchGamesListRes;
		gameCountReq = builder.gameCountReq;
		gameCountRes = builder.gameCountRes;
		recommendPackNameReq = builder.recommendPackNameReq;
		recommendPackNameRes = builder.recommendPackNameRes;
		gameFilterSearchReq = builder.gameFilterSearchReq;
		gameFilterSearchRes = builder.gameFilterSearchRes;
		modifyGameFilterReq = builder.modifyGameFilterReq;
		modifyGameFilterRes = builder.modifyGameFilterRes;
		gameSpiderReq = builder.gameSpiderReq;
		gameSpiderRes = builder.gameSpiderRes;
		modifyGameDiscountReq = builder.modifyGameDiscountReq;
		modifyGameDiscountRes = builder.modifyGameDiscountRes;
		modifyGroupDiscountReq = builder.modifyGroupDiscountReq;
		modifyGroupDiscountRes = builder.modifyGroupDiscountRes;
		groupDiscountListReq = builder.groupDiscountListReq;
		groupDiscountListRes = builder.groupDiscountListRes;
		userYYCoinsPayMethodReq = builder.userYYCoinsPayMethodReq;
		userYYCoinsPayMethodRes = builder.userYYCoinsPayMethodRes;
		userYYCoinsShopListReq = builder.userYYCoinsShopListReq;
		userYYCoinsShopListRes = builder.userYYCoinsShopListRes;
		userYYCoinsQueryReq = builder.userYYCoinsQueryReq;
		userYYCoinsQueryRes = builder.userYYCoinsQueryRes;
		userYYCoinsBuyReq = builder.userYYCoinsBuyReq;
		userYYCoinsBuyRes = builder.userYYCoinsBuyRes;
		userYYCoinsBuyFeedbackReq = builder.userYYCoinsBuyFeedbackReq;
		userYYCoinsBuyFeedbackRes = builder.userYYCoinsBuyFeedbackRes;
		userYYCoinsHistoryReq = builder.userYYCoinsHistoryReq;
		userYYCoinsHistoryRes = builder.userYYCoinsHistoryRes;
		userYYCoinsPayGateCallbackReq = builder.userYYCoinsPayGateCallbackReq;
		groupApplyReq = builder.groupApplyReq;
		groupApplyRes = builder.groupApplyRes;
		groupCheckinReq = builder.groupCheckinReq;
		groupCheckinRes = builder.groupCheckinRes;
		groupQuitReq = builder.groupQuitReq;
		groupInfoReq = builder.groupInfoReq;
		groupSearchReq = builder.groupSearchReq;
		groupSearchRes = builder.groupSearchRes;
		groupSearchKeywordsReq = builder.groupSearchKeywordsReq;
		groupSearchKeywordsRes = builder.groupSearchKeywordsRes;
		groupListReq = builder.groupListReq;
		groupListRes = builder.groupListRes;
		groupApproveReq = builder.groupApproveReq;
		groupApproveRes = builder.groupApproveRes;
		groupLobbyOrderModifyReq = builder.groupLobbyOrderModifyReq;
		groupLobbyOrderModifyRes = builder.groupLobbyOrderModifyRes;
		groupTeamOpReq = builder.groupTeamOpReq;
		groupLabelOpReq = builder.groupLabelOpReq;
		groupAppSendReq = builder.groupAppSendReq;
		groupAppSendRes = builder.groupAppSendRes;
		groupAppListReq = builder.groupAppListReq;
		groupAppListRes = builder.groupAppListRes;
		groupMsgAppReq = builder.groupMsgAppReq;
		groupMsgAppRes = builder.groupMsgAppRes;
		groupMemberKickReq = builder.groupMemberKickReq;
		groupMemberListReq = builder.groupMemberListReq;
		groupMemberListRes = builder.groupMemberListRes;
		groupMemberReq = builder.groupMemberReq;
		groupMemberRes = builder.groupMemberRes;
		groupMemberModifyReq = builder.groupMemberModifyReq;
		groupMemberSearchReq = builder.groupMemberSearchReq;
		groupMemberSearchRes = builder.groupMemberSearchRes;
		groupMemberCountReq = builder.groupMemberCountReq;
		groupMemberCountRes = builder.groupMemberCountRes;
		groupMemberRolerListReq = builder.groupMemberRolerListReq;
		groupMemberRolerListRes = builder.groupMemberRolerListRes;
		groupMemberRolerSetReq = builder.groupMemberRolerSetReq;
		groupMsgListReq = builder.groupMsgListReq;
		groupMsgListRes = builder.groupMsgListRes;
		groupMsgVoiceReq = builder.groupMsgVoiceReq;
		groupMsgVoiceRes = builder.groupMsgVoiceRes;
		groupMsgSendReq = builder.groupMsgSendReq;
		groupMsgSearchReq = builder.groupMsgSearchReq;
		groupMsgSearchRes = builder.groupMsgSearchRes;
		userLoginReq = builder.userLoginReq;
		userLoginRes = builder.userLoginRes;
		userActivateReq = builder.userActivateReq;
		userActivateRes = builder.userActivateRes;
		userHeartBeatReq = builder.userHeartBeatReq;
		userHeartBeatRes = builder.userHeartBeatRes;
		accountBindReq = builder.accountBindReq;
		accountBindRes = builder.accountBindRes;
		userWebLoginReq = builder.userWebLoginReq;
		userWebLoginRes = builder.userWebLoginRes;
		sessionResumeReq = builder.sessionResumeReq;
		sessionResumeRes = builder.sessionResumeRes;
		sessionSuspendReq = builder.sessionSuspendReq;
		userTokenReq = builder.userTokenReq;
		userTokenRes = builder.userTokenRes;
		uptokenReq = builder.uptokenReq;
		uptokenRes = builder.uptokenRes;
		userPushTokenRegisterReq = builder.userPushTokenRegisterReq;
		userPushTokenRegisterRes = builder.userPushTokenRegisterRes;
		userLogoutReq = builder.userLogoutReq;
		userLogoutRes = builder.userLogoutRes;
		cpsWebLoginReq = builder.cpsWebLoginReq;
		cpsWebLoginRes = builder.cpsWebLoginRes;
		cpsAccountBindReq = builder.cpsAccountBindReq;
		cpsAccountBindRes = builder.cpsAccountBindRes;
		presentInfoReq = builder.presentInfoReq;
		presentInfoRes = builder.presentInfoRes;
		presentAddReq = builder.presentAddReq;
		getPresentsByGameIdReq = builder.getPresentsByGameIdReq;
		getPresentsByGameIdRes = builder.getPresentsByGameIdRes;
		presentListReq = builder.presentListReq;
		presentListRes = builder.presentListRes;
		presentCountReq = builder.presentCountReq;
		presentCountRes = builder.presentCountRes;
		presentGroupListReq = builder.presentGroupListReq;
		presentGroupListRes = builder.presentGroupListRes;
		presentUserTakeReq = builder.presentUserTakeReq;
		presentUserTakeRes = builder.presentUserTakeRes;
		presentModifyReq = builder.presentModifyReq;
		userPresentReq = builder.userPresentReq;
		userPresentRes = builder.userPresentRes;
		userPresentListReq = builder.userPresentListReq;
		userPresentListRes = builder.userPresentListRes;
		groupPresentOpReq = builder.groupPresentOpReq;
		groupPresentOpRes = builder.groupPresentOpRes;
		groupPresentListReq = builder.groupPresentListReq;
		groupPresentListRes = builder.groupPresentListRes;
		presentUserListReq = builder.presentUserListReq;
		presentUserListRes = builder.presentUserListRes;
		reportViolatorReq = builder.reportViolatorReq;
		reportLogReq = builder.reportLogReq;
		yYGiftListReq = builder.yYGiftListReq;
		yYGiftListRes = builder.yYGiftListRes;
		yYGiftDonateReq = builder.yYGiftDonateReq;
		yYGiftDonateRes = builder.yYGiftDonateRes;
		yYGiftPayConfirmReq = builder.yYGiftPayConfirmReq;
		yYGiftPayConfirmRes = builder.yYGiftPayConfirmRes;
		productListReq = builder.productListReq;
		productListRes = builder.productListRes;
		productOpReq = builder.productOpReq;
		productBuyReq = builder.productBuyReq;
		userWithdrawReq = builder.userWithdrawReq;
		userMoneyStatReq = builder.userMoneyStatReq;
		userMoneyStatRes = builder.userMoneyStatRes;
		userBankInfoOpReq = builder.userBankInfoOpReq;
		userBankInfoOpRes = builder.userBankInfoOpRes;
		bankListReq = builder.bankListReq;
		bankListRes = builder.bankListRes;
		userTaskStateReq = builder.userTaskStateReq;
		userTaskStateRes = builder.userTaskStateRes;
		userTaskTakeAwardReq = builder.userTaskTakeAwardReq;
		userTaskTakeAwardRes = builder.userTaskTakeAwardRes;
		userTaskCheckReq = builder.userTaskCheckReq;
		userTaskCheckRes = builder.userTaskCheckRes;
		userInfoReq = builder.userInfoReq;
		userInfoRes = builder.userInfoRes;
		userInfoModifyReq = builder.userInfoModifyReq;
		userInfoModifyRes = builder.userInfoModifyRes;
		userInfoListReq = builder.userInfoListReq;
		userInfoListRes = builder.userInfoListRes;
		userPasswordModifyReq = builder.userPasswordModifyReq;
		userPasswordModifyRes = builder.userPasswordModifyRes;
		userSearchReq = builder.userSearchReq;
		userSearchRes = builder.userSearchRes;
		userImageListReq = builder.userImageListReq;
		userImageListRes = builder.userImageListRes;
		userImageOpReq = builder.userImageOpReq;
		userImageOpRes = builder.userImageOpRes;
		userImageLikeReq = builder.userImageLikeReq;
		userImageLikeRes = builder.userImageLikeRes;
		userRecommendRegisterReq = builder.userRecommendRegisterReq;
		userRecommendRegisterRes = builder.userRecommendRegisterRes;
		userRefererListReq = builder.userRefererListReq;
		userRefererListRes = builder.userRefererListRes;
		userProductListReq = builder.userProductListReq;
		userProductListRes = builder.userProductListRes;
		userActiveDataReq = builder.userActiveDataReq;
		userActiveDataRes = builder.userActiveDataRes;
		userStatDataReq = builder.userStatDataReq;
		userStatDataRes = builder.userStatDataRes;
		userActiveDataListReq = builder.userActiveDataListReq;
		userActiveDataListRes = builder.userActiveDataListRes;
		userProfileViewReq = builder.userProfileViewReq;
		userProfileViewRes = builder.userProfileViewRes;
		userAppRateReq = builder.userAppRateReq;
		userAppRateRes = builder.userAppRateRes;
		userExpressAddrOpReq = builder.userExpressAddrOpReq;
		userExpressAddrOpRes = builder.userExpressAddrOpRes;
		autoTaskUserListReq = builder.autoTaskUserListReq;
		autoTaskUserListRes = builder.autoTaskUserListRes;
		userShowShareReq = builder.userShowShareReq;
		userShowShareRes = builder.userShowShareRes;
		userThirdPartyAccountReq = builder.userThirdPartyAccountReq;
		userThirdPartyAccountRes = builder.userThirdPartyAccountRes;
		userMsgListReq = builder.userMsgListReq;
		userMsgListRes = builder.userMsgListRes;
		userMsgBroadcastReq = builder.userMsgBroadcastReq;
		userMsgRejectListSetReq = builder.userMsgRejectListSetReq;
		userMsgRejectListSetRes = builder.userMsgRejectListSetRes;
		userMsgRejectListGetReq = builder.userMsgRejectListGetReq;
		userMsgRejectListGetRes = builder.userMsgRejectListGetRes;
		msgReadRevisionSetReq = builder.msgReadRevisionSetReq;
		msgReadRevisionSetRes = builder.msgReadRevisionSetRes;
		msgReadRevisionGetReq = builder.msgReadRevisionGetReq;
		msgReadRevisionGetRes = builder.msgReadRevisionGetRes;
		weiLianJoinReq = builder.weiLianJoinReq;
		weiLianJoinRes = builder.weiLianJoinRes;
		weiLianGoddessRankReq = builder.weiLianGoddessRankReq;
		weiLianGoddessRankRes = builder.weiLianGoddessRankRes;
		weiLianSearchReq = builder.weiLianSearchReq;
		weiLianSearchRes = builder.weiLianSearchRes;
		weiLianVoteReq = builder.weiLianVoteReq;
		weiLianVoteRes = builder.weiLianVoteRes;
		weiLianMyRankReq = builder.weiLianMyRankReq;
		weiLianMyRankRes = builder.weiLianMyRankRes;
		webQRCodeScanReq = builder.webQRCodeScanReq;
		webTokenVerifyReq = builder.webTokenVerifyReq;
		userDataAdjustReq = builder.userDataAdjustReq;
		configDataReq = builder.configDataReq;
		configDataRes = builder.configDataRes;
		pageDataExchangeReq = builder.pageDataExchangeReq;
		pageDataExchangeRes = builder.pageDataExchangeRes;
		actLuckyTryReq = builder.actLuckyTryReq;
		actLuckyTryRes = builder.actLuckyTryRes;
		actRecvDynamicReq = builder.actRecvDynamicReq;
		actRecvDynamicRes = builder.actRecvDynamicRes;
		configJsonActListReq = builder.configJsonActListReq;
		configJsonActListRes = builder.configJsonActListRes;
		configJsonActModifyReq = builder.configJsonActModifyReq;
		actStarFormReq = builder.actStarFormReq;
		configJsonActStarReq = builder.configJsonActStarReq;
		configJsonActRes = builder.configJsonActRes;
		actMsgListReq = builder.actMsgListReq;
		actMsgListRes = builder.actMsgListRes;
		actMsgModifyReq = builder.actMsgModifyReq;
		coinAwardRecordReq = builder.coinAwardRecordReq;
		coinAwardRecordRes = builder.coinAwardRecordRes;
		coreUserListReq = builder.coreUserListReq;
		coreUserListRes = builder.coreUserListRes;
		coreUserModifyReq = builder.coreUserModifyReq;
		// Runs after all the field copies. In Wire this hands the builder's unknown fields to the
		// message, so tags this class does not declare survive decoding and are written back on
		// re-encoding. Without this call they would be silently lost on a round trip.
		setBuilder(builder);
	}
}
