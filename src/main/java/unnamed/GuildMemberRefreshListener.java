package unnamed;

class GuildMemberRefreshListener implements RefreshListener {

	final GuildMemberListFragment fragment;
	
	GuildMemberRefreshListener(GuildMemberListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onRefresh() {
		// Pull-to-refresh requests run about 100 ms later through the scheduler.
		TaskScheduler.getInstance().schedule(1, new GuildMemberRefreshRunnable(this), 100L);
	}
}
