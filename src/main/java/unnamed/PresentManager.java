/*
 * Sends the gift requests of PresentApi and stores their replies. Each request method builds a
 * Wire message, wraps it with AppHub.requestBuilder() and sends it through NetRequests with a
 * 15-second timeout and the matching response command; some wrap the caller's callback with extra
 * ids. Replies are applied separately by the @OnResponse handlers, which write pages into
 * PresentData, GuildInfo.guildGiftList, GroupGiftRecord.users or UserGiftRecord. Paging uses index
 * 0 for the first page and the target list's nextIndex for later ones, so a load call must come
 * before its load-more call.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protocol.EntityOpType;
import protocol.GroupPresent;
import protocol.GroupPresentListReq;
import protocol.GroupPresentListRes;
import protocol.GroupPresentOpReq;
import protocol.GroupPresentOpRes;
import protocol.PType;
import protocol.PresentCountReq;
import protocol.PresentInfo;
import protocol.PresentListReq;
import protocol.PresentListRes;
import protocol.PresentUser;
import protocol.PresentUserListReq;
import protocol.PresentUserListRes;
import protocol.PresentUserTakeReq;
import protocol.SPPresent;
import protocol.UserPresentListReq;
import protocol.UserPresentListRes;
import unnamed.NetRequests.ResponseCallback;

public class PresentManager extends BaseModule implements PresentApi {

    /**
     * Shared with observers through ModuleKeys.giftService; the response handlers write into it.
     */
    PresentData data;

    {
        // The instance initializer runs before the constructor body, so data is non-null when it
        // is registered.
        data = new PresentData();
    }

    public PresentManager() {
        ModuleKeys.giftService.register(this, data);
        AppHub.register(this);

        LogHelper.logDebug(this);
    }

    /**
     * Clears the gift list and the UserGiftRecord cache, so records loaded from the previous user
     * database are not kept.
     */
    @FwEventAnnotation(a = "E_DataCenter_UserDBChanged")
    public void onUserDBChange(EventBinder.AppStartEvent e) {
        data.myGiftList.clear();
        UserGiftRecord.cache.clear();
    }

    @Override
    public void loadGifts(ResponseCallback callback) {
        // The reply is stored by onGiftListRes in data.mainGiftList.
        requestGifts(0, 10, callback);
    }

    @Override
    public void loadMoreGifts(ResponseCallback callback) {
        // Continues from mainGiftList.nextIndex, so the list must already hold the earlier pages.
        requestGifts(data.mainGiftList.nextIndex(), 10, callback);
    }

    /**
     * Shared by loadGifts and loadMoreGifts; only the start index differs.
     */
    private void requestGifts(int index, int fetchs, ResponseCallback callback) {
        PresentListReq presentListReq = PresentListReq.newBuilder()
                .fetchs(fetchs)
                .index(Integer.valueOf(index))
                .build();

        new NetRequests(PType.PPresent, SPPresent.PPresentListReq,
                AppHub.requestBuilder().presentListReq(presentListReq).build())
                .responseCommand(SPPresent.PPresentListRes)
                .timeout(15000L)
                .callback(callback)
                .send();
    }

    @Override
    public void loadGroupGifts(long gid, ResponseCallback callback) {
        // Replies land in onGroupGiftListRes, which writes them to
        // GuildInfo.getByGid(gid).guildGiftList.
        loadGroupGiftsPage(gid, 0, 10, callback);
    }

    @Override
    public void loadMoreGroupGifts(long gid, ResponseCallback callback) {
        // Resumes from this guild's guildGiftList.nextIndex, 10 more per call.
        loadGroupGiftsPage(gid, GuildInfo.getByGid(gid).guildGiftList.nextIndex(), 10, callback);
    }

    public void loadGroupGiftsPage(long gid, int index, int fetchs, ResponseCallback callback) {
        GroupPresentListReq req = GroupPresentListReq.newBuilder()
                .gid(gid)
                .index(Integer.valueOf(index))
                .fetchs(Integer.valueOf(fetchs))
                .build();

        new NetRequests(PType.PPresent, SPPresent.PGroupPresentListReq,
                AppHub.requestBuilder().groupPresentListReq(req).build())
                .timeout(15000L)
                .responseCommand(SPPresent.PGroupPresentListRes)
                .callback(callback)
                .send();
    }

    @Override
    public void loadUserGifts(ResponseCallback callback) {
        // Fetches the first 10 of the user's gift records; onUserGiftListRes stores them in
        // data.myGiftList.
        requestUserGifts(0, 10, callback);
    }

    @Override
    public void loadMyGifts(ResponseCallback callback) {
        // Continues the same myGiftList from its nextIndex.
        requestUserGifts(data.myGiftList.nextIndex(), 10, callback);
    }

    public void requestUserGifts(int index, int fetchs, ResponseCallback callback) {
        UserPresentListReq req = UserPresentListReq.newBuilder()
                .index(Integer.valueOf(index))
                .fetchs(Integer.valueOf(fetchs))
                .build();

        new NetRequests(PType.PPresent, SPPresent.PUserPresentListReq,
                AppHub.requestBuilder().userPresentListReq(req).build())
                .responseCommand(SPPresent.PUserPresentListRes)
                .timeout(15000L)
                .callback(callback)
                .send();
    }

    @Override
    public void addGroupPresent(long gid, long giftId, int giftNumber, int needContrib, ResponseCallback callback) {
        // presentId is an int field, so giftId is narrowed by the cast and only its low 32 bits
        // are sent.
        GroupPresent present = GroupPresent.newBuilder()
                .gid(gid)
                .presentId((int) giftId)
                .contrib(needContrib)
                .num(giftNumber)
                .build();

        // Add, modify and get share sendGroupPresentOp, differing only in the fields set and the
        // op type.
        sendGroupPresentOp(present, EntityOpType.EntityOpType_Add, callback);
    }

    @Override
    public void takeGroupPresent(long gid, long giftId, ResponseCallback callback) {
        PresentUserTakeReq presentUserTakeReq = PresentUserTakeReq.newBuilder()
                .presentId((int) giftId)
                .gid(gid)
                .build();

        // The caller's callback is wrapped in PresentCodeCallback together with gid and giftId.
        new NetRequests(PType.PPresent, SPPresent.PPresentUserTakeReq,
                AppHub.requestBuilder().presentUserTakeReq(presentUserTakeReq).build())
                .responseCommand(SPPresent.PPresentUserTakeRes)
                .timeout(15000L)
                .callback(new PresentCodeCallback(this, callback, gid, giftId))
                .send();
    }

    @Override
    public void modifyGroupPresent(long gid, long giftId, int needContrib, ResponseCallback callback) {
        // Only gid, presentId and contrib are set; num is left out of a modify.
        GroupPresent present = GroupPresent.newBuilder()
                .gid(gid)
                .presentId((int) giftId)
                .contrib(needContrib)
                .build();

        // GiftContribCallback receives gid, giftId and the new contribution along with the
        // caller's callback.
        sendGroupPresentOp(present, EntityOpType.EntityOpType_Modify,
                new GiftContribCallback(this, gid, giftId, needContrib, callback));
    }

    @Override
    public void getGroupPresent(long gid, long giftId, ResponseCallback callback) {
        GroupPresent present = GroupPresent.newBuilder()
                .gid(gid)
                .presentId((int) giftId)
                .build();

        // The reply's code, if any, is stored by onGroupPresentOp on a UserGiftRecord.
        sendGroupPresentOp(present, EntityOpType.EntityOpType_Get, callback);
    }

    private void sendGroupPresentOp(GroupPresent present, EntityOpType op, ResponseCallback callback) {
        GroupPresentOpReq.Builder builder = GroupPresentOpReq.newBuilder()
                .groupPresent(present)
                .opType(op);
        // fetching a present also asks for its code
        if (op == EntityOpType.EntityOpType_Get) {
            builder.needcode(true);
        }

        GroupPresentOpReq req = builder.build();

        new NetRequests(PType.PPresent, SPPresent.PGroupPresentOpReq,
                AppHub.requestBuilder().groupPresentOpReq(req).build())
                .responseCommand(SPPresent.PGroupPresentOpRes)
                .timeout(15000L)
                .callback(callback)
                .send();
    }

    @Override
    public void countPresents(long guildId, long uid, ResponseCallback callback) {
        PresentCountReq countReq = PresentCountReq.newBuilder()
                .uid(uid)
                .gid(guildId)
                .build();

        // TotalCountCallback is given guildId and uid along with the caller's callback.
        new NetRequests(PType.PPresent, SPPresent.PPresentCountReq,
                AppHub.requestBuilder().presentCountReq(countReq).build())
                .responseCommand(SPPresent.PPresentCountRes)
                .timeout(15000L)
                .callback(new TotalCountCallback(this, guildId, uid, callback))
                .send();
    }

    @Override
    public void loadPresentUsers(long guildId, long giftId, ResponseCallback callback) {
        // The first page asks for 8 users while loadMorePresentUsers asks for 10, so pages differ
        // in size.
        PresentUserListReq.Builder builder = PresentUserListReq.newBuilder()
                .presentId((int) giftId)
                .gid(guildId)
                .index(0)
                .fetchs(8);

        requestPresentUsers(builder.build(), callback);
    }

    @Override
    public void loadMorePresentUsers(long guildId, long giftId, ResponseCallback callback) {
        // The record must be the one filled by onGuildGiftUserList for this gid and giftId; its
        // users.nextIndex is where the next page starts.
        GroupGiftRecord record = GroupGiftRecord.find(guildId, giftId);
        int index = record.users.nextIndex();
        PresentUserListReq.Builder builder = PresentUserListReq.newBuilder()
                .presentId((int) giftId)
                .gid(guildId)
                .index(index)
                .fetchs(10);

        requestPresentUsers(builder.build(), callback);
    }

    /**
     * Unlike the other senders, this also sets requestCommand and attaches the callback only when
     * one is given.
     */
    private void requestPresentUsers(PresentUserListReq req, ResponseCallback callback) {
        NetRequests netRequests = new NetRequests(PType.PPresent, SPPresent.PPresentUserListReq,
                AppHub.requestBuilder().presentUserListReq(req).build())
                .requestCommand(SPPresent.PPresentUserListReq)
                .responseCommand(SPPresent.PPresentUserListRes)
                .timeout(15000L);
        if (callback != null) {
            netRequests.callback(callback);
        }
        netRequests.send();
    }

    // 通过小助手获取的工会礼包列表
    @OnResponse(module = 51, command = 39, flags = 0)
    public void onGroupGiftListRes(Response response) {
        // Only the header result is checked; a failed reply changes nothing.
        if (response.header.result.success) {
            GroupPresentListRes res = response.body().groupPresentListRes;
            // Wire.get substitutes the default list when presents is null.
            List<GroupPresent> giftInfos = Wire.get(res.presents, GroupPresentListRes.DEFAULT_PRESENTS);

            // An empty page is ignored, so the stored total is not updated either.
            if (!giftInfos.isEmpty()) {
                // The guild is taken from the first present, so every present in a page is
                // expected to share one gid.
                long guildId = giftInfos.get(0).gid;
                int index = res.index.intValue();
                int total = res.total.intValue();
                // Protocol entries are mapped to GroupGiftRecord objects before the page is
                // applied with the server's index and total.
                List<GroupGiftRecord> records = GroupGiftRecord.findByProtoList(giftInfos);
                GuildInfo.getByGid(guildId).guildGiftList.applyPageWithTotal(index, records, Integer.valueOf(total));
            }
        }
    }

    // 从工会的真正PresentManager获取的礼包领取列表
    @OnResponse(module = 51, command = 41, flags = 0)
    public void onGuildGiftUserList(Response response) {
        if (response.header.result.success) {
            PresentUserListRes res = response.body().presentUserListRes;
            List<PresentUser> users = Wire.get(res.presentUsers, PresentUserListRes.DEFAULT_PRESENTUSERS);
            if (!users.isEmpty()) {
                long index = res.index.intValue();
                int total = res.total.intValue();
                long gid = res.gid.longValue();

                for (PresentUser pu : users) {
                    // Each member is passed to JGroupMember.info under this gid before the page is
                    // applied.
                    JGroupMember.info(gid, pu.member);
                }

                // presentId is read as an int while gid stays long, the same key pair
                // loadMorePresentUsers looks up.
                GroupGiftRecord record = GroupGiftRecord.find(gid, res.presentId.intValue());
                record.users.applyPageWithTotal((int) index, users, Integer.valueOf(total));
                // An explicit users event follows the page update.
                record.notifyKvoEvent("users");
            }
        }
    }

    // 通过小助手获取的全部礼包列表
    @OnResponse(module = 51, command = 8, flags = 0)
    public void onGiftListRes(Response response) {
        if (response.header.result.success) {
            PresentListRes res = response.body().presentListRes;
            long index = res.index.intValue();
            int total = res.total.intValue();
            // Unlike the group handler, an empty list is still applied together with its total.
            List<PresentInfo> presentInfos = Wire.get(res.presents, PresentListRes.DEFAULT_PRESENTS);

            ArrayList<JGameGiftInfo> infos = new ArrayList<JGameGiftInfo>();
            for (PresentInfo pi : presentInfos) {
                JGameGiftInfo info = JGameGiftInfo.info(pi);
                infos.add(info);
            }

            data.mainGiftList.applyPageWithTotal((int) index, infos, Integer.valueOf(total));
        }
    }

    @OnResponse(module = 51, command = 35, flags = 0)
    public void onUserGiftListRes(Response response) {
        if (response.header.result.success) {
            UserPresentListRes res = response.body().userPresentListRes;

            int index = res.index;
            int total = res.total;

            // Records are built by UserGiftRecord.fromProtoList from the reply's list, or from the
            // default list when it is null.
            List<UserGiftRecord> list = UserGiftRecord.fromProtoList(
                    Wire.get(res.userPresents, UserPresentListRes.DEFAULT_USERPRESENTS));
            // loadUserGifts and loadMyGifts both end here, so the page index decides where records
            // land.
            data.myGiftList.applyPageWithTotal(index, list, Integer.valueOf(total));
        }
    }

    @OnResponse(module = 51, command = 37, flags = 0)
    public void onGroupPresentOp(Response response) {
        if (response.header.result.success) {
            GroupPresentOpRes opRes = response.body().groupPresentOpRes;
            // Replies without a groupPresent are ignored.
            if (opRes.groupPresent != null) {
                GroupGiftRecord record = GroupGiftRecord.findByProto(opRes.groupPresent);
                // Only replies carrying a code, as asked for by a get with needcode, update a user
                // record.
                if (opRes.code != null) {
                    // The code is written under the key "code" to the UserGiftRecord obtained for
                    // the record's gid and giftId.
                    UserGiftRecord userGift = UserGiftRecord.obtainCurrent(record.gid, record.giftId);
                    userGift.setValue("code", opRes.code);
                }
            }
        }
    }
}
