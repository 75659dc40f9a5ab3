package unnamed;

final class GuildGameManageInfoFactory extends ObjectCache.Factory {
   @Override
   public Object newObject(Object key) {
      GuildGameManageInfo info = new GuildGameManageInfo();
      // Cache keys must be Integer guild ids, or this cast throws.
      info.guildId = ((Integer)key).intValue();
      info.isInGuildGameList = false;
      return info;
   }
}
