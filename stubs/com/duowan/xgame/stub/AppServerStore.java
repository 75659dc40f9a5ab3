// A stand-in for the app server's data and services, used by AppServerStub: users, contacts,
// groups/guilds and members, guild levels, group and user messages, gift codes (presents), games,
// coins and banners (ads), kept in memory, and upload tokens (UploadTokens). Each request is
// answered from what is stored and what it carries; a request of a type this stand-in does not
// serve gets a failed Result (ErrCode.UnkownRequest).
package com.duowan.xgame.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import protocol.AdListRes;
import protocol.ContactAddReq;
import protocol.ContactAddRes;
import protocol.ContactApplyResult;
import protocol.ContactApproveReq;
import protocol.ContactApproveRes;
import protocol.ContactIncrement;
import protocol.ContactInfo;
import protocol.ContactListRes;
import protocol.ContactModifyReq;
import protocol.ContactModifyRes;
import protocol.ContactOpType;
import protocol.AccountBindReq;
import protocol.AccountBindRes;
import protocol.AccountType;
import protocol.ErrCode;
import protocol.YYGiftPayConfirmOpType;
import protocol.GroupMsgType;
import protocol.GroupModeType;
import protocol.GroupRolerStateType;
import protocol.GroupRolerState;
import protocol.GameInfo;
import protocol.GameReport;
import protocol.GameSearchReq;
import protocol.GameSearchRes;
import protocol.GetPresentsByGameIdReq;
import protocol.GetPresentsByGameIdRes;
import protocol.GroupApplyReq;
import protocol.GroupApplyRes;
import protocol.GroupApproveReq;
import protocol.GroupApproveRes;
import protocol.GroupCheckinRes;
import protocol.GroupData;
import protocol.GroupIncrement;
import protocol.GroupIncrementType;
import protocol.GroupInfo;
import protocol.GroupInfoList;
import protocol.GroupListRes;
import protocol.GroupMember;
import protocol.GroupMemberCheckinState;
import protocol.GroupMemberCountReq;
import protocol.GroupMemberCountRes;
import protocol.GroupMemberCountType;
import protocol.GroupMemberList;
import protocol.GroupMemberListRes;
import protocol.GroupMemberRes;
import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchBy;
import protocol.GroupMemberSearchReq;
import protocol.GroupMemberSearchRes;
import protocol.GroupMemberSortBy;
import protocol.GroupMsg;
import protocol.GroupMsgList;
import protocol.GroupMsgListRes;
import protocol.GroupMsgReq;
import protocol.GroupMsgSearchReq;
import protocol.GroupMsgSearchRes;
import protocol.GroupMsgVoiceRes;
import protocol.GroupPresent;
import protocol.GroupPresentListReq;
import protocol.GroupPresentListRes;
import protocol.GroupPresentOpReq;
import protocol.GroupPresentOpRes;
import protocol.GroupSearchBy;
import protocol.GroupSearchReq;
import protocol.GroupSearchRes;
import protocol.GroupType;
import protocol.ModifyGroupGameReq;
import protocol.ModifyGroupGameRes;
import protocol.MessageBody;
import protocol.MessageContentType;
import protocol.MessagePub;
import protocol.MsgPush;
import protocol.MsgPushType;
import protocol.PType;
import protocol.PageDataExchangeRes;
import protocol.PresentCountRes;
import protocol.PresentInfo;
import protocol.PresentInfoRes;
import protocol.PresentListReq;
import protocol.PresentListRes;
import protocol.PresentUser;
import protocol.PresentUserListReq;
import protocol.PresentUserListRes;
import protocol.PresentUserTakeRes;
import protocol.ProtoBody;
import protocol.Result;
import protocol.UptokenReq;
import protocol.UserActiveData;
import protocol.UserActiveDataRes;
import protocol.UserForbidOpRes;
import protocol.UserGameListReportReq;
import protocol.UserGameListReportRes;
import protocol.UserGameListRes;
import protocol.UserHeartBeatRes;
import protocol.UserInfo;
import protocol.UserInfoReq;
import protocol.UserInfoRes;
import protocol.UserLoginReq;
import protocol.UserLoginRes;
import protocol.UserLogoutRes;
import protocol.UserMsg;
import protocol.UserMsgList;
import protocol.UserMsgListRes;
import protocol.UserMsgReq;
import protocol.UserMsgType;
import protocol.UserPresent;
import protocol.UserPresentListReq;
import protocol.UserPresentListRes;
import protocol.UserSearchReq;
import protocol.UserSearchRes;
import protocol.UserTaskCheckRes;
import protocol.UserTaskState;
import protocol.UserTaskStateRes;
import protocol.UserTaskTakeAwardRes;
import protocol.UserTokenReq;
import protocol.UserTokenRes;
import protocol.UserYYCoinsBuyRes;
import protocol.UserYYCoinsQueryRes;
import protocol.UserYYCoinsShopItem;
import protocol.UserYYCoinsShopListRes;
import protocol.YYGiftDonateReq;
import protocol.YYGiftDonateRes;
import protocol.YYGiftInfo;
import protocol.YYGiftListRes;

public class AppServerStore {

    /**
     * Sends a push packet (PType.PPush) to every connection of a user.
     */
    public interface Pusher {
        void push(long uid, ProtoBody body);
    }

    /**
     * The pay service a paid gift goes through: where the app asks for the authorisation of an
     * order, and whether the order has been paid.
     */
    public interface PayGate {
        String authUrl(String orderId);

        boolean isPaid(String orderId);
    }

    /**
     * The answer to one request: the reply body and the result code of the frame.
     */
    public static final class Reply {
        public final ProtoBody body;
        public final int code;

        Reply(ProtoBody body, int code) {
            this.body = body;
            this.code = code;
        }
    }

    private static final class Revisioned<T> {
        long revision;
        final List<T> items = new ArrayList<T>();
    }

    private final Map<Long, UserInfo> users = new LinkedHashMap<Long, UserInfo>();
    private final Map<Long, GroupInfo> groups = new LinkedHashMap<Long, GroupInfo>();
    private final Map<Long, LinkedHashMap<Long, GroupMember>> members = new HashMap<Long, LinkedHashMap<Long, GroupMember>>();
    private final Map<Long, Revisioned<GroupIncrement>> groupLists = new HashMap<Long, Revisioned<GroupIncrement>>();
    private final Map<Long, List<GroupMsg>> groupMsgs = new HashMap<Long, List<GroupMsg>>();
    private final Map<Long, Revisioned<UserMsg>> userMsgs = new HashMap<Long, Revisioned<UserMsg>>();
    private final Map<Long, LinkedHashMap<Long, ContactInfo>> contacts = new HashMap<Long, LinkedHashMap<Long, ContactInfo>>();
    private final Map<Long, Revisioned<ContactIncrement>> contactLists = new HashMap<Long, Revisioned<ContactIncrement>>();
    private final Map<Long, List<Long>> contactApplies = new HashMap<Long, List<Long>>();
    /** The applicant behind each application message, by the receiver's uid and the message revision. */
    private final Map<Long, Map<Long, Long>> contactApplyMessages = new HashMap<Long, Map<Long, Long>>();
    private final Map<Integer, PresentInfo> presents = new LinkedHashMap<Integer, PresentInfo>();
    private final Map<Long, LinkedHashMap<Integer, GroupPresent>> groupPresents = new HashMap<Long, LinkedHashMap<Integer, GroupPresent>>();
    private final List<UserPresent> userPresents = new ArrayList<UserPresent>();
    private final Map<Integer, GameInfo> games = new LinkedHashMap<Integer, GameInfo>();
    private final Map<Long, List<Integer>> userGames = new HashMap<Long, List<Integer>>();
    private final Map<Long, List<Integer>> groupGames = new HashMap<Long, List<Integer>>();
    private final Map<Integer, List<protocol.DiscountInfo>> discounts = new LinkedHashMap<Integer, List<protocol.DiscountInfo>>();
    private final Map<Long, Float> coins = new HashMap<Long, Float>();
    private final List<UserYYCoinsShopItem> shopItems = new ArrayList<UserYYCoinsShopItem>();
    private final Map<Integer, UserTaskState> tasks = new LinkedHashMap<Integer, UserTaskState>();
    /** The task types whose reward each user has taken. */
    private final Map<Long, List<Integer>> takenTasks = new HashMap<Long, List<Integer>>();
    private final Map<String, YYGiftInfo> yyGifts = new LinkedHashMap<String, YYGiftInfo>();
    private final Map<String, PageDataExchangeRes> pageData = new HashMap<String, PageDataExchangeRes>();
    private final Map<Long, Integer> checkins = new HashMap<Long, Integer>();
    /** By guild level: the passion a guild needs to reach it and the members it holds. */
    private final Map<Integer, int[]> guildLevels = new HashMap<Integer, int[]>();
    /** The banners of each ad page, by page. */
    private final Map<Integer, List<MessagePub>> banners = new HashMap<Integer, List<MessagePub>>();
    private long nextGid = 1000000L;
    private long nextUid = 20000001L;
    private final Map<String, Long> accountUids = new HashMap<String, Long>();
    private final Map<Long, String> cookies = new HashMap<Long, String>();
    /** The phone and SMS code of each token sent, by token. */
    private final Map<String, String[]> smsCodes = new HashMap<String, String[]>();
    private long nextOrder = 1L;
    private PayGate payGate;
    /** The gift orders waiting for payment, by order id: the donor, room, receiver, gift and count. */
    private final Map<String, Object[]> giftOrders = new HashMap<String, Object[]>();
    private static final long CONTACT_HELPER_UID = 10001L;
    private final GuildApplyBook guildApplies = new GuildApplyBook();

    {
        // the system accounts every app asks for at start: broadcasts, contact helper, guild helper
        for (Object[] system : new Object[][] {{10000L, "system"}, {CONTACT_HELPER_UID, "contact helper"}, {GuildApplyBook.GUILD_HELPER_UID, "guild helper"}}) {
            users.put((Long) system[0], new UserInfo.Builder().uid((Long) system[0]).nick((String) system[1]).roletype(8).createtime(now()).build());
        }
    }

    /**
     * Until setPusher replaces it, this default drops every push, so each request still gets its
     * reply but no other connection hears of the change.
     */
    private Pusher pusher = new Pusher() {
        @Override
        public void push(long uid, ProtoBody body) {
        }
    };

    void setPusher(Pusher pusher) {
        this.pusher = pusher;
    }

    /**
     * Gifts the donor's coins don't cover then go through this pay service instead of being
     * refused.
     */
    public synchronized void setPayGate(PayGate payGate) {
        this.payGate = payGate;
    }

    // ---- filling the store (tests, seed files) ----

    public synchronized UserInfo addUser(long uid, String nick) {
        UserInfo user = new UserInfo.Builder().uid(uid).nick(nick).createtime(now()).build();
        users.put(uid, user);
        return user;
    }

    public synchronized GroupInfo addGroup(long gid, String name, GroupType type, long ownerUid) {
        GroupInfo.Builder builder = new GroupInfo.Builder().gid(gid).name(name).gtype(type).ownerId(ownerUid)
                .createTime(now()).members(0).dGid(gid);
        if (type == GroupType.Group_Lobby) {
            // a voice room has five guest seats (roles 41 to 45), all open
            List<GroupRolerState> seats = new ArrayList<GroupRolerState>();
            for (int role = 41; role <= 45; role++) {
                seats.add(new GroupRolerState.Builder().roler(GroupMemberRoler.valueOf(role))
                        .state(GroupRolerStateType.GroupRolerStateOpen).build());
            }
            builder.rolerStates(seats).mode(GroupModeType.GroupModeContinous);
        }
        GroupInfo group = builder.build();
        groups.put(gid, group);
        // Raising nextGid past each seeded gid keeps createOrModifyGroup, which hands out
        // nextGid++, from reusing it: seeding gid 1000005 makes the next created group 1000006.
        nextGid = Math.max(nextGid, gid + 1);
        if (ownerUid > 0) {
            join(gid, ownerUid, GroupMemberRoler.GroupMemberRoler_Owner, GroupIncrementType.GroupCreate);
        }
        return groups.get(gid);
    }

    /**
     * Puts a live room under its guild, with the signal channel it runs on.
     */
    public synchronized void setRoomChannel(long gid, long parentGid, long sid) {
        groups.put(gid, new GroupInfo.Builder(groups.get(gid)).parentGid(parentGid).dGid(displayId(gid, parentGid)).sid(sid).build());
    }

    public synchronized void setLevel(long gid, int level) {
        groups.put(gid, new GroupInfo.Builder(groups.get(gid)).level(level).build());
    }

    /**
     * A guild level: the passion a guild needs to reach it and the members a guild of that level
     * holds.
     */
    public synchronized void addGuildLevel(int level, int passion, int members) {
        guildLevels.put(level, new int[] {passion, members});
    }

    /**
     * A banner of the ad page (3: the guild tab's): its picture and the link a tap opens.
     */
    public synchronized void addBanner(int page, String title, String imageUrl, String url) {
        List<MessagePub> list = banners.get(page);
        if (list == null) {
            list = new ArrayList<MessagePub>();
            banners.put(page, list);
        }
        list.add(new MessagePub.Builder().title(title).images(Collections.singletonList(imageUrl)).url(url).build());
    }

    public synchronized void addMember(long gid, long uid, GroupMemberRoler roler) {
        join(gid, uid, roler, GroupIncrementType.GroupJoined);
    }

    public synchronized void addContact(long uid, long peerUid) {
        putContact(uid, peerUid, null, ContactIncrement.ContactIncrementType.Contact_Add);
    }

    public synchronized void addPresent(int id, String name, int gameId, List<String> codes) {
        addPresent(id, name, gameId, null, codes);
    }

    /**
     * A gift whose codes give the items listed in content.
     */
    public synchronized void addPresent(int id, String name, int gameId, String content, List<String> codes) {
        // total and leftNum both start at the number of codes, and takeCode lowers leftNum as
        // codes go out.
        presents.put(id, new PresentInfo.Builder().id(id).name(name).gameId(gameId).content(content).total(codes.size())
                .leftNum(codes.size()).codes(new ArrayList<String>(codes)).build());
    }

    public synchronized void addGame(int gameid, String name, String packname) {
        addGame(gameid, name, packname, null, null);
    }

    /**
     * A game whose package the app downloads from apkUrl.
     */
    public synchronized void addGame(int gameid, String name, String packname, String version, String apkUrl) {
        games.put(gameid, new GameInfo.Builder().gameid(gameid).name(name).packname(packname).yyPackname(packname)
                .version(version).apkUrl(apkUrl).usercount(0).build());
    }

    /**
     * A recharge discount of the game: for a recharge of originalPrice, the first and the following
     * recharges' discounts on goods.
     */
    public synchronized void addDiscount(int gameid, String originalPrice, String goods, String firstDiscount,
            String followDiscount) {
        List<protocol.DiscountInfo> list = discounts.get(gameid);
        if (list == null) {
            list = new ArrayList<protocol.DiscountInfo>();
            discounts.put(gameid, list);
        }
        list.add(new protocol.DiscountInfo.Builder().id(list.size() + 1).gameid(gameid).OriginalPrice(originalPrice)
                .goods(goods).FirstDiscount(firstDiscount).FollowDiscount(followDiscount).build());
    }

    public synchronized void setCoins(long uid, float amount) {
        coins.put(uid, amount);
    }

    /**
     * A daily task, done and waiting for its reward of coins to be taken.
     */
    public synchronized void addTask(int taskType, int rewardCoins, String text) {
        // Count and progress are both fixed at 1, so every task added here is already done and
        // takeTaskAward's progress check passes for it.
        tasks.put(taskType, new UserTaskState.Builder().taskType(taskType).taskCat(UserTaskState.TaskCategory.Daily)
                .count(1).progress(1).fetched(false).coins(rewardCoins).experience(0).text(text).build());
    }

    public synchronized void addShopItem(int itemId, float coinAmount, float price) {
        shopItems.add(new UserYYCoinsShopItem.Builder().itemId(itemId).coins(coinAmount).price(price).available(true).build());
    }

    public synchronized void addYYGift(String id, String name, float price) {
        yyGifts.put(id, new YYGiftInfo.Builder().id(id).name(name).price(price).position(yyGifts.size()).build());
    }

    public synchronized void setPageData(String key, String url, String param) {
        pageData.put(key, new PageDataExchangeRes.Builder().url(url).param(param).build());
    }

    public synchronized UserInfo user(long uid) {
        return users.get(uid);
    }

    /**
     * An SMS code sent to the phone and not used yet, or null.
     */
    public synchronized String smsCode(String phone) {
        for (String[] sent : smsCodes.values()) {
            if (phone.equals(sent[0])) {
                return sent[1];
            }
        }
        return null;
    }

    public synchronized GroupInfo group(long gid) {
        return groups.get(gid);
    }

    /**
     * The members of a group, by uid.
     */
    public synchronized Map<Long, GroupMember> groupMembers(long gid) {
        return new LinkedHashMap<Long, GroupMember>(membersOf(gid));
    }

    public synchronized List<GroupMsg> groupMessages(long gid) {
        return new ArrayList<GroupMsg>(msgsOf(gid));
    }

    public synchronized List<UserMsg> userMessages(long uid) {
        return new ArrayList<UserMsg>(userMsgsOf(uid).items);
    }

    public synchronized List<ContactInfo> contacts(long uid) {
        return new ArrayList<ContactInfo>(contactsOf(uid).values());
    }

    // ---- requests ----

    /**
     * Answers one request of the user uid, or null for a request that expects no answer.
     */
    public synchronized Reply handle(long uid, int type, int subType, ProtoBody req) {
        // Any RuntimeException from a handler, such as a NullPointerException when the packet
        // lacks the sub-request a case reads, comes back as a ParamInvalid failure with the
        // exception's text as reason instead of being thrown to the caller.
        try {
            return route(uid, type, subType, req);
        } catch (RuntimeException e) {
            return fail(ErrCode.ParamInvalid, String.valueOf(e));
        }
    }

    private Reply route(long uid, int type, int sub, ProtoBody req) {
        switch (type) {
            case PType.PLogin_VALUE:
                if (sub == 0) {
                    return login(req.userLoginReq);
                }
                if (sub == 34) {
                    return userToken(req.userTokenReq);
                }
                if (sub == 48) {
                    return upTokens(req.uptokenReq);
                }
                if (sub == 6) {
                    return bindPhone(uid, req.accountBindReq);
                }
                if (sub == 52) {
                    // Logout stores nothing and leaves the cookie in place, so a later cookie
                    // login with it still passes uidOf.
                    return ok(new ProtoBody.Builder().userLogoutRes(new UserLogoutRes.Builder().build()));
                }
                if (sub == 4) {
                    // The heartbeat echoes the request's flags (0 when it has none) and keeps no
                    // state.
                    return ok(new ProtoBody.Builder().userHeartBeatRes(new UserHeartBeatRes.Builder()
                            .flags(req.userHeartBeatReq != null ? req.userHeartBeatReq.flags : 0).currenttime(now()).build()));
                }
                break;
            case PType.PUser_VALUE:
                switch (sub) {
                    case 0: return userInfo(req.userInfoReq);
                    case 2: return modifyUser(uid, req.userInfoModifyReq.userinfo);
                    case 16: return searchUsers(req.userSearchReq);
                    case 116: return activeData(req.userActiveDataReq.userId);
                    // Sub-request 138 is answered with an empty successful body, whatever it
                    // carries.
                    case 138: return ok(new ProtoBody.Builder());
                    default: break;
                }
                break;
            case PType.PUserMsg_VALUE:
                if (sub == 0) {
                    return userMsgList(uid, req.userMsgListReq.users);
                }
                if (sub == 16) {
                    return sendUserMsg(uid, req.userMsg);
                }
                break;
            case PType.PUserTask_VALUE:
                if (sub == 1) {
                    return taskStates(uid);
                }
                if (sub == 5) {
                    // The task check is fixed: never a new task, none left.
                    return ok(new ProtoBody.Builder().userTaskCheckRes(new UserTaskCheckRes.Builder().newtask(false).leftTask(0).build()));
                }
                if (sub == 3) {
                    return takeTaskAward(uid, val(req.userTaskTakeAwardReq.taskType));
                }
                break;
            case PType.PGroup_VALUE:
                return group(uid, sub, req);
            case PType.PGroupMsg_VALUE:
                switch (sub) {
                    case 0: return groupMsgList(req.groupMsgListReq.groups);
                    case 2: return sendGroupMsg(uid, req.groupMsgSendReq.gid, req.groupMsgSendReq.msg);
                    // The voice token is a fresh random UUID that nothing stores or checks later.
                    case 4: return ok(new ProtoBody.Builder().groupMsgVoiceRes(new GroupMsgVoiceRes.Builder()
                            .gid(req.groupMsgVoiceReq.gid).duration(req.groupMsgVoiceReq.duration)
                            .token(UUID.randomUUID().toString()).build()));
                    case 18: return searchGroupMsgs(req.groupMsgSearchReq);
                    default: break;
                }
                break;
            case PType.PGroupMember_VALUE:
                return member(uid, sub, req);
            case PType.PContact_VALUE:
                switch (sub) {
                    case 1: return contactList(uid, req.contactListReq.revision);
                    case 7: return addContact(uid, req.contactAddReq);
                    case 9: return approveContact(uid, req.contactApproveReq);
                    case 11: return modifyContact(uid, req.contactModifyReq);
                    default: break;
                }
                break;
            case PType.PPresent_VALUE:
                return present(uid, sub, req);
            case PType.PGame_VALUE:
                return game(uid, sub, req);
            case PType.PGoldCoin_VALUE:
                return coin(uid, sub, req);
            case PType.PShop_VALUE:
                return shop(uid, sub, req);
            case PType.PAdmin_VALUE:
                if (sub == 18) {
                    // The forbid request is only echoed back; nothing about the user changes.
                    return ok(new ProtoBody.Builder().userForbidOpRes(new UserForbidOpRes.Builder()
                            .forbidInfo(req.userForbidOpReq.forbidInfo).opType(req.userForbidOpReq.opType).build()));
                }
                break;
            case PType.PAd_VALUE:
                if (sub == 0) {
                    // A page with no banners added gives a null ad list, not an empty one.
                    return ok(new ProtoBody.Builder().adListRes(new AdListRes.Builder().page(req.adListReq.page)
                            .adbody(new MessageBody.Builder().ad(banners.get(req.adListReq.page)).build()).build()));
                }
                break;
            case PType.PWeb_VALUE:
                if (sub == 118) {
                    PageDataExchangeRes data = pageData.get(req.pageDataExchangeReq.key);
                    return data == null ? fail(ErrCode.Invalid, "no page data") : ok(new ProtoBody.Builder().pageDataExchangeRes(data));
                }
                break;
            default:
                break;
        }
        return fail(ErrCode.UnkownRequest, "not served by the stand-in: " + type + "/" + sub);
    }

    private Reply login(UserLoginReq req) {
        long uid = uidOf(req);
        if (uid == 0L) {
            return fail(ErrCode.LoginFailed, "cookie invalid");
        }
        boolean newUser = !users.containsKey(uid);
        if (newUser) {
            // The request's name becomes the nick only when the uid is new; a returning user keeps
            // the stored nick.
            addUser(uid, req.name != null && req.name.length() > 0 ? req.name : String.valueOf(uid));
        }
        // Each login issues a new cookie that replaces the old one, so only the latest cookie
        // passes a cookie login.
        String cookie = UUID.randomUUID().toString();
        cookies.put(uid, cookie);
        UserLoginRes res = new UserLoginRes.Builder().userinfo(users.get(uid)).cookie(cookie)
                .newuser(newUser).newsession(true).currenttime(now()).build();
        return ok(new ProtoBody.Builder().userLoginRes(res), result().uid(uid));
    }

    /**
     * Sends the phone an SMS code (printed to standard output) and answers the token it goes back
     * with; with checkrepeat, a phone some user has bound already is refused.
     */
    private Reply userToken(UserTokenReq req) {
        if (req.mobilephone == null || req.mobilephone.length() == 0) {
            return fail(ErrCode.MobilePhoneInvalid, "no mobile phone");
        }
        if (Boolean.TRUE.equals(req.checkrepeat)) {
            for (UserInfo u : users.values()) {
                if (req.mobilephone.equals(u.mobilephone)) {
                    return fail(ErrCode.MobilePhoneBoundWithOtherUser, "the phone is bound already");
                }
            }
        }
        String token = UUID.randomUUID().toString();
        // A random number below 1000000, padded to six digits: 4213 becomes "004213".
        String code = String.format(Locale.US, "%06d", (int) (Math.random() * 1000000));
        smsCodes.put(token, new String[] {req.mobilephone, code});
        System.out.println("AppServerStub: SMS code for " + req.mobilephone + ": " + code);
        return ok(new ProtoBody.Builder().userTokenRes(new UserTokenRes.Builder().token(token).build()));
    }

    /**
     * Upload tokens for the buckets asked, which the HTTP stand-in takes uploads under.
     */
    private Reply taskStates(long uid) {
        List<UserTaskState> states = new ArrayList<UserTaskState>();
        // Whether a task is fetched is worked out per user from takenTasks; the stored task itself
        // always keeps fetched false.
        List<Integer> taken = takenTasks.get(uid);
        for (UserTaskState task : tasks.values()) {
            boolean fetched = taken != null && taken.contains(task.taskType);
            states.add(new UserTaskState.Builder(task).fetched(fetched).build());
        }
        return ok(new ProtoBody.Builder().userTaskStateRes(new UserTaskStateRes.Builder().taskStates(states).build()));
    }

    /**
     * The reward of a done task is added to the user's coins, once.
     */
    private Reply takeTaskAward(long uid, int taskType) {
        UserTaskState task = tasks.get(taskType);
        if (task == null || val(task.progress) < val(task.count)) {
            return fail(ErrCode.Invalid, "no such task");
        }
        if (!takenTasks.containsKey(uid)) {
            takenTasks.put(uid, new ArrayList<Integer>());
        }
        if (takenTasks.get(uid).contains(taskType)) {
            return fail(ErrCode.Repeat, "reward already taken");
        }
        takenTasks.get(uid).add(taskType);
        Float have = coins.get(uid);
        coins.put(uid, (have != null ? have : 0f) + val(task.coins));
        return ok(new ProtoBody.Builder().userTaskTakeAwardRes(new UserTaskTakeAwardRes.Builder().taskType(taskType).build()));
    }

    private Reply upTokens(UptokenReq req) {
        return ok(new ProtoBody.Builder().uptokenRes(UploadTokens.issue(req)));
    }

    /**
     * Binds the phone the token's SMS code went to to the user, given that code.
     */
    private Reply bindPhone(long uid, AccountBindReq req) {
        UserInfo user = users.get(uid);
        if (user == null) {
            return fail(ErrCode.NotLogin, "no user on this connection");
        }
        String[] sent = req.token != null ? smsCodes.get(req.token) : null;
        if (sent == null) {
            return fail(ErrCode.TokenInvalid, "unknown token");
        }
        // The code is compared after trimming, so " 004213 " matches "004213".
        if (req.identifyingCode == null || !sent[1].equals(req.identifyingCode.trim())) {
            return fail(ErrCode.MobilePhoneBindIdentifyingCodeError, "wrong code");
        }
        // Removing the token makes each SMS code usable once; binding again with it fails as
        // TokenInvalid.
        smsCodes.remove(req.token);
        users.put(uid, new UserInfo.Builder(user).mobilephone(sent[0]).build());
        return ok(new ProtoBody.Builder().accountBindRes(new AccountBindRes.Builder().cookie(cookies.get(uid)).build()), result().uid(uid));
    }

    synchronized long loginUid(ProtoBody req) {
        // Looking up the uid can itself register a new account key and use a uid from nextUid, as
        // a login would.
        return req.userLoginReq != null ? uidOf(req.userLoginReq) : 0L;
    }

    /**
     * The user a login is for: again by uid with the cookie of his last login, a guest by the
     * device id, an account (yy, QQ ..) by its account id; an account seen first gets the uid the
     * request names, else a new one. 0 for a wrong cookie.
     */
    private long uidOf(UserLoginReq req) {
        AccountType type = req.accountType != null ? req.accountType : AccountType.AccountType_Mac;
        if (type == AccountType.AccountType_Cookie) {
            long uid = req.uid != null ? req.uid : 0L;
            return uid != 0L && req.cookie != null && req.cookie.equals(cookies.get(uid)) ? uid : 0L;
        }
        // Keys look like "mac:" plus the device id for guests, or the account type's value, a
        // colon and the yyuid for accounts, falling back to the name when yyuid is missing or 0.
        String key = type == AccountType.AccountType_Mac ? "mac:" + req.macid
                : type.getValue() + ":" + (req.yyuid != null && req.yyuid != 0L ? String.valueOf(req.yyuid) : req.name);
        Long uid = accountUids.get(key);
        if (uid == null) {
            // A first-seen account takes the non-zero uid the request names, else nextUid, which
            // starts at 20000001 and rises by one per new account.
            uid = req.uid != null && req.uid != 0L ? req.uid : nextUid++;
            accountUids.put(key, uid);
        }
        return uid;
    }

    // ---- users ----

    private Reply userInfo(UserInfoReq req) {
        UserInfo found = null;
        // A non-zero uid wins over the nick; without one, the first user in insertion order with
        // exactly that nick is taken.
        if (req.uid != null && req.uid != 0L) {
            found = users.get(req.uid);
        } else if (req.nick != null) {
            for (UserInfo u : users.values()) {
                if (req.nick.equals(u.nick)) {
                    found = u;
                    break;
                }
            }
        }
        if (found == null) {
            return fail(ErrCode.UserNotExist, "no such user");
        }
        return ok(new ProtoBody.Builder().userInfoRes(new UserInfoRes.Builder().userinfo(withData(found)).build()), result().uid(found.uid));
    }

    private UserInfo withData(UserInfo user) {
        return new UserInfo.Builder(user).userActiveData(activeDataOf(user.uid)).guild(guildOf(user.uid)).build();
    }

    /** The guild the user is a member of, or null. */
    private GroupInfo guildOf(long uid) {
        for (GroupInfo g : groups.values()) {
            if (g.gtype == GroupType.Group_Guild && membersOf(g.gid).containsKey(uid)) {
                return g;
            }
        }
        return null;
    }

    private UserActiveData activeDataOf(long uid) {
        Float c = coins.get(uid);
        // Passion and level are fixed at 0 and 1; coins are cut to a whole number, so 12.7 is sent
        // as 12.
        return new UserActiveData.Builder().uid(uid).coins((long) (c != null ? c : 0f)).passion(0).level(1).build();
    }

    private Reply modifyUser(long uid, UserInfo change) {
        UserInfo user = users.get(uid);
        if (user == null) {
            return fail(ErrCode.NotLogin, "no user on this connection");
        }
        // Only fields the change sets are copied; a null field keeps the stored value, so no field
        // can be cleared this way.
        UserInfo.Builder b = new UserInfo.Builder(user);
        if (change.nick != null) {
            b.nick(change.nick);
        }
        if (change.logourl != null) {
            b.logourl(change.logourl);
        }
        if (change.signature != null) {
            b.signature(change.signature);
        }
        if (change.sex != null) {
            b.sex(change.sex);
        }
        if (change.birthday != null) {
            b.birthday(change.birthday);
        }
        if (change.location != null) {
            b.location(change.location);
        }
        if (change.address != null) {
            b.address(change.address);
        }
        users.put(uid, b.build());
        return ok(new ProtoBody.Builder(), result().uid(uid));
    }

    private Reply searchUsers(UserSearchReq req) {
        List<UserInfo> found = new ArrayList<UserInfo>();
        String key = lower(req.keyword);
        for (UserInfo u : users.values()) {
            // An empty or blank keyword matches every user; otherwise a user matches by a
            // case-insensitive part of the nick or by the exact uid.
            if (key.length() == 0 || lower(u.nick).contains(key) || String.valueOf(u.uid).equals(key)) {
                found.add(u);
            }
        }
        int index = val(req.index);
        int fetchs = req.fetchs != null ? req.fetchs : 10;
        UserSearchRes res = new UserSearchRes.Builder().keyword(req.keyword).index(index).fetchs(fetchs)
                .users(page(found, index, fetchs)).build();
        return ok(new ProtoBody.Builder().userSearchRes(res));
    }

    private Reply activeData(Long uid) {
        if (uid == null || !users.containsKey(uid)) {
            return fail(ErrCode.UserNotExist, "no such user");
        }
        return ok(new ProtoBody.Builder().userActiveDataRes(new UserActiveDataRes.Builder().activeData(activeDataOf(uid)).build()));
    }

    // ---- groups ----

    private Reply group(long uid, int sub, ProtoBody req) {
        switch (sub) {
            case 0: return createOrModifyGroup(uid, req.groupInfo);
            case 2: return applyGroup(uid, req.groupApplyReq);
            case 4: return checkin(uid, req.groupCheckinReq.gid);
            case 6: return quitGroup(req.groupQuitReq.uid != null ? req.groupQuitReq.uid : uid, req.groupQuitReq.gid);
            case 8: return groupInfo(uid, req.groupInfoReq.gid);
            case 10: return modifyGroup(uid, req.groupInfo);
            case 12: return searchGroups(req.groupSearchReq);
            case 16: return groupList(uid, val(req.groupListReq.revision));
            case 18: return approveGroup(uid, req.groupApproveReq);
            case 20: return destroyGroup(uid, req.groupInfo.gid);
            case 22: return reorderLobbies(req.groupLobbyOrderModifyReq.parendGid, req.groupLobbyOrderModifyReq.gids);
            case 24: return teamOp(uid, req.groupTeamOpReq.addGids, req.groupTeamOpReq.delGids);
            default: return fail(ErrCode.UnkownRequest, "not served by the stand-in: group/" + sub);
        }
    }

    private Reply createOrModifyGroup(long uid, GroupInfo info) {
        if (info.gid != null && info.gid != 0L) {
            return modifyGroup(uid, info);
        }
        if (!users.containsKey(uid)) {
            return fail(ErrCode.NotLogin, "no user on this connection");
        }
        long gid = nextGid++;
        // the activation code the creator sends is used up by the creation, not kept on the group
        GroupInfo.Builder b = new GroupInfo.Builder(info).gid(gid).ownerId(uid).createTime(now()).members(0).code(null)
                .dGid(displayId(gid, val(info.parentGid)));
        if (info.gtype == null) {
            b.gtype(GroupType.Group_Team);
        }
        groups.put(gid, b.build());
        join(gid, uid, GroupMemberRoler.GroupMemberRoler_Owner, GroupIncrementType.GroupCreate);
        return ok(new ProtoBody.Builder().groupInfo(groups.get(gid)), result().gid(gid));
    }

    private Reply applyGroup(long uid, GroupApplyReq req) {
        GroupInfo group = groups.get(req.gid);
        if (group == null) {
            return fail(ErrCode.GroupNotExist, "no such group");
        }
        long who = req.uid != null ? req.uid : uid;
        GroupMember existing = membersOf(req.gid).get(who);
        // An existing member is not added again: a sent remark replaces the card name, and the
        // reply carries the full body but a failed AlreadyExist result.
        if (existing != null) {
            if (req.remark != null) {
                membersOf(req.gid).put(who, new GroupMember.Builder(existing).cardname(req.remark).build());
            }
            return ok(new ProtoBody.Builder().groupApplyRes(new GroupApplyRes.Builder().groupInfo(group)
                    .member(withGuildRoler(group, membersOf(req.gid).get(who))).token(roomToken(group, who)).build()),
                    result(ErrCode.AlreadyExist).gid(req.gid).success(false));
        }
        if (group.password != null && group.password.length() > 0) {
            if (req.password == null) {
                return fail(ErrCode.GroupPasswordRequired, "password required", req.gid);
            }
            if (!group.password.equals(req.password)) {
                return fail(ErrCode.GroupPasswordError, "wrong password", req.gid);
            }
        }
        // When the guild needs approval, only the managers' messages are sent; the reply has no
        // member and no token, and joining waits for approveGroup.
        if (GuildApplyBook.needsApproval(group, req)) {
            sendGuildApplyMessages(who, group, req.remark);
            return ok(new ProtoBody.Builder().groupApplyRes(new GroupApplyRes.Builder().groupInfo(group).build()), result().gid(req.gid));
        }
        GroupMemberRoler roler = req.roler != null ? req.roler : GroupMemberRoler.GroupMemberRoler_Member;
        join(req.gid, who, roler, GroupIncrementType.GroupJoined);
        GroupMember member = membersOf(req.gid).get(who);
        if (req.remark != null) {
            member = new GroupMember.Builder(member).cardname(req.remark).build();
            membersOf(req.gid).put(who, member);
        }
        return ok(new ProtoBody.Builder().groupApplyRes(new GroupApplyRes.Builder().groupInfo(groups.get(req.gid))
                .member(withGuildRoler(group, member)).token(roomToken(group, who)).build()), result().gid(req.gid));
    }

    /**
     * A room member's entry carries the member's role in the room's guild.
     */
    private GroupMember withGuildRoler(GroupInfo group, GroupMember member) {
        if (member == null || group.parentGid == null) {
            return member;
        }
        GroupMember inGuild = membersOf(group.parentGid).get(member.user.uid);
        return inGuild == null ? member : new GroupMember.Builder(member).guildRoler(inGuild.roler).build();
    }

    /**
     * The key a voice room's member logs in to the room's audio channel with (Base64).
     */
    private static String roomToken(GroupInfo group, long uid) {
        if (group.gtype != GroupType.Group_Lobby) {
            return null;
        }
        return java.util.Base64.getEncoder().encodeToString(
                ("room:" + group.gid + ":" + uid).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private Reply checkin(long uid, long gid) {
        if (!membersOf(gid).containsKey(uid)) {
            return fail(ErrCode.NotGroupMember, "not a member", gid);
        }
        // Check-ins are counted per gid and uid under the key gid * 31 + uid (gid 7, uid 100 gives
        // 317), and progress rises by one on every call, with no daily limit.
        long key = gid * 31 + uid;
        Integer count = checkins.get(key);
        int progress = (count != null ? count : 0) + 1;
        checkins.put(key, progress);
        membersOf(gid).put(uid, new GroupMember.Builder(membersOf(gid).get(uid)).checkinState(
                new GroupMemberCheckinState.Builder().progress(progress).updateTime(now()).build()).build());
        return ok(new ProtoBody.Builder().groupCheckinRes(new GroupCheckinRes.Builder().progress(progress).build()), result().gid(gid));
    }

    private Reply quitGroup(long uid, long gid) {
        if (!membersOf(gid).containsKey(uid)) {
            return fail(ErrCode.NotGroupMember, "not a member", gid);
        }
        leave(gid, uid, GroupIncrementType.GroupQuit);
        return ok(new ProtoBody.Builder(), result().gid(gid));
    }

    private Reply groupInfo(long uid, long gid) {
        GroupInfo group = groups.get(gid);
        if (group == null) {
            return fail(ErrCode.GroupNotExist, "no such group", gid);
        }
        if (group.gtype == GroupType.Group_Public && users.containsKey(uid) && !membersOf(gid).containsKey(uid)) {
            // the public chat hall is open to everyone: asking for it enters it
            join(gid, uid, GroupMemberRoler.GroupMemberRoler_Member, GroupIncrementType.GroupJoined);
        }
        // Read again after the possible join, so the member count in the reply includes the new
        // member.
        GroupInfo reply = groups.get(gid);
        if (reply.gtype == GroupType.Group_Guild) {
            reply = new GroupInfo.Builder(reply).gdata(levelData(reply)).build();
        }
        return ok(new ProtoBody.Builder().groupInfo(reply), result().gid(gid));
    }

    /**
     * A guild's data as its level screen shows it, from the levels kept: the passion and members
     * of the next level, and the members its level holds.
     */
    private GroupData levelData(GroupInfo guild) {
        int level = guild.level != null ? guild.level : 1;
        int[] at = guildLevels.get(level);
        int[] next = guildLevels.get(level + 1);
        GroupData.Builder data = new GroupData.Builder().gid(guild.gid);
        // At the top level there is no next entry, so next passion and members stay unset; with
        // levels {1: [0, 50], 2: [100, 80]}, a level 1 guild gets next passion 100, next members
        // 80 and max members 50.
        if (next != null) {
            data.nextPassion(next[0]).nextMembers(next[1]);
        }
        if (at != null) {
            data.maxMembers(at[1]);
        }
        return data.build();
    }

    private Reply modifyGroup(long uid, GroupInfo change) {
        GroupInfo group = groups.get(change.gid);
        if (group == null) {
            return fail(ErrCode.GroupNotExist, "no such group", change.gid);
        }
        if (!isManager(change.gid, uid)) {
            return fail(ErrCode.NotPrivilege, "not a manager", change.gid);
        }
        GroupInfo.Builder b = new GroupInfo.Builder(group);
        if (change.name != null) {
            b.name(change.name);
        }
        if (change.intro != null) {
            b.intro(change.intro);
        }
        if (change.logoUrl != null) {
            b.logoUrl(change.logoUrl);
        }
        if (change.notice != null) {
            b.notice(change.notice);
            List<GroupMsg> msgs = msgsOf(change.gid);
            // A notice also becomes a group message numbered one past the stored ones (4 stored
            // gives revision 5); unlike sendGroupMsg, this neither raises maxMsgRev nor pushes the
            // message.
            msgs.add(new GroupMsg.Builder().revision((long) msgs.size() + 1).timestamp(now()).storetime(now())
                    .msgtype(GuildApplyBook.NOTICE_TYPE).contentType(MessageContentType.MessageContentTypeTxt)
                    .message(GuildApplyBook.noticeMessage(change.notice)).groupmember(membersOf(change.gid).get(uid)).build());
        }
        if (change.password != null) {
            b.password(change.password);
        }
        if (change.approve != null) {
            b.approve(change.approve);
        }
        if (change.mode != null) {
            b.mode(change.mode);
        }
        if (change.label != null) {
            b.label(change.label);
        }
        if (change.mainGameId != null) {
            b.mainGameId(change.mainGameId);
        }
        GroupInfo updated = b.build();
        groups.put(updated.gid, updated);
        for (Long member : membersOf(updated.gid).keySet()) {
            pusher.push(member, new ProtoBody.Builder().msgPush(new MsgPush.Builder()
                    .pushtype(MsgPushType.PPushGroupInfoUpdateRealTime).gid(updated.gid).revision(now()).build())
                    .groupInfo(updated).build());
        }
        return ok(new ProtoBody.Builder(), result().gid(updated.gid));
    }

    private Reply searchGroups(GroupSearchReq req) {
        GroupSearchBy by = req.searchBy != null ? req.searchBy : GroupSearchBy.GroupSearchByKeyword;
        String key = lower(req.keyword);
        List<GroupInfo> found = new ArrayList<GroupInfo>();
        for (GroupInfo g : groups.values()) {
            if (req.gtype != null && req.gtype != g.gtype) {
                continue;
            }
            boolean match;
            switch (by) {
                case GroupSearchByKeyword:
                    match = key.length() == 0 || lower(g.name).contains(key) || String.valueOf(g.gid).equals(key);
                    break;
                case GroupSearchByGuildTeam:
                case GroupSearchByGuildLobby:
                    match = String.valueOf(val(g.parentGid)).equals(key)
                            && (by != GroupSearchBy.GroupSearchByGuildLobby || g.gtype == GroupType.Group_Lobby);
                    break;
                case GroupSearchByGameGift:
                    match = groupPresents.containsKey(g.gid) && req.giftid != null
                            && groupPresentsOf(g.gid).containsKey(req.giftid.intValue());
                    break;
                case GroupSearchByGameDiscount:
                    match = req.gameid != null && req.gameid.equals(g.mainGameId);
                    break;
                default:
                    match = true;
                    break;
            }
            if (match) {
                found.add(g);
            }
        }
        // Only the two hot modes and the recommend mode are reordered, by member count, largest
        // first; orderBy is echoed but not used, and other modes keep insertion order.
        if (by == GroupSearchBy.GroupSearchByLobbyHot || by == GroupSearchBy.GroupSearchByVideoHot
                || by == GroupSearchBy.GroupSearchByGuildRecommend) {
            Collections.sort(found, new Comparator<GroupInfo>() {
                @Override
                public int compare(GroupInfo a, GroupInfo b) {
                    return val(b.members) - val(a.members);
                }
            });
        }
        int index = val(req.index);
        int fetchs = req.fetchs != null ? req.fetchs : 10;
        GroupSearchRes res = new GroupSearchRes.Builder().keyword(req.keyword).index(index).fetchs(fetchs).total(found.size())
                .gtype(req.gtype).searchBy(req.searchBy).orderBy(req.orderBy).gameid(req.gameid).giftid(req.giftid)
                .cacheKey(req.cacheKey).groups(page(found, index, fetchs)).build();
        return ok(new ProtoBody.Builder().groupSearchRes(res));
    }

    private Reply groupList(long uid, long revision) {
        Revisioned<GroupIncrement> list = groupListOf(uid);
        GroupListRes.Builder res = new GroupListRes.Builder().revision(list.revision).reqrevision(revision);
        // Revision 0 gets every group the user is a member of and no increments; any other
        // revision gets only the increments numbered above it.
        if (revision == 0L) {
            List<GroupInfo> mine = new ArrayList<GroupInfo>();
            for (Map.Entry<Long, LinkedHashMap<Long, GroupMember>> e : members.entrySet()) {
                if (e.getValue().containsKey(uid) && groups.containsKey(e.getKey())) {
                    mine.add(groups.get(e.getKey()));
                }
            }
            res.grouplist(new GroupInfoList.Builder().groups(mine).build());
        } else {
            List<GroupIncrement> after = new ArrayList<GroupIncrement>();
            for (GroupIncrement inc : list.items) {
                if (inc.revision > revision) {
                    after.add(inc);
                }
            }
            res.increments(after);
        }
        return ok(new ProtoBody.Builder().groupListRes(res.build()));
    }

    private Reply approveGroup(long uid, GroupApproveReq req) {
        if (req.gid == null || !groups.containsKey(req.gid)) {
            return fail(ErrCode.GroupNotExist, "no such group");
        }
        if (!isManager(req.gid, uid)) {
            return fail(ErrCode.NotPrivilege, "not a manager", req.gid);
        }
        Long applicant = req.adminUid;
        // An adminUid equal to the guild helper's uid means the approval comes from a helper
        // message: the applicant is found by the manager's uid and the message revision, and that
        // message is marked handled.
        if (applicant != null && applicant == GuildApplyBook.GUILD_HELPER_UID) {
            applicant = guildApplies.take(uid, val(req.revision));
            if (applicant == null) {
                return fail(ErrCode.Invalid, "no such apply", req.gid);
            }
            markHandled(uid, val(req.revision), "groupApply");
        }
        if (req.optype == GroupIncrementType.GroupApplyPassed && applicant != null && !membersOf(req.gid).containsKey(applicant)) {
            join(req.gid, applicant, GroupMemberRoler.GroupMemberRoler_Member, GroupIncrementType.GroupApplyPassed);
        }
        return ok(new ProtoBody.Builder().groupApproveRes(new GroupApproveRes.Builder().applyResult(req.optype)
                .remark(req.remark).build()), result().gid(req.gid).revision(req.revision));
    }

    private Reply destroyGroup(long uid, long gid) {
        GroupInfo group = groups.get(gid);
        if (group == null) {
            return fail(ErrCode.GroupNotExist, "no such group", gid);
        }
        if (val(group.ownerId) != uid) {
            return fail(ErrCode.NotPrivilege, "not the owner", gid);
        }
        // Members leave while the group is still stored, since groupChange skips a group it cannot
        // find, so each gets a GroupDestroyed increment; the keys are copied because leave removes
        // from the map.
        for (Long member : new ArrayList<Long>(membersOf(gid).keySet())) {
            leave(gid, member, GroupIncrementType.GroupDestroyed);
        }
        groups.remove(gid);
        members.remove(gid);
        return ok(new ProtoBody.Builder(), result().gid(gid));
    }

    private Reply reorderLobbies(Long parentGid, List<Long> gids) {
        if (parentGid == null || !groups.containsKey(parentGid)) {
            return fail(ErrCode.GroupNotExist, "no such group");
        }
        // Rebuilding the map changes the iteration order that searches and lists follow: lobbies
        // listed under the parent first, in the order given, then every other group in its old
        // order.
        Map<Long, GroupInfo> reordered = new LinkedHashMap<Long, GroupInfo>();
        for (Long gid : gids) {
            GroupInfo g = groups.get(gid);
            if (g != null && parentGid.equals(g.parentGid)) {
                reordered.put(gid, g);
            }
        }
        for (GroupInfo g : groups.values()) {
            if (!reordered.containsKey(g.gid)) {
                reordered.put(g.gid, g);
            }
        }
        groups.clear();
        groups.putAll(reordered);
        return ok(new ProtoBody.Builder(), result().gid(parentGid));
    }

    private Reply teamOp(long uid, List<Long> addGids, List<Long> delGids) {
        Long guild = null;
        for (GroupInfo g : groups.values()) {
            if (g.gtype == GroupType.Group_Guild && isManager(g.gid, uid)) {
                guild = g.gid;
                break;
            }
        }
        if (guild == null) {
            return fail(ErrCode.NotPrivilege, "no guild to manage");
        }
        for (Long gid : addGids) {
            GroupInfo g = groups.get(gid);
            if (g != null) {
                groups.put(gid, new GroupInfo.Builder(g).parentGid(guild).dGid(displayId(gid, guild)).build());
            }
        }
        for (Long gid : delGids) {
            GroupInfo g = groups.get(gid);
            if (g != null && guild.equals(g.parentGid)) {
                groups.put(gid, new GroupInfo.Builder(g).parentGid(0L).dGid(gid).build());
            }
        }
        return ok(new ProtoBody.Builder(), result().gid(guild));
    }

    /**
     * The id a group is shown by (dGid): its gid, but a group under a guild (a room, a team) shows
     * its guild's, as the guild tab's room rows tell it.
     */
    private long displayId(long gid, long parentGid) {
        GroupInfo guild = groups.get(parentGid);
        // A missing guild, parent 0 included, leaves the group's own gid; a room 2000 under guild
        // 1000 whose dGid is 1000 shows 1000.
        return guild != null ? val(guild.dGid) : gid;
    }

    private boolean isManager(long gid, long uid) {
        GroupMember m = membersOf(gid).get(uid);
        return m != null && m.roler != null && m.roler.getValue() >= GroupMemberRoler.GroupMemberRoler_Manager.getValue();
    }

    private void join(long gid, long uid, GroupMemberRoler roler, GroupIncrementType why) {
        UserInfo user = users.get(uid);
        if (user == null) {
            user = addUser(uid, String.valueOf(uid));
        }
        GroupInfo group = groups.get(gid);
        GroupMember member = new GroupMember.Builder().user(user).roler(roler).score(0).contrib(0)
                .gtype(group != null ? group.gtype : null).build();
        // Joining again replaces the earlier entry, resetting score, contribution and check-in
        // state.
        membersOf(gid).put(uid, member);
        // The host seat and member count are set before the increment is built, so the group copy
        // it carries already shows both.
        seatHost(gid, uid, roler);
        updateCount(gid);
        groupChange(uid, gid, why);
    }

    /**
     * The member with the host role (50) is the room's host; a host who takes another role leaves
     * the host seat empty.
     */
    private void seatHost(long gid, long uid, GroupMemberRoler roler) {
        GroupInfo group = groups.get(gid);
        if (group == null) {
            return;
        }
        if (roler == GroupMemberRoler.GroupMemberRoler_EilteMemberXX) {
            groups.put(gid, new GroupInfo.Builder(group).babyInfo(users.get(uid)).build());
        } else if (group.babyInfo != null && group.babyInfo.uid != null && group.babyInfo.uid == uid) {
            groups.put(gid, new GroupInfo.Builder(group).babyInfo(null).build());
        }
    }

    private void leave(long gid, long uid, GroupIncrementType why) {
        seatHost(gid, uid, GroupMemberRoler.GroupMemberRoler_None);
        membersOf(gid).remove(uid);
        updateCount(gid);
        groupChange(uid, gid, why);
    }

    private void updateCount(long gid) {
        GroupInfo group = groups.get(gid);
        if (group != null) {
            groups.put(gid, new GroupInfo.Builder(group).members(membersOf(gid).size()).build());
        }
    }

    /**
     * Records a change of uid's group list and pushes it to uid.
     */
    private void groupChange(long uid, long gid, GroupIncrementType type) {
        GroupInfo group = groups.get(gid);
        if (group == null) {
            return;
        }
        Revisioned<GroupIncrement> list = groupListOf(uid);
        // Each user's group list revision rises by one per change, giving increments 1, 2, 3 with
        // no gaps, which groupList filters on.
        list.revision++;
        GroupIncrement inc = new GroupIncrement.Builder().revision(list.revision).type(type).group(group).build();
        list.items.add(inc);
        pusher.push(uid, new ProtoBody.Builder().msgPush(new MsgPush.Builder().pushtype(MsgPushType.PPushGroupListUpdate)
                .revision(list.revision).gid(gid).uid(uid).build()).groupIncrement(inc).build());
    }

    // ---- members ----

    private Reply member(long uid, int sub, ProtoBody req) {
        switch (sub) {
            case 16: {
                long gid = req.groupMemberKickReq.gid;
                if (!isManager(gid, uid)) {
                    return fail(ErrCode.NotPrivilege, "not a manager", gid);
                }
                if (!membersOf(gid).containsKey(req.groupMemberKickReq.uid)) {
                    return fail(ErrCode.NotGroupMember, "not a member", gid);
                }
                leave(gid, req.groupMemberKickReq.uid, GroupIncrementType.GroupKick);
                return ok(new ProtoBody.Builder(), result().gid(gid).uid(req.groupMemberKickReq.uid));
            }
            case 32: {
                long gid = req.groupMemberListReq.gid;
                // The list always holds every member and takes the current time as its revision;
                // the requested revision is only echoed.
                GroupMemberListRes res = new GroupMemberListRes.Builder().gid(gid).revision(now())
                        .reqrevision(req.groupMemberListReq.revision)
                        .memberlist(new GroupMemberList.Builder().members(new ArrayList<GroupMember>(membersOf(gid).values())).build())
                        .build();
                return ok(new ProtoBody.Builder().groupMemberListRes(res), result().gid(gid));
            }
            case 34: {
                GroupMember m = membersOf(req.groupMemberReq.gid).get(req.groupMemberReq.uid);
                if (m == null) {
                    return fail(ErrCode.NotGroupMember, "not a member", req.groupMemberReq.gid);
                }
                return ok(new ProtoBody.Builder().groupMemberRes(new GroupMemberRes.Builder().gid(req.groupMemberReq.gid)
                        .member(m).build()), result().gid(req.groupMemberReq.gid));
            }
            case 36: {
                long gid = req.groupMemberModifyReq.gid;
                GroupMember change = req.groupMemberModifyReq.member;
                long who = change.user != null && change.user.uid != null ? change.user.uid : uid;
                GroupMember m = membersOf(gid).get(who);
                if (m == null) {
                    return fail(ErrCode.NotGroupMember, "not a member", gid);
                }
                if (who != uid && !isManager(gid, uid)) {
                    return fail(ErrCode.NotPrivilege, "not a manager", gid);
                }
                GroupMember.Builder b = new GroupMember.Builder(m);
                if (change.roler != null) {
                    b.roler(change.roler);
                }
                if (change.cardname != null) {
                    b.cardname(change.cardname);
                }
                if (change.guildRoler != null) {
                    b.guildRoler(change.guildRoler);
                }
                membersOf(gid).put(who, b.build());
                // Only a role change updates the host seat and records a group list increment;
                // card name and guild role changes are stored without a push.
                if (change.roler != null) {
                    seatHost(gid, who, change.roler);
                    groupChange(who, gid, GroupIncrementType.GroupRolerUpdate);
                }
                return ok(new ProtoBody.Builder(), result().gid(gid).uid(who));
            }
            case 38: return searchMembers(req.groupMemberSearchReq);
            case 40: {
                GroupMemberCountReq c = req.groupMemberCountReq;
                int count = 0;
                for (Long who : membersOf(c.gid).keySet()) {
                    if (c.countType != GroupMemberCountType.GroupMemberCountCheckin || checkins.containsKey(c.gid * 31 + who)) {
                        count++;
                    }
                }
                return ok(new ProtoBody.Builder().groupMemberCountRes(new GroupMemberCountRes.Builder().gid(c.gid)
                        .countType(c.countType).members(count).build()), result().gid(c.gid));
            }
            default:
                return fail(ErrCode.UnkownRequest, "not served by the stand-in: member/" + sub);
        }
    }

    private Reply searchMembers(GroupMemberSearchReq req) {
        String key = lower(req.keyword);
        List<GroupMember> found = new ArrayList<GroupMember>();
        for (GroupMember m : membersOf(req.gid).values()) {
            int r = m.roler != null ? m.roler.getValue() : 0;
            if (req.miniroler != null && r < req.miniroler.getValue()) {
                continue;
            }
            if (req.maxiroler != null && r > req.maxiroler.getValue()) {
                continue;
            }
            if (req.searchby == GroupMemberSearchBy.GroupMemberSearchByCheckin && m.checkinState == null) {
                continue;
            }
            if (key.length() > 0 && !lower(m.user.nick).contains(key) && !lower(m.cardname).contains(key)
                    && !String.valueOf(m.user.uid).equals(key)) {
                continue;
            }
            found.add(m);
        }
        Collections.sort(found, new Comparator<GroupMember>() {
            @Override
            public int compare(GroupMember a, GroupMember b) {
                if (req.sortby == GroupMemberSortBy.GroupMemberSortByCheckinProgress) {
                    return b.checkinState.progress - a.checkinState.progress;
                }
                if (req.sortby == GroupMemberSortBy.GroupMemberSortByCheckinTime) {
                    return Long.compare(b.checkinState.updateTime, a.checkinState.updateTime);
                }
                return (b.roler != null ? b.roler.getValue() : 0) - (a.roler != null ? a.roler.getValue() : 0);
            }
        });
        int index = val(req.index);
        int fetchs = req.fetchs != null ? req.fetchs : 15;
        GroupMemberSearchRes res = new GroupMemberSearchRes.Builder().gid(req.gid).index(index).fetchs(fetchs)
                .totalresults(found.size()).miniroler(req.miniroler).maxiroler(req.maxiroler).sortby(req.sortby)
                .orderby(req.orderby).searchby(req.searchby).keyword(req.keyword).gameid(req.gameid)
                .members(page(found, index, fetchs)).build();
        return ok(new ProtoBody.Builder().groupMemberSearchRes(res), result().gid(req.gid));
    }

    // ---- messages ----

    private Reply sendGroupMsg(long uid, long gid, GroupMsg msg) {
        GroupMember sender = membersOf(gid).get(uid);
        if (sender == null) {
            return fail(ErrCode.NotGroupMember, "not a member", gid);
        }
        List<GroupMsg> msgs = msgsOf(gid);
        // Group message revisions are the list size plus one, so they run 1, 2, 3 in the order
        // stored.
        long revision = msgs.size() + 1;
        GroupMsg stored = new GroupMsg.Builder(msg).revision(revision).timestamp(now()).storetime(now())
                .groupmember(sender).build();
        msgs.add(stored);
        GroupInfo group = groups.get(gid);
        if (group != null) {
            groups.put(gid, new GroupInfo.Builder(group).maxMsgRev(revision).build());
        }
        for (Long member : membersOf(gid).keySet()) {
            if (member != uid) {
                pusher.push(member, new ProtoBody.Builder().msgPush(new MsgPush.Builder()
                        .pushtype(MsgPushType.PPushGroupMsgUpdate).gid(gid).revision(revision).uid(uid).build())
                        .groupMsg(stored).build());
            }
        }
        return ok(new ProtoBody.Builder(), result().gid(gid).revision(revision));
    }

    private Reply groupMsgList(List<GroupMsgReq> reqs) {
        List<GroupMsgList> lists = new ArrayList<GroupMsgList>();
        Map<Long, UserInfo> senders = new LinkedHashMap<Long, UserInfo>();
        for (GroupMsgReq r : reqs) {
            List<GroupMsg> all = msgsOf(r.gid);
            List<GroupMsg> out = new ArrayList<GroupMsg>();
            for (GroupMsg m : all) {
                if (m.revision > val(r.revision)) {
                    out.add(m);
                }
            }
            // topn keeps the newest topn messages past the revision and wins over fetchs, which
            // keeps the oldest fetchs: of 8 newer messages, topn 3 gives the last 3 and fetchs 3
            // the first 3.
            if (r.topn != null && r.topn > 0 && out.size() > r.topn) {
                out = out.subList(out.size() - r.topn, out.size());
            } else if (r.fetchs != null && r.fetchs > 0 && out.size() > r.fetchs) {
                out = out.subList(0, r.fetchs);
            }
            for (GroupMsg m : out) {
                if (m.groupmember != null && m.groupmember.user != null) {
                    senders.put(m.groupmember.user.uid, m.groupmember.user);
                }
            }
            lists.add(new GroupMsgList.Builder().gid(r.gid).revision((long) all.size()).fetchs(r.fetchs).topn(r.topn)
                    .msgs(new ArrayList<GroupMsg>(out)).build());
        }
        return ok(new ProtoBody.Builder().groupMsgListRes(new GroupMsgListRes.Builder().msglists(lists)
                .users(new ArrayList<UserInfo>(senders.values())).build()));
    }

    private Reply searchGroupMsgs(GroupMsgSearchReq req) {
        List<GroupMsg> found = new ArrayList<GroupMsg>();
        List<GroupMsg> all = msgsOf(req.gid);
        for (int i = all.size() - 1; i >= 0; i--) {
            GroupMsg m = all.get(i);
            if ((req.contentTypes == null || req.contentTypes.isEmpty() || req.contentTypes.contains(m.contentType))
                    && (req.msgtype == null || req.msgtype == m.msgtype)) {
                found.add(m);
            }
        }
        int index = (int) val(req.index);
        int fetchs = req.fetchs != null ? req.fetchs : 20;
        GroupMsgSearchRes res = new GroupMsgSearchRes.Builder().gid(req.gid).index((long) index).fetchs(fetchs)
                .totalresults((long) found.size()).msgtype(req.msgtype).contentTypes(req.contentTypes)
                .sortby(req.sortby).orderby(req.orderby).cacheKey(req.cacheKey).msgs(page(found, index, fetchs)).build();
        return ok(new ProtoBody.Builder().groupMsgSearchRes(res), result().gid(req.gid));
    }

    private Reply sendUserMsg(long uid, UserMsg msg) {
        if (msg == null || msg.destuid == null || !users.containsKey(msg.destuid)) {
            return fail(ErrCode.UserNotExist, "no such user");
        }
        long peer = msg.destuid;
        UserInfo me = users.get(uid);
        Revisioned<UserMsg> mine = userMsgsOf(uid);
        // Sender and receiver each get their own copy numbered by their own box, so one message
        // can be revision 5 for the sender and 2 for the receiver.
        mine.revision++;
        UserMsg sent = new UserMsg.Builder(msg).revision(mine.revision).timestamp(now()).storetime(now())
                .msgtype(UserMsgType.UserMsgContactSend).userinfo(users.get(peer)).build();
        mine.items.add(sent);
        Revisioned<UserMsg> theirs = userMsgsOf(peer);
        theirs.revision++;
        UserMsg received = new UserMsg.Builder(msg).revision(theirs.revision).timestamp(now()).storetime(now())
                .msgtype(UserMsgType.UserMsgContactReceive).userinfo(me).destuid(peer).build();
        theirs.items.add(received);
        pusher.push(peer, new ProtoBody.Builder().msgPush(new MsgPush.Builder().pushtype(MsgPushType.PPushUserMsgUpdate)
                .uid(uid).peeruid(uid).revision(theirs.revision).build()).userMsg(received).build());
        return ok(new ProtoBody.Builder(), result().uid(peer).revision(mine.revision));
    }

    private Reply userMsgList(long uid, List<UserMsgReq> reqs) {
        Revisioned<UserMsg> mine = userMsgsOf(uid);
        List<UserMsgList> lists = new ArrayList<UserMsgList>();
        for (UserMsgReq r : reqs) {
            List<UserMsg> out = new ArrayList<UserMsg>();
            // a request for a count of messages (fetchs) starts at its revision, one for all newer
            // ones after it
            long from = r.fetchs != null && r.fetchs > 0 ? val(r.revision) : val(r.revision) + 1;
            for (UserMsg m : mine.items) {
                long peer = m.userinfo != null ? val(m.userinfo.uid) : 0L;
                if ((r.uid == null || r.uid == 0L || r.uid == peer) && m.revision >= from) {
                    out.add(m);
                }
            }
            if (r.topn != null && r.topn > 0 && out.size() > r.topn) {
                out = out.subList(out.size() - r.topn, out.size());
            } else if (r.fetchs != null && r.fetchs > 0 && out.size() > r.fetchs) {
                out = out.subList(0, r.fetchs);
            }
            lists.add(new UserMsgList.Builder().uid(r.uid).revision(mine.revision).msgs(new ArrayList<UserMsg>(out)).build());
        }
        return ok(new ProtoBody.Builder().userMsgListRes(new UserMsgListRes.Builder().msglists(lists).build()));
    }

    // ---- contacts ----

    private Reply contactList(long uid, long revision) {
        Revisioned<ContactIncrement> list = contactListOf(uid);
        ContactListRes.Builder res = new ContactListRes.Builder().revision(list.revision).reqRevision(revision);
        if (revision == 0L) {
            res.contactList(new ArrayList<ContactInfo>(contactsOf(uid).values()));
        } else {
            List<ContactIncrement> after = new ArrayList<ContactIncrement>();
            for (ContactIncrement inc : list.items) {
                if (inc.revision > revision) {
                    after.add(inc);
                }
            }
            res.increments(after);
        }
        return ok(new ProtoBody.Builder().contactListRes(res.build()), result().uid(uid));
    }

    private Reply addContact(long uid, ContactAddReq req) {
        if (!users.containsKey(req.peerUid)) {
            return fail(ErrCode.UserNotExist, "no such user");
        }
        if (contactsOf(uid).containsKey(req.peerUid)) {
            return fail(ErrCode.AlreadyExist, "already a contact");
        }
        List<Long> applies = contactApplies.get(req.peerUid);
        if (applies == null) {
            applies = new ArrayList<Long>();
            contactApplies.put(req.peerUid, applies);
        }
        // Applying again while an application is pending sends no second message but still answers
        // ContactApplyApprovaling.
        if (!applies.contains(uid)) {
            applies.add(uid);
            sendContactApplyMessage(uid, req.peerUid, req.remark);
        }
        return ok(new ProtoBody.Builder().contactAddRes(new ContactAddRes.Builder().uid(req.peerUid)
                .appResult(ContactApplyResult.ContactApplyApprovaling).remark(req.remark).build()), result().uid(req.peerUid));
    }

    /**
     * The application reaches the peer as a message from the contact helper (uid 10001) that
     * carries the applicant and the apply text.
     */
    private void sendContactApplyMessage(long applicant, long peer, String remark) {
        UserInfo helper = users.get(CONTACT_HELPER_UID);
        if (helper == null) {
            helper = addUser(CONTACT_HELPER_UID, "contact helper");
        }
        UserInfo from = users.get(applicant);
        Map<String, Object> user = new LinkedHashMap<String, Object>();
        user.put("uid", applicant);
        user.put("nick", from != null ? from.nick : String.valueOf(applicant));
        user.put("logourl", from != null ? from.logourl : null);
        Map<String, Object> apply = new LinkedHashMap<String, Object>();
        apply.put("optype", 1);
        apply.put("opuid", 0L);
        apply.put("remark", remark);
        apply.put("userInfo", user);
        Map<String, Object> json = new LinkedHashMap<String, Object>();
        json.put("contentType", MessageContentType.MessageContentTypeUserApply_VALUE);
        json.put("userApply", apply);
        Revisioned<UserMsg> theirs = userMsgsOf(peer);
        theirs.revision++;
        UserMsg msg = new UserMsg.Builder().revision(theirs.revision).timestamp(now()).storetime(now())
                .msgtype(UserMsgType.UserMsgContactReceive).userinfo(helper).destuid(peer)
                .contentType(MessageContentType.MessageContentTypeUserApply).message(new Gson().toJson(json)).build();
        theirs.items.add(msg);
        Map<Long, Long> byRevision = contactApplyMessages.get(peer);
        if (byRevision == null) {
            byRevision = new HashMap<Long, Long>();
            contactApplyMessages.put(peer, byRevision);
        }
        byRevision.put(theirs.revision, applicant);
        pusher.push(peer, new ProtoBody.Builder().msgPush(new MsgPush.Builder().pushtype(MsgPushType.PPushUserMsgUpdate)
                .uid(CONTACT_HELPER_UID).peeruid(CONTACT_HELPER_UID).revision(theirs.revision).build()).userMsg(msg).build());
    }

    /**
     * The application reaches each manager of the guild as a message from the guild helper.
     */
    private void sendGuildApplyMessages(long applicant, GroupInfo group, String remark) {
        UserInfo helper = users.get(GuildApplyBook.GUILD_HELPER_UID);
        if (helper == null) {
            helper = addUser(GuildApplyBook.GUILD_HELPER_UID, "guild helper");
        }
        String body = GuildApplyBook.applyMessage(applicant, users.get(applicant), group.gid, remark);
        for (Long manager : new ArrayList<Long>(membersOf(group.gid).keySet())) {
            if (!isManager(group.gid, manager)) {
                continue;
            }
            Revisioned<UserMsg> theirs = userMsgsOf(manager);
            theirs.revision++;
            UserMsg msg = new UserMsg.Builder().revision(theirs.revision).timestamp(now()).storetime(now())
                    .msgtype(UserMsgType.UserMsgContactReceive).userinfo(helper).destuid(manager).gid(group.gid)
                    .contentType(MessageContentType.MessageContentTypeGroupApply).message(body).build();
            theirs.items.add(msg);
            guildApplies.record(manager, theirs.revision, applicant);
            pusher.push(manager, new ProtoBody.Builder().msgPush(new MsgPush.Builder().pushtype(MsgPushType.PPushUserMsgUpdate)
                    .uid(GuildApplyBook.GUILD_HELPER_UID).peeruid(GuildApplyBook.GUILD_HELPER_UID).revision(theirs.revision).build()).userMsg(msg).build());
        }
    }

    private Reply approveContact(long uid, ContactApproveReq req) {
        List<Long> applies = contactApplies.get(uid);
        long applicant = val(req.adminUid);
        // When the approval names the contact helper and a message at that revision is recorded,
        // the applicant comes from the message; otherwise adminUid itself is taken as the
        // applicant.
        boolean byMessage = applicant == CONTACT_HELPER_UID && contactApplyMessages.containsKey(uid)
                && contactApplyMessages.get(uid).containsKey(val(req.revision));
        if (byMessage) {
            applicant = contactApplyMessages.get(uid).get(val(req.revision));
        }
        if (applies == null || !applies.contains(applicant)) {
            return fail(ErrCode.Invalid, "no such apply");
        }
        // The application is removed on a refusal too, so the same user can apply again.
        applies.remove(applicant);
        if (byMessage) {
            markHandled(uid, val(req.revision), "userApply");
        }
        if (req.optype == ContactApplyResult.ContactApplyPassed) {
            // A pass adds each user to the other's contacts; only the approver's entry gets the
            // remark.
            putContact(uid, applicant, req.remark, ContactIncrement.ContactIncrementType.Contact_ApplyPass);
            putContact(applicant, uid, null, ContactIncrement.ContactIncrementType.Contact_ApplyPass);
        }
        return ok(new ProtoBody.Builder().contactApproveRes(new ContactApproveRes.Builder().applyResult(req.optype)
                .remark(req.remark).build()), result().uid(applicant).revision(req.revision));
    }

    /**
     * Records uid as the handler (opuid) of the application message at revision in uid's box; the
     * app shows it handled once it syncs that message again.
     */
    private void markHandled(long uid, long revision, String applyField) {
        List<UserMsg> box = userMsgsOf(uid).items;
        for (int i = 0; i < box.size(); i++) {
            if (box.get(i).revision == revision) {
                JsonObject json = new JsonParser().parse(box.get(i).message).getAsJsonObject();
                json.getAsJsonObject(applyField).addProperty("opuid", uid);
                box.set(i, new UserMsg.Builder(box.get(i)).message(json.toString()).build());
            }
        }
    }

    private Reply modifyContact(long uid, ContactModifyReq req) {
        ContactInfo c = contactsOf(uid).get(req.peerUid);
        if (c == null) {
            return fail(ErrCode.Invalid, "not a contact");
        }
        // Removing and blacklisting both drop the contact and differ only in the increment type;
        // any other op replaces the remark, even with null.
        if (req.opType == ContactOpType.ContactOpTypeRemove) {
            contactsOf(uid).remove(req.peerUid);
            contactChange(uid, c, ContactIncrement.ContactIncrementType.Contact_Remove);
        } else if (req.opType == ContactOpType.ContactOpTypeBlack) {
            contactsOf(uid).remove(req.peerUid);
            contactChange(uid, c, ContactIncrement.ContactIncrementType.Contact_Black);
        } else {
            ContactInfo renamed = new ContactInfo.Builder(c).remark(req.remark).build();
            contactsOf(uid).put(req.peerUid, renamed);
            contactChange(uid, renamed, ContactIncrement.ContactIncrementType.Contact_Update);
        }
        return ok(new ProtoBody.Builder().contactModifyRes(new ContactModifyRes.Builder().peerUid(req.peerUid)
                .opType(req.opType).build()), result().uid(req.peerUid));
    }

    private void putContact(long uid, long peer, String remark, ContactIncrement.ContactIncrementType type) {
        UserInfo user = users.get(peer);
        if (user == null) {
            user = addUser(peer, String.valueOf(peer));
        }
        ContactInfo info = new ContactInfo.Builder().user(user).remark(remark).state(0).timestamp(now()).build();
        contactsOf(uid).put(peer, info);
        contactChange(uid, info, type);
    }

    private void contactChange(long uid, ContactInfo info, ContactIncrement.ContactIncrementType type) {
        Revisioned<ContactIncrement> list = contactListOf(uid);
        list.revision++;
        ContactIncrement inc = new ContactIncrement.Builder().revision(list.revision).contact(info).timestamp(now())
                .incrType(type).build();
        list.items.add(inc);
        pusher.push(uid, new ProtoBody.Builder().msgPush(new MsgPush.Builder().pushtype(MsgPushType.PPushContactUpdate)
                .revision(list.revision).uid(uid).build()).contactIncrement(inc).build());
    }

    // ---- presents (gift codes) ----

    private Reply present(long uid, int sub, ProtoBody req) {
        switch (sub) {
            case 1: {
                PresentInfo p = presents.get(req.presentInfoReq.presentId);
                if (p == null) {
                    return fail(ErrCode.Invalid, "no such present");
                }
                return ok(new ProtoBody.Builder().presentInfoRes(new PresentInfoRes.Builder().present(publicView(p)).build()));
            }
            case 5: {
                GetPresentsByGameIdReq r = req.getPresentsByGameIdReq;
                List<PresentInfo> found = new ArrayList<PresentInfo>();
                for (PresentInfo p : presents.values()) {
                    if (r.gameId == null || r.gameId.equals(p.gameId)) {
                        found.add(publicView(p));
                    }
                }
                int index = val(r.index);
                int fetchs = r.fetchs != null ? r.fetchs : 10;
                return ok(new ProtoBody.Builder().getPresentsByGameIdRes(new GetPresentsByGameIdRes.Builder().gameId(r.gameId)
                        .index(index).fetchs(fetchs).total(found.size()).presents(page(found, index, fetchs)).build()));
            }
            case 7: {
                PresentListReq r = req.presentListReq;
                List<PresentInfo> found = new ArrayList<PresentInfo>();
                for (PresentInfo p : presents.values()) {
                    if (r.gid == null || r.gid == 0L || groupPresentsOf(r.gid).containsKey(p.id)) {
                        found.add(publicView(p));
                    }
                }
                int index = val(r.index);
                int fetchs = r.fetchs != null ? r.fetchs : 10;
                return ok(new ProtoBody.Builder().presentListRes(new PresentListRes.Builder().index(index).total(found.size())
                        .presents(page(found, index, fetchs)).build()));
            }
            case 9: {
                int count = 0;
                for (UserPresent up : userPresents) {
                    if (val(up.uid) == val(req.presentCountReq.uid)
                            && (req.presentCountReq.gid == null || req.presentCountReq.gid == 0L || req.presentCountReq.gid.equals(up.gid))) {
                        count++;
                    }
                }
                return ok(new ProtoBody.Builder().presentCountRes(new PresentCountRes.Builder().count(count).build()));
            }
            case 13: {
                String code = takeCode(uid, val(req.presentUserTakeReq.gid), val(req.presentUserTakeReq.presentId));
                if (code == null) {
                    return fail(ErrCode.NotEnough, "no code left", req.presentUserTakeReq.gid);
                }
                return ok(new ProtoBody.Builder().presentUserTakeRes(new PresentUserTakeRes.Builder().code(code).build()),
                        result().gid(req.presentUserTakeReq.gid));
            }
            case 34: {
                UserPresentListReq r = req.userPresentListReq;
                List<UserPresent> mine = new ArrayList<UserPresent>();
                for (UserPresent up : userPresents) {
                    if (val(up.uid) == uid) {
                        mine.add(up);
                    }
                }
                int index = val(r.index);
                int fetchs = r.fetchs != null ? r.fetchs : 10;
                return ok(new ProtoBody.Builder().userPresentListRes(new UserPresentListRes.Builder().index(index)
                        .total(mine.size()).userPresents(page(mine, index, fetchs)).build()));
            }
            case 36: return groupPresentOp(uid, req.groupPresentOpReq);
            case 38: {
                GroupPresentListReq r = req.groupPresentListReq;
                List<GroupPresent> found = new ArrayList<GroupPresent>();
                for (GroupPresent gp : groupPresentsOf(val(r.gid)).values()) {
                    if (r.gameId == null || gp.present == null || r.gameId.equals(gp.present.gameId)) {
                        found.add(gp);
                    }
                }
                int index = val(r.index);
                int fetchs = r.fetchs != null ? r.fetchs : 10;
                return ok(new ProtoBody.Builder().groupPresentListRes(new GroupPresentListRes.Builder().index(index)
                        .total(found.size()).presents(page(found, index, fetchs)).build()), result().gid(r.gid));
            }
            case 40: {
                PresentUserListReq r = req.presentUserListReq;
                List<PresentUser> takers = new ArrayList<PresentUser>();
                for (UserPresent up : userPresents) {
                    if (val(up.gid) == val(r.gid) && val(up.presentId) == val(r.presentId)) {
                        GroupMember m = membersOf(val(r.gid)).get(val(up.uid));
                        if (m != null) {
                            takers.add(new PresentUser.Builder().member(m).createTime(up.createTime).build());
                        }
                    }
                }
                int index = val(r.index);
                int fetchs = r.fetchs != null ? r.fetchs : 10;
                return ok(new ProtoBody.Builder().presentUserListRes(new PresentUserListRes.Builder().gid(r.gid)
                        .presentId(r.presentId).index(index).total(takers.size()).presentUsers(page(takers, index, fetchs)).build()));
            }
            default:
                return fail(ErrCode.UnkownRequest, "not served by the stand-in: present/" + sub);
        }
    }

    private Reply groupPresentOp(long uid, GroupPresentOpReq req) {
        GroupPresent gp = req.groupPresent;
        long gid = val(gp.gid);
        int presentId = val(gp.presentId);
        PresentInfo p = presents.get(presentId);
        if (p == null || !groups.containsKey(gid)) {
            return fail(ErrCode.Invalid, "no such present or group", gid);
        }
        LinkedHashMap<Integer, GroupPresent> mine = groupPresentsOf(gid);
        GroupPresent current = mine.get(presentId);
        switch (req.opType) {
            case EntityOpType_Add: {
                if (!isManager(gid, uid)) {
                    return fail(ErrCode.NotPrivilege, "not a manager", gid);
                }
                // The group's quota is capped at the codes left (asking for 20 with 12 left gives
                // 12), but no codes are reserved for it.
                int num = Math.min(val(gp.num), val(p.leftNum));
                current = new GroupPresent.Builder().gid(gid).presentId(presentId).present(publicView(p)).num(num)
                        .total(num).contrib(val(gp.contrib)).applyType(gp.applyType).build();
                mine.put(presentId, current);
                break;
            }
            case EntityOpType_Modify:
            case EntityOpType_Remove:
                if (current == null) {
                    return fail(ErrCode.Invalid, "present not in group", gid);
                }
                if (!isManager(gid, uid)) {
                    return fail(ErrCode.NotPrivilege, "not a manager", gid);
                }
                if (req.opType == protocol.EntityOpType.EntityOpType_Remove) {
                    mine.remove(presentId);
                } else {
                    current = new GroupPresent.Builder(current).contrib(gp.contrib != null ? gp.contrib : current.contrib).build();
                    mine.put(presentId, current);
                }
                break;
            default:
                if (current == null) {
                    return fail(ErrCode.Invalid, "present not in group", gid);
                }
                break;
        }
        GroupPresentOpRes.Builder res = new GroupPresentOpRes.Builder().groupPresent(current);
        // With needcode the reply carries the code this user took earlier for this present in this
        // group, or null.
        if (Boolean.TRUE.equals(req.needcode)) {
            res.code(codeOf(uid, gid, presentId));
        }
        return ok(new ProtoBody.Builder().groupPresentOpRes(res.build()), result().gid(gid));
    }

    private String codeOf(long uid, long gid, int presentId) {
        for (UserPresent up : userPresents) {
            if (val(up.uid) == uid && val(up.gid) == gid && val(up.presentId) == presentId) {
                return up.code;
            }
        }
        return null;
    }

    private String takeCode(long uid, long gid, int presentId) {
        PresentInfo p = presents.get(presentId);
        if (p == null || p.codes == null || p.codes.isEmpty()) {
            return null;
        }
        GroupPresent gp = groupPresentsOf(gid).get(presentId);
        // A quota applies only when gid is non-zero and the present is in that group; otherwise
        // only the global codes are used.
        if (gid != 0L && gp != null) {
            if (val(gp.num) <= 0) {
                return null;
            }
            groupPresentsOf(gid).put(presentId, new GroupPresent.Builder(gp).num(val(gp.num) - 1).build());
        }
        List<String> codes = new ArrayList<String>(p.codes);
        // Codes go out in the order they were added, and a group quota of 3 drops to 2 after one
        // take.
        String code = codes.remove(0);
        presents.put(presentId, new PresentInfo.Builder(p).codes(codes).leftNum(codes.size()).build());
        userPresents.add(new UserPresent.Builder().uid(uid).gid(gid).presentId(presentId).present(publicView(presents.get(presentId)))
                .code(code).createTime(now()).build());
        return code;
    }

    private static PresentInfo publicView(PresentInfo p) {
        // Codes are stripped from every present sent to the app, so only takeCode hands one out.
        return new PresentInfo.Builder(p).codes(null).build();
    }

    // ---- games ----

    private Reply game(long uid, int sub, ProtoBody req) {
        switch (sub) {
            case 0x01: {
                long who = req.userGameListReq.uid != null ? req.userGameListReq.uid : uid;
                return ok(new ProtoBody.Builder().userGameListRes(new UserGameListRes.Builder().uid(who)
                        .games(gamesOf(listOf(userGames, who))).result(result().build()).build()));
            }
            case 0x03: return reportGames(uid, req.userGameListReportReq);
            case 0x05: {
                GameInfo g = games.get(val(req.userGameRunReportReq.gameid));
                if (g == null) {
                    return fail(ErrCode.Invalid, "no such game");
                }
                games.put(g.gameid, new GameInfo.Builder(g).playerCount(val(g.playerCount) + 1).build());
                return ok(new ProtoBody.Builder());
            }
            case 0x19: return searchGames(uid, req.gameSearchReq);
            case 0x1B: {
                ModifyGroupGameReq r = req.modifyGroupGameReq;
                if (!isManager(r.gid, uid)) {
                    return fail(ErrCode.NotPrivilege, "not a manager", r.gid);
                }
                List<Integer> list = listOf(groupGames, r.gid);
                if (r.addgameids != null) {
                    for (Integer id : r.addgameids) {
                        if (!list.contains(id)) {
                            list.add(id);
                        }
                    }
                }
                if (r.removegameids != null) {
                    list.removeAll(r.removegameids);
                }
                return ok(new ProtoBody.Builder().modifyGroupGameRes(new ModifyGroupGameRes.Builder().gid(r.gid)
                        .addgameids(r.addgameids).removegameids(r.removegameids).build()), result().gid(r.gid));
            }
            case 0x20:
                return ok(new ProtoBody.Builder().gameDiscountListRes(new protocol.GameDiscountListRes.Builder()
                        .gameid(req.gameDiscountListReq.gameid).index(val(req.gameDiscountListReq.index))
                        .fetchs(req.gameDiscountListReq.fetchs).discounts(discounts.get(req.gameDiscountListReq.gameid)).build()));
            case 0x22: {
                long gid = req.modifyGroupGameApkurlReq.gid;
                if (!isManager(gid, uid)) {
                    return fail(ErrCode.NotPrivilege, "not a manager", gid);
                }
                GameInfo g = games.get(req.modifyGroupGameApkurlReq.gameid);
                if (g == null) {
                    return fail(ErrCode.Invalid, "no such game", gid);
                }
                games.put(g.gameid, new GameInfo.Builder(g).groupApkUrl(req.modifyGroupGameApkurlReq.apkurl).build());
                return ok(new ProtoBody.Builder(), result().gid(gid));
            }
            default:
                return fail(ErrCode.UnkownRequest, "not served by the stand-in: game/" + sub);
        }
    }

    private Reply reportGames(long uid, UserGameListReportReq req) {
        List<Integer> mine = listOf(userGames, uid);
        if (Boolean.TRUE.equals(req.cleanold)) {
            mine.clear();
        }
        List<GameInfo> added = new ArrayList<GameInfo>();
        if (req.addgames != null) {
            for (GameReport r : req.addgames) {
                GameInfo g = gameByPack(r.packname);
                // An unknown package or a game already listed is skipped, so usercount rises once
                // per user and game; removal does not lower it.
                if (g != null && !mine.contains(g.gameid)) {
                    mine.add(g.gameid);
                    games.put(g.gameid, new GameInfo.Builder(g).usercount(val(g.usercount) + 1).build());
                    added.add(new GameInfo.Builder(games.get(g.gameid)).reportPackname(r.packname).build());
                }
            }
        }
        List<Integer> removed = new ArrayList<Integer>();
        if (req.removegames != null) {
            for (GameReport r : req.removegames) {
                GameInfo g = gameByPack(r.packname);
                if (g != null && mine.remove(g.gameid)) {
                    removed.add(g.gameid);
                }
            }
        }
        return ok(new ProtoBody.Builder().userGameListReportRes(new UserGameListReportRes.Builder()
                .cleanold(req.cleanold).addgames(added).removesid(removed).build()));
    }

    private GameInfo gameByPack(String packname) {
        for (GameInfo g : games.values()) {
            if (packname != null && packname.equals(g.packname)) {
                return g;
            }
        }
        return null;
    }

    private Reply searchGames(long uid, GameSearchReq req) {
        List<GameInfo> found = new ArrayList<GameInfo>();
        String key = lower(req.keyword);
        protocol.GameSearchFilter by = req.filterby != null ? req.filterby : protocol.GameSearchFilter.KeywordFilter;
        switch (by) {
            case GameIdFilter:
                for (Integer id : req.gameids != null ? req.gameids : Collections.<Integer>emptyList()) {
                    if (games.containsKey(id)) {
                        found.add(games.get(id));
                    }
                }
                break;
            case GroupIdFilter:
                found.addAll(gamesOf(listOf(groupGames, val(req.groupid))));
                break;
            case OurGamesFilter:
                found.addAll(gamesOf(listOf(userGames, uid)));
                break;
            case DiscountGames:
                found.addAll(gamesOf(new ArrayList<Integer>(discounts.keySet())));
                break;
            default:
                for (GameInfo g : games.values()) {
                    if (key.length() == 0 || lower(g.name).contains(key)) {
                        found.add(g);
                    }
                }
                if (by == protocol.GameSearchFilter.RecommendFilter) {
                    Collections.sort(found, new Comparator<GameInfo>() {
                        @Override
                        public int compare(GameInfo a, GameInfo b) {
                            return val(b.usercount) - val(a.usercount);
                        }
                    });
                }
                break;
        }
        int index = val(req.index);
        int fetchs = req.fetchs != null ? req.fetchs : 10;
        GameSearchRes res = new GameSearchRes.Builder().index(index).fetchs(fetchs).totalresults(found.size())
                .keyword(req.keyword).gameids(req.gameids).groupid(req.groupid).filterby(req.filterby).sortby(req.sortby)
                .games(page(found, index, fetchs)).build();
        return ok(new ProtoBody.Builder().gameSearchRes(res));
    }

    private List<GameInfo> gamesOf(List<Integer> ids) {
        List<GameInfo> out = new ArrayList<GameInfo>();
        for (Integer id : ids) {
            if (games.containsKey(id)) {
                out.add(games.get(id));
            }
        }
        return out;
    }

    // ---- coins and paid gifts (no payment is ever made: orders stay unpaid) ----

    private Reply coin(long uid, int sub, ProtoBody req) {
        switch (sub) {
            case 0x05: {
                int index = val(req.userYYCoinsShopListReq.index);
                int fetchs = req.userYYCoinsShopListReq.fetchs != null ? req.userYYCoinsShopListReq.fetchs : 10;
                return ok(new ProtoBody.Builder().userYYCoinsShopListRes(new UserYYCoinsShopListRes.Builder().index(index)
                        .total(shopItems.size()).records(page(shopItems, index, fetchs)).build()));
            }
            case 0x09: {
                Float c = coins.get(uid);
                UserInfo u = users.get(uid);
                return ok(new ProtoBody.Builder().userYYCoinsQueryRes(new UserYYCoinsQueryRes.Builder()
                        .yyuid(u != null ? u.yyuid : null).coins(c != null ? c : 0f).build()), result().uid(uid));
            }
            case 0x11:
                // The order id comes from nextOrder but no order is stored, and the next case
                // always fails, so a coin purchase never completes.
                return ok(new ProtoBody.Builder().userYYCoinsBuyRes(new UserYYCoinsBuyRes.Builder().orderid(nextOrder++).build()),
                        result().uid(uid));
            case 0x13:
                return fail(ErrCode.PayGateError, "order not paid");
            default:
                return fail(ErrCode.UnkownRequest, "not served by the stand-in: coin/" + sub);
        }
    }

    private Reply shop(long uid, int sub, ProtoBody req) {
        switch (sub) {
            case 0: {
                List<YYGiftInfo> all = new ArrayList<YYGiftInfo>(yyGifts.values());
                int index = val(req.yYGiftListReq.index);
                int fetchs = req.yYGiftListReq.fetchs != null ? req.yYGiftListReq.fetchs : 20;
                return ok(new ProtoBody.Builder().yYGiftListRes(new YYGiftListRes.Builder().index(index).total(all.size())
                        .version((long) all.size()).yygifts(page(all, index, fetchs)).build()));
            }
            case 2: {
                YYGiftDonateReq r = req.yYGiftDonateReq;
                YYGiftInfo gift = yyGifts.get(r.giftId);
                if (gift == null) {
                    return fail(ErrCode.Invalid, "no such gift");
                }
                // Cost is price times count: price 2.5 and count 4 cost 10.0; a user with no coins
                // entry always takes the unpaid path.
                float cost = (gift.price != null ? gift.price : 0f) * val(r.num);
                Float have = coins.get(uid);
                String orderId = String.valueOf(nextOrder++);
                if (have == null || have < cost) {
                    if (payGate == null) {
                        return fail(ErrCode.NotEnough, "not enough coins");
                    }
                    // the order waits for its payment, which the app gets authorised first
                    giftOrders.put(orderId, new Object[] {uid, val(r.gid), val(r.touid), r.giftId, val(r.num)});
                    Result res = result(ErrCode.PayNeedAuth).reason("payment needed").uid(uid).build();
                    return new Reply(new ProtoBody.Builder().yYGiftDonateRes(new YYGiftDonateRes.Builder().touid(r.touid)
                            .gid(r.gid).giftId(r.giftId).Num(r.num).orderId(orderId).authurl(payGate.authUrl(orderId))
                            .sid(r.gid).ssid(r.touid).build()).result(res).build(), ErrCode.PayNeedAuth.getValue());
                }
                coins.put(uid, have - cost);
                postGift(uid, val(r.gid), val(r.touid), r.giftId, val(r.num));
                return ok(new ProtoBody.Builder().yYGiftDonateRes(new YYGiftDonateRes.Builder().touid(r.touid).gid(r.gid)
                        .giftId(r.giftId).Num(r.num).orderId(orderId).build()), result().uid(uid));
            }
            case 4: {
                String orderId = req.yYGiftPayConfirmReq.orderId;
                Object[] order = orderId != null ? giftOrders.get(orderId) : null;
                // A confirm needs a stored order, a pay service reporting it paid and an Agree op;
                // the gift is then posted with no coins taken.
                if (order == null || payGate == null || !payGate.isPaid(orderId)
                        || req.yYGiftPayConfirmReq.opType != YYGiftPayConfirmOpType.YYGiftPayConfirmOpType_Agree) {
                    return fail(ErrCode.PayGateError, "order not paid");
                }
                giftOrders.remove(orderId);
                postGift((Long) order[0], (Long) order[1], (Long) order[2], (String) order[3], (Integer) order[4]);
                return ok(new ProtoBody.Builder(), result().uid(uid));
            }
            default:
                return fail(ErrCode.UnkownRequest, "not served by the stand-in: shop/" + sub);
        }
    }

    /**
     * A gift given in a room shows in the room's chat as a gift event from the donor to the
     * receiver, pushed to every member.
     */
    private void postGift(long uid, long gid, long touid, String giftId, int num) {
        List<GroupMsg> msgs = msgsOf(gid);
        long revision = msgs.size() + 1;
        // The receiver is the event's uid and the gift id its extField; the donor shows only as
        // the message's member, null if not in the room.
        String json = "{\"contentType\":7,\"event\":{\"eventType\":5,\"itemNum\":" + num + ",\"itemLevel\":1,\"gid\":"
                + gid + ",\"uid\":" + touid + ",\"extField\":\"" + giftId + "\"}}";
        GroupMsg stored = new GroupMsg.Builder().revision(revision).timestamp(now()).storetime(now())
                .msgtype(GroupMsgType.GroupEventNotice).contentType(MessageContentType.MessageContentTypeGroupNotice)
                .message(json).groupmember(membersOf(gid).get(uid)).build();
        msgs.add(stored);
        GroupInfo group = groups.get(gid);
        if (group != null) {
            groups.put(gid, new GroupInfo.Builder(group).maxMsgRev(revision).build());
        }
        for (Long member : membersOf(gid).keySet()) {
            pusher.push(member, new ProtoBody.Builder().msgPush(new MsgPush.Builder()
                    .pushtype(MsgPushType.PPushGroupMsgUpdate).gid(gid).revision(revision).uid(uid).build())
                    .groupMsg(stored).build());
        }
    }

    // ---- helpers ----

    private LinkedHashMap<Long, GroupMember> membersOf(long gid) {
        LinkedHashMap<Long, GroupMember> m = members.get(gid);
        if (m == null) {
            m = new LinkedHashMap<Long, GroupMember>();
            members.put(gid, m);
        }
        return m;
    }

    private LinkedHashMap<Integer, GroupPresent> groupPresentsOf(long gid) {
        LinkedHashMap<Integer, GroupPresent> m = groupPresents.get(gid);
        if (m == null) {
            m = new LinkedHashMap<Integer, GroupPresent>();
            groupPresents.put(gid, m);
        }
        return m;
    }

    private LinkedHashMap<Long, ContactInfo> contactsOf(long uid) {
        LinkedHashMap<Long, ContactInfo> m = contacts.get(uid);
        if (m == null) {
            m = new LinkedHashMap<Long, ContactInfo>();
            contacts.put(uid, m);
        }
        return m;
    }

    private Revisioned<GroupIncrement> groupListOf(long uid) {
        Revisioned<GroupIncrement> r = groupLists.get(uid);
        if (r == null) {
            r = new Revisioned<GroupIncrement>();
            groupLists.put(uid, r);
        }
        return r;
    }

    private Revisioned<ContactIncrement> contactListOf(long uid) {
        Revisioned<ContactIncrement> r = contactLists.get(uid);
        if (r == null) {
            r = new Revisioned<ContactIncrement>();
            contactLists.put(uid, r);
        }
        return r;
    }

    private Revisioned<UserMsg> userMsgsOf(long uid) {
        Revisioned<UserMsg> r = userMsgs.get(uid);
        if (r == null) {
            r = new Revisioned<UserMsg>();
            userMsgs.put(uid, r);
        }
        return r;
    }

    private List<GroupMsg> msgsOf(long gid) {
        List<GroupMsg> l = groupMsgs.get(gid);
        if (l == null) {
            l = new ArrayList<GroupMsg>();
            groupMsgs.put(gid, l);
        }
        return l;
    }

    private static <K> List<Integer> listOf(Map<K, List<Integer>> map, K key) {
        List<Integer> l = map.get(key);
        if (l == null) {
            l = new ArrayList<Integer>();
            map.put(key, l);
        }
        return l;
    }

    private static <T> List<T> page(List<T> all, int index, int fetchs) {
        // Index 10 with fetchs 10 over 15 items gives items 10 to 14; an index past the end gives
        // an empty page.
        if (index >= all.size() || fetchs <= 0) {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(all.subList(Math.max(0, index), Math.min(all.size(), index + fetchs)));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private static int val(Integer i) {
        return i != null ? i : 0;
    }

    private static long val(Long l) {
        return l != null ? l : 0L;
    }

    private static Result.Builder result() {
        return new Result.Builder().success(true).code(ErrCode.Success);
    }

    private static Result.Builder result(ErrCode code) {
        return new Result.Builder().success(code == ErrCode.Success).code(code);
    }

    private static Reply ok(ProtoBody.Builder body) {
        return ok(body, result());
    }

    private static Reply ok(ProtoBody.Builder body, Result.Builder result) {
        Result r = result.build();
        // The frame code is the result code's value, or 0 when it is unset.
        return new Reply(body.result(r).build(), r.code != null ? r.code.getValue() : 0);
    }

    private static Reply fail(ErrCode code, String reason) {
        return fail(code, reason, null);
    }

    private static Reply fail(ErrCode code, String reason, Long gid) {
        Result r = result(code).reason(reason).gid(gid).build();
        return new Reply(new ProtoBody.Builder().result(r).build(), code.getValue());
    }
}
