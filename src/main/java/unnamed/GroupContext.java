package unnamed;

/**
 * GuildUtils under the name some screens use.
 */
public class GroupContext extends GuildUtils {
}
