// Stands in for a Kotlin Flow, the data stream a DataSource exposes.
package flow;

/**
 * Declares no collect method, unlike Kotlin's Flow, which declares one.
 */
public interface DataFlow {
}
