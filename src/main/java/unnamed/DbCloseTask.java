/*
 * Runnable that closes the given database through JDb.closeDb when it runs.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.JDb;

public class DbCloseTask
        implements Runnable
{
    final JDb db;

    public DbCloseTask(JDb database)
    {
        this.db = database;
    }

    @Override
    public void run()
    {
        JDb.closeDb(this.db);
    }
}
