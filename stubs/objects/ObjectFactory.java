// Stands in for Gson's ObjectConstructor.
package objects;

public interface ObjectFactory {
    Object createInstance();
}
