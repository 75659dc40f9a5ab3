/*
 * ProtoBody is a Wire protobuf message that works as an envelope of optional payloads, each a
 * plain value or a nested message, keyed by the tag in its @ProtoField annotation. Callers fill a
 * Builder through chained setters or its public fields, then build() passes the builder to the
 * private constructor. That constructor copies every builder field into a final field and hands
 * the builder to the base class. Any field left unset stays null and is not written, and nothing
 * in the class stops a caller from setting several payloads at once. equals compares every field
 * in declaration order, and hashCode combines the same fields in the same order and caches the
 * result in the hashCode field inherited from Message. A field added to the class has to appear in
 * six places to work end to end: the annotated final field, the constructor, equals, hashCode, the
 * builder field with its setter, and the builder's copy constructor.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Extends Wire's Message, whose reflective adapter finds the annotated fields below and encodes
 * each non-null one under its tag. The class is final, so equals can rely on instanceof without a
 * subclass breaking symmetry, and every change to the field list has to be mirrored by hand in the
 * constructor, equals, hashCode and Builder, because no code here generates them.
 */
public final class ProtoBody extends Message
{

	/**
	 * Tag 1 with wire type 2 gives key (1<<3)|2 = 10, written 0x0A, so a value of "abc" costs 5
	 * bytes on the wire: the key, a length byte of 3 and the three UTF-8 bytes. Left null, the
	 * field costs nothing.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String remoteAddr;

	/**
	 * UINT32 is written as a varint with wire type 0, so the key is (4<<3)|0 = 32. A value of 300
	 * is written 0xAC 0x02, three bytes with the key. Java has no unsigned int, so a received
	 * value above 2147483647 reads back into this Integer as a negative number.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer clientVersion;

	/**
	 * Fields without an explicit type take Wire's default of a nested message with wire type 2, so
	 * the key is (5<<3)|2 = 42, still a single byte because the tag is at most 15.
	 */
	@ProtoField(tag = 5)
	public final ForceLogoutPush forceLogoutPush;

	/**
	 * Key 50 in one byte. Only tags 1 to 15 get a one-byte key, and in this class those tags are
	 * held by the seven fields at tags 1, 4, 5, 6, 7, 8 and 9.
	 */
	@ProtoField(tag = 6)
	public final MsgPush msgPush;

	/**
	 * The second string field, key (7<<3)|2 = 58. An empty string is still written, as the key
	 * plus a zero length, so on decode it comes back as an empty string rather than null.
	 */
	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public final String iosPushMsg;

	/**
	 * Key 66. A nested message is written as its key, its encoded length and its bytes, so a set
	 * but empty UserMsg still costs two bytes, 0x42 0x00, and decodes as a non-null object rather
	 * than as null.
	 */
	@ProtoField(tag = 8)
	public final UserMsg userMsg;

	/**
	 * Key 74, the last one-byte key in the class; the next tag in use is 16, whose key already
	 * needs two bytes.
	 */
	@ProtoField(tag = 9)
	public final GroupMsg groupMsg;

	/**
	 * Tag 16 gives key (16<<3)|2 = 130, written 0x82 0x01, so this field pays a two-byte key, as
	 * does every tag from 16 to 2047.
	 */
	@ProtoField(tag = 16)
	public final Result result;

	/**
	 * Key 258, two bytes; this field and groupInfo at 33 take neighbouring tags.
	 */
	@ProtoField(tag = 32)
	public final UserInfo userInfo;

	/**
	 * Key 266, two bytes, like every tag up to 2047.
	 */
	@ProtoField(tag = 33)
	public final GroupInfo groupInfo;

	/**
	 * Key 386, two bytes; an empty GroupIncrement set here costs three bytes, two for the key and
	 * one for a zero length.
	 */
	@ProtoField(tag = 48)
	public final GroupIncrement groupIncrement;

	/**
	 * Key 514, two bytes. Tag 64 is the last of the leading plain fields; the next declared tag
	 * jumps to 5120.
	 */
	@ProtoField(tag = 64)
	public final ContactIncrement contactIncrement;

	/**
	 * Tag 5120 is above 2047, so its key (5120<<3)|2 = 40962 needs three varint bytes, 0x82 0xC0
	 * 0x02. From here on most Req fields sit one tag below the Res field of the same name.
	 */
	@ProtoField(tag = 5120)
	public final AdListReq adListReq;

	/**
	 * Key 40970, three bytes, one tag after adListReq; the two are independent optional fields,
	 * and nothing ties them together but their numbering.
	 */
	@ProtoField(tag = 5121)
	public final AdListRes adListRes;

	/**
	 * (5122<<3)|2 = 40978, three bytes; an empty AdModifyReq set here costs four bytes, three for
	 * the key and one for a zero length.
	 */
	@ProtoField(tag = 5122)
	public final AdModifyReq adModifyReq;

	/**
	 * Key 40986. Like every payload field, null here means tag 5123 is simply absent from the
	 * encoded body.
	 */
	@ProtoField(tag = 5123)
	public final AdModifyRes adModifyRes;

	/**
	 * Key 40994, three bytes.
	 */
	@ProtoField(tag = 5124)
	public final AdRemoveReq adRemoveReq;

	/**
	 * Key 41002; the six ad fields fill tags 5120 to 5125 with no gap.
	 */
	@ProtoField(tag = 5125)
	public final AdRemoveRes adRemoveRes;

	/**
	 * (4864<<3)|2 = 38914, three bytes, with IDCodeApplyRes on the next tag.
	 */
	@ProtoField(tag = 4864)
	public final IDCodeApplyReq iDCodeApplyReq;

	/**
	 * Key 38922, three bytes.
	 */
	@ProtoField(tag = 4865)
	public final IDCodeApplyRes iDCodeApplyRes;

	/**
	 * Key 38930. No field uses tag 4867, so this Req has no Res counterpart in the class.
	 */
	@ProtoField(tag = 4866)
	public final IDReplaceReq iDReplaceReq;

	/**
	 * Key 39042, three bytes. Tag 4881 is unused, so this Req also has no Res counterpart.
	 */
	@ProtoField(tag = 4880)
	public final PublicNumAddReq publicNumAddReq;

	/**
	 * Key 39058. The forbid fields take tags 4882 to 4885 as two Req/Res pairs.
	 */
	@ProtoField(tag = 4882)
	public final UserForbidOpReq userForbidOpReq;

	/**
	 * Key 39066, three bytes.
	 */
	@ProtoField(tag = 4883)
	public final UserForbidOpRes userForbidOpRes;

	/**
	 * (4884<<3)|2 = 39074, three bytes.
	 */
	@ProtoField(tag = 4884)
	public final UserForbidSearchReq userForbidSearchReq;

	/**
	 * Key 39082, the last of the forbid pairs.
	 */
	@ProtoField(tag = 4885)
	public final UserForbidSearchRes userForbidSearchRes;

	/**
	 * Its key is 13569<<3|2 = 108554, which still fits in three varint bytes.
	 */
	@ProtoField(tag = 13569)
	public final BackstageGidSidReq backstageGidSidReq;

	/**
	 * Key 108562. It is eight above the Req's key because the tag is one higher and the wire type
	 * is the same.
	 */
	@ProtoField(tag = 13570)
	public final BackstageGidSidRes backstageGidSidRes;

	/**
	 * (6401<<3)|2 = 51210, three bytes. Tags 6401 to 6406 hold three Req/Res pairs, with each Req
	 * on the odd tag.
	 */
	@ProtoField(tag = 6401)
	public final ConfigJsonReq configJsonReq;

	/**
	 * Key 51218, three bytes.
	 */
	@ProtoField(tag = 6402)
	public final ConfigJsonRes configJsonRes;

	/**
	 * Key 51226.
	 */
	@ProtoField(tag = 6403)
	public final ConfigJsonListReq configJsonListReq;

	/**
	 * Key 51234.
	 */
	@ProtoField(tag = 6404)
	public final ConfigJsonListRes configJsonListRes;

	/**
	 * (6405<<3)|2 = 51242.
	 */
	@ProtoField(tag = 6405)
	public final SysConfReq sysConfReq;

	/**
	 * Key 51250. No field in this class uses tags 6407 through 6451.
	 */
	@ProtoField(tag = 6406)
	public final SysConfRes sysConfRes;

	/**
	 * Key 51618, three bytes. The four setting fields run from 6452 to 6455, with the set pair
	 * before the get pair.
	 */
	@ProtoField(tag = 6452)
	public final UserSettingSetReq userSettingSetReq;

	/**
	 * Key 51626.
	 */
	@ProtoField(tag = 6453)
	public final UserSettingSetRes userSettingSetRes;

	/**
	 * Key 51634.
	 */
	@ProtoField(tag = 6454)
	public final UserSettingGetReq userSettingGetReq;

	/**
	 * Key 51642.
	 */
	@ProtoField(tag = 6455)
	public final UserSettingGetRes userSettingGetRes;

	/**
	 * (6464<<3)|2 = 51714. The app fields from here through 6471 form four Req/Res pairs in a row.
	 */
	@ProtoField(tag = 6464)
	public final AppStateCheckReq appStateCheckReq;

	/**
	 * Key 51722.
	 */
	@ProtoField(tag = 6465)
	public final AppStateCheckRes appStateCheckRes;

	/**
	 * Key 51730, three bytes.
	 */
	@ProtoField(tag = 6466)
	public final AppStateUpdateReq appStateUpdateReq;

	/**
	 * Key 51738.
	 */
	@ProtoField(tag = 6467)
	public final AppStateUpdateRes appStateUpdateRes;

	/**
	 * Key 51746, three bytes.
	 */
	@ProtoField(tag = 6468)
	public final AppActConfigReq appActConfigReq;

	/**
	 * Key 51754.
	 */
	@ProtoField(tag = 6469)
	public final AppActConfigRes appActConfigRes;

	/**
	 * Key 51762.
	 */
	@ProtoField(tag = 6470)
	public final AppProtoVersionUpdateReq appProtoVersionUpdateReq;

	/**
	 * Key 51770, the end of the run that starts at 6464.
	 */
	@ProtoField(tag = 6471)
	public final AppProtoVersionUpdateRes appProtoVersionUpdateRes;

	/**
	 * (12801<<3)|2 = 102410, three bytes. The contact fields use tags 12801, 12802 and 12807 to
	 * 12812, and tags 12803 to 12806 are not used.
	 */
	@ProtoField(tag = 12801)
	public final ContactListReq contactListReq;

	/**
	 * Key 102418.
	 */
	@ProtoField(tag = 12802)
	public final ContactListRes contactListRes;

	/**
	 * Key 102458, the first contact tag after the unused gap.
	 */
	@ProtoField(tag = 12807)
	public final ContactAddReq contactAddReq;

	/**
	 * Key 102466.
	 */
	@ProtoField(tag = 12808)
	public final ContactAddRes contactAddRes;

	/**
	 * Key 102474, three bytes.
	 */
	@ProtoField(tag = 12809)
	public final ContactApproveReq contactApproveReq;

	/**
	 * Key 102482.
	 */
	@ProtoField(tag = 12810)
	public final ContactApproveRes contactApproveRes;

	/**
	 * Key 102490.
	 */
	@ProtoField(tag = 12811)
	public final ContactModifyReq contactModifyReq;

	/**
	 * Key 102498, the last contact field.
	 */
	@ProtoField(tag = 12812)
	public final ContactModifyRes contactModifyRes;

	/**
	 * Tag 65280 is the largest in use, and its key 522242 still fits three varint bytes, 0x82 0xF0
	 * 0x1F, because any key below 2097152 does. The tag also lies above protobuf's reserved range
	 * of 19000 to 19999, which no tag in this class falls inside.
	 */
	@ProtoField(tag = 65280)
	public final KeyExchangeReq keyExchangeReq;

	/**
	 * Key 522250, three bytes. A decoder that lacks a field for a tag keeps those bytes as an
	 * unknown field, so this pair only decodes into typed fields where both ends declare them.
	 */
	@ProtoField(tag = 65281)
	public final KeyExchangeRes keyExchangeRes;

	/**
	 * Numbered below the 12801 block declared above it. Only the tag value matters to the codec.
	 */
	@ProtoField(tag = 12545)
	public final UserGameListReq userGameListReq;

	/**
	 * Key 100370, three bytes, paired with the Req at 12545.
	 */
	@ProtoField(tag = 12546)
	public final UserGameListRes userGameListRes;

	/**
	 * (12547<<3)|2 = 100378.
	 */
	@ProtoField(tag = 12547)
	public final UserGameListReportReq userGameListReportReq;

	/**
	 * Key 100386.
	 */
	@ProtoField(tag = 12548)
	public final UserGameListReportRes userGameListReportRes;

	/**
	 * Key 100394.
	 */
	@ProtoField(tag = 12549)
	public final UserGameRunReportReq userGameRunReportReq;

	/**
	 * Key 100402. Tags 12551 to 12556 are unused.
	 */
	@ProtoField(tag = 12550)
	public final UserGameRunReportRes userGameRunReportRes;

	/**
	 * Key 100458. Game add and modify take tags 12557 to 12560.
	 */
	@ProtoField(tag = 12557)
	public final GameAddReq gameAddReq;

	/**
	 * Key 100466.
	 */
	@ProtoField(tag = 12558)
	public final GameAddRes gameAddRes;

	/**
	 * Key 100474.
	 */
	@ProtoField(tag = 12559)
	public final GameModifyReq gameModifyReq;

	/**
	 * Key 100482.
	 */
	@ProtoField(tag = 12560)
	public final GameModifyRes gameModifyRes;

	/**
	 * (12569<<3)|2 = 100554, three bytes, after an unused gap from 12561 to 12568.
	 */
	@ProtoField(tag = 12569)
	public final GameSearchReq gameSearchReq;

	/**
	 * Key 100562.
	 */
	@ProtoField(tag = 12570)
	public final GameSearchRes gameSearchRes;

	/**
	 * Key 100570.
	 */
	@ProtoField(tag = 12571)
	public final ModifyGroupGameReq modifyGroupGameReq;

	/**
	 * Key 100578.
	 */
	@ProtoField(tag = 12572)
	public final ModifyGroupGameRes modifyGroupGameRes;

	/**
	 * Key 100610. Tags 12573 to 12575 are unused.
	 */
	@ProtoField(tag = 12576)
	public final GameDiscountListReq gameDiscountListReq;

	/**
	 * Key 100618.
	 */
	@ProtoField(tag = 12577)
	public final GameDiscountListRes gameDiscountListRes;

	/**
	 * Key 100626.
	 */
	@ProtoField(tag = 12578)
	public final ModifyGroupGameApkurlReq modifyGroupGameApkurlReq;

	/**
	 * Key 100634.
	 */
	@ProtoField(tag = 12579)
	public final ModifyGroupGameApkurlRes modifyGroupGameApkurlRes;

	/**
	 * (12592<<3)|2 = 100738.
	 */
	@ProtoField(tag = 12592)
	public final SendInstallGameMsgReq sendInstallGameMsgReq;

	/**
	 * Key 100746.
	 */
	@ProtoField(tag = 12593)
	public final SendInstallGameMsgRes sendInstallGameMsgRes;

	/**
	 * Key 100866, three bytes.
	 */
	@ProtoField(tag = 12608)
	public final ModifyOurGameStateReq modifyOurGameStateReq;

	/**
	 * Key 100874.
	 */
	@ProtoField(tag = 12609)
	public final ModifyOurGameStateRes modifyOurGameStateRes;

	/**
	 * Key 100882.
	 */
	@ProtoField(tag = 12610)
	public final SearchGamesListReq searchGamesListReq;

	/**
	 * Key 100890.
	 */
	@ProtoField(tag = 12611)
	public final SearchGamesListRes searchGamesListRes;

	/**
	 * (12624<<3)|2 = 100994. From here to 12639 every tag is used, sixteen fields that form eight
	 * Req/Res pairs.
	 */
	@ProtoField(tag = 12624)
	public final GameCountReq gameCountReq;

	/**
	 * Key 101002.
	 */
	@ProtoField(tag = 12625)
	public final GameCountRes gameCountRes;

	/**
	 * Key 101010.
	 */
	@ProtoField(tag = 12626)
	public final RecommendPackNameReq recommendPackNameReq;

	/**
	 * Key 101018.
	 */
	@ProtoField(tag = 12627)
	public final RecommendPackNameRes recommendPackNameRes;

	/* 游戏过滤列表搜索 */
	@ProtoField(tag = 12628)
	public final GameFilterSearchReq gameFilterSearchReq;

	/**
	 * Key 101034, one tag after the filter search Req at 12628.
	 */
	@ProtoField(tag = 12629)
	public final GameFilterSearchRes gameFilterSearchRes;

	/* 修改游戏过滤 */
	@ProtoField(tag = 12630)
	public final ModifyGameFilterReq modifyGameFilterReq;

	/**
	 * Key 101050.
	 */
	@ProtoField(tag = 12631)
	public final ModifyGameFilterRes modifyGameFilterRes;

	/**
	 * (12632<<3)|2 = 101058.
	 */
	@ProtoField(tag = 12632)
	public final GameSpiderReq gameSpiderReq;

	/**
	 * Key 101066.
	 */
	@ProtoField(tag = 12633)
	public final GameSpiderRes gameSpiderRes;

	/* 修改游戏的折扣 */
	@ProtoField(tag = 12634)
	public final ModifyGameDiscountReq modifyGameDiscountReq;

	/**
	 * Key 101082.
	 */
	@ProtoField(tag = 12635)
	public final ModifyGameDiscountRes modifyGameDiscountRes;

	/* 修改组的折扣 */
	@ProtoField(tag = 12636)
	public final ModifyGroupDiscountReq modifyGroupDiscountReq;

	/**
	 * Key 101098.
	 */
	@ProtoField(tag = 12637)
	public final ModifyGroupDiscountRes modifyGroupDiscountRes;

	/* 读取组的折扣列表 */
	@ProtoField(tag = 12638)
	public final GroupDiscountListReq groupDiscountListReq;

	/**
	 * Key 101114, the top of the unbroken run that starts at 12624.
	 */
	@ProtoField(tag = 12639)
	public final GroupDiscountListRes groupDiscountListRes;

	/* 获取购币支付方式列表 */
	@ProtoField(tag = 2817)
	public final UserYYCoinsPayMethodReq userYYCoinsPayMethodReq;

	/**
	 * (2818<<3)|2 = 22546, three bytes, because every tag from 2048 up needs them.
	 */
	@ProtoField(tag = 2818)
	public final UserYYCoinsPayMethodRes userYYCoinsPayMethodRes;

	/* 用户YYCoins商品列表 */
	@ProtoField(tag = 2821)
	public final UserYYCoinsShopListReq userYYCoinsShopListReq;

	/**
	 * Key 22578.
	 */
	@ProtoField(tag = 2822)
	public final UserYYCoinsShopListRes userYYCoinsShopListRes;

	/* 用户YYCoins查询 */
	@ProtoField(tag = 2825)
	public final UserYYCoinsQueryReq userYYCoinsQueryReq;

	/**
	 * Key 22610.
	 */
	@ProtoField(tag = 2826)
	public final UserYYCoinsQueryRes userYYCoinsQueryRes;

	/* 用户YYCoins购买 */
	@ProtoField(tag = 2833)
	public final UserYYCoinsBuyReq userYYCoinsBuyReq;

	/**
	 * Key 22674.
	 */
	@ProtoField(tag = 2834)
	public final UserYYCoinsBuyRes userYYCoinsBuyRes;

	/*用户YYcoins购买确认*/
	@ProtoField(tag = 2835)
	public final UserYYCoinsBuyFeedbackReq userYYCoinsBuyFeedbackReq;

	/**
	 * Key 22690.
	 */
	@ProtoField(tag = 2836)
	public final UserYYCoinsBuyFeedbackRes userYYCoinsBuyFeedbackRes;

	/* 用户YYCoins历史记录查询 */
	@ProtoField(tag = 2837)
	public final UserYYCoinsHistoryReq userYYCoinsHistoryReq;

	/**
	 * Key 22706. The callback Req at 2839 that follows has no Res field, and tag 2840 is unused.
	 */
	@ProtoField(tag = 2838)
	public final UserYYCoinsHistoryRes userYYCoinsHistoryRes;

	/* 充值平台支付回调 */
	@ProtoField(tag = 2839)
	public final UserYYCoinsPayGateCallbackReq userYYCoinsPayGateCallbackReq;

	/**
	 * Tag 1282 is at most 2047, so its key (1282<<3)|2 = 10258 takes only two bytes, one fewer
	 * than the game fields above.
	 */
	@ProtoField(tag = 1282)
	public final GroupApplyReq groupApplyReq;

	/**
	 * Key 10266, two bytes.
	 */
	@ProtoField(tag = 1283)
	public final GroupApplyRes groupApplyRes;

	/**
	 * Key 10274.
	 */
	@ProtoField(tag = 1284)
	public final GroupCheckinReq groupCheckinReq;

	/**
	 * Key 10282.
	 */
	@ProtoField(tag = 1285)
	public final GroupCheckinRes groupCheckinRes;

	/**
	 * Key 10290. Tag 1287 is unused, so this Req has no Res.
	 */
	@ProtoField(tag = 1286)
	public final GroupQuitReq groupQuitReq;

	/**
	 * Key 10306. Tags 1289 to 1291 are unused, so this Req also has no Res.
	 */
	@ProtoField(tag = 1288)
	public final GroupInfoReq groupInfoReq;

	/**
	 * Key 10338, two bytes.
	 */
	@ProtoField(tag = 1292)
	public final GroupSearchReq groupSearchReq;

	/**
	 * Key 10346.
	 */
	@ProtoField(tag = 1293)
	public final GroupSearchRes groupSearchRes;

	/**
	 * Key 10354.
	 */
	@ProtoField(tag = 1294)
	public final GroupSearchKeywordsReq groupSearchKeywordsReq;

	/**
	 * Key 10362.
	 */
	@ProtoField(tag = 1295)
	public final GroupSearchKeywordsRes groupSearchKeywordsRes;

	/**
	 * (1296<<3)|2 = 10370.
	 */
	@ProtoField(tag = 1296)
	public final GroupListReq groupListReq;

	/**
	 * Key 10378.
	 */
	@ProtoField(tag = 1297)
	public final GroupListRes groupListRes;

	/**
	 * Key 10386.
	 */
	@ProtoField(tag = 1298)
	public final GroupApproveReq groupApproveReq;

	/**
	 * Key 10394. Tags 1300 and 1301 are unused.
	 */
	@ProtoField(tag = 1299)
	public final GroupApproveRes groupApproveRes;

	/**
	 * Key 10418.
	 */
	@ProtoField(tag = 1302)
	public final GroupLobbyOrderModifyReq groupLobbyOrderModifyReq;

	/**
	 * Key 10426.
	 */
	@ProtoField(tag = 1303)
	public final GroupLobbyOrderModifyRes groupLobbyOrderModifyRes;

	/**
	 * Key 10434. No field uses tag 1305.
	 */
	@ProtoField(tag = 1304)
	public final GroupTeamOpReq groupTeamOpReq;

	/**
	 * Key 10450, two bytes. Tag 1307 is unused, so this Req has no Res either.
	 */
	@ProtoField(tag = 1306)
	public final GroupLabelOpReq groupLabelOpReq;

	/**
	 * Tag 2048 is the first whose key needs a third byte: (2048<<3)|2 = 16386, written 0x82 0x80
	 * 0x01, whereas tag 2047 would give 16378 and fit in two.
	 */
	@ProtoField(tag = 2048)
	public final GroupAppSendReq groupAppSendReq;

	/**
	 * Key 16394, three bytes.
	 */
	@ProtoField(tag = 2049)
	public final GroupAppSendRes groupAppSendRes;

	/**
	 * Key 16402.
	 */
	@ProtoField(tag = 2050)
	public final GroupAppListReq groupAppListReq;

	/**
	 * Key 16410.
	 */
	@ProtoField(tag = 2051)
	public final GroupAppListRes groupAppListRes;

	/**
	 * Key 16418.
	 */
	@ProtoField(tag = 2052)
	public final GroupMsgAppReq groupMsgAppReq;

	/**
	 * Key 16426.
	 */
	@ProtoField(tag = 2053)
	public final GroupMsgAppRes groupMsgAppRes;

	/**
	 * (2320<<3)|2 = 18562. Tag 2321 is unused, so the kick Req has no Res.
	 */
	@ProtoField(tag = 2320)
	public final GroupMemberKickReq groupMemberKickReq;

	/**
	 * Key 18690.
	 */
	@ProtoField(tag = 2336)
	public final GroupMemberListReq groupMemberListReq;

	/**
	 * Key 18698.
	 */
	@ProtoField(tag = 2337)
	public final GroupMemberListRes groupMemberListRes;

	/**
	 * Key 18706.
	 */
	@ProtoField(tag = 2338)
	public final GroupMemberReq groupMemberReq;

	/**
	 * Key 18714.
	 */
	@ProtoField(tag = 2339)
	public final GroupMemberRes groupMemberRes;

	/**
	 * Key 18722. Tag 2341 is unused.
	 */
	@ProtoField(tag = 2340)
	public final GroupMemberModifyReq groupMemberModifyReq;

	/**
	 * Key 18738.
	 */
	@ProtoField(tag = 2342)
	public final GroupMemberSearchReq groupMemberSearchReq;

	/**
	 * Key 18746.
	 */
	@ProtoField(tag = 2343)
	public final GroupMemberSearchRes groupMemberSearchRes;

	/**
	 * Key 18754.
	 */
	@ProtoField(tag = 2344)
	public final GroupMemberCountReq groupMemberCountReq;

	/**
	 * Key 18762.
	 */
	@ProtoField(tag = 2345)
	public final GroupMemberCountRes groupMemberCountRes;

	/**
	 * Key 18818.
	 */
	@ProtoField(tag = 2352)
	public final GroupMemberRolerListReq groupMemberRolerListReq;

	/**
	 * Key 18826.
	 */
	@ProtoField(tag = 2353)
	public final GroupMemberRolerListRes groupMemberRolerListRes;

	/**
	 * Key 18834. Tag 2355 is unused, so the role set Req has no Res.
	 */
	@ProtoField(tag = 2354)
	public final GroupMemberRolerSetReq groupMemberRolerSetReq;

	/**
	 * (1536<<3)|2 = 12290, two bytes.
	 */
	@ProtoField(tag = 1536)
	public final GroupMsgListReq groupMsgListReq;

	/**
	 * Key 12298.
	 */
	@ProtoField(tag = 1537)
	public final GroupMsgListRes groupMsgListRes;

	/**
	 * Key 12322.
	 */
	@ProtoField(tag = 1540)
	public final GroupMsgVoiceReq groupMsgVoiceReq;

	/**
	 * Key 12330.
	 */
	@ProtoField(tag = 1541)
	public final GroupMsgVoiceRes groupMsgVoiceRes;

	/**
	 * Key 12306. Tag 1539 is unused, so the send Req has no Res field.
	 */
	@ProtoField(tag = 1538)
	public final GroupMsgSendReq groupMsgSendReq;

	/**
	 * Key 12434.
	 */
	@ProtoField(tag = 1554)
	public final GroupMsgSearchReq groupMsgSearchReq;

	/**
	 * Key 12442.
	 */
	@ProtoField(tag = 1555)
	public final GroupMsgSearchRes groupMsgSearchRes;

	/**
	 * (256<<3)|2 = 2050, written 0x82 0x10. It is the smallest tag among the Req/Res fields and
	 * still takes two bytes, because it is above 15.
	 */
	@ProtoField(tag = 256)
	public final UserLoginReq userLoginReq;

	/**
	 * Key 2058.
	 */
	@ProtoField(tag = 257)
	public final UserLoginRes userLoginRes;

	/**
	 * Key 2066.
	 */
	@ProtoField(tag = 258)
	public final UserActivateReq userActivateReq;

	/**
	 * Key 2074.
	 */
	@ProtoField(tag = 259)
	public final UserActivateRes userActivateRes;

	/**
	 * Key 2082.
	 */
	@ProtoField(tag = 260)
	public final UserHeartBeatReq userHeartBeatReq;

	/**
	 * Key 2090.
	 */
	@ProtoField(tag = 261)
	public final UserHeartBeatRes userHeartBeatRes;

	/**
	 * Key 2098.
	 */
	@ProtoField(tag = 262)
	public final AccountBindReq accountBindReq;

	/**
	 * Key 2106.
	 */
	@ProtoField(tag = 263)
	public final AccountBindRes accountBindRes;

	/**
	 * Key 2114.
	 */
	@ProtoField(tag = 264)
	public final UserWebLoginReq userWebLoginReq;

	/**
	 * Key 2122.
	 */
	@ProtoField(tag = 265)
	public final UserWebLoginRes userWebLoginRes;

	/**
	 * Key 2178. Tags 266 to 271 are unused.
	 */
	@ProtoField(tag = 272)
	public final SessionResumeReq sessionResumeReq;

	/**
	 * Key 2186.
	 */
	@ProtoField(tag = 273)
	public final SessionResumeRes sessionResumeRes;

	/**
	 * Key 2194. No field uses tag 275, so the suspend Req has no Res.
	 */
	@ProtoField(tag = 274)
	public final SessionSuspendReq sessionSuspendReq;

	/**
	 * Key 2322.
	 */
	@ProtoField(tag = 290)
	public final UserTokenReq userTokenReq;

	/**
	 * Key 2330.
	 */
	@ProtoField(tag = 291)
	public final UserTokenRes userTokenRes;

	/**
	 * Key 2434.
	 */
	@ProtoField(tag = 304)
	public final UptokenReq uptokenReq;

	/**
	 * Key 2442.
	 */
	@ProtoField(tag = 305)
	public final UptokenRes uptokenRes;

	/**
	 * Key 2450.
	 */
	@ProtoField(tag = 306)
	public final UserPushTokenRegisterReq userPushTokenRegisterReq;

	/**
	 * Key 2458.
	 */
	@ProtoField(tag = 307)
	public final UserPushTokenRegisterRes userPushTokenRegisterRes;

	/**
	 * Key 2466.
	 */
	@ProtoField(tag = 308)
	public final UserLogoutReq userLogoutReq;

	/**
	 * Key 2474.
	 */
	@ProtoField(tag = 309)
	public final UserLogoutRes userLogoutRes;

	/**
	 * (320<<3)|2 = 2562, two bytes.
	 */
	@ProtoField(tag = 320)
	public final CpsWebLoginReq cpsWebLoginReq;

	/**
	 * Key 2570.
	 */
	@ProtoField(tag = 321)
	public final CpsWebLoginRes cpsWebLoginRes;

	/**
	 * Key 2578.
	 */
	@ProtoField(tag = 322)
	public final CpsAccountBindReq cpsAccountBindReq;

	/**
	 * Key 2586.
	 */
	@ProtoField(tag = 323)
	public final CpsAccountBindRes cpsAccountBindRes;

	/**
	 * (13057<<3)|2 = 104458, three bytes.
	 */
	@ProtoField(tag = 13057)
	public final PresentInfoReq presentInfoReq;

	/**
	 * Key 104466.
	 */
	@ProtoField(tag = 13058)
	public final PresentInfoRes presentInfoRes;

	/**
	 * Key 104474. Tag 13060 is unused.
	 */
	@ProtoField(tag = 13059)
	public final PresentAddReq presentAddReq;

	/**
	 * Key 104490.
	 */
	@ProtoField(tag = 13061)
	public final GetPresentsByGameIdReq getPresentsByGameIdReq;

	/**
	 * Key 104498.
	 */
	@ProtoField(tag = 13062)
	public final GetPresentsByGameIdRes getPresentsByGameIdRes;

	/**
	 * Key 104506.
	 */
	@ProtoField(tag = 13063)
	public final PresentListReq presentListReq;

	/**
	 * Key 104514.
	 */
	@ProtoField(tag = 13064)
	public final PresentListRes presentListRes;

	/**
	 * Key 104522.
	 */
	@ProtoField(tag = 13065)
	public final PresentCountReq presentCountReq;

	/**
	 * Key 104530.
	 */
	@ProtoField(tag = 13066)
	public final PresentCountRes presentCountRes;

	/**
	 * Key 104538.
	 */
	@ProtoField(tag = 13067)
	public final PresentGroupListReq presentGroupListReq;

	/**
	 * Key 104546.
	 */
	@ProtoField(tag = 13068)
	public final PresentGroupListRes presentGroupListRes;

	/**
	 * Key 104554.
	 */
	@ProtoField(tag = 13069)
	public final PresentUserTakeReq presentUserTakeReq;

	/**
	 * Key 104562.
	 */
	@ProtoField(tag = 13070)
	public final PresentUserTakeRes presentUserTakeRes;

	/**
	 * Key 104570. Tag 13072 is unused, so no Res follows.
	 */
	@ProtoField(tag = 13071)
	public final PresentModifyReq presentModifyReq;

	/**
	 * Key 104706. Tags 13072 to 13087 are unused.
	 */
	@ProtoField(tag = 13088)
	public final UserPresentReq userPresentReq;

	/**
	 * Key 104714.
	 */
	@ProtoField(tag = 13089)
	public final UserPresentRes userPresentRes;

	/**
	 * Key 104722.
	 */
	@ProtoField(tag = 13090)
	public final UserPresentListReq userPresentListReq;

	/**
	 * Key 104730.
	 */
	@ProtoField(tag = 13091)
	public final UserPresentListRes userPresentListRes;

	/**
	 * Key 104738.
	 */
	@ProtoField(tag = 13092)
	public final GroupPresentOpReq groupPresentOpReq;

	/**
	 * Key 104746.
	 */
	@ProtoField(tag = 13093)
	public final GroupPresentOpRes groupPresentOpRes;

	/**
	 * Key 104754.
	 */
	@ProtoField(tag = 13094)
	public final GroupPresentListReq groupPresentListReq;

	/**
	 * Key 104762.
	 */
	@ProtoField(tag = 13095)
	public final GroupPresentListRes groupPresentListRes;

	/**
	 * Key 104770.
	 */
	@ProtoField(tag = 13096)
	public final PresentUserListReq presentUserListReq;

	/**
	 * Key 104778.
	 */
	@ProtoField(tag = 13097)
	public final PresentUserListRes presentUserListRes;

	/**
	 * (2561<<3)|2 = 20490, three bytes. The fields at 2561 and 2562 are both Req fields, so
	 * neither has a Res here.
	 */
	@ProtoField(tag = 2561)
	public final ReportViolatorReq reportViolatorReq;

	/**
	 * Key 20498.
	 */
	@ProtoField(tag = 2562)
	public final ReportLogReq reportLogReq;

	/**
	 * (4352<<3)|2 = 34818.
	 */
	@ProtoField(tag = 4352)
	public final YYGiftListReq yYGiftListReq;

	/**
	 * Key 34826.
	 */
	@ProtoField(tag = 4353)
	public final YYGiftListRes yYGiftListRes;

	/**
	 * Key 34834.
	 */
	@ProtoField(tag = 4354)
	public final YYGiftDonateReq yYGiftDonateReq;

	/**
	 * Key 34842.
	 */
	@ProtoField(tag = 4355)
	public final YYGiftDonateRes yYGiftDonateRes;

	/**
	 * Key 34850.
	 */
	@ProtoField(tag = 4356)
	public final YYGiftPayConfirmReq yYGiftPayConfirmReq;

	/**
	 * Key 34858.
	 */
	@ProtoField(tag = 4357)
	public final YYGiftPayConfirmRes yYGiftPayConfirmRes;

	/**
	 * Key 34954.
	 */
	@ProtoField(tag = 4369)
	public final ProductListReq productListReq;

	/**
	 * Key 34962.
	 */
	@ProtoField(tag = 4370)
	public final ProductListRes productListRes;

	/**
	 * Key 34970. Tag 4372 is unused.
	 */
	@ProtoField(tag = 4371)
	public final ProductOpReq productOpReq;

	/**
	 * Key 34986. Tag 4374 is unused.
	 */
	@ProtoField(tag = 4373)
	public final ProductBuyReq productBuyReq;

	/**
	 * Key 35018. Tag 4378 is unused, so the withdraw Req has no Res.
	 */
	@ProtoField(tag = 4377)
	public final UserWithdrawReq userWithdrawReq;

	/**
	 * Key 35074.
	 */
	@ProtoField(tag = 4384)
	public final UserMoneyStatReq userMoneyStatReq;

	/**
	 * Key 35082.
	 */
	@ProtoField(tag = 4385)
	public final UserMoneyStatRes userMoneyStatRes;

	/**
	 * Key 35090.
	 */
	@ProtoField(tag = 4386)
	public final UserBankInfoOpReq userBankInfoOpReq;

	/**
	 * Key 35098.
	 */
	@ProtoField(tag = 4387)
	public final UserBankInfoOpRes userBankInfoOpRes;

	/**
	 * Key 35106.
	 */
	@ProtoField(tag = 4388)
	public final BankListReq bankListReq;

	/**
	 * Key 35114.
	 */
	@ProtoField(tag = 4389)
	public final BankListRes bankListRes;

	/**
	 * (1025<<3)|2 = 8202, two bytes.
	 */
	@ProtoField(tag = 1025)
	public final UserTaskStateReq userTaskStateReq;

	/**
	 * Key 8210.
	 */
	@ProtoField(tag = 1026)
	public final UserTaskStateRes userTaskStateRes;

	/**
	 * Key 8218.
	 */
	@ProtoField(tag = 1027)
	public final UserTaskTakeAwardReq userTaskTakeAwardReq;

	/**
	 * Key 8226.
	 */
	@ProtoField(tag = 1028)
	public final UserTaskTakeAwardRes userTaskTakeAwardRes;

	/**
	 * Key 8234.
	 */
	@ProtoField(tag = 1029)
	public final UserTaskCheckReq userTaskCheckReq;

	/**
	 * Key 8242.
	 */
	@ProtoField(tag = 1030)
	public final UserTaskCheckRes userTaskCheckRes;

	/**
	 * (512<<3)|2 = 4098, two bytes.
	 */
	@ProtoField(tag = 512)
	public final UserInfoReq userInfoReq;

	/**
	 * Key 4106.
	 */
	@ProtoField(tag = 513)
	public final UserInfoRes userInfoRes;

	/**
	 * Key 4114.
	 */
	@ProtoField(tag = 514)
	public final UserInfoModifyReq userInfoModifyReq;

	/**
	 * Key 4122.
	 */
	@ProtoField(tag = 515)
	public final UserInfoModifyRes userInfoModifyRes;

	/**
	 * Key 4146.
	 */
	@ProtoField(tag = 518)
	public final UserInfoListReq userInfoListReq;

	/**
	 * Key 4154.
	 */
	@ProtoField(tag = 519)
	public final UserInfoListRes userInfoListRes;

	/**
	 * Key 4178.
	 */
	@ProtoField(tag = 522)
	public final UserPasswordModifyReq userPasswordModifyReq;

	/**
	 * Key 4186.
	 */
	@ProtoField(tag = 523)
	public final UserPasswordModifyRes userPasswordModifyRes;

	/**
	 * Key 4226.
	 */
	@ProtoField(tag = 528)
	public final UserSearchReq userSearchReq;

	/**
	 * Key 4234.
	 */
	@ProtoField(tag = 529)
	public final UserSearchRes userSearchRes;

	/**
	 * Key 4498.
	 */
	@ProtoField(tag = 562)
	public final UserImageListReq userImageListReq;

	/**
	 * Key 4506.
	 */
	@ProtoField(tag = 563)
	public final UserImageListRes userImageListRes;

	/**
	 * Key 4514.
	 */
	@ProtoField(tag = 564)
	public final UserImageOpReq userImageOpReq;

	/**
	 * Key 4522.
	 */
	@ProtoField(tag = 565)
	public final UserImageOpRes userImageOpRes;

	/**
	 * Key 4530.
	 */
	@ProtoField(tag = 566)
	public final UserImageLikeReq userImageLikeReq;

	/**
	 * Key 4538.
	 */
	@ProtoField(tag = 567)
	public final UserImageLikeRes userImageLikeRes;

	/**
	 * Key 4866.
	 */
	@ProtoField(tag = 608)
	public final UserRecommendRegisterReq userRecommendRegisterReq;

	/**
	 * Key 4874.
	 */
	@ProtoField(tag = 609)
	public final UserRecommendRegisterRes userRecommendRegisterRes;

	/**
	 * Key 4882.
	 */
	@ProtoField(tag = 610)
	public final UserRefererListReq userRefererListReq;

	/**
	 * Key 4890.
	 */
	@ProtoField(tag = 611)
	public final UserRefererListRes userRefererListRes;

	/**
	 * Key 5010.
	 */
	@ProtoField(tag = 626)
	public final UserProductListReq userProductListReq;

	/**
	 * Key 5018.
	 */
	@ProtoField(tag = 627)
	public final UserProductListRes userProductListRes;

	/**
	 * Key 5026.
	 */
	@ProtoField(tag = 628)
	public final UserActiveDataReq userActiveDataReq;

	/**
	 * Key 5034.
	 */
	@ProtoField(tag = 629)
	public final UserActiveDataRes userActiveDataRes;

	/**
	 * Key 5090.
	 */
	@ProtoField(tag = 636)
	public final UserStatDataReq userStatDataReq;

	/**
	 * Key 5098.
	 */
	@ProtoField(tag = 637)
	public final UserStatDataRes userStatDataRes;

	/**
	 * Key 5106.
	 */
	@ProtoField(tag = 638)
	public final UserActiveDataListReq userActiveDataListReq;

	/**
	 * Key 5114.
	 */
	@ProtoField(tag = 639)
	public final UserActiveDataListRes userActiveDataListRes;

	/**
	 * (642<<3)|2 = 5138. Tags 642 to 653 form six Req/Res pairs without a gap.
	 */
	@ProtoField(tag = 642)
	public final UserProfileViewReq userProfileViewReq;

	/**
	 * Key 5146.
	 */
	@ProtoField(tag = 643)
	public final UserProfileViewRes userProfileViewRes;

	/**
	 * Key 5154.
	 */
	@ProtoField(tag = 644)
	public final UserAppRateReq userAppRateReq;

	/**
	 * Key 5162.
	 */
	@ProtoField(tag = 645)
	public final UserAppRateRes userAppRateRes;

	/**
	 * Key 5170.
	 */
	@ProtoField(tag = 646)
	public final UserExpressAddrOpReq userExpressAddrOpReq;

	/**
	 * Key 5178.
	 */
	@ProtoField(tag = 647)
	public final UserExpressAddrOpRes userExpressAddrOpRes;

	/**
	 * Key 5186.
	 */
	@ProtoField(tag = 648)
	public final AutoTaskUserListReq autoTaskUserListReq;

	/**
	 * Key 5194.
	 */
	@ProtoField(tag = 649)
	public final AutoTaskUserListRes autoTaskUserListRes;

	/**
	 * Key 5202.
	 */
	@ProtoField(tag = 650)
	public final UserShowShareReq userShowShareReq;

	/**
	 * Key 5210.
	 */
	@ProtoField(tag = 651)
	public final UserShowShareRes userShowShareRes;

	/**
	 * Key 5218.
	 */
	@ProtoField(tag = 652)
	public final UserThirdPartyAccountReq userThirdPartyAccountReq;

	/**
	 * Key 5226.
	 */
	@ProtoField(tag = 653)
	public final UserThirdPartyAccountRes userThirdPartyAccountRes;

	/**
	 * (768<<3)|2 = 6146.
	 */
	@ProtoField(tag = 768)
	public final UserMsgListReq userMsgListReq;

	/**
	 * Key 6154.
	 */
	@ProtoField(tag = 769)
	public final UserMsgListRes userMsgListRes;

	/**
	 * Key 6290. Tag 787 is unused, so the broadcast Req has no Res.
	 */
	@ProtoField(tag = 786)
	public final UserMsgBroadcastReq userMsgBroadcastReq;

	/**
	 * Key 6402.
	 */
	@ProtoField(tag = 800)
	public final UserMsgRejectListSetReq userMsgRejectListSetReq;

	/**
	 * Key 6410.
	 */
	@ProtoField(tag = 801)
	public final UserMsgRejectListSetRes userMsgRejectListSetRes;

	/**
	 * Key 6418.
	 */
	@ProtoField(tag = 802)
	public final UserMsgRejectListGetReq userMsgRejectListGetReq;

	/**
	 * Key 6426.
	 */
	@ProtoField(tag = 803)
	public final UserMsgRejectListGetRes userMsgRejectListGetRes;

	/**
	 * Key 6530.
	 */
	@ProtoField(tag = 816)
	public final MsgReadRevisionSetReq msgReadRevisionSetReq;

	/**
	 * Key 6538.
	 */
	@ProtoField(tag = 817)
	public final MsgReadRevisionSetRes msgReadRevisionSetRes;

	/**
	 * Key 6546.
	 */
	@ProtoField(tag = 818)
	public final MsgReadRevisionGetReq msgReadRevisionGetReq;

	/**
	 * Key 6554.
	 */
	@ProtoField(tag = 819)
	public final MsgReadRevisionGetRes msgReadRevisionGetRes;

	/**
	 * (13313<<3)|2 = 106506. Tags 13313 to 13322 are five Req/Res pairs with no gap.
	 */
	@ProtoField(tag = 13313)
	public final WeiLianJoinReq weiLianJoinReq;

	/**
	 * Key 106514.
	 */
	@ProtoField(tag = 13314)
	public final WeiLianJoinRes weiLianJoinRes;

	/**
	 * Key 106522.
	 */
	@ProtoField(tag = 13315)
	public final WeiLianGoddessRankReq weiLianGoddessRankReq;

	/**
	 * Key 106530.
	 */
	@ProtoField(tag = 13316)
	public final WeiLianGoddessRankRes weiLianGoddessRankRes;

	/**
	 * Key 106538.
	 */
	@ProtoField(tag = 13317)
	public final WeiLianSearchReq weiLianSearchReq;

	/**
	 * Key 106546.
	 */
	@ProtoField(tag = 13318)
	public final WeiLianSearchRes weiLianSearchRes;

	/**
	 * Key 106554.
	 */
	@ProtoField(tag = 13319)
	public final WeiLianVoteReq weiLianVoteReq;

	/**
	 * Key 106562.
	 */
	@ProtoField(tag = 13320)
	public final WeiLianVoteRes weiLianVoteRes;

	/**
	 * Key 106570.
	 */
	@ProtoField(tag = 13321)
	public final WeiLianMyRankReq weiLianMyRankReq;

	/**
	 * Key 106578.
	 */
	@ProtoField(tag = 13322)
	public final WeiLianMyRankRes weiLianMyRankRes;

	/**
	 * Key 36874, three bytes. Tag 4610 is unused, so this Req has no Res.
	 */
	@ProtoField(tag = 4609)
	public final WebQRCodeScanReq webQRCodeScanReq;

	/**
	 * Key 37378. Tag 4673 is unused.
	 */
	@ProtoField(tag = 4672)
	public final WebTokenVerifyReq webTokenVerifyReq;

	/**
	 * Key 37642. Tag 4706 is unused.
	 */
	@ProtoField(tag = 4705)
	public final UserDataAdjustReq userDataAdjustReq;

	/**
	 * Key 37674.
	 */
	@ProtoField(tag = 4709)
	public final ConfigDataReq configDataReq;

	/**
	 * Key 37682.
	 */
	@ProtoField(tag = 4710)
	public final ConfigDataRes configDataRes;

	/**
	 * Key 37810.
	 */
	@ProtoField(tag = 4726)
	public final PageDataExchangeReq pageDataExchangeReq;

	/**
	 * Key 37818.
	 */
	@ProtoField(tag = 4727)
	public final PageDataExchangeRes pageDataExchangeRes;

	/**
	 * (4736<<3)|2 = 37890.
	 */
	@ProtoField(tag = 4736)
	public final ActLuckyTryReq actLuckyTryReq;

	/**
	 * Key 37898.
	 */
	@ProtoField(tag = 4737)
	public final ActLuckyTryRes actLuckyTryRes;

	/**
	 * Key 37906.
	 */
	@ProtoField(tag = 4738)
	public final ActRecvDynamicReq actRecvDynamicReq;

	/**
	 * Key 37914.
	 */
	@ProtoField(tag = 4739)
	public final ActRecvDynamicRes actRecvDynamicRes;

	/**
	 * Key 37922.
	 */
	@ProtoField(tag = 4740)
	public final ConfigJsonActListReq configJsonActListReq;

	/**
	 * Key 37930.
	 */
	@ProtoField(tag = 4741)
	public final ConfigJsonActListRes configJsonActListRes;

	/**
	 * Key 37938.
	 */
	@ProtoField(tag = 4742)
	public final ConfigJsonActModifyReq configJsonActModifyReq;

	/**
	 * Key 37946. From 4742 to 4745 the names no longer alternate Req and Res: three Req fields
	 * come before one Res field.
	 */
	@ProtoField(tag = 4743)
	public final ActStarFormReq actStarFormReq;

	/**
	 * Key 37954.
	 */
	@ProtoField(tag = 4744)
	public final ConfigJsonActStarReq configJsonActStarReq;

	/**
	 * Key 37962.
	 */
	@ProtoField(tag = 4745)
	public final ConfigJsonActRes configJsonActRes;

	/**
	 * Key 38018.
	 */
	@ProtoField(tag = 4752)
	public final ActMsgListReq actMsgListReq;

	/**
	 * Key 38026.
	 */
	@ProtoField(tag = 4753)
	public final ActMsgListRes actMsgListRes;

	/**
	 * Key 38034. Tag 4755 is unused.
	 */
	@ProtoField(tag = 4754)
	public final ActMsgModifyReq actMsgModifyReq;

	/**
	 * Key 38090.
	 */
	@ProtoField(tag = 4761)
	public final CoinAwardRecordReq coinAwardRecordReq;

	/**
	 * Key 38098.
	 */
	@ProtoField(tag = 4762)
	public final CoinAwardRecordRes coinAwardRecordRes;

	/**
	 * Key 38106.
	 */
	@ProtoField(tag = 4763)
	public final CoreUserListReq coreUserListReq;

	/**
	 * Key 38114.
	 */
	@ProtoField(tag = 4764)
	public final CoreUserListRes coreUserListRes;

	/**
	 * Key 38122, the last declared field and the last one the constructor, equals and hashCode
	 * each handle.
	 */
	@ProtoField(tag = 4765)
	public final CoreUserModifyReq coreUserModifyReq;

	/**
	 * Private, so the only way to get an instance is build(). Each builder field is read once here
	 * into the matching final field, so later changes to the builder never reach a message already
	 * built. The payload objects themselves are shared by reference, not copied.
	 */
	private ProtoBody(final Builder builder)
	{
		// Every final field must be assigned in this constructor or the class fails to compile,
		// which catches a field added above and forgotten here. It cannot catch a wrong source on
		// the right-hand side, so each line must read the builder field of the same name.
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
		// These two fields carry tags 13569 and 13570, the largest tags outside the 65280 pair.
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
		// Both key exchange fields are copied like any other; the constructor treats no field
		// specially.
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
		// The only field in the YYCoins block without a Res partner, copied like the rest.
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
		// Runs after every field is set. It hands the builder to Wire's base class, which keeps
		// any unknown fields the builder collected so they are written again if this body is
		// re-encoded.
		setBuilder(builder);
	}

	/**
	 * Value equality over every declared field. Unknown fields held by the base class are not part
	 * of this comparison.
	 */
	@Override
	public boolean equals(Object obj) {
		// The same instance is equal at once, without walking any field.
		if (obj == this) return true;
		// instanceof is false for null, so equals(null) returns false here. Because the class is
		// final, no subclass can make the check asymmetric.
		if (!(obj instanceof ProtoBody)) return false;
		ProtoBody o = (ProtoBody) obj;
		// Uses the static helper inherited from Message, which treats two nulls as equal and
		// otherwise calls equals on the first value. The && chain stops at the first field that
		// differs. For example, a body carrying only userLoginReq and one carrying only
		// userLogoutReq compare unequal at userLoginReq, where one side is null.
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

	/**
	 * Must cover the same fields as equals so that equal bodies hash alike. Both methods list the
	 * fields in the same order, which is not required but makes the two lists easy to check
	 * against each other.
	 */
	@Override
	public int hashCode() {
		// Reads the cache inherited from Wire's Message, which starts at 0. The value is computed
		// on the first call and stored for later calls.
		int hash = this.hashCode;
		// 0 also means 'not yet computed', so a body whose combined hash happens to be 0
		// recomputes it on every call. A body with every field null is such a case, since each
		// step adds 0 to 0 times 37. The result is the same each time.
		if (hash == 0) {
			// Seeds the hash with the first field's hash, or 0 when it is null. Worked start:
			// remoteAddr "a" gives 97, and clientVersion 5 then gives 97*37+5 = 3594 at the next
			// step.
			hash = remoteAddr != null ? remoteAddr.hashCode() : 0;
			// Each step multiplies by 37 before adding, so a field's place in the list changes its
			// weight. With this many fields the running value wraps past Integer.MAX_VALUE many
			// times, which Java int arithmetic does silently.
			hash = hash * 37 + (clientVersion != null ? clientVersion.hashCode() : 0);
			hash = hash * 37 + (forceLogoutPush != null ? forceLogoutPush.hashCode() : 0);
			hash = hash * 37 + (msgPush != null ? msgPush.hashCode() : 0);
			hash = hash * 37 + (iosPushMsg != null ? iosPushMsg.hashCode() : 0);
			hash = hash * 37 + (userMsg != null ? userMsg.hashCode() : 0);
			hash = hash * 37 + (groupMsg != null ? groupMsg.hashCode() : 0);
			// result is hashed ninth even though its tag is 16, because the hash follows
			// declaration order, not tag order.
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
			// A null field still shifts the total: adding 0 after multiplying by 37 moves every
			// earlier contribution, so the same payload stored in two different fields would hash
			// differently.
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
			// The key exchange pair is hashed here, in declaration order, not after the game
			// fields with smaller tags.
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
			// The YYCoins callback field is hashed on its own, with no partner field beside it.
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
			// The last term; any field added after coreUserModifyReq must get a line after this
			// one and a matching clause at the end of equals.
			hash = hash * 37 + (coreUserModifyReq != null ? coreUserModifyReq.hashCode() : 0);
			// Stores the result for later calls. Two threads that compute it at the same time both
			// reach the same number from the same final fields, so either write leaves the same
			// value.
			this.hashCode = hash;
		}
		return hash;
	}

	/**
	 * Returns an empty builder with every field null. Calling build() on it straight away gives a
	 * body with no fields set, which encodes to zero bytes.
	 */
	public static ProtoBody.Builder newBuilder() {
		return new ProtoBody.Builder();
	}

	/**
	 * All fields are public and mutable and are assigned directly or through the setters, with no
	 * validation. Any field left unassigned stays null, which is how an absent payload reads. The
	 * builder has no synchronization, so it should be filled on one thread.
	 */
	public static final class Builder extends Message.Builder<ProtoBody> {
		/**
		 * Read only when build() runs, so a value assigned after one build() affects only later
		 * builds.
		 */
		public String remoteAddr;
		/**
		 * Boxed Integer so that null can mean 'not set'; a primitive int would always be written,
		 * even when 0.
		 */
		public Integer clientVersion;
		/**
		 * Becomes the tag 5 field when built; null leaves tag 5 out.
		 */
		public ForceLogoutPush forceLogoutPush;
		public MsgPush msgPush;
		/**
		 * Becomes the string at tag 7.
		 */
		public String iosPushMsg;

		/**
		 * The seven fields from here to contactIncrement go to tags 8, 9, 16, 32, 33, 48 and 64 in
		 * the message.
		 */
		public UserMsg userMsg;
		public GroupMsg groupMsg;
		public Result result;
		public UserInfo userInfo;
		public GroupInfo groupInfo;
		public GroupIncrement groupIncrement;
		public ContactIncrement contactIncrement;

		/**
		 * Builder fields carry no annotations, and the tags come only from the matching ProtoBody
		 * fields. A builder field the constructor does not copy is never encoded.
		 */
		public AdListReq adListReq;
		public AdListRes adListRes;
		public AdModifyReq adModifyReq;
		public AdModifyRes adModifyRes;
		public AdRemoveReq adRemoveReq;
		public AdRemoveRes adRemoveRes;

		/**
		 * Copied to tags 4864 to 4866; the next field goes to 4880.
		 */
		public IDCodeApplyReq iDCodeApplyReq;
		public IDCodeApplyRes iDCodeApplyRes;
		public IDReplaceReq iDReplaceReq;
		public PublicNumAddReq publicNumAddReq;

		/**
		 * Copied to tags 4882 to 4885.
		 */
		public UserForbidOpReq userForbidOpReq;
		public UserForbidOpRes userForbidOpRes;
		public UserForbidSearchReq userForbidSearchReq;
		public UserForbidSearchRes userForbidSearchRes;

		/**
		 * Copied to tags 13569 and 13570.
		 */
		public BackstageGidSidReq backstageGidSidReq;
		public BackstageGidSidRes backstageGidSidRes;

		/**
		 * Copied to tags 6401 to 6406.
		 */
		public ConfigJsonReq configJsonReq;
		public ConfigJsonRes configJsonRes;
		public ConfigJsonListReq configJsonListReq;
		public ConfigJsonListRes configJsonListRes;
		public SysConfReq sysConfReq;
		public SysConfRes sysConfRes;

		/**
		 * Copied to tags 6452 to 6455.
		 */
		public UserSettingSetReq userSettingSetReq;
		public UserSettingSetRes userSettingSetRes;
		public UserSettingGetReq userSettingGetReq;
		public UserSettingGetRes userSettingGetRes;

		/**
		 * Copied to tags 6464 to 6467; the two commented fields that follow take 6468 and 6469.
		 */
		public AppStateCheckReq appStateCheckReq;
		public AppStateCheckRes appStateCheckRes;
		public AppStateUpdateReq appStateUpdateReq;
		public AppStateUpdateRes appStateUpdateRes;
		public AppActConfigReq appActConfigReq;//活动开关请求
		public AppActConfigRes appActConfigRes;//活动开关响应
		public AppProtoVersionUpdateReq appProtoVersionUpdateReq;
		public AppProtoVersionUpdateRes appProtoVersionUpdateRes;

		/**
		 * Copied to the contact tags 12801, 12802 and 12807 to 12812.
		 */
		public ContactListReq contactListReq;
		public ContactListRes contactListRes;
		public ContactAddReq contactAddReq;
		public ContactAddRes contactAddRes;
		public ContactApproveReq contactApproveReq;
		public ContactApproveRes contactApproveRes;
		public ContactModifyReq contactModifyReq;
		public ContactModifyRes contactModifyRes;

		/**
		 * Copied to tags 65280 and 65281, the largest in the class.
		 */
		public KeyExchangeReq keyExchangeReq;
		public KeyExchangeRes keyExchangeRes;

		/**
		 * Copied to tags 12545 to 12550.
		 */
		public UserGameListReq userGameListReq;
		public UserGameListRes userGameListRes;
		public UserGameListReportReq userGameListReportReq;
		public UserGameListReportRes userGameListReportRes;
		public UserGameRunReportReq userGameRunReportReq;
		public UserGameRunReportRes userGameRunReportRes;

		/**
		 * Copied to tags 12557 to 12560, 12569 to 12572, 12576 to 12579 and 12592 to 12593, in
		 * that order.
		 */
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

		/**
		 * Copied to tags 12608 and 12609.
		 */
		public ModifyOurGameStateReq modifyOurGameStateReq;
		public ModifyOurGameStateRes modifyOurGameStateRes;

		/**
		 * Copied to tags 12610, 12611 and 12624 to 12627.
		 */
		public SearchGamesListReq searchGamesListReq;
		public SearchGamesListRes searchGamesListRes;
		public GameCountReq gameCountReq;
		public GameCountRes gameCountRes;
		public RecommendPackNameReq recommendPackNameReq;
		public RecommendPackNameRes recommendPackNameRes;

		/**
		 * Copied to tags 12628 to 12631.
		 */
		public GameFilterSearchReq gameFilterSearchReq;
		public GameFilterSearchRes gameFilterSearchRes;
		public ModifyGameFilterReq modifyGameFilterReq;
		public ModifyGameFilterRes modifyGameFilterRes;

		/**
		 * Copied to tags 12632 and 12633.
		 */
		public GameSpiderReq gameSpiderReq;
		public GameSpiderRes gameSpiderRes;

		/**
		 * Copied to tags 12634 to 12639.
		 */
		public ModifyGameDiscountReq modifyGameDiscountReq;
		public ModifyGameDiscountRes modifyGameDiscountRes;
		public ModifyGroupDiscountReq modifyGroupDiscountReq;
		public ModifyGroupDiscountRes modifyGroupDiscountRes;
		public GroupDiscountListReq groupDiscountListReq;
		public GroupDiscountListRes groupDiscountListRes;

		/**
		 * These map to tags 2817 to 2839 in the message, each with a three-byte key.
		 */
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
		 * No Res field follows this one in the builder or in the message.
		 */
		public UserYYCoinsPayGateCallbackReq userYYCoinsPayGateCallbackReq;

		/**
		 * The group fields from here to groupLabelOpReq map to tags 1282 to 1306, each with a
		 * two-byte key.
		 */
		public GroupApplyReq groupApplyReq;
		public GroupApplyRes groupApplyRes;
		public GroupCheckinReq groupCheckinReq;
		public GroupCheckinRes groupCheckinRes;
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

		/**
		 * Copied to tags 2048 to 2053, the first group whose keys need three bytes.
		 */
		public GroupAppSendReq groupAppSendReq;
		public GroupAppSendRes groupAppSendRes;
		public GroupAppListReq groupAppListReq;
		public GroupAppListRes groupAppListRes;
		public GroupMsgAppReq groupMsgAppReq;
		public GroupMsgAppRes groupMsgAppRes;

		/**
		 * Copied to tags 2320 and 2336 to 2345.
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

		/**
		 * Copied to tags 2352 to 2354.
		 */
		public GroupMemberRolerListReq groupMemberRolerListReq;
		public GroupMemberRolerListRes groupMemberRolerListRes;
		public GroupMemberRolerSetReq groupMemberRolerSetReq;

		/**
		 * Copied to tags 1536, 1537, 1540, 1541 and 1538, in that order.
		 */
		public GroupMsgListReq groupMsgListReq;
		public GroupMsgListRes groupMsgListRes;
		public GroupMsgVoiceReq groupMsgVoiceReq;
		public GroupMsgVoiceRes groupMsgVoiceRes;
		public GroupMsgSendReq groupMsgSendReq;

		/**
		 * Copied to tags 1554 and 1555.
		 */
		public GroupMsgSearchReq groupMsgSearchReq;
		public GroupMsgSearchRes groupMsgSearchRes;

		/**
		 * The login, activate, heartbeat and bind fields map to tags 256 to 263.
		 */
		public UserLoginReq userLoginReq;
		public UserLoginRes userLoginRes;
		public UserActivateReq userActivateReq;
		public UserActivateRes userActivateRes;
		public UserHeartBeatReq userHeartBeatReq;
		public UserHeartBeatRes userHeartBeatRes;
		public AccountBindReq accountBindReq;
		public AccountBindRes accountBindRes;
		/**
		 * Copied to tags 264, 265 and 272 to 274.
		 */
		public UserWebLoginReq userWebLoginReq;
		public UserWebLoginRes userWebLoginRes;
		public SessionResumeReq sessionResumeReq;
		public SessionResumeRes sessionResumeRes;
		public SessionSuspendReq sessionSuspendReq;

		/**
		 * Copied to tags 290, 291 and 304 to 307.
		 */
		public UserTokenReq userTokenReq;
		public UserTokenRes userTokenRes;
		public UptokenReq uptokenReq;
		public UptokenRes uptokenRes;
		public UserPushTokenRegisterReq userPushTokenRegisterReq;
		public UserPushTokenRegisterRes userPushTokenRegisterRes;

		/**
		 * Copied to tags 308 and 309.
		 */
		public UserLogoutReq userLogoutReq;
		public UserLogoutRes userLogoutRes;

		/**
		 * Copied to tags 320 to 323, the last of the two-byte user tags.
		 */
		public CpsWebLoginReq cpsWebLoginReq;
		public CpsWebLoginRes cpsWebLoginRes;
		public CpsAccountBindReq cpsAccountBindReq;
		public CpsAccountBindRes cpsAccountBindRes;

		/**
		 * Copied to tags 13057 to 13062 in the message; tag 13060 is unused.
		 */
		public PresentInfoReq presentInfoReq;
		public PresentInfoRes presentInfoRes;
		public PresentAddReq presentAddReq;
		public GetPresentsByGameIdReq getPresentsByGameIdReq;
		public GetPresentsByGameIdRes getPresentsByGameIdRes;

		/**
		 * Copied to tags 13063 to 13071.
		 */
		public PresentListReq presentListReq;
		public PresentListRes presentListRes;
		public PresentCountReq presentCountReq;
		public PresentCountRes presentCountRes;
		public PresentGroupListReq presentGroupListReq;
		public PresentGroupListRes presentGroupListRes;
		public PresentUserTakeReq presentUserTakeReq;
		public PresentUserTakeRes presentUserTakeRes;
		public PresentModifyReq presentModifyReq;

		/**
		 * Copied to tags 13088 to 13091.
		 */
		public UserPresentReq userPresentReq;
		public UserPresentRes userPresentRes;
		public UserPresentListReq userPresentListReq;
		public UserPresentListRes userPresentListRes;

		/**
		 * Copied to tags 13092 to 13095.
		 */
		public GroupPresentOpReq groupPresentOpReq;
		public GroupPresentOpRes groupPresentOpRes;
		public GroupPresentListReq groupPresentListReq;
		public GroupPresentListRes groupPresentListRes;

		/**
		 * Copied to tags 13096 and 13097.
		 */
		public PresentUserListReq presentUserListReq;
		public PresentUserListRes presentUserListRes;

		/**
		 * Copied to tag 2561.
		 */
		public ReportViolatorReq reportViolatorReq;

		/**
		 * Copied to tag 2562.
		 */
		public ReportLogReq reportLogReq;

		/**
		 * Copied to tags 4352 to 4357.
		 */
		public YYGiftListReq yYGiftListReq;
		public YYGiftListRes yYGiftListRes;
		public YYGiftDonateReq yYGiftDonateReq;
		public YYGiftDonateRes yYGiftDonateRes;
		public YYGiftPayConfirmReq yYGiftPayConfirmReq;
		public YYGiftPayConfirmRes yYGiftPayConfirmRes;

		/**
		 * Copied to tags 4369 to 4389, with gaps at 4372, 4374 to 4376 and 4378 to 4383.
		 */
		public ProductListReq productListReq;
		public ProductListRes productListRes;
		public ProductOpReq productOpReq;
		public ProductBuyReq productBuyReq;
		public UserWithdrawReq userWithdrawReq;
		public UserMoneyStatReq userMoneyStatReq;
		public UserMoneyStatRes userMoneyStatRes;
		public UserBankInfoOpReq userBankInfoOpReq;
		public UserBankInfoOpRes userBankInfoOpRes;
		public BankListReq bankListReq;
		public BankListRes bankListRes;

		/**
		 * Copied to tags 1025 to 1030.
		 */
		public UserTaskStateReq userTaskStateReq;
		public UserTaskStateRes userTaskStateRes;
		public UserTaskTakeAwardReq userTaskTakeAwardReq;
		public UserTaskTakeAwardRes userTaskTakeAwardRes;
		public UserTaskCheckReq userTaskCheckReq;
		public UserTaskCheckRes userTaskCheckRes;

		/**
		 * Copied to tags 512 to 515, 518 and 519.
		 */
		public UserInfoReq userInfoReq;
		public UserInfoRes userInfoRes;
		public UserInfoModifyReq userInfoModifyReq;
		public UserInfoModifyRes userInfoModifyRes;
		public UserInfoListReq userInfoListReq;
		public UserInfoListRes userInfoListRes;

		/**
		 * Copied to tags 522, 523, 528 and 529.
		 */
		public UserPasswordModifyReq userPasswordModifyReq;
		public UserPasswordModifyRes userPasswordModifyRes;
		public UserSearchReq userSearchReq;
		public UserSearchRes userSearchRes;

		/**
		 * Copied to tags 562 to 567.
		 */
		public UserImageListReq userImageListReq;
		public UserImageListRes userImageListRes;
		public UserImageOpReq userImageOpReq;
		public UserImageOpRes userImageOpRes;
		public UserImageLikeReq userImageLikeReq;
		public UserImageLikeRes userImageLikeRes;

		/**
		 * Copied to tags 608 to 611.
		 */
		public UserRecommendRegisterReq userRecommendRegisterReq;
		public UserRecommendRegisterRes userRecommendRegisterRes;
		public UserRefererListReq userRefererListReq;
		public UserRefererListRes userRefererListRes;

		/**
		 * Copied to tags 626 to 629.
		 */
		public UserProductListReq userProductListReq;
		public UserProductListRes userProductListRes;
		public UserActiveDataReq userActiveDataReq;
		public UserActiveDataRes userActiveDataRes;

		/**
		 * Copied to tags 636 to 639.
		 */
		public UserStatDataReq userStatDataReq;
		public UserStatDataRes userStatDataRes;
		public UserActiveDataListReq userActiveDataListReq;
		public UserActiveDataListRes userActiveDataListRes;

		/**
		 * Copied to tags 642 to 647.
		 */
		public UserProfileViewReq userProfileViewReq;
		public UserProfileViewRes userProfileViewRes;
		public UserAppRateReq userAppRateReq;
		public UserAppRateRes userAppRateRes;
		public UserExpressAddrOpReq userExpressAddrOpReq;
		public UserExpressAddrOpRes userExpressAddrOpRes;

		/**
		 * Copied to tags 648 to 653 and then 768 to 803.
		 */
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
		public UserMsgRejectListSetRes userMsgRejectListSetRes;
		public UserMsgRejectListGetReq userMsgRejectListGetReq;
		public UserMsgRejectListGetRes userMsgRejectListGetRes;

		/**
		 * Copied to tags 816 to 819.
		 */
		public MsgReadRevisionSetReq msgReadRevisionSetReq;
		public MsgReadRevisionSetRes msgReadRevisionSetRes;
		public MsgReadRevisionGetReq msgReadRevisionGetReq;
		public MsgReadRevisionGetRes msgReadRevisionGetRes;

		/**
		 * Copied to tags 13313 to 13322.
		 */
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
		 * Copied to tags 4609 and 4672.
		 */
		public WebQRCodeScanReq webQRCodeScanReq;
		public WebTokenVerifyReq webTokenVerifyReq;

		/**
		 * Copied to tag 4705.
		 */
		public UserDataAdjustReq userDataAdjustReq;

		/**
		 * Copied to tags 4709 and 4710.
		 */
		public ConfigDataReq configDataReq;
		public ConfigDataRes configDataRes;

		/**
		 * Copied to tags 4726 and 4727.
		 */
		public PageDataExchangeReq pageDataExchangeReq;
		public PageDataExchangeRes pageDataExchangeRes;

		/**
		 * Copied to tags 4736 and 4737.
		 */
		public ActLuckyTryReq actLuckyTryReq;
		public ActLuckyTryRes actLuckyTryRes;

		/**
		 * Copied to tags 4738 and 4739.
		 */
		public ActRecvDynamicReq actRecvDynamicReq;
		public ActRecvDynamicRes actRecvDynamicRes;

		/**
		 * Copied to tags 4740 to 4742.
		 */
		public ConfigJsonActListReq configJsonActListReq;
		public ConfigJsonActListRes configJsonActListRes;
		public ConfigJsonActModifyReq configJsonActModifyReq;

		/**
		 * Copied to tags 4743 to 4745, then 4752 to 4754.
		 */
		public ActStarFormReq actStarFormReq;
		public ConfigJsonActStarReq configJsonActStarReq;
		public ConfigJsonActRes configJsonActRes;
		public ActMsgListReq actMsgListReq;
		public ActMsgListRes actMsgListRes;
		public ActMsgModifyReq actMsgModifyReq;

		// 获取赠送宝石流水
		public CoinAwardRecordReq coinAwardRecordReq;
		/**
		 * Copied to tag 4762, next to its Req at 4761.
		 */
		public CoinAwardRecordRes coinAwardRecordRes;

		// 获取或修改核心人员的信息
		public CoreUserListReq coreUserListReq;
		/**
		 * Copied to tag 4764.
		 */
		public CoreUserListRes coreUserListRes;
		/**
		 * Copied to tag 4765, the last builder field.
		 */
		public CoreUserModifyReq coreUserModifyReq;

		/**
		 * Starts with every field null, the same state newBuilder() returns.
		 */
		public Builder() {
		}

		/**
		 * Copies a built message back into a fresh builder, so a caller can change a few fields
		 * and build again; the original message is left unchanged.
		 */
		public Builder(ProtoBody message) {
			// Must come first as a constructor call. Wire's base builder copies the message's
			// unknown fields here, so they survive a rebuild.
			super(message);
			// The base constructor has already run with the null, so a null message gives an empty
			// builder instead of an exception, matching the no-argument constructor.
			if (message == null) return;
			// Each assignment copies a reference, so the new builder and the old message point at
			// the same payload objects.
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
			// Brings over the two fields at tags 13569 and 13570.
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
			// Brings over the key exchange pair at tags 65280 and 65281.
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
			// Copies the lone YYCoins callback field, which has no Res partner to copy.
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
			// The last copy. A field added to the message but left out of this list would be
			// dropped silently whenever a message is rebuilt through this constructor.
			this.coreUserModifyReq = message.coreUserModifyReq;
		}

		/**
		 * Like every setter here, this stores the value, replaces any earlier one and returns the
		 * same builder so calls chain, as in newBuilder().remoteAddr(s).clientVersion(3).build().
		 */
		public Builder remoteAddr(String remoteAddr) {
			this.remoteAddr = remoteAddr;
			return this;
		}

		/**
		 * Accepts null to clear. There is no range check, so a negative Integer is allowed and is
		 * written as a five-byte uint32 varint.
		 */
		public Builder clientVersion(Integer clientVersion) {
			this.clientVersion = clientVersion;
			return this;
		}

		/**
		 * Passing null removes a payload set earlier, so the next build() leaves tag 5 out.
		 */
		public Builder forceLogoutPush(ForceLogoutPush forceLogoutPush) {
			this.forceLogoutPush = forceLogoutPush;
			return this;
		}

		/**
		 * Calling this twice keeps only the second value; the builder holds one value per field.
		 */
		public Builder msgPush(MsgPush msgPush) {
			this.msgPush = msgPush;
			return this;
		}

		/**
		 * Stores the string as given; it is encoded as UTF-8 only when the built message is
		 * written.
		 */
		public Builder iosPushMsg(String iosPushMsg) {
			this.iosPushMsg = iosPushMsg;
			return this;
		}

		/**
		 * No check ties this to groupMsg; both may be set and both are written.
		 */
		public Builder userMsg(UserMsg userMsg) {
			this.userMsg = userMsg;
			return this;
		}

		public Builder groupMsg(GroupMsg groupMsg) {
			this.groupMsg = groupMsg;
			return this;
		}

		/**
		 * Sets the payload that goes out under tag 16; the setter does no encoding itself.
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
		 * Fills the tag 5120 slot; adListRes is set separately.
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
		 * Fills the tag 4864 slot.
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

		/**
		 * Fills the tag 13569 slot.
		 */
		public Builder backstageGidSidReq(BackstageGidSidReq backstageGidSidReq) {
			this.backstageGidSidReq = backstageGidSidReq;
			return this;
		}

		public Builder backstageGidSidRes(BackstageGidSidRes backstageGidSidRes) {
			this.backstageGidSidRes = backstageGidSidRes;
			return this;
		}

		/**
		 * Fills the tag 6401 slot.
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
		 * Fills the tag 6452 slot.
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

		/**
		 * Fills the tag 6468 slot.
		 */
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

		/**
		 * Fills the tag 12801 slot.
		 */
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

		/**
		 * Fills the tag 65280 slot, whose three-byte key is the largest in the class.
		 */
		public Builder keyExchangeReq(KeyExchangeReq keyExchangeReq) {
			this.keyExchangeReq = keyExchangeReq;
			return this;
		}

		/**
		 * Fills the tag 65281 slot; it can be set without keyExchangeReq.
		 */
		public Builder keyExchangeRes(KeyExchangeRes keyExchangeRes) {
			this.keyExchangeRes = keyExchangeRes;
			return this;
		}

		/**
		 * Fills the tag 12545 slot.
		 */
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

		/**
		 * Fills the tag 12557 slot.
		 */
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

		/**
		 * Fills the tag 12576 slot.
		 */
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

		/**
		 * Fills the tag 12608 slot.
		 */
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

		/**
		 * Fills the tag 12624 slot.
		 */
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

		/**
		 * final on the parameter only stops it being reassigned inside the method; callers see no
		 * difference from the setters above.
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

		/**
		 * Fills the tag 12632 slot.
		 */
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

		/**
		 * Split over two lines only for width; it behaves the same as the one-line setters.
		 */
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

		/**
		 * Fills the tag 2825 slot.
		 */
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

		/**
		 * Fills tag 2839; no setter for a matching Res exists, because the builder has no such
		 * field.
		 */
		public Builder userYYCoinsPayGateCallbackReq(final UserYYCoinsPayGateCallbackReq userYYCoinsPayGateCallbackReq) {
			this.userYYCoinsPayGateCallbackReq = userYYCoinsPayGateCallbackReq;
			return this;
		}

		/**
		 * Declared to return ProtoBody.Builder, which is the same type as Builder, so these
		 * setters chain with the others.
		 */
		public ProtoBody.Builder groupApplyReq(GroupApplyReq groupApplyReq) {
			this.groupApplyReq = groupApplyReq;
			return this;
		}

		public ProtoBody.Builder groupApplyRes(GroupApplyRes groupApplyRes) {
			this.groupApplyRes = groupApplyRes;
			return this;
		}

		public ProtoBody.Builder groupCheckinReq(GroupCheckinReq groupCheckinReq) {
			this.groupCheckinReq = groupCheckinReq;
			return this;
		}

		public ProtoBody.Builder groupCheckinRes(GroupCheckinRes groupCheckinRes) {
			this.groupCheckinRes = groupCheckinRes;
			return this;
		}

		/**
		 * Fills the tag 1286 slot, which has no Res partner.
		 */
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

		/**
		 * The parameter is named req, but the value is stored in groupSearchKeywordsReq like the
		 * others.
		 */
		public ProtoBody.Builder groupSearchKeywordsReq(GroupSearchKeywordsReq req) {
			this.groupSearchKeywordsReq = req;
			return this;
		}

		/**
		 * Likewise stores the parameter res into groupSearchKeywordsRes.
		 */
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

		/**
		 * Fills tag 2048, the first tag in the class whose key takes three bytes.
		 */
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

		/**
		 * Fills the tag 2320 slot.
		 */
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

		/**
		 * Fills the tag 1536 slot.
		 */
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

		/**
		 * Fills tag 1538, although it is declared after the fields at 1540 and 1541.
		 */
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

		/**
		 * Fills tag 256, the smallest Req/Res tag, with key 2050.
		 */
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

		/**
		 * From here on the setters declare their return type as Builder again; the type is the
		 * same.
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

		/**
		 * Fills tag 274, which has no Res partner.
		 */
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

		/**
		 * Fills the tag 320 slot.
		 */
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

		/**
		 * Fills the tag 13057 slot.
		 */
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

		public Builder presentModifyReq(PresentModifyReq presentModifyReq) {
			this.presentModifyReq = presentModifyReq;
			return this;
		}

		/**
		 * Fills the tag 13088 slot.
		 */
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

		/**
		 * Fills tag 2561; the next setter fills 2562.
		 */
		public Builder reportViolatorReq(ReportViolatorReq reportViolatorReq) {
			this.reportViolatorReq = reportViolatorReq;
			return this;
		}

		public Builder reportLogReq(ReportLogReq reportLogReq) {
			this.reportLogReq = reportLogReq;
			return this;
		}

		/**
		 * Fills the tag 4352 slot.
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

		/**
		 * Fills tag 4377, which has no Res partner.
		 */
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

		/**
		 * Fills the tag 1025 slot.
		 */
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

		/**
		 * Fills the tag 512 slot.
		 */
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

		/**
		 * Fills the tag 608 slot.
		 */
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

		/**
		 * Fills the tag 768 slot.
		 */
		public Builder userMsgListReq(UserMsgListReq userMsgListReq) {
			this.userMsgListReq = userMsgListReq;
			return this;
		}

		public Builder userMsgListRes(UserMsgListRes userMsgListRes) {
			this.userMsgListRes = userMsgListRes;
			return this;
		}

		/**
		 * Fills tag 786, which has no Res partner.
		 */
		public Builder userMsgBroadcastReq(UserMsgBroadcastReq userMsgBroadcastReq) {
			this.userMsgBroadcastReq = userMsgBroadcastReq;
			return this;
		}

		public Builder userMsgRejectListSetReq(UserMsgRejectListSetReq userMsgRejectListSetReq) {
			this.userMsgRejectListSetReq = userMsgRejectListSetReq;
			return this;
		}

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

		/**
		 * Fills the tag 816 slot.
		 */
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

		/**
		 * Fills the tag 13313 slot.
		 */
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

		/**
		 * Fills tag 4609, which has no Res partner.
		 */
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

		/**
		 * Fills the tag 4736 slot.
		 */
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

		/**
		 * Fills tag 4743, one of the three Req fields between 4742 and 4744.
		 */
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

		/**
		 * Fills the tag 4761 slot.
		 */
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

		/**
		 * The last setter; any field added to the builder needs its own setter here to be
		 * reachable through chaining.
		 */
		public Builder coreUserModifyReq(CoreUserModifyReq coreUserModifyReq) {
			this.coreUserModifyReq = coreUserModifyReq;
			return this;
		}

		/**
		 * Builds without checking anything: no field is required, and several payloads may be set
		 * at once.
		 */
		@Override
		public ProtoBody build() {
			// Each call makes a new ProtoBody, so one builder can produce several messages that
			// differ only in what was changed between the calls.
			return new ProtoBody(this);
		}
	}
}
