/*
 * Stops the grid's pull-to-refresh animation when the nearby-groups fetch started by refreshVideos
 * responds or times out.
 */
package unnamed;

class AutoRefreshCallback implements ResponseCallback {
	final MainVideoFragment fragment;
	
	AutoRefreshCallback( MainVideoFragment frag){
		fragment = frag;
	}
	
	@Override
	public void onRespond(Response r) {
		// The grid stays null until onFragmentViewCreated runs.
		if( fragment.gridView != null){
			fragment.gridView.onRefreshComplete();
		}
	}

	@Override
	public void onTimeOut(Response r) {
		if( fragment.gridView != null){
			fragment.gridView.onRefreshComplete();
		}
	}
}
