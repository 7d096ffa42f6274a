// Stands in for Play services' Continuation (turns a finished task into the next result).
package tasks;

public interface TaskContinuation {
    Object getResultCall(PendingTask request);
}
