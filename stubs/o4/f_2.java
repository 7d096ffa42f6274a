// Stand-in for Firebase Realtime Database's Path (a slash-separated list of child keys).
package o4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keys are held and returned by back() as plain Strings, where Firebase's Path stores and returns
 * ChildKey objects.
 */
public final class f_2 {
    public final List<String> segments;

    public f_2(String path) {
        ArrayList<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        this.segments = Collections.unmodifiableList(parts);
    }

    public f_2(List<String> segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    /** child(path): this path followed by the other's keys. */
    public f_2 i(f_2 other) {
        ArrayList<String> parts = new ArrayList<>(segments);
        parts.addAll(other.segments);
        return new f_2(parts);
    }

    public String back() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    /** True when this path equals other or lies above it. */
    public boolean contains(f_2 other) {
        return segments.size() <= other.segments.size() && other.segments.subList(0, segments.size()).equals(segments);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && ((f_2) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
