// Stands in for a Kotlin Continuation passed through suspend calls.
package coroutines;

public interface ContinuationHandle {
}
