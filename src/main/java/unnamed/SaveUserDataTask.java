/*
 * Runs the userData save inside a user-database transaction by way of SaveUserDataCallable.
 */
package unnamed;

class SaveUserDataTask implements Runnable {
	final ContactManager manager;
	
	SaveUserDataTask(ContactManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		DbUtils.getUserDb().callTransaction(new SaveUserDataCallable(this));
	}
}
