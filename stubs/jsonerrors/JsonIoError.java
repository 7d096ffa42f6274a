// Stands in for Gson's JsonIOException.
package jsonerrors;

/**
 * Extends RuntimeException directly and has only a message constructor, whereas Gson's
 * JsonIOException extends JsonParseException.
 */
public final class JsonIoError extends RuntimeException {
    public JsonIoError(String message) {
        super(message);
    }
}
