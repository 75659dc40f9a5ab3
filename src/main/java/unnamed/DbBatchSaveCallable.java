/*
 * Transaction body for DbBatchSaveTask. It saves each row of the task through the task's table
 * controller into the task's database and returns null as its Void result.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;

class DbBatchSaveCallable
        implements Callable
{
    final DbBatchSaveTask task;

    DbBatchSaveCallable(DbBatchSaveTask saveTask)
    {
        this.task = saveTask;
    }

    @Override
    public Void call()
            throws Exception
    {
        Iterator iterator = this.task.rows.iterator();
        while (iterator.hasNext())
        {
            // Every element must be a KvoBase.BaseMemberHolder; any other type throws
            // ClassCastException.
            KvoBase.BaseMemberHolder holder = (KvoBase.BaseMemberHolder)iterator.next();
            this.task.controller.save(this.task.db, holder);
        }
        return null;
    }
}
