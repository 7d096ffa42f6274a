/*
 * Completes a caller's task once the transport reports the result of one send. An exception fails
 * the task with that exception and returns right away. On success with awaitSend set, it starts a
 * helper thread that gets the reporter and a latch, waits up to two seconds for the latch, and
 * then completes the task with the report, whether or not the latch was released in time.
 */
package crashlytics.transport;

import H.m_2;

import I1.f_2;

import Q2.i_2;

import Z3.C_2;

import Z3.b_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TransportCallback implements f_2 {
    public final b_2 report;
    public final i_2 callback;
    public final boolean awaitSend;
    public final ReportSender reporter;

    public TransportCallback(ReportSender reporter, i_2 callback, boolean awaitSend, b_2 report) {
        this.reporter = reporter;
        this.callback = callback;
        this.awaitSend = awaitSend;
        this.report = report;

    }

    @Override
    public final void d(Exception exception) {
        ReportSender reporter = this.reporter;
        i_2 taskCompletionSource = this.callback;
        boolean shouldWait = awaitSend;
        // The failure path never waits on the latch.
        if (exception != null) {
            taskCompletionSource.c(exception);
            return;
        }
        if (shouldWait) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The wait below ends early only if this thread counts the latch down.
            new Thread(new m_2(reporter, 9, countDownLatch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ExecutorService executor = C_2.a;
            boolean interrupted = false;
            // Wait up to two seconds for the latch, restoring the interrupt status afterwards.
            try {
                // Despite its name, the variable holds nanoseconds. The deadline fixes the total
                // wait at about two seconds from this point, however many interrupts arrive.
                long seconds = timeUnit.toNanos(2L);
                long nanos = System.nanoTime() + seconds;
                while (true) {
                    try {
                        countDownLatch.await(seconds, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        // After an interrupt, only the time left before the deadline is waited. A
                        // non-positive remainder makes the next await return at once.
                        seconds = nanos - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // This is reached both when the latch is released and when the wait times out.
        taskCompletionSource.d(report);
    }
}
