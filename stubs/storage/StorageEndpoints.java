// Stands in for Firebase Storage's NetworkRequest base URL.
package storage;

import android.net.Uri;

public final class StorageEndpoints {
    public static final Uri baseUri = Uri.parse("https://firebasestorage.googleapis.com/v0");

    private StorageEndpoints() {
    }
}
