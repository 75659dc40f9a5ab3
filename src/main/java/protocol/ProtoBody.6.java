package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Each field is identified on the wire by its tag number, not by its name or its place in this
 * file. A field can be renamed freely, but its tag must never change or be reused for another
 * field. The tags are not declared in ascending order (13569 and 13570 come before 6401), and that
 * has no effect on decoding. A key is encoded as the varint of tag times eight plus the wire type,
 * so small tags cost less. Tag 9 with the length-delimited type 2 gives key 74, which is one byte.
 * Tag 16 gives 130, which is two bytes. Tag 5120 gives 40962, which is three bytes. Tags from 2048
 * up to 262143 all cost three bytes. Fields with no explicit type are nested messages. Every field
 * is final and may be null, which Wire treats as absent. Nothing here limits a message to a single
 * payload, so readers must check the field they expect.
 */
public final class ProtoBody extends Message {

    /**
     * Tag 1 gives the smallest key of all fields, a single byte. The value is plain text, and no
     * format check is made, so any string, including an empty one, is accepted.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String remoteAddr;

    /**
     * UINT32 is held in a Java Integer, so values above 2147483647 read back as negative:
     * 4294967295 on the wire arrives as -1. Widen with Integer.toUnsignedLong before comparing
     * instead of treating a negative number as invalid. Null means the sender left the field out.
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer clientVersion;

    /**
     * 下线推送
     */
    @ProtoField(tag = 5)
    public final ForceLogoutPush forceLogoutPush;

    /**
     * 推送消息
     */
    @ProtoField(tag = 6)
    public final MsgPush msgPush;

    /**
     * iOS推送消息
     */
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String iosPushMsg;

    /**
     * 用户消息
     */
    @ProtoField(tag = 8)
    public final UserMsg userMsg;

    /**
     * 群消息
     */
    @ProtoField(tag = 9)
    public final GroupMsg groupMsg;

    /**
     * 结果返回
     */
    @ProtoField(tag = 16)
    public final Result result;

    /**
     * 用户资料
     */
    @ProtoField(tag = 32)
    public final UserInfo userInfo;

    /**
     * 群资料
     */
    @ProtoField(tag = 33)
    public final GroupInfo groupInfo;

    /**
     * 群增量通知
     */
    @ProtoField(tag = 48)
    public final GroupIncrement groupIncrement;

    /**
     * 联系人增量通知
     */
    @ProtoField(tag = 64)
    public final ContactIncrement contactIncrement;

    /**
     * 广告请求
     */
    @ProtoField(tag = 5120)
    public final AdListReq adListReq;

    /**
     * 广告应答
     */
    @ProtoField(tag = 5121)
    public final AdListRes adListRes;

    /**
     * 广告修改
     */
    @ProtoField(tag = 5122)
    public final AdModifyReq adModifyReq;

    /**
     * 广告修改应答
     */
    @ProtoField(tag = 5123)
    public final AdModifyRes adModifyRes;

    /**
     * 广告删除
     */
    @ProtoField(tag = 5124)
    public final AdRemoveReq adRemoveReq;

    /**
     * 广告删除应答
     */
    @ProtoField(tag = 5125)
    public final AdRemoveRes adRemoveRes;

    /**
     * 索要号码
     */
    @ProtoField(tag = 4864)
    public final IDCodeApplyReq iDCodeApplyReq;

    /**
     * 索要号码应答
     */
    @ProtoField(tag = 4865)
    public final IDCodeApplyRes iDCodeApplyRes;

    /**
     * ID换号
     */
    @ProtoField(tag = 4866)
    public final IDReplaceReq iDReplaceReq;

    /**
     * PubID添加
     */
    @ProtoField(tag = 4880)
    public final PublicNumAddReq publicNumAddReq;

    /**
     * 用户封禁操作
     */
    @ProtoField(tag = 4882)
    public final UserForbidOpReq userForbidOpReq;

    /**
     * 用户封禁操作应答
     */
    @ProtoField(tag = 4883)
    public final UserForbidOpRes userForbidOpRes;

    /**
     * 用户封禁查询
     */
    @ProtoField(tag = 4884)
    public final UserForbidSearchReq userForbidSearchReq;

    /**
     * 用户封禁查询应答
     */
    @ProtoField(tag = 4885)
    public final UserForbidSearchRes userForbidSearchRes;

    /**
     * 群id对应sid
     */
    @ProtoField(tag = 13569)
    public final BackstageGidSidReq backstageGidSidReq;

    /**
     * 群id对应sid应答
     */
    @ProtoField(tag = 13570)
    public final BackstageGidSidRes backstageGidSidRes;

    /**
     * 配置信息请求
     */
    @ProtoField(tag = 6401)
    public final ConfigJsonReq configJsonReq;

    /**
     * 返回配置信息
     */
    @ProtoField(tag = 6402)
    public final ConfigJsonRes configJsonRes;

    /**
     * 配置信息列表请求
     */
    @ProtoField(tag = 6403)
    public final ConfigJsonListReq configJsonListReq;

    /**
     * 返回配置信息列表
     */
    @ProtoField(tag = 6404)
    public final ConfigJsonListRes configJsonListRes;

    /**
     * 系统配置请求
     */
    @ProtoField(tag = 6405)
    public final SysConfReq sysConfReq;

    /**
     * 返回系统配置
     */
    @ProtoField(tag = 6406)
    public final SysConfRes sysConfRes;

    /**
     * 添加修改用户设置
     */
    @ProtoField(tag = 6452)
    public final UserSettingSetReq userSettingSetReq;

    /**
     * 返回添加修改用户设置
     */
    @ProtoField(tag = 6453)
    public final UserSettingSetRes userSettingSetRes;

    /**
     * 查询用户设置
     */
    @ProtoField(tag = 6454)
    public final UserSettingGetReq userSettingGetReq;

    /**
     * Mutable counterpart of ProtoBody. Its fields are public and not final, and nothing guards
     * concurrent use, so one Builder should be filled by one thread at a time. Each setter stores
     * the reference it is given and returns this, which allows chained calls. Setting one field
     * never clears another, so a reused Builder keeps every payload set earlier unless each is set
     * back to null.
     */
    public static final class Builder extends Message.Builder<ProtoBody> {

        /**
         * These fields are public, so assigning them directly has the same effect as calling the
         * matching setter. The setters do nothing beyond the assignment.
         */
        public String remoteAddr;
        public Integer clientVersion;
        public ForceLogoutPush forceLogoutPush;
        public MsgPush msgPush;
        public String iosPushMsg;
        public UserMsg userMsg;
        public GroupMsg groupMsg;
        public Result result;
        public UserInfo userInfo;
        public GroupInfo groupInfo;
        public GroupIncrement groupIncrement;
        public ContactIncrement contactIncrement;
        public AdListReq adListReq;
        public AdListRes adListRes;
        public AdModifyReq adModifyReq;
        public AdModifyRes adModifyRes;
        public AdRemoveReq adRemoveReq;
        public AdRemoveRes adRemoveRes;
        public IDCodeApplyReq iDCodeApplyReq;
        public IDCodeApplyRes iDCodeApplyRes;
        public IDReplaceReq iDReplaceReq;
        public PublicNumAddReq publicNumAddReq;
        public UserForbidOpReq userForbidOpReq;
        public UserForbidOpRes userForbidOpRes;
        public UserForbidSearchReq userForbidSearchReq;
        public UserForbidSearchRes userForbidSearchRes;
        /**
         * Tags 13569 and 13570 are the largest in this message and take three-byte keys. They are
         * declared ahead of the 6401 range, but this order does not change decoding.
         */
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

        /**
         * The last call wins. Calling remoteAddr twice keeps only the second value, and passing
         * null removes any value set before.
         */
        public Builder remoteAddr(String remoteAddr) {
            this.remoteAddr = remoteAddr;
            return this;
        }

        /**
         * No range check is made here, so any Integer, including a negative one, is accepted.
         * Readers see the value under the unsigned rule noted on the message field.
         */
        public Builder clientVersion(Integer clientVersion) {
            this.clientVersion = clientVersion;
            return this;
        }

        public Builder forceLogoutPush(ForceLogoutPush forceLogoutPush) {
            this.forceLogoutPush = forceLogoutPush;
            return this;
        }

        public Builder msgPush(MsgPush msgPush) {
            this.msgPush = msgPush;
            return this;
        }

        /**
         * This is a string field, not a nested message like msgPush, and its content is not parsed
         * or checked here.
         */
        public Builder iosPushMsg(String iosPushMsg) {
            this.iosPushMsg = iosPushMsg;
            return this;
        }

        public Builder userMsg(UserMsg userMsg) {
            this.userMsg = userMsg;
            return this;
        }

        public Builder groupMsg(GroupMsg groupMsg) {
            this.groupMsg = groupMsg;
            return this;
        }

        /**
         * Result uses tag 16, the first tag that needs a two-byte key. Setting it alongside a
         * request payload is not prevented.
         */
        public Builder result(Result result) {
            this.result = result;
            return this;
        }

        public Builder userInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder groupInfo(GroupInfo groupInfo) {
            this.groupInfo = groupInfo;
            return this;
        }

        public Builder groupIncrement(GroupIncrement groupIncrement) {
            this.groupIncrement = groupIncrement;
            return this;
        }

        public Builder contactIncrement(ContactIncrement contactIncrement) {
            this.contactIncrement = contactIncrement;
            return this;
        }

        /**
         * The ad request and response pairs use consecutive tags 5120 to 5125, with each response
         * one above its request. Keep any new pair out of this run so that no existing tag is
         * reused.
         */
        public Builder adListReq(AdListReq adListReq) {
            this.adListReq = adListReq;
            return this;
        }

        public Builder adListRes(AdListRes adListRes) {
            this.adListRes = adListRes;
            return this;
        }

        public Builder adModifyReq(AdModifyReq adModifyReq) {
            this.adModifyReq = adModifyReq;
            return this;
        }

        public Builder adModifyRes(AdModifyRes adModifyRes) {
            this.adModifyRes = adModifyRes;
            return this;
        }

        public Builder adRemoveReq(AdRemoveReq adRemoveReq) {
            this.adRemoveReq = adRemoveReq;
            return this;
        }

        public Builder adRemoveRes(AdRemoveRes adRemoveRes) {
            this.adRemoveRes = adRemoveRes;
            return this;
        }

        /**
         * Tags 4864 to 4866 and 4880 to 4885 form the ID and ban payloads. Any new field must pick
         * a tag not already used anywhere in ProtoBody, since a repeated tag would decode as the
         * wrong type.
         */
        public Builder iDCodeApplyReq(IDCodeApplyReq iDCodeApplyReq) {
            this.iDCodeApplyReq = iDCodeApplyReq;
            return this;
        }

        public Builder iDCodeApplyRes(IDCodeApplyRes iDCodeApplyRes) {
            this.iDCodeApplyRes = iDCodeApplyRes;
            return this;
        }

        public Builder iDReplaceReq(IDReplaceReq iDReplaceReq) {
            this.iDReplaceReq = iDReplaceReq;
            return this;
        }

        public Builder publicNumAddReq(PublicNumAddReq publicNumAddReq) {
            this.publicNumAddReq = publicNumAddReq;
            return this;
        }

        public Builder userForbidOpReq(UserForbidOpReq userForbidOpReq) {
            this.userForbidOpReq = userForbidOpReq;
            return this;
        }

        public Builder userForbidOpRes(UserForbidOpRes userForbidOpRes) {
            this.userForbidOpRes = userForbidOpRes;
            return this;
        }

        public Builder userForbidSearchReq(UserForbidSearchReq userForbidSearchReq) {
            this.userForbidSearchReq = userForbidSearchReq;
            return this;
        }

        public Builder userForbidSearchRes(UserForbidSearchRes userForbidSearchRes) {
            this.userForbidSearchRes = userForbidSearchRes;
            return this;
        }

        public Builder backstageGidSidReq(BackstageGidSidReq backstageGidSidReq) {
            this.backstageGidSidReq = backstageGidSidReq;
            return this;
        }

        public Builder backstageGidSidRes(BackstageGidSidRes backstageGidSidRes) {
            this.backstageGidSidRes = backstageGidSidRes;
            return this;
        }

        /**
         * The configuration payloads run from 6401 to 6406, pairing each request with the
         * following odd or even response tag. Their order among the setters does not matter for
         * encoding.
         */
        public Builder configJsonReq(ConfigJsonReq configJsonReq) {
            this.configJsonReq = configJsonReq;
            return this;
        }

        public Builder configJsonRes(ConfigJsonRes configJsonRes) {
            this.configJsonRes = configJsonRes;
            return this;
        }

        public Builder configJsonListReq(ConfigJsonListReq configJsonListReq) {
            this.configJsonListReq = configJsonListReq;
            return this;
        }

        public Builder configJsonListRes(ConfigJsonListRes configJsonListRes) {
            this.configJsonListRes = configJsonListRes;
            return this;
        }

        public Builder sysConfReq(SysConfReq sysConfReq) {
            this.sysConfReq = sysConfReq;
            return this;
        }

        public Builder sysConfRes(SysConfRes sysConfRes) {
            this.sysConfRes = sysConfRes;
            return this;
        }

        /**
         * The user setting payloads start at 6452. Their tags must stay in step with the peers
         * that decode them, whatever the Java names are changed to.
         */
        public Builder userSettingSetReq(UserSettingSetReq userSettingSetReq) {
            this.userSettingSetReq = userSettingSetReq;
            return this;
        }

        public Builder userSettingSetRes(UserSettingSetRes userSettingSetRes) {
            this.userSettingSetRes = userSettingSetRes;
            return this;
        }

        public Builder userSettingGetReq(UserSettingGetReq userSettingGetReq) {
            this.userSettingGetReq = userSettingGetReq;
            return this;
        }

        public Builder userSettingGetRes(UserSettingGetRes userSettingGetRes) {
            this.userSettingGetRes = userSettingGetRes;
            return this;
        }

        public Builder appStateCheckReq(AppStateCheckReq appStateCheckReq) {
            this.appStateCheckReq = appStateCheckReq;
            return this;
        }

        public Builder appStateCheckRes(AppStateCheckRes appStateCheckRes) {
            this.appStateCheckRes = appStateCheckRes;
            return this;
        }

        public Builder appStateUpdateReq(AppStateUpdateReq appStateUpdateReq) {
            this.appStateUpdateReq = appStateUpdateReq;
            return this;
        }

        public Builder appStateUpdateRes(AppStateUpdateRes appStateUpdateRes) {
            this.appStateUpdateRes = appStateUpdateRes;
            return this;
        }

        public Builder appActConfigReq(AppActConfigReq appActConfigReq) {
            this.appActConfigReq = appActConfigReq;
            return this;
        }

        public Builder appActConfigRes(AppActConfigRes appActConfigRes) {
            this.appActConfigRes = appActConfigRes;
            return this;
        }

        public Builder appProtoVersionUpdateReq(AppProtoVersionUpdateReq appProtoVersionUpdateReq) {
            this.appProtoVersionUpdateReq = appProtoVersionUpdateReq;
            return this;
        }

        public Builder appProtoVersionUpdateRes(AppProtoVersionUpdateRes appProtoVersionUpdateRes) {
            this.appProtoVersionUpdateRes = appProtoVersionUpdateRes;
            return this;
        }

        public Builder contactListReq(ContactListReq contactListReq) {
            this.contactListReq = contactListReq;
            return this;
        }

        public Builder contactListRes(ContactListRes contactListRes) {
            this.contactListRes = contactListRes;
            return this;
        }

        public Builder contactAddReq(ContactAddReq contactAddReq) {
            this.contactAddReq = contactAddReq;
            return this;
        }

        public Builder contactAddRes(ContactAddRes contactAddRes) {
            this.contactAddRes = contactAddRes;
            return this;
        }

        public Builder contactApproveReq(ContactApproveReq contactApproveReq) {
            this.contactApproveReq = contactApproveReq;
            return this;
        }

        public Builder contactApproveRes(ContactApproveRes contactApproveRes) {
            this.contactApproveRes = contactApproveRes;
            return this;
        }

        public Builder contactModifyReq(ContactModifyReq contactModifyReq) {
            this.contactModifyReq = contactModifyReq;
            return this;
        }

        public Builder contactModifyRes(ContactModifyRes contactModifyRes) {
            this.contactModifyRes = contactModifyRes;
            return this;
        }

        public Builder keyExchangeReq(KeyExchangeReq keyExchangeReq) {
            this.keyExchangeReq = keyExchangeReq;
            return this;
        }

        public Builder keyExchangeRes(KeyExchangeRes keyExchangeRes) {
            this.keyExchangeRes = keyExchangeRes;
            return this;
        }

        public Builder userGameListReq(UserGameListReq userGameListReq) {
            this.userGameListReq = userGameListReq;
            return this;
        }

        public Builder userGameListRes(UserGameListRes userGameListRes) {
            this.userGameListRes = userGameListRes;
            return this;
        }

        public Builder userGameListReportReq(UserGameListReportReq userGameListReportReq) {
            this.userGameListReportReq = userGameListReportReq;
            return this;
        }

        public Builder userGameListReportRes(UserGameListReportRes userGameListReportRes) {
            this.userGameListReportRes = userGameListReportRes;
            return this;
        }

        public Builder userGameRunReportReq(UserGameRunReportReq userGameRunReportReq) {
            this.userGameRunReportReq = userGameRunReportReq;
            return this;
        }

        public Builder userGameRunReportRes(UserGameRunReportRes userGameRunReportRes) {
            this.userGameRunReportRes = userGameRunReportRes;
            return this;
        }

        public Builder gameAddReq(GameAddReq gameAddReq) {
            this.gameAddReq = gameAddReq;
            return this;
        }

        public Builder gameAddRes(GameAddRes gameAddRes) {
            this.gameAddRes = gameAddRes;
            return this;
        }

        public Builder gameModifyReq(GameModifyReq gameModifyReq) {
            this.gameModifyReq = gameModifyReq;
            return this;
        }

        public Builder gameModifyRes(GameModifyRes gameModifyRes) {
            this.gameModifyRes = gameModifyRes;
            return this;
        }

        public Builder gameSearchReq(GameSearchReq gameSearchReq) {
            this.gameSearchReq = gameSearchReq;
            return this;
        }

        public Builder gameSearchRes(GameSearchRes gameSearchRes) {
            this.gameSearchRes = gameSearchRes;
            return this;
        }

        public Builder modifyGroupGameReq(ModifyGroupGameReq modifyGroupGameReq) {
            this.modifyGroupGameReq = modifyGroupGameReq;
            return this;
        }

        public Builder modifyGroupGameRes(ModifyGroupGameRes modifyGroupGameRes) {
            this.modifyGroupGameRes = modifyGroupGameRes;
            return this;
        }

        public Builder gameDiscountListReq(GameDiscountListReq gameDiscountListReq) {
            this.gameDiscountListReq = gameDiscountListReq;
            return this;
        }

        public Builder gameDiscountListRes(GameDiscountListRes gameDiscountListRes) {
            this.gameDiscountListRes = gameDiscountListRes;
            return this;
        }

        public Builder modifyGroupGameApkurlReq(ModifyGroupGameApkurlReq modifyGroupGameApkurlReq) {
            this.modifyGroupGameApkurlReq = modifyGroupGameApkurlReq;
            return this;
        }

        public Builder modifyGroupGameApkurlRes(ModifyGroupGameApkurlRes modifyGroupGameApkurlRes) {
            this.modifyGroupGameApkurlRes = modifyGroupGameApkurlRes;
            return this;
        }

        public Builder sendInstallGameMsgReq(SendInstallGameMsgReq sendInstallGameMsgReq) {
            this.sendInstallGameMsgReq = sendInstallGameMsgReq;
            return this;
        }

        public Builder sendInstallGameMsgRes(SendInstallGameMsgRes sendInstallGameMsgRes) {
            this.sendInstallGameMsgRes = sendInstallGameMsgRes;
            return this;
        }

        public Builder modifyOurGameStateReq(ModifyOurGameStateReq modifyOurGameStateReq) {
            this.modifyOurGameStateReq = modifyOurGameStateReq;
            return this;
        }

        public Builder modifyOurGameStateRes(ModifyOurGameStateRes modifyOurGameStateRes) {
            this.modifyOurGameStateRes = modifyOurGameStateRes;
            return this;
        }

        public Builder searchGamesListReq(SearchGamesListReq searchGamesListReq) {
            this.searchGamesListReq = searchGamesListReq;
            return this;
        }

        public Builder searchGamesListRes(SearchGamesListRes searchGamesListRes) {
            this.searchGamesListRes = searchGamesListRes;
            return this;
        }

        public Builder gameCountReq(GameCountReq gameCountReq) {
            this.gameCountReq = gameCountReq;
            return this;
        }

        public Builder gameCountRes(GameCountRes gameCountRes) {
            this.gameCountRes = gameCountRes;
            return this;
        }

        public Builder recommendPackNameReq(RecommendPackNameReq recommendPackNameReq) {
            this.recommendPackNameReq = recommendPackNameReq;
            return this;
        }

        public Builder recommendPackNameRes(RecommendPackNameRes recommendPackNameRes) {
            this.recommendPackNameRes = recommendPackNameRes;
            return this;
        }
    }
}
