package unnamed;

/**
 * The same scheduler under the name some callers use: TaskRunner.instance() is
 * TaskScheduler.instance().
 */
public class TaskRunner extends TaskScheduler {
    private TaskRunner() {
    }
}
