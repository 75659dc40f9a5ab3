/*
 * Runnable that starts the session's update when run.
 */
package unnamed;

class UpdateRunnable implements Runnable{
	final UpdateSession updater;

	UpdateRunnable(UpdateSession updater){
		this.updater = updater;
	}
	
	@Override
	public void run() {
		updater.startUpdate();
	}
	
}
