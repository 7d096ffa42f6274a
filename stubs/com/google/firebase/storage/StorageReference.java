// Stand-in for StorageReference (also called under its minified name f_2): a path in the storage
// folder (see FirebaseStorage); the download URL is an https address naming that path, as
// Firebase gives (DownloadManager takes only http/https); nothing in a run fetches it.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class StorageReference {
    private final String path;

    StorageReference(String path) {
        StringBuilder normal = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                normal.append(normal.length() == 0 ? "" : "/").append(part);
            }
        }
        this.path = normal.toString();
    }

    /** child(path) */
    public final StorageReference a(String child) {
        // An empty child leaves the path unchanged here, where Firebase's child throws
        // IllegalArgumentException for an empty name.
        return new StorageReference(path + "/" + child);
    }

    public final StorageReference child(String child) {
        return a(child);
    }

    /** getDownloadUrl: the https address of the stored file; the task fails when no file is stored there. */
    public final Q2.Task b() {
        File file = getFile();
        if (!file.isFile()) {
            return Q2.Task.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        Uri.Builder url = new Uri.Builder().scheme("https").authority("firebasestorage.googleapis.com").path("/v0/b/beiamaster/o");
        // Each part becomes its own segment and no token is added, while Firebase puts the whole
        // path in one segment with its slashes percent-encoded.
        for (String part : path.split("/")) {
            url.appendPath(part);
        }
        return Q2.Task.forResult(url.build());
    }

    public final Q2.Task getDownloadUrl() {
        return b();
    }

    /** The stored file (which may not exist). */
    public final File getFile() {
        return new File(FirebaseStorage.folder(), path);
    }

    /** Opens the stored file, for Glide's model loader. */
    public final InputStream openStream() throws FileNotFoundException {
        return new FileInputStream(getFile());
    }

    public final String getPath() {
        return "/" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && ((StorageReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "gs://beiamaster/" + path;
    }
}
