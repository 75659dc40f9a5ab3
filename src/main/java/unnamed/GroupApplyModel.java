package unnamed;

/**
 * SearchActions under the name some group screens use.
 */
public interface GroupApplyModel extends SearchActions {
}
