/*
 * After a debug log, gets the GroupStore module from groupListService and stores it in the
 * fragment's stateHelper under GroupStore's class name.
 */
package unnamed;

class ServiceRegistrationTask implements Runnable {

	final MainVideoFragment outer;

	ServiceRegistrationTask(MainVideoFragment outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		LogHelper.logDebug(outer);
		BaseModule2 module = ModuleKeys.groupListService.getModule(GroupStore.class);
		outer.stateHelper.put(GroupStore.class.getName(), module);
	}

}
