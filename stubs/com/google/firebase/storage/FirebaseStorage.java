// Stand-in for FirebaseStorage (also called under its minified name c_2): references resolve to
// files under the folder named by the system property "beiamaster.storage", by default
// "stubs/sample-storage".
package com.google.firebase.storage;

import java.io.File;

public final class FirebaseStorage {
    public static final String PROPERTY = "beiamaster.storage";
    public static final String DEFAULT_FOLDER = "stubs/sample-storage";

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    /** getInstance */
    public static FirebaseStorage a() {
        return INSTANCE;
    }

    public static FirebaseStorage getInstance() {
        // Needs no FirebaseApp, while the real getInstance fails when the default app has not been
        // initialized.
        return INSTANCE;
    }

    /** getReference: the bucket root. */
    public final StorageReference c() {
        return new StorageReference("");
    }

    public final StorageReference getReference() {
        return c();
    }

    /** The folder that holds the stored files, read at each call so a test may set it. */
    public static File folder() {
        return new File(System.getProperty(PROPERTY, DEFAULT_FOLDER));
    }
}
