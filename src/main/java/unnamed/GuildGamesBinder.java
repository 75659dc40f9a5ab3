/*
 * Loads a GuildGameList's games from JGameGuildInfo the first time a Kvo binding is added, then
 * unregisters itself so later bindings do not reload.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;

class GuildGamesBinder implements KvoEvent.Listener {

    final GameListData.GuildGameList owner;

    GuildGamesBinder(GameListData.GuildGameList owner) {
        this.owner = owner;
    }

    @Override
    public void onAddBinding(KvoEvent.BaseMemberHolder target, String path, Object value, KvoEvent.BindingInfo info) {
        owner.games.set(JGameGuildInfo.guildGames(owner.guildId));
        // Removing itself makes this a one-shot load; without it each new binding would replace
        // games again.
        owner.removeSourceChange(this);
    }

    @Override
    public void onRemoveBinding(KvoEvent.BaseMemberHolder target, String path, Object value, KvoEvent.BindingInfo info) {
    }
}
