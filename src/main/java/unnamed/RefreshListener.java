/*
 * Single-method callback invoked when a refresh is requested.
 */
package unnamed;

/**
 * 刷新的监听器
 */
public interface RefreshListener {
	
	public void onRefresh();
	
}
