// Stand-in for Firebase Realtime Database's NamedNode: a child key with its node.
package snapshot;

public final class NamedEntry {
    public final Key key;
    public final TreeNode node;

    public NamedEntry(String name, TreeNode node) {
        this.key = new Key(name);
        this.node = node;
    }

    /** Stand-in for ChildKey. */
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
