/*
 * Runnable that reports a user cancel to the session as an update failure, with no detail.
 */
package unnamed;

class UserCancelRunnable implements Runnable{
	final UpdateSession updater;

	UserCancelRunnable(UpdateSession updater){
		this.updater = updater;
	}
	
	@Override
	public void run() {
		updater.reportFailure("update_user_cancel", null);
	}
	
}
