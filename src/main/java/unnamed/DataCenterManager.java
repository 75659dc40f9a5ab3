/*
 * Owns the app-wide database, which is opened at construction, and the per-user database, which is
 * swapped when the user changes. On E_UserChange_Before it records the new user id and announces
 * the old database. Under the lock it then closes the old database, opens the one named for the
 * new id and posts UserDbSwitchTask to load data and send the follow-up events. resetUserDb
 * deletes the current user's database file, reopens an empty one under the same name and schedules
 * ForceUserChangeTask.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.JAppDb;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JUserDb;

public class DataCenterManager extends BaseModule implements DataCenterDbProvider
{
	/**
	 * Serializes onUserChangeBefore and resetUserDb, so neither one sees userDb while the other is
	 * replacing it.
	 */
	private final Object lock = new byte[0];
	private long userId;
	private JDb userDb;
	private JDb appDb;

	public DataCenterManager()
	{
		DataCenterState state = new DataCenterState();
		ModuleKeys.datacenterService.register(this, state);
		this.userId = 0L;
		openAppDb();
		LogHelper.logDebug(this);
	}

	private void openAppDb()
	{
		this.appDb = new JAppDb(this.context, DbUtils.getAppDbName());
		this.appDb.open();
	}

	@Override
	public JDb getUserDb()
	{
		// Null until the first user change event, because the constructor opens only the app
		// database.
		return this.userDb;
	}

	@Override
	public JDb getAppDb()
	{
		return this.appDb;
	}

	@FwEventAnnotation(a = "E_UserChange_Before")
	public void onUserChangeBefore(EventHub.AppStartEvent event)
	{
		// The event's second argument must be the Long id of the incoming user.
		this.userId = event.secondArg(Long.class).longValue();
		JDb oldDb = this.userDb;
		notifyEvent("E_DataCenter_UserDBChanged_Before", new Object[] { oldDb });
		synchronized (this.lock)
		{
			if (this.userDb != null)
				this.userDb.close();
			this.userDb = new JUserDb(this.context, DbUtils.getUserDbName(this.userId));
			this.userDb.open();
			// oldDb was closed just above, so UserDbSwitchTask receives the previous database
			// already closed.
			JDb.post(new UserDbSwitchTask(this, this.userDb, oldDb));
			return;
		}
	}

	@Override
	public void resetUserDb()
	{
		synchronized (this.lock)
		{
			if (this.userDb != null)
			{
				this.userDb.close();
				// The file is deleted only after it is closed; the same name is then reopened
				// because userId has not changed.
				this.context.deleteDatabase(this.userDb.getDatabaseName());
			}
			this.userDb = new JUserDb(this.context, DbUtils.getUserDbName(this.userId));
			this.userDb.open();
			TaskScheduler.getInstance().schedule(1, new ForceUserChangeTask(this));
			return;
		}
	}
}
