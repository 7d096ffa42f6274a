/*
 * Passes crash reports to a transport and keeps rate-limit state derived from settings. The
 * constructor reads a rate, a backoff factor and an interval in seconds, sizes a bounded queue
 * from the rate, and backs a single-thread executor with that queue. sendReport wraps each
 * report's payload in a highest-priority event and gives it to the transport, along with a
 * TransportCallback that later completes the caller's task.
 */
package crashlytics.transport;

import H2.e_2;

import L1.s_2;

import Q2.i_2;

import b4.P0_2;

import I1.a_2;

import I1.c_2;

import Z3.b_2;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {
    public final double eventsPerSecond;
    public final double backoffFactor;
    public final long intervalMillis;
    public final s_2 transport;
    public final int queueCapacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final e_2 store;
    public final long startTimeMillis;
    public int tokens;
    public long lastRefillTime;

    public ReportSender(s_2 reportTransport, g4.a_2 rateLimitSettings, e_2 store) {
        double d = rateLimitSettings.d;
        // Converts the settings' seconds to milliseconds, so 60 becomes 60000.
        long intervalMillis = rateLimitSettings.f * 1000L;

        this.eventsPerSecond = d;
        this.backoffFactor = rateLimitSettings.e;
        this.intervalMillis = intervalMillis;
        this.transport = reportTransport;
        this.store = store;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        // The rate is truncated to an int for the capacity, so 4.8 becomes 4. A value below 1
        // makes ArrayBlockingQueue throw IllegalArgumentException.
        int i = (int) d;
        this.queueCapacity = i;
        this.queue = new ArrayBlockingQueue(i);
        // There is one core thread and one maximum thread, so extra tasks wait in the bounded
        // queue.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        tokens = 0;
        lastRefillTime = 0L;
    }

    // Raises the count while the queue is full and lowers it otherwise, one step per elapsed interval.
    public final int computeTokens() {
        // The first call only stamps the clock, so no whole interval has passed yet and the count
        // stays the same.
        if (lastRefillTime == 0L) {
            lastRefillTime = System.currentTimeMillis();
        }
        long timeDelta = System.currentTimeMillis() - lastRefillTime;
        // Counts whole intervals: with a 60000 ms interval and 150000 ms elapsed, this gives 2
        // steps. An interval of zero makes this long division throw ArithmeticException.
        int tokensToAdd = (int) (timeDelta / intervalMillis);
        int newTokens;
        if (queue.size() == queueCapacity) {
            // The count is capped at 100 when raised and floored at 0 when lowered.
            newTokens = Math.min(100, tokens + tokensToAdd);
        } else {
            newTokens = Math.max(0, tokens - tokensToAdd);
        }
        if (tokens != newTokens) {
            tokens = newTokens;
            // The timestamp is reset only when the count changes, so partial intervals keep adding
            // up until a whole step applies.
            lastRefillTime = System.currentTimeMillis();
        }
        return newTokens;
    }

    public final void sendReport(b_2 report, i_2 callback) {
        String str = "Sending report through Google DataTransport: " + report.b;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        // Reports sent within two seconds of creation wait for delivery before completing.
        boolean awaitSend = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000;

        // Every report is sent at the same HIGHEST priority.
        c_2 priority = c_2.HIGHEST;
        P0_2 eventPayload = report.a;

        a_2 event = new a_2(eventPayload, priority);

        TransportCallback handler = new TransportCallback(this, callback, awaitSend, report);
        transport.a(event, handler);
    }
}
