// Stands in for a listener kept in ViewEventHandler's listener set.
package observers;

public interface ChangeObserver {
}
