// Stands in for Kotlin's Function1.
package functions;

public interface UnaryFunction {
    Object invoke(Object value);
}
