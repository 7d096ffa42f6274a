// Stands in for a Play services Task as the crash reporter uses it: a result still to come.
package tasks;

import java.util.concurrent.Future;

public final class PendingTask {
    public final Future<?> future;

    public PendingTask(Future<?> future) {
        this.future = future;
    }
}
