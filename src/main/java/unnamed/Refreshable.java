/*
 * Declares a refresh callback paired with a boolean readiness query.
 */
package unnamed;

public interface Refreshable {
	public void onRefresh();
	public boolean isReady();
}
