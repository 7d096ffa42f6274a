// Stands in for DataStore's CorruptionException.
package store;

import java.io.IOException;

public class CorruptionError extends IOException {
}
