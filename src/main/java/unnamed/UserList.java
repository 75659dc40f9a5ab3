package unnamed;

/**
 * The game lists under the name some screens use.
 */
public class UserList extends GameListData {
}
