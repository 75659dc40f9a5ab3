package unnamed;

/**
 * The same scheduler under the name some callers use: TaskDispatcher.getInstance() is
 * TaskScheduler.getInstance().
 */
public class TaskDispatcher extends TaskScheduler {
    private TaskDispatcher() {
    }
}
