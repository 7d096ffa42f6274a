// Stand-in for FirebaseDatabase: one in-memory tree read from the JSON file named by the system
// property "beiamaster.database", else from the class-path resource /sample-database.json.
package j4;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Unlike FirebaseDatabase, b() builds a fresh instance and repo, with no listeners, whenever the
 * property names another file or that file's modification time changes, and a missing file fails
 * with UncheckedIOException.
 */
public final class e_2 {
    public static final String PROPERTY = "beiamaster.database";
    public static final String SAMPLE = "/sample-database.json";

    private static e_2 instance;
    private static String loadedFrom;
    private static long loadedStamp;

    /** The repo (the tree and its listeners). */
    public final o4.i_2 c;

    private e_2(o4.i_2 repo) {
        this.c = repo;
    }

    /**
     * getInstance. The tree is read again when the property names another file or the file
     * changed, so a test can write its own database before opening a screen.
     */
    public static synchronized e_2 b() {
        String path = System.getProperty(PROPERTY);
        long stamp = path == null ? 0L : new File(path).lastModified();
        String source = path == null ? SAMPLE : path;
        if (instance == null || !source.equals(loadedFrom) || stamp != loadedStamp) {
            try (InputStream in = path == null ? e_2.class.getResourceAsStream(SAMPLE) : new FileInputStream(path)) {
                if (in == null) {
                    throw new IOException("no database: set -D" + PROPERTY + " or put " + SAMPLE + " on the class path");
                }
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
                instance = new e_2(new o4.i_2(reader));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            loadedFrom = source;
            loadedStamp = stamp;
        }
        return instance;
    }

    /** ensureRepo: the repo is made with the instance. */
    public final void a() {
    }

    /** getReference: the root. */
    public final c_2 c() {
        return new c_2(c, new o4.f_2(""));
    }
}
