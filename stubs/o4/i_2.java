// Stand-in for Firebase Realtime Database's Repo: the in-memory JSON tree (read from the JSON that
// j4.e_2 opens) and its value listeners.
package o4;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.Qn;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mapping.ModelMapper;
import snapshot.IndexedEntry;
import snapshot.TreeNode;

/**
 * Unlike Firebase's Repo, writes change only this in-memory tree and never reach the JSON source.
 * Each delivery is posted to the main looper and reads the tree when it runs, not when it was
 * queued, so two quick writes give two callbacks that both show the later value. A listener
 * removed before its post runs hears nothing.
 */
public final class i_2 {
    private Object root;
    private final List<w_2> registrations = new ArrayList<>();
    private Handler handler;

    public i_2(Reader json) {
        JsonElement tree = JsonParser.parseReader(json);
        this.root = fromJson(tree);
    }

    /** The node at path as stored (a map, a scalar, or null). */
    public synchronized Object get(f_2 path) {
        Object node = root;
        for (String key : path.segments) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** setValue: replaces the node at path (null removes it) and tells the listeners concerned. */
    @SuppressWarnings("unchecked")
    public void set(f_2 path, Object value) {
        Object stored = prune(ModelMapper.serialize(value));
        synchronized (this) {
            if (path.isEmpty()) {
                root = stored;
            } else {
                if (!(root instanceof Map)) {
                    root = new LinkedHashMap<String, Object>();
                }
                Map<String, Object> parent = (Map<String, Object>) root;
                List<String> keys = path.segments;
                for (int n = 0; n < keys.size() - 1; n++) {
                    Object next = parent.get(keys.get(n));
                    if (!(next instanceof Map)) {
                        next = new LinkedHashMap<String, Object>();
                        parent.put(keys.get(n), next);
                    }
                    parent = (Map<String, Object>) next;
                }
                if (stored == null) {
                    parent.remove(path.back());
                } else {
                    parent.put(path.back(), stored);
                }
            }
        }
        for (w_2 registration : snapshotOfRegistrations()) {
            f_2 listened = registration.c.a;
            if (listened.contains(path) || path.contains(listened)) {
                deliver(registration);
            }
        }
    }

    /** addEventRegistration: the listener hears the node's current value, then every change. */
    public void add(w_2 registration) {
        synchronized (this) {
            registrations.add(registration);
        }
        deliver(registration);
    }

    /** removeEventRegistration: drops the listener from the given path. */
    public synchronized void remove(j4.j listener, f_2 path) {
        registrations.removeIf(r -> r.b == listener && r.c.a.equals(path));
    }

    private synchronized List<w_2> snapshotOfRegistrations() {
        return new ArrayList<>(registrations);
    }

    private synchronized boolean registered(w_2 registration) {
        return registrations.contains(registration);
    }

    /** Posts the snapshot to the main looper, as Firebase delivers events on the main thread. */
    private void deliver(w_2 registration) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(() -> {
            if (registered(registration)) {
                f_2 path = registration.c.a;
                j4.c_2 reference = new j4.c_2(this, path);
                registration.b.e(new Qn(20, reference, IndexedEntry.from(new TreeNode(get(path))), false));
            }
        });
    }

    /** Drops null values and empty maps, which Firebase does not store. */
    @SuppressWarnings("unchecked")
    private static Object prune(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
            Object child = prune(e.getValue());
            if (child != null) {
                map.put(e.getKey(), child);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                Object child = fromJson(e.getValue());
                if (child != null) {
                    map.put(e.getKey(), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (element.isJsonArray()) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            JsonArray array = (JsonArray) element;
            for (int n = 0; n < array.size(); n++) {
                Object child = fromJson(array.get(n));
                if (child != null) {
                    map.put(String.valueOf(n), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            return text.matches("-?[0-9]+") ? (Object) primitive.getAsLong() : (Object) primitive.getAsDouble();
        }
        return primitive.getAsString();
    }
}
