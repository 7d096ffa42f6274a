// Stands in for CrashlyticsBackgroundWorker: one daemon thread that runs the submitted work in order.
package crashreport;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.PendingTask;

public class BackgroundWorker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Crashlytics Exception Handler");
        thread.setDaemon(true);
        return thread;
    });

    public void submit(Runnable runnable) {
        executor.execute(runnable);
    }

    public PendingTask submitTask(Callable callable) {
        return new PendingTask(executor.submit(callable));
    }
}
