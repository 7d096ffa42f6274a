// Stands in for the measurement client (zzee) that runs the event tasks given to it.
package com.google.android.gms.internal.measurement;

public class k0_2 {
    public void f(v0_2 task) {
        // Runs the task at once on the caller's thread, while the real client queues it on its own
        // executor.
        task.run();
    }
}
