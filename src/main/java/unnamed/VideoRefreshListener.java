/*
 * On a user pull, fetches nearby groups with a RefreshCompleteCallback that stops the grid's
 * refresh animation.
 */
package unnamed;

class VideoRefreshListener implements RefreshListener {
	final MainVideoFragment fragment;
	
	VideoRefreshListener( MainVideoFragment frag){
		fragment = frag;
	}
	
	@Override
	public void onRefresh() {
		AppServiceNames.groupList.get(GroupSearchService.class).fetchNearby(new RefreshCompleteCallback( this));
	}
}
