package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This is the envelope message. Each request or response type has its own field, and every field
 * is nullable. A decoded message normally has only the fields that the sender set. Any field that
 * was absent on the wire stays null, so readers have to null-check before use.
 */
public final class ProtoBody extends Message {
    /**
     * Only the tag number goes into the encoded bytes, never the field name, so a field can be
     * renamed without breaking peers but its tag must never change. An embedded message is written
     * with a key of (tag << 3) | 2. For tag 563 that is 4506, which becomes the two-byte varint
     * 0x9A 0x23, followed by the length and the nested bytes.
     */
    @ProtoField(tag = 563)
    public final UserImageListRes userImageListRes;
    @ProtoField(tag = 564)
    public final UserImageOpReq userImageOpReq;
    @ProtoField(tag = 565)
    public final UserImageOpRes userImageOpRes;
    @ProtoField(tag = 566)
    public final UserImageLikeReq userImageLikeReq;
    @ProtoField(tag = 567)
    public final UserImageLikeRes userImageLikeRes;
    /**
     * Tags jump from 567 to 608 here. Protobuf allows gaps in tag numbers, so a new field can take
     * any number not already used. A number that peers already decode as one message type must not
     * be given to a different type, or they would misread its bytes.
     */
    @ProtoField(tag = 608)
    public final UserRecommendRegisterReq userRecommendRegisterReq;
    @ProtoField(tag = 609)
    public final UserRecommendRegisterRes userRecommendRegisterRes;
    @ProtoField(tag = 610)
    public final UserRefererListReq userRefererListReq;
    @ProtoField(tag = 611)
    public final UserRefererListRes userRefererListRes;
    @ProtoField(tag = 626)
    public final UserProductListReq userProductListReq;
    @ProtoField(tag = 627)
    public final UserProductListRes userProductListRes;
    @ProtoField(tag = 628)
    public final UserActiveDataReq userActiveDataReq;
    @ProtoField(tag = 629)
    public final UserActiveDataRes userActiveDataRes;
    @ProtoField(tag = 636)
    public final UserStatDataReq userStatDataReq;
    @ProtoField(tag = 637)
    public final UserStatDataRes userStatDataRes;
    @ProtoField(tag = 638)
    public final UserActiveDataListReq userActiveDataListReq;
    @ProtoField(tag = 639)
    public final UserActiveDataListRes userActiveDataListRes;
    @ProtoField(tag = 642)
    public final UserProfileViewReq userProfileViewReq;
    @ProtoField(tag = 643)
    public final UserProfileViewRes userProfileViewRes;
    @ProtoField(tag = 644)
    public final UserAppRateReq userAppRateReq;
    @ProtoField(tag = 645)
    public final UserAppRateRes userAppRateRes;
    @ProtoField(tag = 646)
    public final UserExpressAddrOpReq userExpressAddrOpReq;
    @ProtoField(tag = 647)
    public final UserExpressAddrOpRes userExpressAddrOpRes;
    @ProtoField(tag = 648)
    public final AutoTaskUserListReq autoTaskUserListReq;
    @ProtoField(tag = 649)
    public final AutoTaskUserListRes autoTaskUserListRes;
    @ProtoField(tag = 650)
    public final UserShowShareReq userShowShareReq;
    @ProtoField(tag = 651)
    public final UserShowShareRes userShowShareRes;
    @ProtoField(tag = 652)
    public final UserThirdPartyAccountReq userThirdPartyAccountReq;
    @ProtoField(tag = 653)
    public final UserThirdPartyAccountRes userThirdPartyAccountRes;
    /**
     * Any tag from 16 to 2047 needs a two-byte key. For 768, (768 << 3) | 2 = 6146, which still
     * fits in two bytes, so the jump from 653 does not make the encoding larger.
     */
    @ProtoField(tag = 768)
    public final UserMsgListReq userMsgListReq;
    @ProtoField(tag = 769)
    public final UserMsgListRes userMsgListRes;
    @ProtoField(tag = 786)
    public final UserMsgBroadcastReq userMsgBroadcastReq;
    @ProtoField(tag = 800)
    public final UserMsgRejectListSetReq userMsgRejectListSetReq;

    /**
     * This is a mutable, reusable staging area for ProtoBody. Its fields are public, so callers
     * can assign them directly or use the chaining setters. A field left null is not written when
     * the built message is encoded.
     */
    public static final class Builder extends Message.Builder<ProtoBody> {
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
        public UserMsgBroadcastReq userMsgBroadcastReq;
        public UserMsgRejectListSetReq userMsgRejectListSetReq;
        public ConfigDataReq configDataReq;

        /**
         * Every setter follows the same rule. It replaces any earlier value for that field and
         * returns this, so calls can be chained. Passing null clears the field, so it is left out
         * of the built message.
         */
        public Builder userImageListRes(UserImageListRes userImageListRes) {
            this.userImageListRes = userImageListRes;
            return this;
        }

        public Builder userImageOpReq(UserImageOpReq userImageOpReq) {
            this.userImageOpReq = userImageOpReq;
            return this;
        }

        public Builder userImageOpRes(UserImageOpRes userImageOpRes) {
            this.userImageOpRes = userImageOpRes;
            return this;
        }

        public Builder userImageLikeReq(UserImageLikeReq userImageLikeReq) {
            this.userImageLikeReq = userImageLikeReq;
            return this;
        }

        public Builder userImageLikeRes(UserImageLikeRes userImageLikeRes) {
            this.userImageLikeRes = userImageLikeRes;
            return this;
        }

        public Builder userRecommendRegisterReq(UserRecommendRegisterReq userRecommendRegisterReq) {
            this.userRecommendRegisterReq = userRecommendRegisterReq;
            return this;
        }

        public Builder userRecommendRegisterRes(UserRecommendRegisterRes userRecommendRegisterRes) {
            this.userRecommendRegisterRes = userRecommendRegisterRes;
            return this;
        }

        public Builder userRefererListReq(UserRefererListReq userRefererListReq) {
            this.userRefererListReq = userRefererListReq;
            return this;
        }

        public Builder userRefererListRes(UserRefererListRes userRefererListRes) {
            this.userRefererListRes = userRefererListRes;
            return this;
        }

        public Builder userProductListReq(UserProductListReq userProductListReq) {
            this.userProductListReq = userProductListReq;
            return this;
        }

        public Builder userProductListRes(UserProductListRes userProductListRes) {
            this.userProductListRes = userProductListRes;
            return this;
        }

        public Builder userActiveDataReq(UserActiveDataReq userActiveDataReq) {
            this.userActiveDataReq = userActiveDataReq;
            return this;
        }

        public Builder userActiveDataRes(UserActiveDataRes userActiveDataRes) {
            this.userActiveDataRes = userActiveDataRes;
            return this;
        }

        public Builder userStatDataReq(UserStatDataReq userStatDataReq) {
            this.userStatDataReq = userStatDataReq;
            return this;
        }

        public Builder userStatDataRes(UserStatDataRes userStatDataRes) {
            this.userStatDataRes = userStatDataRes;
            return this;
        }

        public Builder userActiveDataListReq(UserActiveDataListReq userActiveDataListReq) {
            this.userActiveDataListReq = userActiveDataListReq;
            return this;
        }

        public Builder userActiveDataListRes(UserActiveDataListRes userActiveDataListRes) {
            this.userActiveDataListRes = userActiveDataListRes;
            return this;
        }

        public Builder userProfileViewReq(UserProfileViewReq userProfileViewReq) {
            this.userProfileViewReq = userProfileViewReq;
            return this;
        }

        public Builder userProfileViewRes(UserProfileViewRes userProfileViewRes) {
            this.userProfileViewRes = userProfileViewRes;
            return this;
        }

        public Builder userAppRateReq(UserAppRateReq userAppRateReq) {
            this.userAppRateReq = userAppRateReq;
            return this;
        }

        public Builder userAppRateRes(UserAppRateRes userAppRateRes) {
            this.userAppRateRes = userAppRateRes;
            return this;
        }

        public Builder userExpressAddrOpReq(UserExpressAddrOpReq userExpressAddrOpReq) {
            this.userExpressAddrOpReq = userExpressAddrOpReq;
            return this;
        }

        public Builder userExpressAddrOpRes(UserExpressAddrOpRes userExpressAddrOpRes) {
            this.userExpressAddrOpRes = userExpressAddrOpRes;
            return this;
        }

        public Builder autoTaskUserListReq(AutoTaskUserListReq autoTaskUserListReq) {
            this.autoTaskUserListReq = autoTaskUserListReq;
            return this;
        }

        public Builder autoTaskUserListRes(AutoTaskUserListRes autoTaskUserListRes) {
            this.autoTaskUserListRes = autoTaskUserListRes;
            return this;
        }

        public Builder userShowShareReq(UserShowShareReq userShowShareReq) {
            this.userShowShareReq = userShowShareReq;
            return this;
        }

        public Builder userShowShareRes(UserShowShareRes userShowShareRes) {
            this.userShowShareRes = userShowShareRes;
            return this;
        }

        public Builder userThirdPartyAccountReq(UserThirdPartyAccountReq userThirdPartyAccountReq) {
            this.userThirdPartyAccountReq = userThirdPartyAccountReq;
            return this;
        }

        public Builder userThirdPartyAccountRes(UserThirdPartyAccountRes userThirdPartyAccountRes) {
            this.userThirdPartyAccountRes = userThirdPartyAccountRes;
            return this;
        }

        public Builder userMsgListReq(UserMsgListReq userMsgListReq) {
            this.userMsgListReq = userMsgListReq;
            return this;
        }

        public Builder userMsgListRes(UserMsgListRes userMsgListRes) {
            this.userMsgListRes = userMsgListRes;
            return this;
        }

        public Builder userMsgBroadcastReq(UserMsgBroadcastReq userMsgBroadcastReq) {
            this.userMsgBroadcastReq = userMsgBroadcastReq;
            return this;
        }

        public Builder userMsgRejectListSetReq(UserMsgRejectListSetReq userMsgRejectListSetReq) {
            this.userMsgRejectListSetReq = userMsgRejectListSetReq;
            return this;
        }

        /**
         * These setters follow the same overwrite-and-chain rule as the ones above. Each one sets
         * a single field of the builder.
         */
        public Builder userMsgRejectListSetRes(UserMsgRejectListSetRes userMsgRejectListSetRes) {
            this.userMsgRejectListSetRes = userMsgRejectListSetRes;
            return this;
        }

        public Builder userMsgRejectListGetReq(UserMsgRejectListGetReq userMsgRejectListGetReq) {
            this.userMsgRejectListGetReq = userMsgRejectListGetReq;
            return this;
        }

        public Builder userMsgRejectListGetRes(UserMsgRejectListGetRes userMsgRejectListGetRes) {
            this.userMsgRejectListGetRes = userMsgRejectListGetRes;
            return this;
        }

        public Builder msgReadRevisionSetReq(MsgReadRevisionSetReq msgReadRevisionSetReq) {
            this.msgReadRevisionSetReq = msgReadRevisionSetReq;
            return this;
        }

        public Builder msgReadRevisionSetRes(MsgReadRevisionSetRes msgReadRevisionSetRes) {
            this.msgReadRevisionSetRes = msgReadRevisionSetRes;
            return this;
        }

        public Builder msgReadRevisionGetReq(MsgReadRevisionGetReq msgReadRevisionGetReq) {
            this.msgReadRevisionGetReq = msgReadRevisionGetReq;
            return this;
        }

        public Builder msgReadRevisionGetRes(MsgReadRevisionGetRes msgReadRevisionGetRes) {
            this.msgReadRevisionGetRes = msgReadRevisionGetRes;
            return this;
        }

        public Builder weiLianJoinReq(WeiLianJoinReq weiLianJoinReq) {
            this.weiLianJoinReq = weiLianJoinReq;
            return this;
        }

        public Builder weiLianJoinRes(WeiLianJoinRes weiLianJoinRes) {
            this.weiLianJoinRes = weiLianJoinRes;
            return this;
        }

        public Builder weiLianGoddessRankReq(WeiLianGoddessRankReq weiLianGoddessRankReq) {
            this.weiLianGoddessRankReq = weiLianGoddessRankReq;
            return this;
        }

        public Builder weiLianGoddessRankRes(WeiLianGoddessRankRes weiLianGoddessRankRes) {
            this.weiLianGoddessRankRes = weiLianGoddessRankRes;
            return this;
        }

        public Builder weiLianSearchReq(WeiLianSearchReq weiLianSearchReq) {
            this.weiLianSearchReq = weiLianSearchReq;
            return this;
        }

        public Builder weiLianSearchRes(WeiLianSearchRes weiLianSearchRes) {
            this.weiLianSearchRes = weiLianSearchRes;
            return this;
        }

        public Builder weiLianVoteReq(WeiLianVoteReq weiLianVoteReq) {
            this.weiLianVoteReq = weiLianVoteReq;
            return this;
        }

        public Builder weiLianVoteRes(WeiLianVoteRes weiLianVoteRes) {
            this.weiLianVoteRes = weiLianVoteRes;
            return this;
        }

        public Builder weiLianMyRankReq(WeiLianMyRankReq weiLianMyRankReq) {
            this.weiLianMyRankReq = weiLianMyRankReq;
            return this;
        }

        public Builder weiLianMyRankRes(WeiLianMyRankRes weiLianMyRankRes) {
            this.weiLianMyRankRes = weiLianMyRankRes;
            return this;
        }

        public Builder webQRCodeScanReq(WebQRCodeScanReq webQRCodeScanReq) {
            this.webQRCodeScanReq = webQRCodeScanReq;
            return this;
        }

        public Builder webTokenVerifyReq(WebTokenVerifyReq webTokenVerifyReq) {
            this.webTokenVerifyReq = webTokenVerifyReq;
            return this;
        }

        public Builder userDataAdjustReq(UserDataAdjustReq userDataAdjustReq) {
            this.userDataAdjustReq = userDataAdjustReq;
            return this;
        }

        public Builder configDataReq(ConfigDataReq configDataReq) {
            this.configDataReq = configDataReq;
            return this;
        }

        public Builder configDataRes(ConfigDataRes configDataRes) {
            this.configDataRes = configDataRes;
            return this;
        }

        public Builder pageDataExchangeReq(PageDataExchangeReq pageDataExchangeReq) {
            this.pageDataExchangeReq = pageDataExchangeReq;
            return this;
        }

        public Builder pageDataExchangeRes(PageDataExchangeRes pageDataExchangeRes) {
            this.pageDataExchangeRes = pageDataExchangeRes;
            return this;
        }

        public Builder actLuckyTryReq(ActLuckyTryReq actLuckyTryReq) {
            this.actLuckyTryReq = actLuckyTryReq;
            return this;
        }

        public Builder actLuckyTryRes(ActLuckyTryRes actLuckyTryRes) {
            this.actLuckyTryRes = actLuckyTryRes;
            return this;
        }

        public Builder actRecvDynamicReq(ActRecvDynamicReq actRecvDynamicReq) {
            this.actRecvDynamicReq = actRecvDynamicReq;
            return this;
        }

        public Builder actRecvDynamicRes(ActRecvDynamicRes actRecvDynamicRes) {
            this.actRecvDynamicRes = actRecvDynamicRes;
            return this;
        }

        public Builder configJsonActListReq(ConfigJsonActListReq configJsonActListReq) {
            this.configJsonActListReq = configJsonActListReq;
            return this;
        }

        public Builder configJsonActListRes(ConfigJsonActListRes configJsonActListRes) {
            this.configJsonActListRes = configJsonActListRes;
            return this;
        }

        public Builder configJsonActModifyReq(ConfigJsonActModifyReq configJsonActModifyReq) {
            this.configJsonActModifyReq = configJsonActModifyReq;
            return this;
        }

        public Builder actStarFormReq(ActStarFormReq actStarFormReq) {
            this.actStarFormReq = actStarFormReq;
            return this;
        }

        public Builder configJsonActStarReq(ConfigJsonActStarReq configJsonActStarReq) {
            this.configJsonActStarReq = configJsonActStarReq;
            return this;
        }

        public Builder configJsonActRes(ConfigJsonActRes configJsonActRes) {
            this.configJsonActRes = configJsonActRes;
            return this;
        }

        public Builder actMsgListReq(ActMsgListReq actMsgListReq) {
            this.actMsgListReq = actMsgListReq;
            return this;
        }

        public Builder actMsgListRes(ActMsgListRes actMsgListRes) {
            this.actMsgListRes = actMsgListRes;
            return this;
        }

        public Builder actMsgModifyReq(ActMsgModifyReq actMsgModifyReq) {
            this.actMsgModifyReq = actMsgModifyReq;
            return this;
        }

        public Builder coinAwardRecordReq(CoinAwardRecordReq coinAwardRecordReq) {
            this.coinAwardRecordReq = coinAwardRecordReq;
            return this;
        }

        public Builder coinAwardRecordRes(CoinAwardRecordRes coinAwardRecordRes) {
            this.coinAwardRecordRes = coinAwardRecordRes;
            return this;
        }

        public Builder coreUserListReq(CoreUserListReq coreUserListReq) {
            this.coreUserListReq = coreUserListReq;
            return this;
        }

        public Builder coreUserListRes(CoreUserListRes coreUserListRes) {
            this.coreUserListRes = coreUserListRes;
            return this;
        }

        public Builder coreUserModifyReq(CoreUserModifyReq coreUserModifyReq) {
            this.coreUserModifyReq = coreUserModifyReq;
            return this;
        }

        /**
         * Each call creates a new ProtoBody from the builder's current field values. Calling build
         * again after more setter calls gives a separate message.
         */
        @Override
        public ProtoBody build() {
            return new ProtoBody(this);
        }
    }
}
