/*
 * Interface for getting the per-user and app-wide databases and for resetting the user database.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.JDb;

public interface DataCenterDbProvider
{
    public abstract JDb getUserDb();

    public abstract JDb getAppDb();

    public abstract void resetUserDb();
}
