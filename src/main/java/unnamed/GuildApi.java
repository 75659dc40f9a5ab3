package unnamed;

/**
 * Guild requests of the group module.
 */
public interface GuildApi {

    /**
     * Asks the server for the guild's info; the reply updates the local record.
     */
    void queryGuild(long gid, NetRequests.ResponseCallback netcallback);
}
