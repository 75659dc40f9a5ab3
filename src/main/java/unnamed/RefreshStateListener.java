/*
 * Callback pair for the start and the completion of a refresh.
 */
package unnamed;

public interface RefreshStateListener {

    public void onRefreshStart();
    public void onRefreshComplete();
}
