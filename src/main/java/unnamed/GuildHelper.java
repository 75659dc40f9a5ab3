package unnamed;

/**
 * The current user's guild, as GuildUtils keeps it.
 */
public class GuildHelper {

    /**
     * 0 while the user is in no guild.
     */
    public static long myGuildId() {
        return GuildUtils.getCurrentGuildId();
    }
}
