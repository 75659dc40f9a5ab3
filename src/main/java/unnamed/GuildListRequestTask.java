/*
 * Dispatcher task that binds requestHolder, under guildlist, to the game's discount guild list and
 * then starts the guild search for that same game id.
 */
package unnamed;

class GuildListRequestTask implements Runnable {

    final GamePreferentialFragment f;

    GuildListRequestTask(GamePreferentialFragment f) {
        super();
        this.f = f;
    }

    @Override
    public void run() {
        f.requestHolder.put("guildlist", GameListData.DiscountGuildList.forDiscount(f.gameId));
        AppContext.game.get(GameService.class).searchGroupsByGame(f.gameId, null);
    }
}
