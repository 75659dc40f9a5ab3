/*
 * When run, takes the game list for the header's guild id and binds it to the header's binder.
 */
package unnamed;

import com.duowan.xgame.ui.guild.view.GuildGameSettingHeader;

/**
 * Binds the guild's game list to the game setting header
 * 
 */
public class GameSettingHeaderReportTask implements Runnable
{

    final GuildGameSettingHeader header;

    public GameSettingHeaderReportTask(GuildGameSettingHeader header)
    {
        this.header = header;
    }

    @Override
    public void run()
    {
        // The key is the list class's full name, and any lookup of this binding must use that same
        // key.
        GuildGameSettingHeader.getBinder(header).bind(GameListData.GuildGameList.class.getName(),
                GameListData.GuildGameList.forGuild(GuildGameSettingHeader.getGid(header)));
    }
}
