// Stand-in for the Play services TaskCompletionSource; a is its task.
package Q2;

public final class i_2 {
    public final Task a = new Task();

    /** trySetException */
    public final boolean c(Exception exception) {
        return a.setException(exception);
    }

    /** trySetResult */
    public final boolean d(Object result) {
        return a.setResult(result);
    }
}
