package unnamed;

class GuildMemberRefreshRunnable implements Runnable {

	final GuildMemberRefreshListener listener;
	
	GuildMemberRefreshRunnable(GuildMemberRefreshListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		// Skips the request if the fragment was destroyed during the delay.
		if (this.listener.fragment.listView != null) {
			this.listener.fragment.requestMembers();
		}
	}
}
