// Stand-in for Firebase Realtime Database's Node: one value of the JSON tree (a map of children,
// a String, Long, Double or Boolean, or null when the node is absent).
package snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TreeNode {
    public final Object raw;

    public TreeNode(Object raw) {
        this.raw = raw;
    }

    /** The node as plain Java values: maps keyed 0..n-1 become lists, as Firebase does. */
    public Object getValue() {
        return plain(raw);
    }

    public boolean isEmpty() {
        // An empty map counts as non-empty here, unlike Firebase, where a node with no children is
        // empty.
        return raw == null;
    }

    public Iterator<NamedEntry> children() {
        ArrayList<NamedEntry> list = new ArrayList<>();
        // Children come in the raw map's own order; Firebase's Node gives them sorted by key.
        if (raw instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) raw).entrySet()) {
                list.add(new NamedEntry(String.valueOf(e.getKey()), new TreeNode(e.getValue())));
            }
        }
        return list.iterator();
    }

    public TreeNode child(String key) {
        return new TreeNode(raw instanceof Map ? ((Map<?, ?>) raw).get(key) : null);
    }

    static Object plain(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<?, ?> map = (Map<?, ?>) value;
        boolean arrayLike = !map.isEmpty();
        int max = -1;
        for (Object key : map.keySet()) {
            String k = String.valueOf(key);
            if (!k.matches("0|[1-9][0-9]{0,8}")) {
                arrayLike = false;
                break;
            }
            max = Math.max(max, Integer.parseInt(k));
        }
        if (arrayLike && max < 2 * map.size()) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(plain(map.get(String.valueOf(i))));
            }
            return list;
        }
        LinkedHashMap<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            copy.put(String.valueOf(e.getKey()), plain(e.getValue()));
        }
        return copy;
    }
}
