package unnamed;

final class GuildGameManageInfoFactory extends ObjectCache.Factory {
   @Override
   public Object newObject(Object key) {
      GuildGameManageInfo info = new GuildGameManageInfo();
      // Cache keys must be Integer game ids, or this cast throws.
      info.gameId = ((Integer)key).intValue();
      info.isInGuildGameList = false;
      return info;
   }
}
