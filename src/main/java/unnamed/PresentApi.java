package unnamed;

import unnamed.NetRequests.ResponseCallback;

/**
 * Every call is asynchronous; results reach the given callback and are merged into the matching
 * data lists by the response handlers.
 */
public interface PresentApi {

    /**
     * 从小助手获取全部的礼包列表, 监听 ModuleKeys.giftService 中的 "mainGiftList" 的 Kvo 事件
     */
    public void loadGifts(ResponseCallback feedback);

    /**
     * 加载更多礼包
     */
    public void loadMoreGifts(ResponseCallback feedback);

    /**
     * 从真正的工会获取工会的礼包列表
     * @param guildId 工会 id
     */
    public void loadGroupGifts(long guildId, ResponseCallback feedback);

    /**
     * 加载更多工会礼包列表
     * 先调用 loadGroupGifts , 然后监听 GuildInfo.getByGid(guildId) 中的 "guildGiftList" 的 Kvo 事件, 更多的礼包列表也保存在那里面
     * @param guildId 工会 id
     */
    public void loadMoreGroupGifts(long guildId, ResponseCallback feedback);

    /**
     * 从真正的工会获取玩家礼包领取列表
     * @param guildId 工会id
     * @param giftId 礼包id
     */
    public void loadPresentUsers(long guildId, long giftId, ResponseCallback feedback);

    /**
     * 加载工会礼包更多玩家领取列表
     * 先调用 loadPresentUsers , 监听 GroupGiftRecord.find(guildId, giftId)  中的 "users" 的 Kvo事件 , 更多的礼包列表保存在那里面
     * @param guildId 工会ID
     * @param giftId 礼包ID
     */
    public void loadMorePresentUsers(long guildId, long giftId, ResponseCallback feedback);


    /**
     * Requests the first page of the current user's gift records; the result lands in myGiftList.
     */
    public void loadUserGifts(ResponseCallback feedback);


    /**
     * Requests the page after those already held in myGiftList, so loadUserGifts should run first.
     */
    public void loadMyGifts(ResponseCallback feedback);

    /**
     * 在工会礼包管理申请添加礼包
     * @param guildId 礼包所属的工会id
     * @param giftId 礼包id
     * @param giftCount 礼包数量
     * @param needContrib 需要的工会贡献
     */
    public void addGroupPresent(long guildId, long giftId, int giftCount, int needContrib, ResponseCallback feedback);

    /**
     * 领取礼包
     * @param guildId 礼包所属的工会id
     * @param giftId 礼包id
     */
    public void takeGroupPresent(long guildId, long giftId, ResponseCallback feedback);

    /**
     * 修改礼包信息
     * @param guildId 礼包所属的工会id
     * @param giftId 礼包id
     * @param needContrib 需要的工会贡献
     */
    public void modifyGroupPresent(long guildId, long giftId, int needContrib, ResponseCallback feedback);

    /**
     * 获取礼包信息
     * @param guildId 礼包所属的工会id
     * @param giftId 礼包id
     */
    public void getGroupPresent(long guildId, long giftId, ResponseCallback feedback);

    /**
     * 获取礼包领取个数
     * @param gid 礼包所属的工会id
     * @param uid 用户id
     */
    public void countPresents(long gid, long uid, ResponseCallback feedback);
}
