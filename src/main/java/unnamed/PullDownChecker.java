/*
 * Answers whether the current state allows a pull-down gesture to start a refresh.
 */
package unnamed;

public interface PullDownChecker {
    boolean canPullDownToRefresh();
}
