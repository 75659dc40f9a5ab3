/*
 * Runs after a user database switch, between GroupListModel's beginUpdate and endUpdate. It
 * reloads all contact records, then sends E_DataCenter_UserDBChanged with the new and old
 * databases, followed by E_DataCenter_UserDBChanged_After with the new one. The old database is
 * already closed when this runs.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.tables.JContactInfo;

class UserDbSwitchTask implements Runnable
{
	final DataCenterManager owner;
	final JDb newDb;
	final JDb oldDb;

	UserDbSwitchTask(DataCenterManager dataCenterManager, JDb current, JDb previous)
	{
		owner = dataCenterManager;
		newDb = current;
		oldDb = previous;
	}

	@Override
	public void run()
	{
		AppServiceNames.push.get(GroupListModel.class).beginUpdate();
		JContactInfo.loadAll();
		owner.notifyEvent("E_DataCenter_UserDBChanged", new Object[] { newDb, oldDb });
		owner.notifyEvent("E_DataCenter_UserDBChanged_After", new Object[] { newDb });
		AppServiceNames.push.get(GroupListModel.class).endUpdate();
	}
}
