/*
 * Holds the game-list data that views observe through Kvo: four paged game lists on the module
 * itself, and per-key holders for a user's games, a guild's games, discount info, discount guilds,
 * gift lists and guild gift lists. Each holder comes from its static ObjectCache, whose factory
 * fills in the key, so callers asking for the same id share one instance. The list tasks fill the
 * paged lists and then notify using the Kvo_ names.
 */
package unnamed;

import android.os.Environment;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;

import protocol.DiscountInfo;

public class GameListData extends BaseModule2 {

    /**
     * Built once at class load from the external storage root and ends in a slash, so a file name
     * can be appended directly.
     */
    public static final String GAME_DOWNLOAD_PATH = StringUtils3.join(Environment.getExternalStorageDirectory().getAbsolutePath(),
            "/", StoragePaths.appDir, "/", StoragePaths.userDir, "/game", "/");

    /**
     * Each Kvo_ constant equals its field's name and serves both as the annotation key and as the
     * name passed to notifyKvoEvent.
     */
    @KvoAnnotation(a = Kvo_mainGameList)
    public PagedKvoList<JGameInfo> mainGameList = new PagedKvoList<JGameInfo>(this, Kvo_mainGameList);
    public static final String Kvo_mainGameList = "mainGameList";

    @KvoAnnotation(a = Kvo_recommendGameList)
    public PagedKvoList<JGameInfo> recommendGameList = new PagedKvoList<JGameInfo>(this, Kvo_recommendGameList);
    public static final String Kvo_recommendGameList = "recommendGameList";

    @KvoAnnotation(a = Kvo_unknownGameList)
    public PagedKvoList<JGameInfo> unknownGameList = new PagedKvoList<JGameInfo>(this, Kvo_unknownGameList);
    public static final String Kvo_unknownGameList = "unknownGameList";

    @KvoAnnotation(a = Kvo_discountGameList)
    public PagedKvoList<JGameInfo> discountGameList = new PagedKvoList<JGameInfo>(this, Kvo_discountGameList);
    public static final String Kvo_discountGameList = "discountGameList";


    /**
     * Games known for one user, keyed by uid.
     */
    public static class UserGameList extends KvoEvent.BaseMemberHolder {

        public long uid;

        @KvoAnnotation(a = "games")
        public KvoArray.a<JGameInfo> games = new KvoArray.a<JGameInfo>(this, "games");

        public static ObjectCache cache = ObjectCache.create("UserGameList", new UserGameListFactory());

        public static UserGameList forUser(long uid) {
            // The long uid is boxed to Long, which UserGameListFactory casts back, so the key type
            // must stay long.
            return cache.get(uid, true).cast(UserGameList.class);
        }
    }

    public static class GuildGameList extends KvoEvent.BaseMemberHolder {

        public long guildId;

        @KvoAnnotation(a = "games")
        public KvoArray.a<JGameGuildInfo> games = new KvoArray.a<JGameGuildInfo>(this, "games");

        public static ObjectCache cache = ObjectCache.create("GuildGameList", new GuildGameListFactory());

        public static GuildGameList forGuild(long guildId) {
            // New holders come from GuildGameListFactory, which sets guildId and then calls
            // initBindings.
            return cache.get(guildId, true).cast(GuildGameList.class);
        }

        // the games are loaded from the database once the first binding is added
        final void initBindings() {
            setFlag(1L);
            // The binder reads guildId, so this must run after the id is set.
            addSourceChange(new GuildGamesBinder(this));
        }
    }

    public static class DiscountInfoList extends KvoEvent.BaseMemberHolder {

        /**
         * Set by DiscountInfoListFactory from the Integer cache key.
         */
        public int discountId;

        @KvoAnnotation(a = "discountInfos")
        public KvoArray.a<DiscountInfo> discountInfos = new KvoArray.a<DiscountInfo>(this, "discountInfos");

        public static ObjectCache cache = ObjectCache.create("GameDiscountInfos", new DiscountInfoListFactory());

        public static DiscountInfoList forDiscount(int discountId) {
            // The int key is boxed to Integer, matching the factory's cast.
            return cache.get(discountId, true).cast(DiscountInfoList.class);
        }
    }

    public static class DiscountGuildList extends KvoEvent.BaseMemberHolder {

        /**
         * Set by DiscountGuildListFactory from the Integer cache key.
         */
        public int discountId;

        @KvoAnnotation(a = "guildList")
        public PagedKvoList<JGroupInfo> guildList = new PagedKvoList<JGroupInfo>(this, "guildList");

        public static ObjectCache cache = ObjectCache.create("GameDiscountGuildList", new DiscountGuildListFactory());

        public static DiscountGuildList forDiscount(int discountId) {
            return cache.get(discountId, true).cast(DiscountGuildList.class);
        }
    }

    public static class GiftList extends KvoEvent.BaseMemberHolder {

        /**
         * Set by GiftListFactory from the Integer cache key.
         */
        public int groupId;

        @KvoAnnotation(a = "gameGiftInfos")
        public PagedKvoList<JGameGiftInfo> gameGiftInfos = new PagedKvoList<JGameGiftInfo>(this, "gameGiftInfos");

        public static ObjectCache cache = ObjectCache.create("GameGiftList", new GiftListFactory());

        public static GiftList forGroup(int groupId) {
            return cache.get(groupId, true).cast(GiftList.class);
        }
    }

    public static class GuildGiftList extends KvoEvent.BaseMemberHolder {

        /**
         * Set by GuildGiftListFactory from the Long cache key.
         */
        public long guildId;

        @KvoAnnotation(a = "guilds")
        public PagedKvoList<JGroupInfo> guilds = new PagedKvoList<JGroupInfo>(this, "guilds");

        public static ObjectCache cache = ObjectCache.create("GameGiftGuildList", new GuildGiftListFactory());

        public static GuildGiftList forGuild(long guildId) {
            return cache.get(guildId, true).cast(GuildGiftList.class);
        }
    }
}
