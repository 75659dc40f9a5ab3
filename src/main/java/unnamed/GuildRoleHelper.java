package unnamed;

/**
 * Guild role icons, as GuildUtils picks them.
 */
public class GuildRoleHelper {

    /**
     * 0 for a role that has no icon.
     */
    public static int getGuildRoleResource(long uid, int role) {
        return GuildUtils.getGuildRoleIcon(uid, role);
    }
}
