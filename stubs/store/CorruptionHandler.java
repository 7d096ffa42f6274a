// Stands in for DataStore's CorruptionHandler (turns a corruption error into a replacement value).
package store;

public interface CorruptionHandler {
    Object invokeWith(CorruptionError error);
}
