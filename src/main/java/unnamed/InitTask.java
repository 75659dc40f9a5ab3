/*
 * A Runnable that logs an error for the fragment and then resets its stateHelper.
 */
package unnamed;

class InitTask implements Runnable {

	final MainVideoFragment owner;

	InitTask(MainVideoFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		LogHelper.logError(owner);
		owner.stateHelper.reset();
	}

}
