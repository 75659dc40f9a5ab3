package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/*
 * Protocol message body whose payload fields are all optional. Its hash code combines the
 * hashes of all fields in a fixed order and is cached once computed.
 */
public final class ProtoBody extends Message {
    /**
     * Each tag number is the field's identity on the wire, and a message of this type must never
     * use the same tag twice. Renumbering a field breaks decoding for any peer that still uses the
     * old number. Every field here is optional, and null means the field was not present.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String remoteAddr;
    /**
     * UINT32 is carried in a signed Integer. A received value above Integer.MAX_VALUE therefore
     * shows up as negative in Java, and it must be widened without sign extension if the full
     * unsigned range is needed.
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer clientVersion;
    /**
     * A field with no type attribute is a nested message. A nested message contributes its own
     * hashCode to this body's hash, so its hashing cost is paid inside this method whenever the
     * cache is empty.
     */
    @ProtoField(tag = 5)
    public final ForceLogoutPush forceLogoutPush;
    @ProtoField(tag = 6)
    public final MsgPush msgPush;
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String iosPushMsg;
    @ProtoField(tag = 8)
    public final UserMsg userMsg;
    @ProtoField(tag = 9)
    public final GroupMsg groupMsg;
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
     * Requests and responses here take consecutive tags, for example 5120 with 5121 and 5122 with
     * 5123. Any new field must pick a number that is not already in use within this message.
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
     * Fields are not declared in tag order: 13569 appears before 6401, and 12545 is declared last.
     * The hash chain follows the declaration order, not the tag values, so a change to the
     * declaration order has to be matched in hashCode.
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
     * This field enters the hash chain near the end, well after the contact fields. Its place
     * there follows the chain's own order, not this declaration.
     */
    @ProtoField(tag = 12545)
    public final UserGameListReq userGameListReq;

    /**
     * Hash over every payload field, cached after the first call. Because all the shown fields are
     * final, a computed value stays valid for the life of the instance. A field that is left out
     * of this chain never changes the result, so bodies that differ only in that field always
     * share a hash.
     */
    @Override
    public int hashCode() {
        // The cache is read once into a local, so the zero check and the returned value come from
        // the same read even if another thread stores a hash between them.
        int hash = this.hashCode;
        // Zero marks "not yet computed", so a body whose real hash is zero is never cached and is
        // rehashed on every call. A body with every field null is such a case: each step adds 0 to
        // 0*37, so it ends at 0.
        if (hash == 0) {
            // The chain is seeded from remoteAddr alone, with no leading constant. Absent fields
            // add 0, so a body whose only set field is the last one hashes to exactly that field's
            // own hash.
            hash = remoteAddr != null ? remoteAddr.hashCode() : 0;
            // Each step multiplies by 37 and then adds the next field's hash, so the position of a
            // field in the chain matters. For example, with remoteAddr null and clientVersion 5,
            // the value is 0*37+5 = 5. It becomes 185 after forceLogoutPush (null) and 6845 after
            // msgPush (null). Integer.hashCode is the int value itself, so the 5 carries through
            // unchanged. The products soon exceed the int range and wrap silently, which is
            // accepted here. Swapping the order of two fields changes the results, for example
            // 1*37+2 = 39 but 2*37+1 = 75. The cache holds only within one instance, so it is only
            // consistent within a run. Nothing here makes the values comparable with those from a
            // differently ordered chain.
            hash = hash * 37 + (clientVersion != null ? clientVersion.hashCode() : 0);
            hash = hash * 37 + (forceLogoutPush != null ? forceLogoutPush.hashCode() : 0);
            hash = hash * 37 + (msgPush != null ? msgPush.hashCode() : 0);
            hash = hash * 37 + (iosPushMsg != null ? iosPushMsg.hashCode() : 0);
            hash = hash * 37 + (userMsg != null ? userMsg.hashCode() : 0);
            hash = hash * 37 + (groupMsg != null ? groupMsg.hashCode() : 0);
            hash = hash * 37 + (result != null ? result.hashCode() : 0);
            hash = hash * 37 + (userInfo != null ? userInfo.hashCode() : 0);
            hash = hash * 37 + (groupInfo != null ? groupInfo.hashCode() : 0);
            hash = hash * 37 + (groupIncrement != null ? groupIncrement.hashCode() : 0);
            hash = hash * 37 + (contactIncrement != null ? contactIncrement.hashCode() : 0);
            hash = hash * 37 + (adListReq != null ? adListReq.hashCode() : 0);
            hash = hash * 37 + (adListRes != null ? adListRes.hashCode() : 0);
            hash = hash * 37 + (adModifyReq != null ? adModifyReq.hashCode() : 0);
            hash = hash * 37 + (adModifyRes != null ? adModifyRes.hashCode() : 0);
            hash = hash * 37 + (adRemoveReq != null ? adRemoveReq.hashCode() : 0);
            hash = hash * 37 + (adRemoveRes != null ? adRemoveRes.hashCode() : 0);
            hash = hash * 37 + (iDCodeApplyReq != null ? iDCodeApplyReq.hashCode() : 0);
            hash = hash * 37 + (iDCodeApplyRes != null ? iDCodeApplyRes.hashCode() : 0);
            hash = hash * 37 + (iDReplaceReq != null ? iDReplaceReq.hashCode() : 0);
            hash = hash * 37 + (publicNumAddReq != null ? publicNumAddReq.hashCode() : 0);
            hash = hash * 37 + (userForbidOpReq != null ? userForbidOpReq.hashCode() : 0);
            hash = hash * 37 + (userForbidOpRes != null ? userForbidOpRes.hashCode() : 0);
            hash = hash * 37 + (userForbidSearchReq != null ? userForbidSearchReq.hashCode() : 0);
            hash = hash * 37 + (userForbidSearchRes != null ? userForbidSearchRes.hashCode() : 0);
            hash = hash * 37 + (backstageGidSidReq != null ? backstageGidSidReq.hashCode() : 0);
            hash = hash * 37 + (backstageGidSidRes != null ? backstageGidSidRes.hashCode() : 0);
            hash = hash * 37 + (configJsonReq != null ? configJsonReq.hashCode() : 0);
            hash = hash * 37 + (configJsonRes != null ? configJsonRes.hashCode() : 0);
            hash = hash * 37 + (configJsonListReq != null ? configJsonListReq.hashCode() : 0);
            hash = hash * 37 + (configJsonListRes != null ? configJsonListRes.hashCode() : 0);
            hash = hash * 37 + (sysConfReq != null ? sysConfReq.hashCode() : 0);
            hash = hash * 37 + (sysConfRes != null ? sysConfRes.hashCode() : 0);
            hash = hash * 37 + (userSettingSetReq != null ? userSettingSetReq.hashCode() : 0);
            hash = hash * 37 + (userSettingSetRes != null ? userSettingSetRes.hashCode() : 0);
            hash = hash * 37 + (userSettingGetReq != null ? userSettingGetReq.hashCode() : 0);
            hash = hash * 37 + (userSettingGetRes != null ? userSettingGetRes.hashCode() : 0);
            hash = hash * 37 + (appStateCheckReq != null ? appStateCheckReq.hashCode() : 0);
            hash = hash * 37 + (appStateCheckRes != null ? appStateCheckRes.hashCode() : 0);
            hash = hash * 37 + (appStateUpdateReq != null ? appStateUpdateReq.hashCode() : 0);
            hash = hash * 37 + (appStateUpdateRes != null ? appStateUpdateRes.hashCode() : 0);
            hash = hash * 37 + (appActConfigReq != null ? appActConfigReq.hashCode() : 0);
            hash = hash * 37 + (appActConfigRes != null ? appActConfigRes.hashCode() : 0);
            hash = hash * 37 + (appProtoVersionUpdateReq != null ? appProtoVersionUpdateReq.hashCode() : 0);
            hash = hash * 37 + (appProtoVersionUpdateRes != null ? appProtoVersionUpdateRes.hashCode() : 0);
            hash = hash * 37 + (contactListReq != null ? contactListReq.hashCode() : 0);
            hash = hash * 37 + (contactListRes != null ? contactListRes.hashCode() : 0);
            hash = hash * 37 + (contactAddReq != null ? contactAddReq.hashCode() : 0);
            hash = hash * 37 + (contactAddRes != null ? contactAddRes.hashCode() : 0);
            hash = hash * 37 + (contactApproveReq != null ? contactApproveReq.hashCode() : 0);
            hash = hash * 37 + (contactApproveRes != null ? contactApproveRes.hashCode() : 0);
            hash = hash * 37 + (contactModifyReq != null ? contactModifyReq.hashCode() : 0);
            hash = hash * 37 + (contactModifyRes != null ? contactModifyRes.hashCode() : 0);
            // From here the chain continues in the same pattern: one multiply-and-add per field,
            // null contributing 0. The step count equals the number of fields folded in, so a body
            // whose only set field is clientVersion = 5 hashes to 5 times 37 raised to the number
            // of fields that follow it, wrapped to 32 bits.
            hash = hash * 37 + (keyExchangeReq != null ? keyExchangeReq.hashCode() : 0);
            hash = hash * 37 + (keyExchangeRes != null ? keyExchangeRes.hashCode() : 0);
            hash = hash * 37 + (userGameListReq != null ? userGameListReq.hashCode() : 0);
            hash = hash * 37 + (userGameListRes != null ? userGameListRes.hashCode() : 0);
            hash = hash * 37 + (userGameListReportReq != null ? userGameListReportReq.hashCode() : 0);
            hash = hash * 37 + (userGameListReportRes != null ? userGameListReportRes.hashCode() : 0);
            hash = hash * 37 + (userGameRunReportReq != null ? userGameRunReportReq.hashCode() : 0);
            hash = hash * 37 + (userGameRunReportRes != null ? userGameRunReportRes.hashCode() : 0);
            hash = hash * 37 + (gameAddReq != null ? gameAddReq.hashCode() : 0);
            hash = hash * 37 + (gameAddRes != null ? gameAddRes.hashCode() : 0);
            hash = hash * 37 + (gameModifyReq != null ? gameModifyReq.hashCode() : 0);
            hash = hash * 37 + (gameModifyRes != null ? gameModifyRes.hashCode() : 0);
            hash = hash * 37 + (gameSearchReq != null ? gameSearchReq.hashCode() : 0);
            hash = hash * 37 + (gameSearchRes != null ? gameSearchRes.hashCode() : 0);
            hash = hash * 37 + (modifyGroupGameReq != null ? modifyGroupGameReq.hashCode() : 0);
            hash = hash * 37 + (modifyGroupGameRes != null ? modifyGroupGameRes.hashCode() : 0);
            hash = hash * 37 + (gameDiscountListReq != null ? gameDiscountListReq.hashCode() : 0);
            hash = hash * 37 + (gameDiscountListRes != null ? gameDiscountListRes.hashCode() : 0);
            hash = hash * 37 + (modifyGroupGameApkurlReq != null ? modifyGroupGameApkurlReq.hashCode() : 0);
            hash = hash * 37 + (modifyGroupGameApkurlRes != null ? modifyGroupGameApkurlRes.hashCode() : 0);
            hash = hash * 37 + (sendInstallGameMsgReq != null ? sendInstallGameMsgReq.hashCode() : 0);
            hash = hash * 37 + (sendInstallGameMsgRes != null ? sendInstallGameMsgRes.hashCode() : 0);
            hash = hash * 37 + (modifyOurGameStateReq != null ? modifyOurGameStateReq.hashCode() : 0);
            hash = hash * 37 + (modifyOurGameStateRes != null ? modifyOurGameStateRes.hashCode() : 0);
            hash = hash * 37 + (searchGamesListReq != null ? searchGamesListReq.hashCode() : 0);
            hash = hash * 37 + (searchGamesListRes != null ? searchGamesListRes.hashCode() : 0);
            hash = hash * 37 + (gameCountReq != null ? gameCountReq.hashCode() : 0);
            hash = hash * 37 + (gameCountRes != null ? gameCountRes.hashCode() : 0);
            hash = hash * 37 + (recommendPackNameReq != null ? recommendPackNameReq.hashCode() : 0);
            hash = hash * 37 + (recommendPackNameRes != null ? recommendPackNameRes.hashCode() : 0);
            hash = hash * 37 + (gameFilterSearchReq != null ? gameFilterSearchReq.hashCode() : 0);
            hash = hash * 37 + (gameFilterSearchRes != null ? gameFilterSearchRes.hashCode() : 0);
            hash = hash * 37 + (modifyGameFilterReq != null ? modifyGameFilterReq.hashCode() : 0);
            hash = hash * 37 + (modifyGameFilterRes != null ? modifyGameFilterRes.hashCode() : 0);
            hash = hash * 37 + (gameSpiderReq != null ? gameSpiderReq.hashCode() : 0);
            hash = hash * 37 + (gameSpiderRes != null ? gameSpiderRes.hashCode() : 0);
            hash = hash * 37 + (modifyGameDiscountReq != null ? modifyGameDiscountReq.hashCode() : 0);
            hash = hash * 37 + (modifyGameDiscountRes != null ? modifyGameDiscountRes.hashCode() : 0);
            hash = hash * 37 + (modifyGroupDiscountReq != null ? modifyGroupDiscountReq.hashCode() : 0);
            hash = hash * 37 + (modifyGroupDiscountRes != null ? modifyGroupDiscountRes.hashCode() : 0);
            hash = hash * 37 + (groupDiscountListReq != null ? groupDiscountListReq.hashCode() : 0);
            hash = hash * 37 + (groupDiscountListRes != null ? groupDiscountListRes.hashCode() : 0);
            hash = hash * 37 + (userYYCoinsPayMethodReq != null ? userYYCoinsPayMethodReq.hashCode() : 0);
            hash = hash * 37 + (userYYCoinsPayMethodRes != null ? userYYCoinsPayMethodRes.hashCode() : 0);
            hash = hash * 37 + (userYYCoinsShopListReq != null ? userYYCoinsShopListReq.hashCode() : 0);
            hash = hash * 37 + (userYYCoinsShopListRes != null ? userYYCoinsShopListRes.hashCode() : 0);
            hash = hash * 37 + (userYYCoinsQueryReq != null ? userYYCoinsQueryReq.hashCode() : 0);
            hash = hash * 37 + (userYYCoinsQueryRes != null ? userYYCoinsQueryRes.hashCode() : 0);
            hash = hash * 37 + (userYYCoinsBuyReq != null ? userYYCoinsBuyReq.hashCode() : 0);
            hash = hash * 37 + (userYYCoinsBuyRes != null ? userYYCoinsBuyRes.hashCode() : 0);
            hash = hash * 37 + (userYYCoinsBuyFeedbackReq != null ? userYYCoinsBuyFeedbackReq.hashCode() : 0);
            hash = hash * 37 + (userYYCoinsBuyFeedbackRes != null ? userYYCoinsBuyFeedbackRes.hashCode() : 0);
            hash = hash * 37 + (userYYCoinsHistoryReq != null ? userYYCoinsHistoryReq.hashCode() : 0);
            hash = hash * 37 + (userYYCoinsHistoryRes != null ? userYYCoinsHistoryRes.hashCode() : 0);
            hash = hash * 37 + (userYYCoinsPayGateCallbackReq != null ? userYYCoinsPayGateCallbackReq.hashCode() : 0);
            hash = hash * 37 + (groupApplyReq != null ? groupApplyReq.hashCode() : 0);
            hash = hash * 37 + (groupApplyRes != null ? groupApplyRes.hashCode() : 0);
            hash = hash * 37 + (groupCheckinReq != null ? groupCheckinReq.hashCode() : 0);
            hash = hash * 37 + (groupCheckinRes != null ? groupCheckinRes.hashCode() : 0);
            hash = hash * 37 + (groupQuitReq != null ? groupQuitReq.hashCode() : 0);
            hash = hash * 37 + (groupInfoReq != null ? groupInfoReq.hashCode() : 0);
            hash = hash * 37 + (groupSearchReq != null ? groupSearchReq.hashCode() : 0);
            hash = hash * 37 + (groupSearchRes != null ? groupSearchRes.hashCode() : 0);
            hash = hash * 37 + (groupSearchKeywordsReq != null ? groupSearchKeywordsReq.hashCode() : 0);
            hash = hash * 37 + (groupSearchKeywordsRes != null ? groupSearchKeywordsRes.hashCode() : 0);
            hash = hash * 37 + (groupListReq != null ? groupListReq.hashCode() : 0);
            hash = hash * 37 + (groupListRes != null ? groupListRes.hashCode() : 0);
            hash = hash * 37 + (groupApproveReq != null ? groupApproveReq.hashCode() : 0);
            hash = hash * 37 + (groupApproveRes != null ? groupApproveRes.hashCode() : 0);
            hash = hash * 37 + (groupLobbyOrderModifyReq != null ? groupLobbyOrderModifyReq.hashCode() : 0);
            hash = hash * 37 + (groupLobbyOrderModifyRes != null ? groupLobbyOrderModifyRes.hashCode() : 0);
            hash = hash * 37 + (groupTeamOpReq != null ? groupTeamOpReq.hashCode() : 0);
            hash = hash * 37 + (groupLabelOpReq != null ? groupLabelOpReq.hashCode() : 0);
            hash = hash * 37 + (groupAppSendReq != null ? groupAppSendReq.hashCode() : 0);
            hash = hash * 37 + (groupAppSendRes != null ? groupAppSendRes.hashCode() : 0);
            hash = hash * 37 + (groupAppListReq != null ? groupAppListReq.hashCode() : 0);
            hash = hash * 37 + (groupAppListRes != null ? groupAppListRes.hashCode() : 0);
            hash = hash * 37 + (groupMsgAppReq != null ? groupMsgAppReq.hashCode() : 0);
            hash = hash * 37 + (groupMsgAppRes != null ? groupMsgAppRes.hashCode() : 0);
            hash = hash * 37 + (groupMemberKickReq != null ? groupMemberKickReq.hashCode() : 0);
            hash = hash * 37 + (groupMemberListReq != null ? groupMemberListReq.hashCode() : 0);
            hash = hash * 37 + (groupMemberListRes != null ? groupMemberListRes.hashCode() : 0);
            hash = hash * 37 + (groupMemberReq != null ? groupMemberReq.hashCode() : 0);
            hash = hash * 37 + (groupMemberRes != null ? groupMemberRes.hashCode() : 0);
            hash = hash * 37 + (groupMemberModifyReq != null ? groupMemberModifyReq.hashCode() : 0);
            hash = hash * 37 + (groupMemberSearchReq != null ? groupMemberSearchReq.hashCode() : 0);
            hash = hash * 37 + (groupMemberSearchRes != null ? groupMemberSearchRes.hashCode() : 0);
            hash = hash * 37 + (groupMemberCountReq != null ? groupMemberCountReq.hashCode() : 0);
            hash = hash * 37 + (groupMemberCountRes != null ? groupMemberCountRes.hashCode() : 0);
            hash = hash * 37 + (groupMemberRolerListReq != null ? groupMemberRolerListReq.hashCode() : 0);
            hash = hash * 37 + (groupMemberRolerListRes != null ? groupMemberRolerListRes.hashCode() : 0);
            hash = hash * 37 + (groupMemberRolerSetReq != null ? groupMemberRolerSetReq.hashCode() : 0);
            hash = hash * 37 + (groupMsgListReq != null ? groupMsgListReq.hashCode() : 0);
            hash = hash * 37 + (groupMsgListRes != null ? groupMsgListRes.hashCode() : 0);
            hash = hash * 37 + (groupMsgVoiceReq != null ? groupMsgVoiceReq.hashCode() : 0);
            hash = hash * 37 + (groupMsgVoiceRes != null ? groupMsgVoiceRes.hashCode() : 0);
            hash = hash * 37 + (groupMsgSendReq != null ? groupMsgSendReq.hashCode() : 0);
            hash = hash * 37 + (groupMsgSearchReq != null ? groupMsgSearchReq.hashCode() : 0);
            hash = hash * 37 + (groupMsgSearchRes != null ? groupMsgSearchRes.hashCode() : 0);
            hash = hash * 37 + (userLoginReq != null ? userLoginReq.hashCode() : 0);
            hash = hash * 37 + (userLoginRes != null ? userLoginRes.hashCode() : 0);
            hash = hash * 37 + (userActivateReq != null ? userActivateReq.hashCode() : 0);
            hash = hash * 37 + (userActivateRes != null ? userActivateRes.hashCode() : 0);
            hash = hash * 37 + (userHeartBeatReq != null ? userHeartBeatReq.hashCode() : 0);
            hash = hash * 37 + (userHeartBeatRes != null ? userHeartBeatRes.hashCode() : 0);
            hash = hash * 37 + (accountBindReq != null ? accountBindReq.hashCode() : 0);
            hash = hash * 37 + (accountBindRes != null ? accountBindRes.hashCode() : 0);
            hash = hash * 37 + (userWebLoginReq != null ? userWebLoginReq.hashCode() : 0);
            hash = hash * 37 + (userWebLoginRes != null ? userWebLoginRes.hashCode() : 0);
            hash = hash * 37 + (sessionResumeReq != null ? sessionResumeReq.hashCode() : 0);
            hash = hash * 37 + (sessionResumeRes != null ? sessionResumeRes.hashCode() : 0);
            hash = hash * 37 + (sessionSuspendReq != null ? sessionSuspendReq.hashCode() : 0);
            hash = hash * 37 + (userTokenReq != null ? userTokenReq.hashCode() : 0);
            hash = hash * 37 + (userTokenRes != null ? userTokenRes.hashCode() : 0);
            hash = hash * 37 + (uptokenReq != null ? uptokenReq.hashCode() : 0);
            hash = hash * 37 + (uptokenRes != null ? uptokenRes.hashCode() : 0);
            hash = hash * 37 + (userPushTokenRegisterReq != null ? userPushTokenRegisterReq.hashCode() : 0);
            hash = hash * 37 + (userPushTokenRegisterRes != null ? userPushTokenRegisterRes.hashCode() : 0);
            hash = hash * 37 + (userLogoutReq != null ? userLogoutReq.hashCode() : 0);
            hash = hash * 37 + (userLogoutRes != null ? userLogoutRes.hashCode() : 0);
            hash = hash * 37 + (cpsWebLoginReq != null ? cpsWebLoginReq.hashCode() : 0);
            hash = hash * 37 + (cpsWebLoginRes != null ? cpsWebLoginRes.hashCode() : 0);
            hash = hash * 37 + (cpsAccountBindReq != null ? cpsAccountBindReq.hashCode() : 0);
            hash = hash * 37 + (cpsAccountBindRes != null ? cpsAccountBindRes.hashCode() : 0);
            hash = hash * 37 + (presentInfoReq != null ? presentInfoReq.hashCode() : 0);
            hash = hash * 37 + (presentInfoRes != null ? presentInfoRes.hashCode() : 0);
            hash = hash * 37 + (presentAddReq != null ? presentAddReq.hashCode() : 0);
            hash = hash * 37 + (getPresentsByGameIdReq != null ? getPresentsByGameIdReq.hashCode() : 0);
            hash = hash * 37 + (getPresentsByGameIdRes != null ? getPresentsByGameIdRes.hashCode() : 0);
            hash = hash * 37 + (presentListReq != null ? presentListReq.hashCode() : 0);
            hash = hash * 37 + (presentListRes != null ? presentListRes.hashCode() : 0);
            hash = hash * 37 + (presentCountReq != null ? presentCountReq.hashCode() : 0);
            hash = hash * 37 + (presentCountRes != null ? presentCountRes.hashCode() : 0);
            hash = hash * 37 + (presentGroupListReq != null ? presentGroupListReq.hashCode() : 0);
            hash = hash * 37 + (presentGroupListRes != null ? presentGroupListRes.hashCode() : 0);
            hash = hash * 37 + (presentUserTakeReq != null ? presentUserTakeReq.hashCode() : 0);
            hash = hash * 37 + (presentUserTakeRes != null ? presentUserTakeRes.hashCode() : 0);
            hash = hash * 37 + (presentModifyReq != null ? presentModifyReq.hashCode() : 0);
            hash = hash * 37 + (userPresentReq != null ? userPresentReq.hashCode() : 0);
            hash = hash * 37 + (userPresentRes != null ? userPresentRes.hashCode() : 0);
            hash = hash * 37 + (userPresentListReq != null ? userPresentListReq.hashCode() : 0);
            hash = hash * 37 + (userPresentListRes != null ? userPresentListRes.hashCode() : 0);
            hash = hash * 37 + (groupPresentOpReq != null ? groupPresentOpReq.hashCode() : 0);
            hash = hash * 37 + (groupPresentOpRes != null ? groupPresentOpRes.hashCode() : 0);
            hash = hash * 37 + (groupPresentListReq != null ? groupPresentListReq.hashCode() : 0);
            hash = hash * 37 + (groupPresentListRes != null ? groupPresentListRes.hashCode() : 0);
            hash = hash * 37 + (presentUserListReq != null ? presentUserListReq.hashCode() : 0);
            hash = hash * 37 + (presentUserListRes != null ? presentUserListRes.hashCode() : 0);
            hash = hash * 37 + (reportViolatorReq != null ? reportViolatorReq.hashCode() : 0);
            hash = hash * 37 + (reportLogReq != null ? reportLogReq.hashCode() : 0);
            hash = hash * 37 + (yYGiftListReq != null ? yYGiftListReq.hashCode() : 0);
            hash = hash * 37 + (yYGiftListRes != null ? yYGiftListRes.hashCode() : 0);
            hash = hash * 37 + (yYGiftDonateReq != null ? yYGiftDonateReq.hashCode() : 0);
            hash = hash * 37 + (yYGiftDonateRes != null ? yYGiftDonateRes.hashCode() : 0);
            hash = hash * 37 + (yYGiftPayConfirmReq != null ? yYGiftPayConfirmReq.hashCode() : 0);
            hash = hash * 37 + (yYGiftPayConfirmRes != null ? yYGiftPayConfirmRes.hashCode() : 0);
            hash = hash * 37 + (productListReq != null ? productListReq.hashCode() : 0);
            hash = hash * 37 + (productListRes != null ? productListRes.hashCode() : 0);
            hash = hash * 37 + (productOpReq != null ? productOpReq.hashCode() : 0);
            hash = hash * 37 + (productBuyReq != null ? productBuyReq.hashCode() : 0);
            hash = hash * 37 + (userWithdrawReq != null ? userWithdrawReq.hashCode() : 0);
            hash = hash * 37 + (userMoneyStatReq != null ? userMoneyStatReq.hashCode() : 0);
            hash = hash * 37 + (userMoneyStatRes != null ? userMoneyStatRes.hashCode() : 0);
            hash = hash * 37 + (userBankInfoOpReq != null ? userBankInfoOpReq.hashCode() : 0);
            hash = hash * 37 + (userBankInfoOpRes != null ? userBankInfoOpRes.hashCode() : 0);
            hash = hash * 37 + (bankListReq != null ? bankListReq.hashCode() : 0);
            hash = hash * 37 + (bankListRes != null ? bankListRes.hashCode() : 0);
            hash = hash * 37 + (userTaskStateReq != null ? userTaskStateReq.hashCode() : 0);
            hash = hash * 37 + (userTaskStateRes != null ? userTaskStateRes.hashCode() : 0);
            hash = hash * 37 + (userTaskTakeAwardReq != null ? userTaskTakeAwardReq.hashCode() : 0);
            hash = hash * 37 + (userTaskTakeAwardRes != null ? userTaskTakeAwardRes.hashCode() : 0);
            hash = hash * 37 + (userTaskCheckReq != null ? userTaskCheckReq.hashCode() : 0);
            hash = hash * 37 + (userTaskCheckRes != null ? userTaskCheckRes.hashCode() : 0);
            hash = hash * 37 + (userInfoReq != null ? userInfoReq.hashCode() : 0);
            hash = hash * 37 + (userInfoRes != null ? userInfoRes.hashCode() : 0);
            hash = hash * 37 + (userInfoModifyReq != null ? userInfoModifyReq.hashCode() : 0);
            hash = hash * 37 + (userInfoModifyRes != null ? userInfoModifyRes.hashCode() : 0);
            hash = hash * 37 + (userInfoListReq != null ? userInfoListReq.hashCode() : 0);
            hash = hash * 37 + (userInfoListRes != null ? userInfoListRes.hashCode() : 0);
            hash = hash * 37 + (userPasswordModifyReq != null ? userPasswordModifyReq.hashCode() : 0);
            hash = hash * 37 + (userPasswordModifyRes != null ? userPasswordModifyRes.hashCode() : 0);
            hash = hash * 37 + (userSearchReq != null ? userSearchReq.hashCode() : 0);
            hash = hash * 37 + (userSearchRes != null ? userSearchRes.hashCode() : 0);
            hash = hash * 37 + (userImageListReq != null ? userImageListReq.hashCode() : 0);
            hash = hash * 37 + (userImageListRes != null ? userImageListRes.hashCode() : 0);
            hash = hash * 37 + (userImageOpReq != null ? userImageOpReq.hashCode() : 0);
            hash = hash * 37 + (userImageOpRes != null ? userImageOpRes.hashCode() : 0);
            hash = hash * 37 + (userImageLikeReq != null ? userImageLikeReq.hashCode() : 0);
            hash = hash * 37 + (userImageLikeRes != null ? userImageLikeRes.hashCode() : 0);
            hash = hash * 37 + (userRecommendRegisterReq != null ? userRecommendRegisterReq.hashCode() : 0);
            hash = hash * 37 + (userRecommendRegisterRes != null ? userRecommendRegisterRes.hashCode() : 0);
            hash = hash * 37 + (userRefererListReq != null ? userRefererListReq.hashCode() : 0);
            hash = hash * 37 + (userRefererListRes != null ? userRefererListRes.hashCode() : 0);
            hash = hash * 37 + (userProductListReq != null ? userProductListReq.hashCode() : 0);
            hash = hash * 37 + (userProductListRes != null ? userProductListRes.hashCode() : 0);
            hash = hash * 37 + (userActiveDataReq != null ? userActiveDataReq.hashCode() : 0);
            hash = hash * 37 + (userActiveDataRes != null ? userActiveDataRes.hashCode() : 0);
            hash = hash * 37 + (userStatDataReq != null ? userStatDataReq.hashCode() : 0);
            hash = hash * 37 + (userStatDataRes != null ? userStatDataRes.hashCode() : 0);
            hash = hash * 37 + (userActiveDataListReq != null ? userActiveDataListReq.hashCode() : 0);
            hash = hash * 37 + (userActiveDataListRes != null ? userActiveDataListRes.hashCode() : 0);
            hash = hash * 37 + (userProfileViewReq != null ? userProfileViewReq.hashCode() : 0);
            hash = hash * 37 + (userProfileViewRes != null ? userProfileViewRes.hashCode() : 0);
            hash = hash * 37 + (userAppRateReq != null ? userAppRateReq.hashCode() : 0);
            hash = hash * 37 + (userAppRateRes != null ? userAppRateRes.hashCode() : 0);
            hash = hash * 37 + (userExpressAddrOpReq != null ? userExpressAddrOpReq.hashCode() : 0);
            hash = hash * 37 + (userExpressAddrOpRes != null ? userExpressAddrOpRes.hashCode() : 0);
            hash = hash * 37 + (autoTaskUserListReq != null ? autoTaskUserListReq.hashCode() : 0);
            hash = hash * 37 + (autoTaskUserListRes != null ? autoTaskUserListRes.hashCode() : 0);
            hash = hash * 37 + (userShowShareReq != null ? userShowShareReq.hashCode() : 0);
            hash = hash * 37 + (userShowShareRes != null ? userShowShareRes.hashCode() : 0);
            hash = hash * 37 + (userThirdPartyAccountReq != null ? userThirdPartyAccountReq.hashCode() : 0);
            hash = hash * 37 + (userThirdPartyAccountRes != null ? userThirdPartyAccountRes.hashCode() : 0);
            hash = hash * 37 + (userMsgListReq != null ? userMsgListReq.hashCode() : 0);
            hash = hash * 37 + (userMsgListRes != null ? userMsgListRes.hashCode() : 0);
            hash = hash * 37 + (userMsgBroadcastReq != null ? userMsgBroadcastReq.hashCode() : 0);
            hash = hash * 37 + (userMsgRejectListSetReq != null ? userMsgRejectListSetReq.hashCode() : 0);
            hash = hash * 37 + (userMsgRejectListSetRes != null ? userMsgRejectListSetRes.hashCode() : 0);
            hash = hash * 37 + (userMsgRejectListGetReq != null ? userMsgRejectListGetReq.hashCode() : 0);
            hash = hash * 37 + (userMsgRejectListGetRes != null ? userMsgRejectListGetRes.hashCode() : 0);
            hash = hash * 37 + (msgReadRevisionSetReq != null ? msgReadRevisionSetReq.hashCode() : 0);
            hash = hash * 37 + (msgReadRevisionSetRes != null ? msgReadRevisionSetRes.hashCode() : 0);
            hash = hash * 37 + (msgReadRevisionGetReq != null ? msgReadRevisionGetReq.hashCode() : 0);
            hash = hash * 37 + (msgReadRevisionGetRes != null ? msgReadRevisionGetRes.hashCode() : 0);
            hash = hash * 37 + (weiLianJoinReq != null ? weiLianJoinReq.hashCode() : 0);
            hash = hash * 37 + (weiLianJoinRes != null ? weiLianJoinRes.hashCode() : 0);
            hash = hash * 37 + (weiLianGoddessRankReq != null ? weiLianGoddessRankReq.hashCode() : 0);
            hash = hash * 37 + (weiLianGoddessRankRes != null ? weiLianGoddessRankRes.hashCode() : 0);
            hash = hash * 37 + (weiLianSearchReq != null ? weiLianSearchReq.hashCode() : 0);
            hash = hash * 37 + (weiLianSearchRes != null ? weiLianSearchRes.hashCode() : 0);
            hash = hash * 37 + (weiLianVoteReq != null ? weiLianVoteReq.hashCode() : 0);
            hash = hash * 37 + (weiLianVoteRes != null ? weiLianVoteRes.hashCode() : 0);
            hash = hash * 37 + (weiLianMyRankReq != null ? weiLianMyRankReq.hashCode() : 0);
            hash = hash * 37 + (weiLianMyRankRes != null ? weiLianMyRankRes.hashCode() : 0);
            hash = hash * 37 + (webQRCodeScanReq != null ? webQRCodeScanReq.hashCode() : 0);
            hash = hash * 37 + (webTokenVerifyReq != null ? webTokenVerifyReq.hashCode() : 0);
            hash = hash * 37 + (userDataAdjustReq != null ? userDataAdjustReq.hashCode() : 0);
            hash = hash * 37 + (configDataReq != null ? configDataReq.hashCode() : 0);
            hash = hash * 37 + (configDataRes != null ? configDataRes.hashCode() : 0);
            hash = hash * 37 + (pageDataExchangeReq != null ? pageDataExchangeReq.hashCode() : 0);
            hash = hash * 37 + (pageDataExchangeRes != null ? pageDataExchangeRes.hashCode() : 0);
            hash = hash * 37 + (actLuckyTryReq != null ? actLuckyTryReq.hashCode() : 0);
            hash = hash * 37 + (actLuckyTryRes != null ? actLuckyTryRes.hashCode() : 0);
            hash = hash * 37 + (actRecvDynamicReq != null ? actRecvDynamicReq.hashCode() : 0);
            hash = hash * 37 + (actRecvDynamicRes != null ? actRecvDynamicRes.hashCode() : 0);
            hash = hash * 37 + (configJsonActListReq != null ? configJsonActListReq.hashCode() : 0);
            hash = hash * 37 + (configJsonActListRes != null ? configJsonActListRes.hashCode() : 0);
            hash = hash * 37 + (configJsonActModifyReq != null ? configJsonActModifyReq.hashCode() : 0);
            hash = hash * 37 + (actStarFormReq != null ? actStarFormReq.hashCode() : 0);
            hash = hash * 37 + (configJsonActStarReq != null ? configJsonActStarReq.hashCode() : 0);
            hash = hash * 37 + (configJsonActRes != null ? configJsonActRes.hashCode() : 0);
            hash = hash * 37 + (actMsgListReq != null ? actMsgListReq.hashCode() : 0);
            hash = hash * 37 + (actMsgListRes != null ? actMsgListRes.hashCode() : 0);
            hash = hash * 37 + (actMsgModifyReq != null ? actMsgModifyReq.hashCode() : 0);
            hash = hash * 37 + (coinAwardRecordReq != null ? coinAwardRecordReq.hashCode() : 0);
            hash = hash * 37 + (coinAwardRecordRes != null ? coinAwardRecordRes.hashCode() : 0);
            hash = hash * 37 + (coreUserListReq != null ? coreUserListReq.hashCode() : 0);
            hash = hash * 37 + (coreUserListRes != null ? coreUserListRes.hashCode() : 0);
            hash = hash * 37 + (coreUserModifyReq != null ? coreUserModifyReq.hashCode() : 0);
            // Storing the result is a benign race. Every thread that misses the cache computes the
            // same value from the same final fields, and an int write cannot be seen half-done.
            // The worst case is that the chain is computed more than once.
            this.hashCode = hash;
        }
        // The local is returned rather than the field, so a caller always gets the value this call
        // either read or computed.
        return hash;
    }
}
