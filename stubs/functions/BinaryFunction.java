// Stands in for Kotlin's Function2.
package functions;

/**
 * Declares no invoke method, unlike Kotlin's Function2, whose invoke takes two arguments.
 */
public interface BinaryFunction {
}
