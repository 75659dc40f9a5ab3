/*
 * Runnable that deletes rows from the controller's table in the given database, either those
 * matching the where columns and arguments or, failing those, every row.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

public class DbDeleteTask
        implements Runnable
{
    final JDbTableController controller;
    final String[] whereColumns;
    final Object[] whereArgs;
    final JDb db;

    public DbDeleteTask(JDbTableController tableController, String[] columns, Object[] args, JDb database)
    {
        this.controller = tableController;
        this.whereColumns = columns;
        this.whereArgs = args;
        this.db = database;
    }

    @Override
    public void run()
    {
        // When ArrayHelper.isEmpty reports either array empty, the task clears the whole table
        // rather than deleting nothing.
        if ((ArrayHelper.isEmpty(this.whereColumns)) || (ArrayHelper.isEmpty(this.whereArgs)))
            this.db.deleteAll(this.controller.table);
        else
            this.db.delete(this.controller.table, this.whereColumns, this.whereArgs);
    }
}
