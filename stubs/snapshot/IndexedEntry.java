// Stand-in for Firebase Realtime Database's IndexedNode: a node read in its stored order.
package snapshot;

public final class IndexedEntry {
    public final TreeNode node;

    private IndexedEntry(TreeNode node) {
        this.node = node;
    }

    public static IndexedEntry from(TreeNode node) {
        return new IndexedEntry(node);
    }
}
