/*
 * Runnable scheduled after a user database reset; it marks a forced user change both in the user
 * module and in UserSession.
 */
package unnamed;

class ForceUserChangeTask implements Runnable
{
	final DataCenterManager owner;

	ForceUserChangeTask(DataCenterManager dataCenterManager)
	{
		owner = dataCenterManager;
	}

	@Override
	public void run()
	{
		AppServiceNames.user.get(UserModuleApi.class).setLocalForceChangeUser();
		UserSession.setForceChange(true);
	}
}
