// Stand-in for Firebase Realtime Database's Validation (path string checks).
package r4;

public final class l_2 {
    private l_2() {}

    /** validatePathString: keys may not hold '.', '#', '$', '[' or ']'. */
    public static void a(String path) {
        for (String key : path.split("/")) {
            if (key.matches(".*[.#$\\[\\]].*")) {
                // Firebase throws DatabaseException here, not IllegalArgumentException.
                throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    /** validateRootPathString: as a(), after a leading ".info" is taken off. */
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(5) : path);
    }
}
