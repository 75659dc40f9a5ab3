package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

public class GuildGameManageInfo extends KvoModel.BaseMemberHolder {
   public static ObjectCache CACHE;
   @KvoAnnotation(
      name = "isInGuildGameList"
   )
   public boolean isInGuildGameList = false;
   public int guildId;


   static {
      CACHE = ObjectCache.create("GuildGameManageInfo", new GuildGameManageInfoFactory());
   }

   public static GuildGameManageInfo getByGuildId(int id) {
      // Instances are looked up by guild id in CACHE, whose factory sets guildId and a false flag.
      return CACHE.getOrCreate(Integer.valueOf(id), true).cast(GuildGameManageInfo.class);
   }
}
