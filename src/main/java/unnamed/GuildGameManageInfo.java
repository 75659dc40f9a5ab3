package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

public class GuildGameManageInfo extends KvoModel.BaseMemberHolder {
   public static ObjectCache CACHE;
   @KvoAnnotation(
      name = "isInGuildGameList"
   )
   public boolean isInGuildGameList = false;
   public int gameId;


   static {
      CACHE = ObjectCache.create("GuildGameManageInfo", new GuildGameManageInfoFactory());
   }

   public static GuildGameManageInfo getByGameId(int id) {
      // Instances are looked up by game id in CACHE, whose factory sets gameId and a false flag.
      return CACHE.getOrCreate(Integer.valueOf(id), true).cast(GuildGameManageInfo.class);
   }
}
