/*
 * Scheduled by ChatAdapter; forwards to the endless callback's onRefresh when one is set.
 */
package unnamed;

class EndlessNotifier implements Runnable {
	final ChatAdapter owner;
	EndlessNotifier(ChatAdapter owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		if (owner.endlessCallback != null) {
			owner.endlessCallback.onRefresh();
		}
	}
}
