// Stand-in for the Play services Task as the minified code calls it (f = addOnSuccessListener);
// listeners run on the main looper, as the real tasks do.
package Q2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<e_2> successListeners = new ArrayList<>();

    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    public static Task forException(Exception exception) {
        Task task = new Task();
        task.setException(exception);
        return task;
    }

    /** addOnSuccessListener */
    public Task f(e_2 listener) {
        synchronized (this) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        if (exception == null) {
            post(() -> listener.c(result));
        }
        return this;
    }

    public Task addOnSuccessListener(e_2 listener) {
        return f(listener);
    }

    boolean setResult(Object value) {
        List<e_2> listeners;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            listeners = new ArrayList<>(successListeners);
            successListeners.clear();
        }
        for (e_2 listener : listeners) {
            post(() -> listener.c(value));
        }
        return true;
    }

    boolean setException(Exception error) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = error;
            // A failure here drops the waiting success listeners and tells no one, since this stub
            // takes no failure or completion listeners. Play services tasks also offer
            // addOnFailureListener and addOnCompleteListener for that case.
            successListeners.clear();
        }
        return true;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
