package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The resolver's own workers: each task gets an idle thread or a new one, so parallel resolves
 * do not wait for each other.
 */
public class ThreadPool {
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void shutdown() {
        executor.shutdown();
    }
}
