/*
 * Per-gid guild record kept in an ObjectCache filled by GuildInfoFactory. It carries a paged list
 * of gift records, created with this object as owner and with its own field name.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

/**
 * 家族相关信息, 主要app内存缓存家族礼包列表
 *
 */
public class GuildInfo extends KvoEvent.BaseMemberHolder {

    static ObjectCache cache = ObjectCache.create(GuildInfo.class.getName(), new GuildInfoFactory());

    @KvoAnnotation(a = "gid")
    public long             gid;
    // 家族礼包
    @KvoAnnotation(a = "guildGiftList")
    public PagedKvoList<GroupGiftRecord> guildGiftList = new PagedKvoList<GroupGiftRecord>(this, "guildGiftList");

    public static GuildInfo getByGid(long gid) {
        return cache.get(Long.valueOf(gid), true).cast(GuildInfo.class);
    }
    
}
