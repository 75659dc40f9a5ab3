package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * ProtoBody is a Wire message that holds many request and response sub-messages, each under its
 * own field tag. Its fields are final, so an instance does not change once created, and new values
 * go through Builder. A sub-message left null is absent and is not written to the wire.
 */
public final class ProtoBody extends Message {

    /* 游戏过滤列表搜索 */
    @ProtoField(tag = 12628)
    public final GameFilterSearchReq gameFilterSearchReq;
    
    /**
     * Each response sits at its request's tag plus one, such as 12628 for the search request and
     * 12629 for this response. Peers decode fields by tag alone, so renumbering either side breaks
     * messages exchanged with code built against the old numbers.
     */
    @ProtoField(tag = 12629)
    public final GameFilterSearchRes gameFilterSearchRes;

    /* 修改游戏过滤 */
    @ProtoField(tag = 12630)
    public final ModifyGameFilterReq modifyGameFilterReq;
    
    @ProtoField(tag = 12631)
    public final ModifyGameFilterRes modifyGameFilterRes;

    /**
     * This follows the same pairing as the other operations, with 12632 for the request and 12633
     * for the response.
     */
    @ProtoField(tag = 12632)
    public final GameSpiderReq gameSpiderReq;
    
    @ProtoField(tag = 12633)
    public final GameSpiderRes gameSpiderRes;

    /* 修改游戏的折扣 */
    @ProtoField(tag = 12634)
    public final ModifyGameDiscountReq modifyGameDiscountReq;
    
    /**
     * Game discounts and group discounts use separate types and separate tags, 12634/12635 against
     * 12636/12637. A body that carries one therefore says nothing about the other.
     */
    @ProtoField(tag = 12635)
    public final ModifyGameDiscountRes modifyGameDiscountRes;

    /* 修改组的折扣 */
    @ProtoField(tag = 12636)
    public final ModifyGroupDiscountReq modifyGroupDiscountReq;
    
    @ProtoField(tag = 12637)
    public final ModifyGroupDiscountRes modifyGroupDiscountRes;

    /* 读取组的折扣列表 */
    @ProtoField(tag = 12638)
    public final GroupDiscountListReq groupDiscountListReq;
    
    @ProtoField(tag = 12639)
    public final GroupDiscountListRes groupDiscountListRes;

    /* 获取购币支付方式列表 */
    @ProtoField(tag = 2817)
    public final UserYYCoinsPayMethodReq userYYCoinsPayMethodReq;

    @ProtoField(tag = 2818)
    public final UserYYCoinsPayMethodRes userYYCoinsPayMethodRes;

    /* 用户YYCoins商品列表 */
    @ProtoField(tag = 2821)
    public final UserYYCoinsShopListReq userYYCoinsShopListReq;

    @ProtoField(tag = 2822)
    public final UserYYCoinsShopListRes userYYCoinsShopListRes;

    /* 用户YYCoins查询 */
    @ProtoField(tag = 2825)
    public final UserYYCoinsQueryReq userYYCoinsQueryReq;

    @ProtoField(tag = 2826)
    public final UserYYCoinsQueryRes userYYCoinsQueryRes;

    /* 用户YYCoins购买 */
    @ProtoField(tag = 2833)
    public final UserYYCoinsBuyReq userYYCoinsBuyReq;

    @ProtoField(tag = 2834)
    public final UserYYCoinsBuyRes userYYCoinsBuyRes;

    /*用户YYcoins购买确认*/
    @ProtoField(tag = 2835)
    public final UserYYCoinsBuyFeedbackReq userYYCoinsBuyFeedbackReq;
    @ProtoField(tag = 2836)
    public final UserYYCoinsBuyFeedbackRes userYYCoinsBuyFeedbackRes;

    /* 用户YYCoins历史记录查询 */
    @ProtoField(tag = 2837)
    public final UserYYCoinsHistoryReq userYYCoinsHistoryReq;

    @ProtoField(tag = 2838)
    public final UserYYCoinsHistoryRes userYYCoinsHistoryRes;

    /* 充值平台支付回调 */
    @ProtoField(tag = 2839)
    public final UserYYCoinsPayGateCallbackReq userYYCoinsPayGateCallbackReq;

    /**
     * Tags need not follow source order, since 1282 is declared after the 2800s and 12600s.
     * Protobuf readers accept fields in any order and match them by tag, so only the numbers must
     * stay unique and unchanged. Each field is preceded by a key of (tag << 3) | wire type, and
     * embedded messages use wire type 2. For 1282 that gives 1282 * 8 + 2 = 10258, which is a
     * two-byte varint. For 2818 it gives 22546 and for 12628 it gives 101026, both three-byte
     * varints. Any tag of 2048 or more costs one extra key byte per field that is present.
     */
    @ProtoField(tag = 1282)
    public final GroupApplyReq groupApplyReq;

    @ProtoField(tag = 1283)
    public final GroupApplyRes groupApplyRes;

    /**
     * Builder collects sub-messages before a ProtoBody is created. Its fields are public and
     * mutable, and nothing here limits a Builder to a single sub-message, so several can be set on
     * the same Builder.
     */
    public static final class Builder extends Message.Builder<ProtoBody> {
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
        public UserYYCoinsPayGateCallbackReq userYYCoinsPayGateCallbackReq;

        /**
         * Each setter stores the reference it is given and returns the same Builder so that calls
         * can be chained. Passing null clears a value set earlier, and calling a setter twice
         * keeps only the last value.
         */
        public Builder gameFilterSearchReq(final GameFilterSearchReq gameFilterSearchReq) {
            this.gameFilterSearchReq = gameFilterSearchReq;
            return this;
        }

        public Builder gameFilterSearchRes(final GameFilterSearchRes gameFilterSearchRes) {
            this.gameFilterSearchRes = gameFilterSearchRes;
            return this;
        }

        public Builder modifyGameFilterReq(final ModifyGameFilterReq modifyGameFilterReq) {
            this.modifyGameFilterReq = modifyGameFilterReq;
            return this;
        }

        public Builder modifyGameFilterRes(final ModifyGameFilterRes modifyGameFilterRes) {
            this.modifyGameFilterRes = modifyGameFilterRes;
            return this;
        }

        public Builder gameSpiderReq(final GameSpiderReq gameSpiderReq) {
            this.gameSpiderReq = gameSpiderReq;
            return this;
        }

        public Builder gameSpiderRes(final GameSpiderRes gameSpiderRes) {
            this.gameSpiderRes = gameSpiderRes;
            return this;
        }

        public Builder modifyGameDiscountReq(final ModifyGameDiscountReq modifyGameDiscountReq) {
            this.modifyGameDiscountReq = modifyGameDiscountReq;
            return this;
        }

        public Builder modifyGameDiscountRes(final ModifyGameDiscountRes modifyGameDiscountRes) {
            this.modifyGameDiscountRes = modifyGameDiscountRes;
            return this;
        }

        public Builder modifyGroupDiscountReq(final ModifyGroupDiscountReq modifyGroupDiscountReq) {
            this.modifyGroupDiscountReq = modifyGroupDiscountReq;
            return this;
        }

        public Builder modifyGroupDiscountRes(final ModifyGroupDiscountRes modifyGroupDiscountRes) {
            this.modifyGroupDiscountRes = modifyGroupDiscountRes;
            return this;
        }

        public Builder groupDiscountListReq(final GroupDiscountListReq groupDiscountListReq) {
            this.groupDiscountListReq = groupDiscountListReq;
            return this;
        }

        public Builder groupDiscountListRes(final GroupDiscountListRes groupDiscountListRes) {
            this.groupDiscountListRes = groupDiscountListRes;
            return this;
        }

        public Builder userYYCoinsPayMethodReq(
            final UserYYCoinsPayMethodReq userYYCoinsPayMethodReq) {
            this.userYYCoinsPayMethodReq = userYYCoinsPayMethodReq;
            return this;
        }

        public Builder userYYCoinsPayMethodRes(
            final UserYYCoinsPayMethodRes userYYCoinsPayMethodRes) {
            this.userYYCoinsPayMethodRes = userYYCoinsPayMethodRes;
            return this;
        }

        public Builder userYYCoinsShopListReq(
            final UserYYCoinsShopListReq userYYCoinsShopListReq) {
            this.userYYCoinsShopListReq = userYYCoinsShopListReq;
            return this;
        }

        public Builder userYYCoinsShopListRes(
            final UserYYCoinsShopListRes userYYCoinsShopListRes) {
            this.userYYCoinsShopListRes = userYYCoinsShopListRes;
            return this;
        }

        public Builder userYYCoinsQueryReq(final UserYYCoinsQueryReq userYYCoinsQueryReq) {
            this.userYYCoinsQueryReq = userYYCoinsQueryReq;
            return this;
        }

        public Builder userYYCoinsQueryRes(final UserYYCoinsQueryRes userYYCoinsQueryRes) {
            this.userYYCoinsQueryRes = userYYCoinsQueryRes;
            return this;
        }

        public Builder userYYCoinsBuyReq(final UserYYCoinsBuyReq userYYCoinsBuyReq) {
            this.userYYCoinsBuyReq = userYYCoinsBuyReq;
            return this;
        }

        public Builder userYYCoinsBuyRes(final UserYYCoinsBuyRes userYYCoinsBuyRes) {
            this.userYYCoinsBuyRes = userYYCoinsBuyRes;
            return this;
        }

        public Builder userYYCoinsBuyFeedbackReq(final UserYYCoinsBuyFeedbackReq userYYCoinsBuyFeedbackReq) {
            this.userYYCoinsBuyFeedbackReq = userYYCoinsBuyFeedbackReq;
            return this;
        }

        public Builder userYYCoinsBuyFeedbackRes(final UserYYCoinsBuyFeedbackRes userYYCoinsBuyFeedbackRes) {
            this.userYYCoinsBuyFeedbackRes = userYYCoinsBuyFeedbackRes;
            return this;
        }

        public Builder userYYCoinsHistoryReq(final UserYYCoinsHistoryReq userYYCoinsHistoryReq) {
            this.userYYCoinsHistoryReq = userYYCoinsHistoryReq;
            return this;
        }

        public Builder userYYCoinsHistoryRes(final UserYYCoinsHistoryRes userYYCoinsHistoryRes) {
            this.userYYCoinsHistoryRes = userYYCoinsHistoryRes;
            return this;
        }

        public Builder userYYCoinsPayGateCallbackReq(final UserYYCoinsPayGateCallbackReq userYYCoinsPayGateCallbackReq) {
            this.userYYCoinsPayGateCallbackReq = userYYCoinsPayGateCallbackReq;
            return this;
        }
        
        /**
         * These fields are declared next to their setters instead of in the block above. Their
         * position inside the class does not change how they are set or read.
         */
        public GroupApplyReq groupApplyReq;
        public ProtoBody.Builder groupApplyReq(GroupApplyReq groupApplyReq) {
            this.groupApplyReq = groupApplyReq;
            return this;
        }
        public GroupApplyRes groupApplyRes;
        public ProtoBody.Builder groupApplyRes(GroupApplyRes groupApplyRes) {
            this.groupApplyRes = groupApplyRes;
            return this;
        }
        public GroupCheckinReq groupCheckinReq;
        public ProtoBody.Builder groupCheckinReq(GroupCheckinReq groupCheckinReq) {
            this.groupCheckinReq = groupCheckinReq;
            return this;
        }
        public ProtoBody.Builder groupCheckinRes(GroupCheckinRes groupCheckinRes) {
            this.groupCheckinRes = groupCheckinRes;
            return this;
        }
        public ProtoBody.Builder groupQuitReq(GroupQuitReq groupQuitReq) {
            this.groupQuitReq = groupQuitReq;
            return this;
        }
        public ProtoBody.Builder groupInfoReq(GroupInfoReq groupInfoReq) {
            this.groupInfoReq = groupInfoReq;
            return this;
        }
        public ProtoBody.Builder groupSearchReq(GroupSearchReq groupSearchReq) {
            this.groupSearchReq = groupSearchReq;
            return this;
        }
        public ProtoBody.Builder groupSearchRes(GroupSearchRes groupSearchRes) {
            this.groupSearchRes = groupSearchRes;
            return this;
        }
        public ProtoBody.Builder groupSearchKeywordsReq(GroupSearchKeywordsReq req) {
            this.groupSearchKeywordsReq = req;
            return this;
        }
        public ProtoBody.Builder groupSearchKeywordsRes(GroupSearchKeywordsRes res) {
            this.groupSearchKeywordsRes = res;
            return this;
        }
        public ProtoBody.Builder groupListReq(GroupListReq groupListReq) {
            this.groupListReq = groupListReq;
            return this;
        }
        public ProtoBody.Builder groupListRes(GroupListRes groupListRes) {
            this.groupListRes = groupListRes;
            return this;
        }
        public ProtoBody.Builder groupApproveReq(GroupApproveReq groupApproveReq) {
            this.groupApproveReq = groupApproveReq;
            return this;
        }
        public ProtoBody.Builder groupApproveRes(GroupApproveRes groupApproveRes) {
            this.groupApproveRes = groupApproveRes;
            return this;
        }
        public ProtoBody.Builder groupLobbyOrderModifyReq(GroupLobbyOrderModifyReq groupLobbyOrderModifyReq) {
            this.groupLobbyOrderModifyReq = groupLobbyOrderModifyReq;
            return this;
        }
        public ProtoBody.Builder groupLobbyOrderModifyRes(GroupLobbyOrderModifyRes groupLobbyOrderModifyRes) {
            this.groupLobbyOrderModifyRes = groupLobbyOrderModifyRes;
            return this;
        }
               
        public ProtoBody.Builder groupTeamOpReq(GroupTeamOpReq groupTeamOpReq) {
            this.groupTeamOpReq = groupTeamOpReq;
            return this;
        }
        public ProtoBody.Builder groupLabelOpReq(GroupLabelOpReq groupLabelOpReq) {
            this.groupLabelOpReq = groupLabelOpReq;
            return this;
        }
        public ProtoBody.Builder groupAppSendReq(GroupAppSendReq groupAppSendReq) {
            this.groupAppSendReq = groupAppSendReq;
            return this;
        }
        public ProtoBody.Builder groupAppSendRes(GroupAppSendRes groupAppSendRes) {
            this.groupAppSendRes = groupAppSendRes;
            return this;
        }
        public ProtoBody.Builder groupAppListReq(GroupAppListReq groupAppListReq) {
            this.groupAppListReq = groupAppListReq;
            return this;
        }
        public ProtoBody.Builder groupAppListRes(GroupAppListRes groupAppListRes) {
            this.groupAppListRes = groupAppListRes;
            return this;
        }
        public ProtoBody.Builder groupMsgAppReq(GroupMsgAppReq groupMsgAppReq) {
            this.groupMsgAppReq = groupMsgAppReq;
            return this;
        }
        public ProtoBody.Builder groupMsgAppRes(GroupMsgAppRes groupMsgAppRes) {
            this.groupMsgAppRes = groupMsgAppRes;
            return this;
        }
        public ProtoBody.Builder groupMemberKickReq(GroupMemberKickReq groupMemberKickReq) {
            this.groupMemberKickReq = groupMemberKickReq;
            return this;
        }
        public ProtoBody.Builder groupMemberListReq(GroupMemberListReq groupMemberListReq) {
            this.groupMemberListReq = groupMemberListReq;
            return this;
        }
        public ProtoBody.Builder groupMemberListRes(GroupMemberListRes groupMemberListRes) {
            this.groupMemberListRes = groupMemberListRes;
            return this;
        }
        public ProtoBody.Builder groupMemberReq(GroupMemberReq groupMemberReq) {
            this.groupMemberReq = groupMemberReq;
            return this;
        }
        public ProtoBody.Builder groupMemberRes(GroupMemberRes groupMemberRes) {
            this.groupMemberRes = groupMemberRes;
            return this;
        }
        public ProtoBody.Builder groupMemberModifyReq(GroupMemberModifyReq groupMemberModifyReq) {
            this.groupMemberModifyReq = groupMemberModifyReq;
            return this;
        }
        public ProtoBody.Builder groupMemberSearchReq(GroupMemberSearchReq groupMemberSearchReq) {
            this.groupMemberSearchReq = groupMemberSearchReq;
            return this;
        }
        public ProtoBody.Builder groupMemberSearchRes(GroupMemberSearchRes groupMemberSearchRes) {
            this.groupMemberSearchRes = groupMemberSearchRes;
            return this;
        }
        public ProtoBody.Builder groupMemberCountReq(GroupMemberCountReq groupMemberCountReq) {
            this.groupMemberCountReq = groupMemberCountReq;
            return this;
        }
        public ProtoBody.Builder groupMemberCountRes(GroupMemberCountRes groupMemberCountRes) {
            this.groupMemberCountRes = groupMemberCountRes;
            return this;
        }
        public ProtoBody.Builder groupMemberRolerListReq(GroupMemberRolerListReq groupMemberRolerListReq) {
            this.groupMemberRolerListReq = groupMemberRolerListReq;
            return this;
        }
        public ProtoBody.Builder groupMemberRolerListRes(GroupMemberRolerListRes groupMemberRolerListRes) {
            this.groupMemberRolerListRes = groupMemberRolerListRes;
            return this;
        }
        public ProtoBody.Builder groupMemberRolerSetReq(GroupMemberRolerSetReq groupMemberRolerSetReq) {
            this.groupMemberRolerSetReq = groupMemberRolerSetReq;
            return this;
        }
        public ProtoBody.Builder groupMsgListReq(GroupMsgListReq groupMsgListReq) {
            this.groupMsgListReq = groupMsgListReq;
            return this;
        }
        public ProtoBody.Builder groupMsgListRes(GroupMsgListRes groupMsgListRes) {
            this.groupMsgListRes = groupMsgListRes;
            return this;
        }
        public ProtoBody.Builder groupMsgVoiceReq(GroupMsgVoiceReq groupMsgVoiceReq) {
            this.groupMsgVoiceReq = groupMsgVoiceReq;
            return this;
        }
        public ProtoBody.Builder groupMsgVoiceRes(GroupMsgVoiceRes groupMsgVoiceRes) {
            this.groupMsgVoiceRes = groupMsgVoiceRes;
            return this;
        }
        public ProtoBody.Builder groupMsgSendReq(GroupMsgSendReq groupMsgSendReq) {
            this.groupMsgSendReq = groupMsgSendReq;
            return this;
        }
        public ProtoBody.Builder groupMsgSearchReq(GroupMsgSearchReq groupMsgSearchReq) {
            this.groupMsgSearchReq = groupMsgSearchReq;
            return this;
        }
        public ProtoBody.Builder groupMsgSearchRes(GroupMsgSearchRes groupMsgSearchRes) {
            this.groupMsgSearchRes = groupMsgSearchRes;
            return this;
        }
        public ProtoBody.Builder userLoginReq(UserLoginReq userLoginReq) {
            this.userLoginReq = userLoginReq;
            return this;
        }
        public ProtoBody.Builder userLoginRes(UserLoginRes userLoginRes) {
            this.userLoginRes = userLoginRes;
            return this;
        }
        public ProtoBody.Builder userActivateReq(UserActivateReq userActivateReq) {
            this.userActivateReq = userActivateReq;
            return this;
        }
    }
}
