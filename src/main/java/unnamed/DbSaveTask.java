/*
 * Runnable that writes one row by running the controller's savesql statement on the database. The
 * values must match the statement's parameters in count and order.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

public class DbSaveTask
        implements Runnable
{
    final JDbTableController controller;
    final JDb db;
    final Object[] values;

    public DbSaveTask(JDbTableController tableController, JDb database, Object[] rowValues)
    {
        this.controller = tableController;
        this.db = database;
        this.values = rowValues;
    }

    @Override
    public void run()
    {
        this.db.save(this.controller.savesql, this.values);
    }
}
