/*
 * Runnable that writes a whole collection of rows in a single callTransaction call on the target
 * database, with DbBatchSaveCallable doing the per-row saves.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import java.util.Collection;

public class DbBatchSaveTask
        implements Runnable
{
    final JDbTableController controller;
    final JDb db;
    final Collection rows;

    public DbBatchSaveTask(JDbTableController tableController, JDb database, Collection items)
    {
        this.controller = tableController;
        this.db = database;
        this.rows = items;
    }

    @Override
    public void run()
    {
        // The callable reads controller, db and rows back from this task, so they are fixed at
        // construction.
        this.db.callTransaction(new DbBatchSaveCallable(this));
    }
}
