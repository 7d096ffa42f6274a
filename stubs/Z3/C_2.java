// Stands in for Crashlytics' Utils: a is the task-continuation executor.
package Z3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class C_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "awaitEvenIfOnMainThread task continuation executor");
        thread.setDaemon(true);
        return thread;
    });

    private C_2() {
    }
}
