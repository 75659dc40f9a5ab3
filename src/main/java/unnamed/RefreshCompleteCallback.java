/*
 * Stops the grid's refresh animation when the fetch started by a user pull responds or times out.
 * It reaches the grid through the listener's fragment and skips while the grid is null.
 */
package unnamed;

class RefreshCompleteCallback implements ResponseCallback {
	final VideoRefreshListener listener;
	
	RefreshCompleteCallback( VideoRefreshListener l){
		listener = l;
	}
	
	@Override
	public void onRespond(Response r) {
		if( listener.fragment.gridView != null){
			listener.fragment.gridView.onRefreshComplete();
		}
	}

	@Override
	public void onTimeOut(Response r) {
		if( listener.fragment.gridView != null){
			listener.fragment.gridView.onRefreshComplete();
		}
	}
}
