// Stands in for Crashlytics' Utils.awaitEvenIfOnMainThread: waits up to four seconds for a task.
package crashreport;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.PendingTask;

public final class ReportExecutors {
    private ReportExecutors() {
    }

    public static Object awaitResult(PendingTask task) throws InterruptedException, TimeoutException, ExecutionException {
        return task.future.get(4, TimeUnit.SECONDS);
    }
}
